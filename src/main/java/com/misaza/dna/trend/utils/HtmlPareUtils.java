/*
 * Rewrites rich-post HTML between its stored, displayed and editable forms, mostly by parsing it
 * with Jsoup, changing card, image, link and emoji markup, and returning the body with the body
 * tags stripped. getFinalHtml chains the display passes in a fixed order; getCanEditHtml and
 * getTransHtml build the editor form; getToServerHtml undoes the editor-only additions before
 * upload. Two static lists, set through setBusinessList, are shared state: getImgHtml and
 * getTransHtml read the broken-image list, and getCardHtml reads the deleted-post list. These
 * lists must be set before a conversion runs for their marks to appear. Emoji codes of the form
 * "_[/name]" become sprite-backed <i> tags in getEmojiHtml, and getToServerHtml turns them back
 * into text.
 */
package com.misaza.dna.trend.utils;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.H5Path;
import com.misaza.librarycommon.common.entity.EmojiConfigBean;
import com.misaza.librarycommon.common.entity.EmojiDetailBean;
import com.misaza.librarycommon.utils.emoji.SpriteImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/*
 * html格式处理工具类
 *
 */
public class HtmlPareUtils {
    /**
     * Replaces both shared lists with the given references rather than copying them, so later
     * changes to the caller's lists show up in the next conversion. It always returns true.
     */
    public static boolean setBusinessList(List<String> abnormalImgList, List<String> deleteCardList) {
        mAbnormalImgList = abnormalImgList;
        mDeleteCardList = deleteCardList;
        return true;
    }

    /**
     * Replaces only the broken-image list and leaves the deleted-post list as it was; it always
     * returns true.
     */
    public static boolean setBusinessList(List<String> abnormalImgList) {
        mAbnormalImgList = abnormalImgList;
        return true;
    }

    /**
     * Image src values that count as broken; getImgHtml and getTransHtml compare each card's src
     * against it. It is static, so every caller in the process shares one list.
     */
    private static List<String> mAbnormalImgList = new ArrayList<>();
    /**
     * Post ids whose link cards getCardHtml redraws as "content does not exist" (该内容不存在).
     */
    private static List<String> mDeleteCardList = new ArrayList<>();

    /**
     * Badges only the first <p>: official alone gives the guan icon, elite alone gives the jing
     * icon, both give jing then guan, and neither leaves the HTML unchanged. With no <p> at all
     * the document comes back only re-serialized.
     */
    public static String getPHtml(String defaultHtml, boolean isOffcial, boolean isElite) {
        Document document = Jsoup.parse(defaultHtml);
        //判断是否是p标签，如果是则给p标签添加图标
        Elements pList = document.select("p");
        if (pList.size() > 0) {
            Element pElement = pList.get(0);
            String imgString = "";
            if (isOffcial && !isElite) {
                imgString = "<img class=\"w-e-img_guan\" src=\"baseImg/icon_guan.png\">";
            } else if (isElite && !isOffcial) {
                imgString = "<img class=\"w-e-img_jing\" src=\"baseImg/icon_jing.png\">";
            } else if (isOffcial) {
                imgString = "<img class=\"w-e-img_jing\" src=\"baseImg/icon_jing.png\">" + "<img class=\"w-e-img_guan\" src=\"baseImg/icon_guan.png\">";
            }
            if (ObjectUtils.isNotEmpty(imgString)) {
                pElement.prepend(imgString);
            }
        }
        // Unlike getFinalHtml, this keeps the <body> wrapper in the returned string.
        return document.body().toString();
    }

    /**
     * Order matters: getPostLink must run before getCardHtml, because getCardHtml flattens the
     * post-link spans that land inside card titles into plain text. getAHtml runs last so that it
     * also flattens any such spans inside anchors. Null or empty input returns "" without parsing.
     */
    public static String getFinalHtml(String defaultHtml) {
        if (TextUtils.isEmpty(defaultHtml)) {
            return "";
        }
        defaultHtml = getImgHtml(defaultHtml);
        defaultHtml = getPostLink(defaultHtml);
        defaultHtml = getCardHtml(defaultHtml);
        defaultHtml = getEmojiHtml(defaultHtml);
        defaultHtml = getLineHtml(defaultHtml);
        // Each pass re-parses and returns document.body(), so only the final strip of <body> tags
        // is needed.
        defaultHtml = getAHtml(defaultHtml).replaceAll("<body>", "").replaceAll("</body>", "");
        return defaultHtml;
    }

