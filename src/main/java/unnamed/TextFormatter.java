/*
 * Finds custom emoji tokens such as _[/name] in text and checks them against the emoji
 * configuration list read through SPUtils. countEmoji measures text with each recognized token
 * counted as one character. containsEmoji tests only the pattern. The two buildSpannable methods
 * place an EmojiSpan from SpriteImageLoader over each recognized token. Every method compiles the
 * pattern again on each call, and the three that use the configuration also reload it each time. A
 * failure while matching sets the IS_NEED_RELOAD_EMOJI flag, and the method returns what it had
 * built up to that point.
 */
package unnamed;

import com.misaza.basiclib.utils.SPUtils;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.entity.EmojiConfigBean;
import com.misaza.librarycommon.common.entity.EmojiDetailBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatter {


    public static final String EMOJI_REGEX = "_\\[/[\\u4e00-\\u9fa5-a-zA-Z0-9？！@#%&?!+=~…]*]";

    /**
     * @param type 1：自定义表情按一个字符计算的总长度 2：自定义表情多占的长度 其他：自定义表情个数
     */
    public static int countEmoji(Context context, int type, String content) {
        List<EmojiConfigBean> emojiConfigBeanList = SPUtils.getDataList(context, Constants.EMOJI_CONFIG_JSON, EmojiConfigBean.class);
        Pattern pattern1 = Pattern.compile(EMOJI_REGEX);
        Matcher matcher1 = pattern1.matcher(content);
        int emojiCount = 0;
        int deleteByteCount = 0;
        int emojiIndex = 0;
        // If the list or any detail list is null, the resulting exception lands in the catch
        // below, and the counts gathered so far are kept.
        try {
            while (matcher1.find()) {
                String emojiText = matcher1.group();
                emojiIndex = content.indexOf(emojiText, emojiIndex) + emojiText.length();
                // The break leaves only the inner loop, so every group that lists the same name
                // adds to both counts again.
                for (int i = 0; i < emojiConfigBeanList.size(); i++) {
                    for (int j = 0; j < emojiConfigBeanList.get(i).getEmojiDetailList().size(); j++) {
                        if (emojiConfigBeanList.get(i).getEmojiDetailList().get(j).getEmojiName().equals(emojiText)) {
                            deleteByteCount += emojiText.length();
                            ++emojiCount;
                            break;
                        }
                    }
                }

            }
        } catch (Exception e) {
            SPUtils.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
            e.printStackTrace();
        }
        if (type == 1) {
            // Counts each recognized token as one character. For "hi_[/ab]" (length 8) with
            // "_[/ab]" recognized: 8 - 6 + 1 = 3.
            return content.length() - deleteByteCount + emojiCount;
        } else if (type == 2) {
            // Extra length taken by recognized tokens; for the same example, 6 - 1 = 5.
            return deleteByteCount - emojiCount;
        } else {
            // Counts only tokens found in the configuration, not every pattern match.
            return emojiCount;
        }
    }

    /**
     * 校验是否包含Emoji表情
     */
    public static boolean containsEmoji(String body) {
        // Returns true for any text matching the pattern, even a name that is not in the
        // configuration.
        Pattern pattern = Pattern.compile(EMOJI_REGEX);
        Matcher matcher = pattern.matcher(body);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * 将自定义表情替换为表情图片
     */
    public static SpannableStringBuilder buildSpannable(Context context, String originalContent, boolean isOriginal) {
        List<EmojiConfigBean> emojiConfigBeanList = SPUtils.getDataList(context, Constants.EMOJI_CONFIG_JSON, EmojiConfigBean.class);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        Pattern pattern = Pattern.compile(EMOJI_REGEX);
        Matcher matcher1 = pattern.matcher(originalContent);
        spannableString.append(originalContent);
        int emojiIndex = 0;
        EmojiSpan emojiSpan = null;
        try {
            while (matcher1.find()) {
                String emojiText = matcher1.group();
                // Cleared for each match, so an unrecognized token never gets the span built for
                // the previous one.
                emojiSpan = null;
                // The search starts where the previous token ended, so repeated identical tokens
                // map to successive occurrences. For "a_[/x]b_[/x]", the first span covers 1 to 6
                // and the second covers 7 to 12.
                emojiIndex = originalContent.indexOf(emojiText, emojiIndex) + emojiText.length();
                for (int i = 0; i < emojiConfigBeanList.size(); i++) {
                    for (int j = 0; j < emojiConfigBeanList.get(i).getEmojiDetailList().size(); j++) {
                        if (emojiConfigBeanList.get(i).getEmojiDetailList().get(j).getEmojiName().equals(emojiText)) {
                            // The outer loop keeps going after the break, so if several groups
                            // list the name, the last one's sprite is used. Group size 1 becomes
                            // the first boolean argument.
                            emojiSpan = SpriteImageLoader.getInstance().createSprite(
                                    emojiConfigBeanList.get(i).getSize() == 1 ? true : false,
                                    emojiConfigBeanList.get(i).getTitle(),
                                    emojiConfigBeanList.get(i).getEmojiDetailList().get(j),
                                    isOriginal
                            );
                            break;
                        }
                    }
                }
                if (emojiSpan != null) {
                    // Exclusive-exclusive spans do not grow when text is later inserted at either
                    // edge of the token.
                    spannableString.setSpan(
                            emojiSpan,
                            emojiIndex - emojiText.length(),
                            emojiIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
            }
        } catch (Exception e) {
            // Spans set before the failure stay on the builder, and it still holds the full
            // original text.
            SPUtils.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
            e.printStackTrace();
        }
        return spannableString;
    }

    /**
     * Same matching and span placement as buildSpannable, always passing false as the sprite's
     * last argument.
     */
    public static SpannableStringBuilder buildSpannableDefault(Context context, String originalContent) {
        List<EmojiConfigBean> emojiConfigBeanList = SPUtils.getDataList(context, Constants.EMOJI_CONFIG_JSON, EmojiConfigBean.class);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        Pattern pattern = Pattern.compile(EMOJI_REGEX);
        Matcher matcher1 = pattern.matcher(originalContent);
        spannableString.append(originalContent);
        int emojiIndex = 0;
        EmojiSpan emojiSpan = null;
        try {
            while (matcher1.find()) {
                String emojiText = matcher1.group();
                emojiSpan = null;
                emojiIndex = originalContent.indexOf(emojiText, emojiIndex) + emojiText.length();
                for (int i = 0; i < emojiConfigBeanList.size(); i++) {
                    for (int j = 0; j < emojiConfigBeanList.get(i).getEmojiDetailList().size(); j++) {
                        if (emojiConfigBeanList.get(i).getEmojiDetailList().get(j).getEmojiName().equals(emojiText)) {
                            emojiSpan = SpriteImageLoader.getInstance().createSprite(
                                    emojiConfigBeanList.get(i).getSize() == 1 ? true : false,
                                    emojiConfigBeanList.get(i).getTitle(),
                                    emojiConfigBeanList.get(i).getEmojiDetailList().get(j),
                                    false
                            );
                            break;
                        }
                    }
                }
                if (emojiSpan != null) {
                    spannableString.setSpan(
                            emojiSpan,
                            emojiIndex - emojiText.length(),
                            emojiIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
            }
        } catch (Exception e) {
            SPUtils.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
            e.printStackTrace();
        }
        return spannableString;
    }

}
