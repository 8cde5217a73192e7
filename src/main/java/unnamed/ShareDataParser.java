/*
 * Keeps the whole shared text as the bean's content and the first http(s) link in it as its url,
 * then serialises the bean with Gson for PublishShareUtil. The callback gets the JSON from there,
 * or null straight away.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.google.gson.Gson;
import com.misaza.dna.trend.entity.PublishShareDataBean;
import com.misaza.dna.trend.utils.PublishShareUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads what the game shared into the app (an image and/or a text with a link) as a
 * PublishShareDataBean and hands it to PublishShareUtil, which adds the editor items (picture, link
 * card, text) and returns the JSON kept in the "share_publish_data" store. A share with neither a
 * picture nor a link gives null.
 */
public class ShareDataParser {

    private static final Pattern LINK = Pattern.compile("https?://\\S+");

    public interface Callback {
        void onParsed(String json);
    }

    public static void parse(Activity activity, Uri imageUri, String text, Callback callback) {
        PublishShareDataBean bean = new PublishShareDataBean();
        if (text != null) {
            bean.setContent(text);
            Matcher m = LINK.matcher(text);
            // Only the first link is kept; any later links stay only inside the content text.
            if (m.find()) {
                bean.setUrl(m.group());
            }
        }
        // Text without a link and without an image ends here, even when the text itself is not
        // empty.
        if (imageUri == null && bean.getUrl() == null) {
            callback.onParsed(null);
            return;
        }
        // The bean goes across as a JSON string, and PublishShareUtil's reply is passed on through
        // the method reference unchanged.
        PublishShareUtil.buildPublishShareString(activity, imageUri, new Gson().toJson(bean), callback::onParsed);
    }
}