    public static String getImgHtml(String defaultHtml) {
        //隐藏的图标
        Document document = Jsoup.parse(defaultHtml);
        //在所有的图片卡片右上角添加一个隐藏的删除图标
        Elements imgCardList = document.select("div.w-e_img-card");
        // Attributes and appends on an Elements object apply to every network image in the card.
        // attr("src") on Elements reads the first image that has one.
        for (int i = 0; i < imgCardList.size(); i++) {
            Element imgCard = imgCardList.get(i);
            Elements imgDeleteList = imgCard.select("img.w_e_network_image");
            //为这个img图片绑定一个点击事件
            imgDeleteList.attr("ontouchend", "clickNetImg(this)");
            //图片加载错误
            imgDeleteList.attr("onerror", "WEImageLoadError(this)");
            //图片加载完毕
            imgDeleteList.attr("onload", "WEImageLoadSuccess(this)");
            // The delete icon starts hidden; getTransHtml and getCanEditHtml produce the visible
            // variant for the editor.
            String deleteImg = "<img  src=\"baseImg/post_delete.png\" style=\"visibility: hidden;\" id=\"img-delete\" ontouchend=\"removeImg(this.parentNode)\">";
            imgDeleteList.append(deleteImg);

            //gif图添加标识和加载图标
            String src = imgDeleteList.attr("src");
            if (src.toLowerCase().contains(".gif")) {
                // The src is embedded inside a double-quoted id in raw markup, so & and " are
                // escaped first so they cannot end the attribute. Example: a src of a.gif?a=1&b=2
                // yields id gif-icona.gif?a=1&amp;b=2.
                String srcAttr = src.replace("&", "&amp;").replace("\"", "&quot;");
                String gIf = "<img  class=\"gif-icon\" src=\"baseImg/home_icon_gif.png\" id=\"gif-icon" + srcAttr + "\">";
                imgDeleteList.append(gIf);
                String loading = "<img  class=\"img-load\" src=\"baseImg/loding.gif\" style=\"visibility: hidden;\" id=\"img-load" + srcAttr + "\">";
                imgDeleteList.append(loading);
                // GIF cards get a different touch handler, which replaces the clickNetImg set
                // above.
                imgDeleteList.attr("ontouchend", "clickGifImg(this)");
            }
            String aa = "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg";
            //是否包含了这个后缀
            boolean isOk = src.contains(aa);
            // The resize/quality query is appended only once, so running this pass again on its
            // own output does not stack suffixes.
            if (!isOk) {
                String s = src + aa;
                imgDeleteList.attr("src", s);
            }
            //遍历坏图src
            for (int j = 0; j < mAbnormalImgList.size(); j++) {
                // The comparison uses the src as it was before the suffix was added. A match
                // overwrites it with the suffixed URL plus "error"; for example, a.jpg becomes
                // a.jpg?x-oss-process=...format,jpgerror. Duplicate entries just rewrite the same
                // value.
                if (src.equals(mAbnormalImgList.get(j))) {
                    String ss = src + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpgerror";
                    imgDeleteList.attr("src", ss);

                }
            }

        }

        return document.body().toString();
    }

