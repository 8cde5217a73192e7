/*
 * Sets the full text first, then after layout checks the line count and, if the text is too long,
 * replaces it with a cut copy plus a tappable label.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Shows a text in a TextView cut to the view's maximum lines; when it runs past them, the end of
 * the last line gives way to a clickable "see more" label.
 */
public class TextExpandHelper {

    public static void expandText(TextView textView, CharSequence text, String seeMore, View.OnClickListener onSeeMore) {
        textView.setText(text);
        // Posted because getLayout is null until the view has been laid out. The full text set
        // above is what that layout measures.
        textView.post(() -> {
            Layout layout = textView.getLayout();
            int maxLines = textView.getMaxLines();
            // No layout, no line limit, or text that fits: the full text set above stays as it is.
            if (layout == null || maxLines <= 0 || layout.getLineCount() <= maxLines) {
                return;
            }
            // Trims the label's length plus one character for the ellipsis from the end of the
            // last allowed line: a line ending at 120 with seeMore "more" keeps 115 characters.
            // Max(0) covers a label longer than that.
            int end = Math.max(0, layout.getLineEnd(maxLines - 1) - seeMore.length() - 1);
            SpannableStringBuilder builder = new SpannableStringBuilder(text, 0, end).append("…");
            int start = builder.length();
            builder.append(seeMore);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    onSeeMore.onClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The label takes the theme's link colour without an underline.
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the ClickableSpan would receive no taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(builder);
        });
    }
}
