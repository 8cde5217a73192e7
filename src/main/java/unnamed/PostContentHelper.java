/*
 * Builds the preview's content text by prepending space placeholders for the badges and covering
 * them with image spans. It then hands the styled text to TextExpandHelper for cutting.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;

/**
 * A post's content for the image preview: the official ("guan") and elite ("jing") badges in front,
 * as in the feed's content, then cut with a "see more" label by TextExpandHelper.
 */
public class PostContentHelper {

    public static void setContentWithSeeMore(TextView textView, String content, String seeMore, View.OnClickListener onSeeMore, boolean official, boolean elite) {
        // The spaces are placeholders for the image spans. With both badges there are five spaces,
        // with elite over character 0 and official over character 2. With one badge there are two
        // spaces, and its image covers character 0.
        String prefix = official && elite ? "     " : (official || elite ? "  " : "");
        // Null content is treated as empty, so only the badge placeholders remain.
        SpannableStringBuilder builder = TextFormatter.buildSpannableDefault(BaseApplication.getInstance(), prefix + (content == null ? "" : content));
        if (elite) {
            builder.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing), 0), 0, 1, 17);
        }
        if (official) {
            int at = elite ? 2 : 0;
            builder.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan), 0), at, at + 1, 17);
        }
        // The badge spans are set before the text is handed on, so the expand helper receives the
        // finished spans.
        TextExpandHelper.expandText(textView, builder, seeMore, onSeeMore);
    }
}