    public static String getCardHtml(String defaultHtml) {
        //隐藏的图标
        Document document = Jsoup.parse(defaultHtml);
        //在所有的链接卡片中添加一个隐藏的删除图标
        Elements imgCardList = document.select("div.w-e_link-card");
        for (Element link_card : imgCardList) {
            // A card with no card-des attribute reads as "", which falls through to the post
            // branch with an empty post id.
            String cardDes = link_card.attr("card-des");
            String deleteImg = "<img  src=\"baseImg/post_delete.png\" style=\"visibility: hidden;\" id=\"img-delete\" ontouchend=\"removeImg(this.parentNode)\">";
            link_card.append(deleteImg);
            // Card type is decided by card-des: containing "http" means a web link whose URL
            // precedes ",&,"; starting with "000000" means a topic whose id follows it; anything
            // else is a post id.
            if (cardDes.contains("http")) {
                link_card.attr("ontouchend", "clickNetCard(this)");
                link_card.attr("data-link", cardDes.split(",&,")[0]);
            } else if (cardDes.startsWith("000000")) {
                link_card.attr("ontouchend", "clickTopicCard(this)");
                // Example: "000000123" gives data-topicid "123".
                link_card.attr("data-topicid", cardDes.substring("000000".length()));
            } else {
                link_card.attr("ontouchend", "clickPostCard(this)");
                link_card.attr("data-postid", cardDes);
                //如果新发现废帖,该内容不存在显示
                for (int i = 0; i < mDeleteCardList.size(); i++) {
                    // A deleted post loses its content block and title, and its image switches to
                    // the empty placeholder. A fresh title span is then appended to the detail
                    // block, so the layout keeps a title.
                    if (cardDes.equals(mDeleteCardList.get(i))) {
                        link_card.select("div.w-e_link-card_content").remove();
                        link_card.select("img.w-e_link-card_img").attr("src", "baseImg/img_empty.png");
                        link_card.select("span.w-e_link-card_title").remove();

                        link_card.select("div.w-e_link-card_detail").append("<span class=\"w-e_link-card_title w-e_hide-font--nowrap\" >该内容不存在</span>");
                    }
                }
            }

            // Post-link spans inside titles are unwrapped. Their joined text is prepended as plain
            // text to every title in the card, and the spans are removed, so no nested tap target
            // stays inside a card.
            Elements titles = link_card.select("span.w-e_link-card_title");
            Elements links = titles.select("span.w-e_post-link");
            if (ObjectUtils.isNotEmpty(links)) {
                String temp = links.text();
                for (Element title : titles) {
                    title.prependText(temp);
                }
                links.remove();
            }
        }
        return document.body().toString();
    }

    /*全局检索链接生成*/
    public static String getPostLink(String defaultHtml) {
        // This pass works on the raw string, not on a Jsoup tree, so it can wrap matches that fall
        // anywhere in the text.
        String htmlLink = defaultHtml;

        //搜中：链接的正则，先替换,防止后续替换会影响
        Pattern patternPostId = Pattern.compile(H5Path.REGEX_COMMUNITY_POST);
        Matcher matcherPostId = patternPostId.matcher(htmlLink);
        // String.replace wraps every occurrence of the matched text at once. Inside the wrapped
        // copy, "://" becomes the full-width "：//", so later finds of the same text, and the
        // second pattern, no longer match the copies that are already wrapped.
        while (matcherPostId.find()) {
            String postLink = matcherPostId.group();
            String replaceLink = htmlLink;
            // group(1) of the H5Path pattern supplies the post id. A space follows each closing
            // </span>.
            replaceLink = replaceLink.replace(postLink, "<span class=\"w-e_post-link\"  data-postid=\"" + matcherPostId.group(1) + "\"  ontouchend=\"clickPostCard(this)\" >" + postLink.replace("://", "：//") + "</span> ");
            htmlLink = replaceLink;
        }

        //搜中：匹配eid,先替换
        Pattern patternEId = Pattern.compile(H5Path.REGEX_ID_POST);
        // Matches are found in the original input, while replacements go into the running result
        // htmlLink.
        Matcher matcherEId = patternEId.matcher(defaultHtml);
        while (matcherEId.find()) {
            String eId = matcherEId.group();
            String replaceLink = htmlLink;
            replaceLink = replaceLink.replace(eId, "<span class=\"w-e_post-link\"  data-postid=\"" + matcherEId.group(1) + "\"  ontouchend=\"clickPostCard(this)\" >" + eId.replace("://", "：//") + "</span> ");
            htmlLink = replaceLink;
        }

        //恢复全角冒号，注意顺序
        String newHtml = htmlLink.replace("：//", "://");
        if (!newHtml.equals("")) {
            htmlLink = newHtml;
        }
        return htmlLink;
    }

    //线性卡片图标
    public static String getLineHtml(String defaultHtml) {
        Document document = Jsoup.parse(defaultHtml);
        //在所有的线性卡片中添加一个隐藏的删除图标
        Elements imgCardList = document.select("div.w-e_line-card");
        // Each line-card image gets a hidden line-specific delete icon; getCanEditHtml adds the
        // visible one.
        for (int i = 0; i < imgCardList.size(); i++) {
            Element imgCard = imgCardList.get(i);
            Elements imgDeleteList = imgCard.select("img.w_e_line_image");
            String deleteImg = "<img  src=\"baseImg/icon_line_delete.png\" style=\"visibility: hidden;\" id=\"img-delete-line\" ontouchend=\"removeImg(this.parentNode)\">";
            imgDeleteList.append(deleteImg);
        }

        return document.body().toString();
    }

