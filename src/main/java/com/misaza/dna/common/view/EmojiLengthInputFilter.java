/*
 * Restricts text typed into a field to a length limit in which each sprite tag from
 * SpriteImageLoader.getAllTags() counts as one unit and every other char counts as one. filter
 * works out how many units remain once the replaced span leaves the existing text, then accepts,
 * rejects or cuts the incoming segment. calculateInputLength and safeTruncate walk text the same
 * way, trying every tag at each position before falling back to a single char.
 */
package com.misaza.dna.common.view;

import android.text.InputFilter;
import android.text.Spanned;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.R;
import com.misaza.librarycommon.utils.emoji.SpriteImageLoader;

public class EmojiLengthInputFilter implements InputFilter {
    private final int maxLength;
    private final int commentType;

    public EmojiLengthInputFilter(int commentType) {
        this.commentType = commentType;
        // Type 1 allows 500 units and any other type allows 100; showMaxToast picks the matching
        // message by the same test.
        this.maxLength = (commentType == 1) ? 500 : 100;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int currentLength = getActualTextLength(dest);
        // Units left once the replaced range dest[dstart, dend) is taken out; with limit 100, 98
        // units in dest and a plain insertion, remaining is 2.
        int remaining = maxLength - (currentLength - (dend - dstart));

        if (remaining <= 0) {
            showMaxToast();
            return "";
        }

        CharSequence inputSegment = source.subSequence(start, end);
        int inputLength = calculateInputLength(inputSegment);

        if (inputLength <= remaining) {
            // Returning null keeps the source unchanged under the InputFilter contract, while the
            // empty string on the reject path drops it.
            return null;
        } else {
            showMaxToast();
            // Example: with remaining 2, a segment of two chars followed by a tag measures 3
            // units, so only the two chars are kept.
            return safeTruncate(inputSegment, remaining);
        }
    }

    private void showMaxToast() {
        int resId = (commentType == 1) ? R.string.comment_max_text_500 : R.string.comment_max_text_100;
        ToastUtils.showText(Utils.getContext().getResources().getString(resId));
    }

    private int getActualTextLength(CharSequence text) {
        if (text == null) return 0;
        return calculateInputLength(text);
    }

    private int calculateInputLength(CharSequence input) {
        String str = input.toString();
        int count = 0;
        for (int i = 0; i < str.length(); ) {
            boolean matched = false;
            for (String tag : SpriteImageLoader.getAllTags()) {
                if (str.startsWith(tag, i)) {
                    count++; // 表情标签算1个长度
                    i += tag.length();
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                count++;
                i++;
            }
        }
        return count;
    }

    private CharSequence safeTruncate(CharSequence input, int length) {
        String str = input.toString();
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (int i = 0; i < str.length() && count < length; ) {
            boolean matched = false;
            for (String tag : SpriteImageLoader.getAllTags()) {
                if (str.startsWith(tag, i)) {
                    if (count + 1 > length) return sb.toString();
                    sb.append(tag);
                    i += tag.length();
                    count++;
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                sb.append(str.charAt(i));
                i++;
                count++;
            }
        }
        return sb.toString();
    }
}
