package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.misaza.dna.trend.entity.PublishShareDataBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads what the game shared into the app (an image and/or a text with a link) as a
 * PublishShareDataBean and hands it on as JSON, the form kept in the "share_publish_data" store.
 */
public class ShareDataParser {

    private static final Pattern LINK = Pattern.compile("https?://\\S+");

    public interface Callback {
        void onParsed(String json);
    }

    public static void parse(Context context, Uri imageUri, String text, Callback callback) {
        if (imageUri == null && (text == null || text.isEmpty())) {
            callback.onParsed(null);
            return;
        }
        PublishShareDataBean bean = new PublishShareDataBean();
        if (imageUri != null) {
            bean.setUri(imageUri.toString());
        }
        if (text != null) {
            bean.setContent(text);
            Matcher m = LINK.matcher(text);
            if (m.find()) {
                bean.setUrl(m.group());
            }
        }
        callback.onParsed(new Gson().toJson(bean));
    }
}