    /*a标签父级样式处理*/
    public static String getAHtml(String defaultHtml) {
        Document document = Jsoup.parse(defaultHtml);
        // Text of spans inside an anchor is joined and prepended as plain text, then the spans are
        // removed. The anchor's onclick moves to ontouchend; an anchor without onclick gets an
        // empty ontouchend.
        for (Element a : document.select("a")) {
            Elements aListElements = a.select("span");
            if (ObjectUtils.isNotEmpty(aListElements)) {
                String temp = aListElements.text();
                a.prependText(temp);
                aListElements.remove();
            }
            a.attr("ontouchend", a.attr("onclick"));
            a.removeAttr("onclick");
        }
        return document.body().toString();
    }

    /*emoji处理*/
    public static String getEmojiHtml(String text) {
        String defaultHtml = text;
        // The emoji config is read from SPUtils on every call. Any exception while matching,
        // including a missing config list, is caught per match, and that code is left as written.
        List<EmojiConfigBean> srcLists = SPUtils.getDataList(Utils.getContext(), Constants.EMOJI_CONFIG_JSON,EmojiConfigBean.class);
        // Matches "_[/" followed by CJK ideographs, letters, digits or the listed punctuation,
        // then "]"; for example "_[/微笑]".
        Pattern pattern = Pattern.compile("_\\[/[\\u4e00-\\u9fa5-a-zA-Z0-9？！@#%&?!+=~…]*]");
        Matcher matcher = pattern.matcher(defaultHtml);
        // The matcher scans the original text, while replacements go into defaultHtml. Repeated
        // codes are replaced on their first find, so later finds of the same code replace nothing.
        while (matcher.find()) {
            try {
                String oneEmojiKeyItem = matcher.group();
                String replaceTextNew = oneEmojiKeyItem;
                //全匹配
                boolean matchFlag = false;
                //遍历表情列表
                for (int i = 0; i < srcLists.size(); i++) {
                    //全匹配
                    if (matchFlag) {
                        break;
                    } else {
                        // Groups and their entries are searched in list order, and the first entry
                        // whose name equals the code decides the result. If that group has no
                        // sprite path, the search stops and the code stays as text.
                        for (int j = 0; j < srcLists.get(i).getEmojiDetailList().size(); j++) {
                            String matchName = srcLists.get(i).getEmojiDetailList().get(j).getEmojiName();
                            if (matchName.equals(oneEmojiKeyItem)) {
                                //如果匹配成功，获取路径
                                String emojiTexturePath = SpriteImageLoader.getInstance().showGroupPath(srcLists.get(i).getTitle());
                                if (emojiTexturePath == null || emojiTexturePath.isEmpty()) {
                                    //不存在，不处理
                                    matchFlag = true;
                                    break;
                                } else {
                                    // data-name drops every underscore, so "_[/微笑]" is stored as
                                    // "[/微笑]"; getToServerHtml adds one "_" back when restoring.
                                    String filterKey = oneEmojiKeyItem.replace("_", "");
                                    //存在，转换成html
                                    int x = srcLists.get(i).getEmojiDetailList().get(j).getX();
                                    int y = srcLists.get(i).getEmojiDetailList().get(j).getY();
                                    // Groups with size 1 use the small class; every other size
                                    // uses the big one.
                                    String size = srcLists.get(i).getSize() == 1 ? "w-e-emoji-i-small" : "w-e-emoji-i-big";
                                    // Sprite offsets are integer-divided by 3 and negated.
                                    // Example: x=150 and y=91 give background-position "-50px
                                    // -30px".
                                    String emojiHtml = "<i contenteditable=\"false\" data-name=\"" + filterKey + "\" class=\"" + size + "\" style=\"background-image:url(" + emojiTexturePath + ");background-position:-" + x / 3 + "px -" + y / 3 + "px;\"></i>";
                                    replaceTextNew = emojiHtml;
                                    Log.i("damaris-emoji", "getEmojiHtml: "+emojiHtml);
                                    matchFlag = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                defaultHtml = defaultHtml.replace(oneEmojiKeyItem, replaceTextNew);

            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
        return defaultHtml;
    }

    /**
     * 获取文本
     */
    public static String extractText(String html) {
        // Returns only the visible text of the whole document, with all markup dropped.
        Document document = Jsoup.parse(html);
        String text = document.text();
        return text;
    }

    /**
     * 获取在Edit可以编辑的html
     */
    public static String getCanEditHtml(String defaultHtml) {
        if (TextUtils.isEmpty(defaultHtml)) {
            return "";
        }
        // A trailing empty paragraph and a spacer pair before each card's opening div give the
        // editor a place for the cursor around cards. getToServerHtml strips these again. Only
        // exact openings of the form <div class="w-e_link-card" match.
        defaultHtml += "<p><br></p>";
        String tempHtml = defaultHtml
                .replaceAll("<div class=\"w-e_link-card\"", "<p><br></p><p></p><div class=\"w-e_link-card\"")
                .replaceAll("<div class=\"w-e_img-card\"", "<p><br></p><p></p><div class=\"w-e_img-card\"")
                .replaceAll("<div class=\"w-e_line-card\"", "<p><br></p><p></p><div class=\"w-e_line-card\"");
        tempHtml = getEmojiHtml(tempHtml);
        Document document = Jsoup.parse(tempHtml);
        // Pretty printing is off so the spacer paragraphs and inline layout survive serialization
        // unchanged.
        document.outputSettings().prettyPrint(false);
        //在所有的图片卡片右上角添加一个可见的删除图标
        Elements imgCardList = document.select("div.w-e_img-card");
        for (int i = 0; i < imgCardList.size(); i++) {
            Element imgCard = imgCardList.get(i);
            Elements imgDeleteList = imgCard.select("img.w_e_network_image");
            imgDeleteList.attr("onerror", "WEImageLoadError(this)");
            imgDeleteList.attr("onload", "WEImageLoadSuccess(this)");
            // tabIndex -1 goes on the network images here, but on the card div itself for line
            // cards below.
            imgDeleteList.attr("tabIndex", "-1");
            String deleteImg = "<img  src=\"baseImg/post_delete.png\" style=\"visibility: visible;\" id=\"img-delete\" ontouchend=\"removeImg(this.parentNode)\">";
            imgDeleteList.append(deleteImg);
        }

        Elements imgCardList2 = document.select("div.w-e_line-card");
        for (int i = 0; i < imgCardList2.size(); i++) {
            Element imgCard = imgCardList2.get(i);
            imgCard.attr("tabIndex", "-1");
            Elements imgDeleteList = imgCard.select("img.w_e_line_image");
            String deleteImg = "<img  src=\"baseImg/icon_line_delete.png\" style=\"visibility: visible;\" id=\"img-delete-line\" ontouchend=\"removeImg(this.parentNode)\">";
            imgDeleteList.append(deleteImg);
        }

        Elements topicCardList = document.select("div.w-e_link-card");
        for (int i = 0; i < topicCardList.size(); i++) {
            Element topicCard = topicCardList.get(i);
            String deleteImg = "<img  src=\"baseImg/post_delete.png\" style=\"visibility: visible;\" id=\"img-delete\" ontouchend=\"removeImg(this.parentNode)\">";
            topicCard.append(deleteImg);
        }


        // Anchors get onclick "return false;", so a tap inside the editor does not follow the
        // link.
        for (Element a : document.select("a")) {
            a.attr("onclick", "return false;");

        }
        String canEditHtml = document.body().toString().replaceAll("<body>", "").replaceAll("</body>", "");
        return canEditHtml;
    }

    /**
     * 草稿中
     * 删除图片卡片中转圈圈的那个卡片
     */
    public static String handlerDraft(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        Document document = Jsoup.parse(html);
        Elements draftImgCardsList = document.select("div.w-e_img-card");

        for (Element imgCard : draftImgCardsList) {
            Elements loadingImgList = imgCard.select("img.img-uploading");
            Elements failImgsList = imgCard.select("img.img-retry");
            // A card holding an image that is still uploading or that failed to upload is dropped
            // entirely, so a draft never saves a half-finished image.
            if (ObjectUtils.isNotEmpty(loadingImgList) || ObjectUtils.isNotEmpty(failImgsList)) {
                imgCard.remove();
            }
        }
        return document.body().toString().replaceAll("<body>", "").replaceAll("</body>", "");
    }

    /**
     * 上传服务器之前，进行参数恢复处理
     */
    public static String getToServerHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // Only one trailing empty paragraph is cut, and only when something comes before it. Input
        // that is exactly "<p><br></p>" is kept as it is.
        if (html.endsWith("<p><br></p>") && html.length() > "<p><br></p>".length()) {
            html = html.substring(0, html.length() - "<p><br></p>".length());
        }
        // The longer spacer form is replaced first. Otherwise the shorter pattern would leave an
        // orphaned "<p></p>" before each div.
        html = html.replaceAll("<p><br></p><p></p><div", "<div").replaceAll("<p><br></p><div", "<div");
        String resultHtml = html;
        //匹配模式
        Document document = Jsoup.parse(html);
        Elements elements = document.select("i.w-e-emoji-i-big");
        String filterName = "";
        for (Element element : elements) {
            filterName = element.attr("data-name");
            // The serialized form of each emoji element is swapped for "_" plus its data-name in
            // the raw string. The string is therefore re-parsed below rather than reusing the
            // first document.
            resultHtml = resultHtml.replace(element.toString(), "_" + filterName);
        }
        Elements esmalls = document.select("i.w-e-emoji-i-small");
        for (Element element : esmalls) {
            filterName = element.attr("data-name");
            resultHtml = resultHtml.replace(element.toString(), "_" + filterName);
        }

        Document doc = Jsoup.parse(resultHtml);
        //删除投票卡片
        Elements cards = doc.select("div.w-e_vote-card");
        cards.remove();

        //移除图片结束标记
        Elements imgs = doc.select("div.w-e_img-card");
        for (Element element : imgs) {
            element.removeAttr("tabIndex");
            // Classes that mark load success or load errors are reset to the base image class, so
            // the stored HTML does not depend on how it rendered.
            element.select("img.w_e_network_image_success").attr("class", "w_e_network_image");
            element.select("img.w_e_img_load--error").attr("class", "w_e_network_image");
            Elements elements1 = element.select("img.w_e_network_image");
            //移除一些删除操作
            elements1.removeAttr("ontouchend");
            elements1.removeAttr("onerror");
            elements1.removeAttr("onload");
            //移除删除图标
            element.select("#img-delete").remove();
            element.select("#img-delete-line").remove();
            //在上传之前需要移除加载的卡片
            Elements loadingImgList = element.select("img.img-uploading");
            Elements failImgsList = element.select("img.img-retry");
            if (ObjectUtils.isNotEmpty(loadingImgList) || ObjectUtils.isNotEmpty(failImgsList)) {
                element.remove();
            }
        }

        Elements lines = doc.select("div.w-e_line-card");
        for (Element element : lines) {
            element.removeAttr("tabIndex");
            element.select("img.w_e_line_image").removeAttr("ontouchend");
            //移除删除图标
            element.select("#img-delete").remove();
            element.select("#img-delete-line").remove();
        }

        Elements topics = doc.select("div.w-e_link-card");
        for (Element element : topics) {
            //移除删除图标
            element.removeAttr("ontouchend");
            element.removeAttr("data-link");
            element.removeAttr("data-postid");
            element.removeAttr("data-topicId");
            element.select("#img-delete").remove();
        }

        Elements ass = doc.select("a");
        // onclick is rebuilt from the data attributes. When several are present, the later check
        // wins, so data-link overrides data-topicid, which overrides data-postid.
        for (Element element : ass) {
            element.removeAttr("ontouchend");

            if (!TextUtils.isEmpty(element.attr("data-postid"))) {
                element.attr("onclick", "clickPostCard(this)");
            }
            if (!TextUtils.isEmpty(element.attr("data-topicid"))) {
                element.attr("onclick", "clickTopicCard(this)");

            }
            if (!TextUtils.isEmpty(element.attr("data-link"))) {
                element.attr("onclick", "clickNetCard(this)");

            }

        }
        // Newlines are removed as well as the body tags, so the uploaded HTML is one line.
        String canEditHtml = doc.body().toString().replaceAll("<body>", "").replaceAll("</body>", "").replaceAll("\n", "");
        return canEditHtml;
    }

    /**
     * Turns displayed HTML back into an editable form: it adds the same spacers as getCanEditHtml
     * and removes the badges added by getPHtml. It also reveals the delete icons, strips the
     * display-only image decorations and unwraps post-link spans back to plain text.
     */
    public static String getTransHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        html += "<p><br></p>";
        String tempHtml = html
                .replaceAll("<div class=\"w-e_link-card\"", "<p><br></p><p></p><div class=\"w-e_link-card\"")
                .replaceAll("<div class=\"w-e_img-card\"", "<p><br></p><p></p><div class=\"w-e_img-card\"")
                .replaceAll("<div class=\"w-e_line-card\"", "<p><br></p><p></p><div class=\"w-e_line-card\"");

        Document document = Jsoup.parse(tempHtml);
        document.outputSettings().prettyPrint(false);

        Elements country = document.select("img.w-e-img_guan");
        country.remove();
        Elements nation = document.select("img.w-e-img_jing");
        nation.remove();

        Elements imgDeletes = document.select("img#img-delete");
        for (Element item : imgDeletes) {
            item.attr("style", "visibility: visible;");
        }
        Elements imgDeleteLines = document.select("img#img-delete-line");
        for (Element item : imgDeleteLines) {
            item.attr("style", "visibility: visible;");
        }

        Elements imgCardList = document.select("div.w-e_img-card");
        for (int i = 0; i < imgCardList.size(); i++) {
            Element imgCard = imgCardList.get(i);
            imgCard.attr("tabIndex", "-1");
            Elements imgDeleteList = imgCard.select("img.w_e_network_image");
            // Everything from the first "?" on is cut from the src. Example:
            // "a.jpg?x-oss-process=..." becomes "a.jpg", and that value is compared against the
            // broken-image list.
            String[] splitSrc = imgDeleteList.attr("src").split("\\?");
            imgDeleteList.attr("src", splitSrc[0]);
            //移除gif图和加载中的
            imgCard.select(".gif-icon").remove();
            imgCard.select(".img-load").remove();
            imgDeleteList.removeAttr("ontouchend");
            //遍历坏图src
            for (int j = 0; j < mAbnormalImgList.size(); j++) {
                if (splitSrc[0].equals(mAbnormalImgList.get(j))) {
                    String ss = splitSrc[0] + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpgerror";
                    imgDeleteList.attr("src", ss);

                }
            }
        }

        Elements imgCardList2 = document.select("div.w-e_line-card");
        for (int i = 0; i < imgCardList2.size(); i++) {
            Element imgCard = imgCardList2.get(i);
            imgCard.attr("tabIndex", "-1");
        }

        // Each post-link span is stripped down to its class and renamed to <link>, so its opening
        // tag becomes one exact string. The text replacements below then remove that tag and
        // </link>, which leaves only the link text.
        for (Element link : document.select("span.w-e_post-link")) {
            link.removeAttr("data-postid");
            link.removeAttr("ontouchend");
            link.tagName("link");
        }

        for (Element link : document.select("div.w-e_link-card")) {
            link.removeAttr("ontouchend");
        }

        String canEditHtml = document.body().outerHtml().replaceAll("<body>", "").replaceAll("</body>", "")
                .replaceAll("<link class=\"w-e_post-link\">", "").replaceAll("</link>", "");
        return canEditHtml;
    }

    /*获取选中的内容替换为blockquote标签*/
    public static String getSelectBlock(String html) {
        // The empty "<p></p>" is normalized to "<p><br></p>" first, so the "@#" placeholder below
        // also protects empty lines that had no <br>.
        html = handlerHtml(html);
        // Works as a toggle: if any "blockquote" substring is present, every blockquote becomes a
        // p. Otherwise every non-empty p becomes a blockquote, while the empty lines hidden as
        // "@#" stay paragraphs.
        if (html.contains("blockquote")) {
            Document doc = Jsoup.parse(html);
            doc.outputSettings().prettyPrint(false);//保留Html格式
            Elements uls = doc.select("blockquote");
            for (int i = 0; i < uls.size(); i++) {
                Element element = uls.get(i);
                element.tagName("p");
            }
            return doc.body().toString().replaceAll("<body>", "").replaceAll("</body>", "");
        } else {
            html = html.replaceAll("<p><br></p>", "@#");
            Document doc = Jsoup.parse(html);
            doc.outputSettings().prettyPrint(false);//保留Html格式
            Elements uls = doc.select("p");
            for (int i = 0; i < uls.size(); i++) {
                Element element = uls.get(i);
                element.tagName("blockquote");
            }
            return doc.body().toString().replaceAll("@#", "<p><br></p>").replaceAll("<body>", "").replaceAll("</body>", "");
        }
    }

    public static String handlerHtml(String html) {
        return html.replaceAll("<p></p>", "<p><br></p>");
    }


}
