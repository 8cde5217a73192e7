/*
 * Finds emoji tokens of the form _[/name] in text and checks each one against the emoji
 * configuration list stored through SPUtils under EMOJI_CONFIG_JSON. The two parsing methods cover
 * each recognized token with a SpriteImageSpan from SpriteImageLoader and leave the text
 * unchanged, while handleLength counts tokens to adjust text lengths. Tokens with no configured
 * entry stay plain text. Any exception during the scan is caught and sets IS_NEED_RELOAD_EMOJI to
 * true.
 */
package com.misaza.librarycommon.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.entity.EmojiConfigBean;
import com.misaza.librarycommon.common.entity.EmojiDetailBean;
import com.misaza.librarycommon.utils.emoji.SpriteImageLoader;
import com.misaza.librarycommon.utils.emoji.SpriteImageSpan;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParseEmojiUtil {
    /**
     * Matches an underscore, "[/", any run of characters from the class (so "_[/]" with an empty
     * name also matches) and a closing "]"; the class has no "]", so a match ends at the first
     * closing bracket after the name.
     */
    public static final String REGEX_EMOTION = "_\\[/[\\u4e00-\\u9fa5-a-zA-Z0-9？！@#%&?!+=~…]*]";

    /**
     * 将文本中的表情格式解析成表情图
     *
     * @param isOriginal true: 是自己的原生表情图
     */
    public static SpannableStringBuilder setContentParseEmoji(Context context, String content, boolean isOriginal) {
        // The configuration is read again on every call, so entries saved through SPUtils apply
        // from the next call on.
        List<EmojiConfigBean> dataList = SPUtils.getDataList(context, Constants.EMOJI_CONFIG_JSON, EmojiConfigBean.class);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        Pattern expressionPattern = Pattern.compile(REGEX_EMOTION);
        Matcher matcher = expressionPattern.matcher(content);
        // The full text is appended before any span is set, so offsets taken from content point at
        // the same characters in the builder.
        spannableString.append(content);
        try {
            int LastSuccessIndex = 0;
            SpriteImageSpan imageSpan = null;
            while (matcher.find()) {
                String key = matcher.group(); // 提取到的表情字符如_[/微笑]
                // Searching from the end of the previous token lands on the occurrence the matcher
                // just found, even for repeated tokens: in "_[/a]_[/a]" the second search starts
                // at 5 and finds index 5.
                int imgStart = content.indexOf(key, LastSuccessIndex);// 提取到的表情字符在原字符串中开始下标
                LastSuccessIndex = key.length() + imgStart;// 当前表情的结束下标，便于下次提取定位
                // Reset for each token so a token missing from the configuration never reuses the
                // previous token's span.
                imageSpan = null;

                for (int i = 0; i < dataList.size(); i++) {
                    for (int j = 0; j < dataList.get(i).getEmojiDetailList().size(); j++) {
                        if (dataList.get(i).getEmojiDetailList().get(j).getEmojiName().equals(key)) {
                            imageSpan = SpriteImageLoader.getInstance().showImageSpan(dataList.get(i).getSize() == 1, dataList.get(i).getTitle(), dataList.get(i).getEmojiDetailList().get(j), isOriginal);
                            // The break leaves only the inner loop; later groups are still
                            // searched, so a name present in several groups gets the span from the
                            // last matching group.
                            break;
                        }
                    }

                }
                if (imageSpan != null) {
                    // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the token out of
                    // the image span.
                    spannableString.setSpan(imageSpan, imgStart, key.length() + imgStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            SPUtils.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
            e.printStackTrace();
        }
        return spannableString;
    }

    /**
     * 字符长度处理  1：表情按一个字符计算的总长度    2：表情比一个字符多占的长度    其他：表情个数
     */
    public static int handleLength(Context context, int type, String content) {
        // Unrecognized tokens count as ordinary characters. For "ab_[/微笑]", 8 characters with one
        // recognized 6-character token, type 1 gives 8-6+1 = 3, type 2 gives 6-1 = 5 and any other
        // type gives 1.
        List<EmojiConfigBean> dataList = SPUtils.getDataList(context, Constants.EMOJI_CONFIG_JSON, EmojiConfigBean.class);//读取配置文件
        Pattern expressionPattern = Pattern.compile(REGEX_EMOTION);
        Matcher matcher = expressionPattern.matcher(content);

        int lastSuccessIndex = 0; // 上次匹配成功到下标位置
        int matchLength = 0; // 所有匹配表情长度和
        int emojiCount = 0; // 表情个数
        try {
            while (matcher.find()) {
                String key = matcher.group(); // 提取到的表情字符如_[/微笑]
                int imgStart = content.indexOf(key, lastSuccessIndex);
                lastSuccessIndex = key.length() + imgStart;

                for (int i = 0; i < dataList.size(); i++) {
                    for (int j = 0; j < dataList.get(i).getEmojiDetailList().size(); j++) {
                        if (dataList.get(i).getEmojiDetailList().get(j).getEmojiName().equals(key)) {
                            matchLength += key.length();
                            emojiCount++;
                            // Only the inner loop ends here, so a name present in several groups
                            // is counted once per group.
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // If an exception stops the scan, the counts gathered so far still produce the result
            // below.
            SPUtils.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
            e.printStackTrace();
        }
        //每个表情按一个字符计算
        if (type == 1) {
            return content.length() - matchLength + emojiCount;
        } else if (type == 2) {
            return matchLength - emojiCount;
        } else {
            return emojiCount;
        }
    }

    /**
     * 将动态文本中的表情格式解析成表情图
     */
    public static SpannableStringBuilder setContentParseEmojiAboutFeed(Context context, String content) {
        List<EmojiConfigBean> dataList = SPUtils.getDataList(context, Constants.EMOJI_CONFIG_JSON, EmojiConfigBean.class);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        Pattern expressionPattern = Pattern.compile(REGEX_EMOTION);
        Matcher matcher = expressionPattern.matcher(content);
        spannableString.append(content);
        try {
            int LastSuccessIndex = 0;
            SpriteImageSpan imageSpan = null;
            while (matcher.find()) {
                String key = matcher.group(); // 提取到的表情字符如_[/微笑]
                int imgStart = content.indexOf(key, LastSuccessIndex);// 提取到的表情字符在原字符串中开始下标
                LastSuccessIndex = key.length() + imgStart;// 当前表情的结束下标，便于下次提取定位
                imageSpan = null;

                for (int i = 0; i < dataList.size(); i++) {
                    for (int j = 0; j < dataList.get(i).getEmojiDetailList().size(); j++) {
                        if (dataList.get(i).getEmojiDetailList().get(j).getEmojiName().equals(key)) {
                            // Always passes false for isOriginal; otherwise the same steps as
                            // setContentParseEmoji.
                            imageSpan = SpriteImageLoader.getInstance().showImageSpan(dataList.get(i).getSize() == 1, dataList.get(i).getTitle(), dataList.get(i).getEmojiDetailList().get(j), false);
                            break;
                        }
                    }

                }
                if (imageSpan != null) {
                    spannableString.setSpan(imageSpan, imgStart, key.length() + imgStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            SPUtils.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
            e.printStackTrace();
        }
        return spannableString;
    }

    /**
     * 校验是否有emoji表情
     */
    public static boolean isEmoji(String body) {
        // Only the pattern is checked, not the configuration, so a token with no configured image
        // still gives true.
        Pattern expressionPattern = Pattern.compile(REGEX_EMOTION);
        Matcher matcher = expressionPattern.matcher(body);
        if (matcher.find()) {
            return true;
        }
        return false;
    }
}
