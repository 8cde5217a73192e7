/*
 * Rewrites rich-text HTML from a web editor between three forms using jsoup: stored HTML, a
 * read-only display form and an editable form. formatForDisplay chains processImageCards,
 * linkifyPostReferences, applyLinkCards, replaceEmojiPlaceholders, processLineCards and
 * convertAnchorTouchEvents. Each step reparses the previous step's string and adds inline touch
 * handlers that name page script functions, plus hidden delete icons. decorateEditorHtml and
 * stripEditorDecorations produce editable HTML with visible delete icons, and serializeEditorHtml
 * removes those additions before saving. The static lists errorImageUrls and invalidPostIds are
 * shared state, set through setErrorImageUrls or setLists before the conversions that read them.
 */
package unnamed;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import android.text.TextUtils;
import android.util.Log;

import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.H5Path;
import com.misaza.librarycommon.common.entity.EmojiConfigBean;
import com.misaza.librarycommon.common.entity.EmojiDetailBean;
import com.misaza.librarycommon.utils.emoji.SpriteImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import com.blankj.utilcode.util.ObjectUtils;

/**
 * Image URLs in errorImageUrls are compared with an image src before any query string is added.
 * Entries in invalidPostIds are compared with the whole card-des of post cards. Both lists start
 * empty.
 */
public class EditorHtmlConverter {
    // 加载失败的图片地址
    public static List<String> errorImageUrls = new ArrayList<>();
    // 已不存在的帖子ID
    public static List<String> invalidPostIds = new ArrayList<>();

    /**
     * Returns the plain text of the parsed HTML with all tags dropped and whitespace normalised by
     * jsoup's text().
     */
    public static String extractText(String html) {
        Document document = Jsoup.parse(html);
        return document.text();
    }

    /**
     * Runs last in formatForDisplay, so every anchor in the display HTML fires its handler on
     * touch end instead of on click.
     */
    public static String convertAnchorTouchEvents(String html) {
        Document document = Jsoup.parse(html);

        for (Element anchor : document.select("a")) {
            Elements spans = anchor.select("span");
            if (ObjectUtils.isNotEmpty(spans)) {
                // text() replaces all of the anchor's children with the joined span text, so span
                // markup nested in a link is flattened to plain text.
                anchor.text(spans.text());
                spans.remove();
            }

            // An anchor without onclick gets an empty ontouchend attribute, because attr returns
            // an empty string for a missing key.
            anchor.attr("ontouchend", anchor.attr("onclick"));
            anchor.removeAttr("onclick");
        }

        // root().toString() serializes the whole document, including the html, head and body tags;
        // formatForDisplay strips the body tags afterwards.
        return document.root().toString();
    }

    /**
     * Builds the editable form of stored HTML; serializeEditorHtml removes what is added here.
     */
    public static String decorateEditorHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        } else {
            // The appended paragraph is the 11-character '<p><br></p>' that serializeEditorHtml
            // cuts from the end again.
            String decorated = html + "<p><br></p>";
            // Each card gets an empty paragraph pair in front of it. serializeEditorHtml deletes
            // the exact string '<p><br></p><p></p><div' to undo this, so the two strings must stay
            // in sync.
            decorated = decorated.replaceAll("<div class=\"w-e_link-card\"", "<p><br></p><p></p><div class=\"w-e_link-card\"");
            decorated = decorated.replaceAll("<div class=\"w-e_img-card\"", "<p><br></p><p></p><div class=\"w-e_img-card\"");
            decorated = decorated.replaceAll("<div class=\"w-e_line-card\"", "<p><br></p><p></p><div class=\"w-e_line-card\"");

            // Placeholders become <i> elements before parsing, so the parsed document holds real
            // emoji nodes; serializeEditorHtml turns them back into placeholders.
            decorated = replaceEmojiPlaceholders(decorated);

            Document document = Jsoup.parse(decorated);
            // Pretty printing is off so that no newlines or indentation are inserted between the
            // editor's inline nodes.
            document.outputSettings().prettyPrint(false);

            Iterator imgCards = document.select("div.w-e_img-card").iterator();
            while (imgCards.hasNext()) {
                Elements images = ((Element) imgCards.next()).select("img.w_e_network_image");
                images.attr("onerror", "WEImageLoadError(this)");
                images.attr("onload", "WEImageLoadSuccess(this)");
                // tabIndex -1 lets script focus the element without putting it in the keyboard tab
                // order.
                images.attr("tabIndex", "-1");
                // Unlike the hidden icon added for display, this delete icon is visible, and its
                // ontouchend removes the icon's parent node.
                images.append("<img  src=\"baseImg/post_delete.png\" style=\"visibility: visible;\" id=\"img-delete\" ontouchend=\"removeImg(this.parentNode)\">");
            }

            for (Element lineCard : document.select("div.w-e_line-card")) {
                lineCard.attr("tabIndex", "-1");
                lineCard.select("img.w_e_line_image").append("<img  src=\"baseImg/icon_line_delete.png\" style=\"visibility: visible;\" id=\"img-delete-line\" ontouchend=\"removeImg(this.parentNode)\">");
            }

            Iterator linkCards = document.select("div.w-e_link-card").iterator();
            while (linkCards.hasNext()) {
                ((Element) linkCards.next()).append("<img  src=\"baseImg/post_delete.png\" style=\"visibility: visible;\" id=\"img-delete\" ontouchend=\"removeImg(this.parentNode)\">");
            }

            // onclick 'return false;' stops a tapped link from being followed in the editor.
            // serializeEditorHtml swaps this for a card handler only on anchors that carry
            // data-postid, data-topicid or data-link.
            Iterator anchors = document.select("a").iterator();
            while (anchors.hasNext()) {
                ((Element) anchors.next()).attr("onclick", "return false;");
            }

            String result = document.root().toString();
            // Only the body tags are removed; the html and head tags stay in the returned string.
            result = result.replaceAll("<body>", "");
            result = result.replaceAll("</body>", "");

            return result;
        }
    }

    /**
     * Chooses the card type from card-des. A value containing 'http' is a web link, a value
     * starting with '000000' is a topic, and anything else is a post id.
     */
    public static String applyLinkCards(String html) {
        Document document = Jsoup.parse(html);
        Iterator iterator = document.select("div.w-e_link-card").iterator();

        while (iterator.hasNext()) {
            Element card = (Element) iterator.next();
            String cardDes = card.attr("card-des");
            // The delete icon starts hidden here; stripEditorDecorations makes it visible when
            // display HTML is turned back into editable HTML.
            card.append("<img  src=\"baseImg/post_delete.png\" style=\"visibility: hidden;\" id=\"img-delete\" ontouchend=\"removeImg(this.parentNode)\">");
            // 'http' is tested first, so a card-des that starts with '000000' and also contains
            // 'http' is treated as a web link.
            if (cardDes.contains("http")) {
                card.attr("ontouchend", "clickNetCard(this)");
                card.attr("data-link", cardDes.split(",&,")[0]);
            } else if (cardDes.startsWith("000000")) {
                card.attr("ontouchend", "clickTopicCard(this)");
                // For example, '000000123' gives data-topicid '123'.
                card.attr("data-topicid", cardDes.substring("000000".length()));
            } else {
                card.attr("ontouchend", "clickPostCard(this)");
                card.attr("data-postid", cardDes);
                // A post id found in invalidPostIds loses its content block and title, gets the
                // empty image, and gets a new title saying the content does not exist.
                if (invalidPostIds.size() > 0) {
                    for (int i = 0; i < invalidPostIds.size(); ++i) {
                        if (cardDes.equals(invalidPostIds.get(i))) {
                            card.select("div.w-e_link-card_content").remove();
                            card.select("img.w-e_link-card_img").attr("src", "baseImg/img_empty.png");
                            card.select("span.w-e_link-card_title").remove();
                            card.select("div.w-e_link-card_detail").append("<span class=\"w-e_link-card_title w-e_hide-font--nowrap\" >该内容不存在</span>");
                        }
                    }
                }
            }

            // linkifyPostReferences runs earlier in formatForDisplay and can wrap a post URL
            // inside a title in a span. The title is reset to that span's text, so the card shows
            // plain text.
            Elements titles = card.select("span.w-e_link-card_title");
            Elements postLinks = titles.select("span.w-e_post-link");
            if (ObjectUtils.isNotEmpty(postLinks)) {
                String linkText = postLinks.text();
                Iterator titleIterator = titles.iterator();

                while (titleIterator.hasNext()) {
                    ((Element) titleIterator.next()).text(linkText);
                }

                postLinks.remove();
            }
        }

        return document.root().toString();
    }

    /**
     * Matches placeholders of the form '_[/name]'. The name may use CJK characters, letters,
     * digits, '-' and some punctuation, but no underscore. Each match is replaced with an <i>
     * sprite element built from the stored emoji configs.
     */
    public static String replaceEmojiPlaceholders(String html) {
        // If this list is null, its size() call throws inside the try below, so every placeholder
        // is left unchanged.
        List emojiConfigs = SPUtils.getDataList(Utils.getContext(), Constants.EMOJI_CONFIG_JSON, EmojiConfigBean.class);
        Matcher matcher = Pattern.compile("_\\[/[\\u4e00-\\u9fa5-a-zA-Z0-9？！@#%&?!+=\\~…]*]").matcher(html);

        while (matcher.find()) {
            try {
                String placeholder = matcher.group();
                String replacement = placeholder;
                boolean found = false;

                // Linear search over all groups and their details. The first detail whose
                // emojiName equals the whole placeholder, leading underscore included, wins.
                for (int configIndex = 0; configIndex < emojiConfigs.size(); ++configIndex) {
                    for (int detailIndex = 0; detailIndex < ((EmojiConfigBean) emojiConfigs.get(configIndex)).getEmojiDetailList().size(); ++detailIndex) {
                        if (!((EmojiDetailBean) ((EmojiConfigBean) emojiConfigs.get(configIndex)).getEmojiDetailList().get(detailIndex)).getEmojiName().equals(placeholder)) {
                            continue;
                        }

                        String imageUrl = SpriteImageLoader.getInstance().showGroupPath(((EmojiConfigBean) emojiConfigs.get(configIndex)).getTitle());
                        // When the group has no sprite path, the placeholder is kept as text, but
                        // found is still set so the search stops.
                        if (imageUrl != null && !imageUrl.isEmpty()) {
                            // The placeholder's only underscore is the leading one, so data-name
                            // becomes '[/name]'. serializeEditorHtml restores '_[/name]' by adding
                            // the prefix again.
                            String emojiName = placeholder.replace("_", "");
                            // x and y are divided by 3 with integer division, so x 100 and y 45
                            // give 'background-position:-33px -15px'.
                            int x = ((EmojiDetailBean) ((EmojiConfigBean) emojiConfigs.get(configIndex)).getEmojiDetailList().get(detailIndex)).getX();
                            int y = ((EmojiDetailBean) ((EmojiConfigBean) emojiConfigs.get(configIndex)).getEmojiDetailList().get(detailIndex)).getY();
                            String emojiClass = "w-e-emoji-i-big";
                            // A group size of 1 selects the small class; any other value gives the
                            // big one.
                            if (((EmojiConfigBean) emojiConfigs.get(configIndex)).getSize() == 1) {
                                emojiClass = "w-e-emoji-i-small";
                            }

                            // 雪碧图坐标按 1/3 缩放
                            replacement = "<i contenteditable=\"false\" data-name=\"" + emojiName + "\" class=\"" + emojiClass + "\" " + "style=\"background-image:url(" + imageUrl + ");background-position:-" + x / 3 + "px -" + y / 3 + "px;\"></i>";
                            Log.i("jordan-emoji", "getEmojiHtml: " + replacement);
                        }

                        found = true;
                        break;
                    }

                    if (found) {
                        break;
                    }
                }

                // replace changes every copy of the placeholder at once. The matcher still scans
                // the original string, so a later match of the same text finds nothing left to
                // replace.
                html = html.replace(placeholder, replacement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return html;
    }

    /**
     * The order matters: linkifyPostReferences must run before applyLinkCards, which flattens
     * post-link spans inside card titles, and convertAnchorTouchEvents runs last over all anchors.
     */
    public static String formatForDisplay(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        } else {
            String result = processImageCards(html);
            result = linkifyPostReferences(result);
            result = applyLinkCards(result);
            result = replaceEmojiPlaceholders(result);
            result = processLineCards(result);
            result = convertAnchorTouchEvents(result);
            result = result.replaceAll("<body>", "");
            return result.replaceAll("</body>", "");
        }
    }

    /**
     * For each card, src is read from the first image, and each attr write applies to every
     * matching image. A card with several images therefore ends up with one shared src.
     */
    public static String processImageCards(String html) {
        Document document = Jsoup.parse(html);
        ArrayList imgCards = document.select("div.w-e_img-card");

        for (int i = 0; i < imgCards.size(); ++i) {
            Elements images = ((Element) imgCards.get(i)).select("img.w_e_network_image");
            images.attr("ontouchend", "clickNetImg(this)");
            images.attr("onerror", "WEImageLoadError(this)");
            images.attr("onload", "WEImageLoadSuccess(this)");
            images.append("<img  src=\"baseImg/post_delete.png\" style=\"visibility: hidden;\" id=\"img-delete\" ontouchend=\"removeImg(this.parentNode)\">");
            String src = images.attr("src");
            // A URL containing '.gif' in any letter case gets a gif icon and a hidden loading
            // image appended inside each image, with ids built from the raw src. Its touch handler
            // is switched to clickGifImg.
            if (src.toLowerCase().contains(".gif")) {
                for (Element image : images) {
                    image.appendElement("img").attr("class", "gif-icon").attr("src", "baseImg/home_icon_gif.png").attr("id", "gif-icon" + src);
                    image.appendElement("img").attr("class", "img-load").attr("src", "baseImg/loding.gif").attr("style", "visibility: hidden;").attr("id", "img-load" + src);
                }
                images.attr("ontouchend", "clickGifImg(this)");
            }

            // The resize query is appended only once, so processing HTML a second time does not
            // stack suffixes; 'a.jpg' becomes 'a.jpg' followed by that query.
            if (!src.contains("?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg")) {
                images.attr("src", src + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg");
            }

            // errorImageUrls holds raw URLs. A matching image gets the same query with 'error'
            // appended, so its src differs from a normal image's.
            if (errorImageUrls.size() > 0) {
                for (int j = 0; j < errorImageUrls.size(); ++j) {
                    if (src.equals(errorImageUrls.get(j))) {
                        images.attr("src", src + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpgerror");
                    }
                }
            }
        }

        return document.root().toString();
    }

    /**
     * Adds a hidden delete icon to line images for display; decorateEditorHtml and
     * stripEditorDecorations use a visible one instead.
     */
    public static String processLineCards(String html) {
        Document document = Jsoup.parse(html);
        ArrayList lineCards = document.select("div.w-e_line-card");

        for (int i = 0; i < lineCards.size(); ++i) {
            Element lineCard = (Element) lineCards.get(i);
            lineCard.select("img.w_e_line_image").append("<img  src=\"baseImg/icon_line_delete.png\" style=\"visibility: hidden;\" id=\"img-delete-line\" ontouchend=\"removeImg(this.parentNode)\">");
        }

        return document.root().toString();
    }

    /**
     * official alone adds the guan badge, featured alone adds the jing badge, and both add jing
     * then guan; neither adds nothing. Badges go at the start of the first paragraph, and HTML
     * without any <p> is only reserialized.
     */
    public static String addBadgeImages(String html, boolean official, boolean featured) {
        Document document = Jsoup.parse(html);
        Elements paragraphs = document.select("p");
        if (paragraphs.size() > 0) {
            Element firstParagraph = paragraphs.get(0);
            String badges = "";
            if (official && !featured) {
                badges = "<img class=\"w-e-img_guan\" src=\"baseImg/icon_guan.png\">";
            } else if (featured && !official) {
                badges = "<img class=\"w-e-img_jing\" src=\"baseImg/icon_jing.png\">";
            } else if (official) {
                badges = "<img class=\"w-e-img_jing\" src=\"baseImg/icon_jing.png\">" + "<img class=\"w-e-img_guan\" src=\"baseImg/icon_guan.png\">";
            }

            if (ObjectUtils.isNotEmpty(badges)) {
                firstParagraph.prepend(badges);
            }
        }

        return document.root().toString();
    }

    /**
     * Both H5Path patterns must capture the post id in group 1. Matches are found in the untouched
     * input, while replacements go into result, and each wrapped link is followed by a space.
     */
    public static String linkifyPostReferences(String html) {
        String result = html;
        Matcher matcher = Pattern.compile(H5Path.REGEX_COMMUNITY_POST).matcher(html);

        // 用全角冒号暂存，避免已替换的链接被再次匹配
        while (matcher.find()) {
            String link = matcher.group();
            result = result.replace(link, "<span class=\"w-e_post-link\"  data-postid=\"" + matcher.group(1) + "\"  ontouchend=\"clickPostCard(this)\" >" + link.replace("://", "：//") + "</span> ");
        }

        matcher = Pattern.compile(H5Path.REGEX_ID_POST).matcher(html);

        while (matcher.find()) {
            String link = matcher.group();
            result = result.replace(link, "<span class=\"w-e_post-link\"  data-postid=\"" + matcher.group(1) + "\"  ontouchend=\"clickPostCard(this)\" >" + link.replace("://", "：//") + "</span> ");
        }

        // Restores the normal colon in every wrapped link once both passes are done.
        result = result.replace("：//", "://");
        // result is empty only when html is empty, and in that case html is returned as it is.
        if (!result.equals("")) {
            return result;
        } else {
            return html;
        }
    }

    /**
     * Toggles the whole document at once. If the string contains 'blockquote' anywhere, even in
     * text, every blockquote becomes a p; otherwise every p becomes a blockquote.
     */
    public static String toggleBlockquote(String html) {
        // Each '<p></p>' is first written as '<p><br></p>', so the quoting branch can mask every
        // empty paragraph.
        String normalized = normalizeEmptyParagraphs(html);
        Document document;
        Iterator iterator;
        if (normalized.contains("blockquote")) {
            document = Jsoup.parse(normalized);
            document.outputSettings().prettyPrint(false);
            iterator = document.select("blockquote").iterator();

            while (iterator.hasNext()) {
                ((Element) iterator.next()).tagName("p");
            }

            String result = document.root().toString();
            result = result.replaceAll("<body>", "");
            return result.replaceAll("</body>", "");
        } else {
            // Empty paragraphs are masked as '@#' before parsing, so they stay plain paragraphs
            // and are not quoted; the marker is turned back after serialization.
            normalized = normalized.replaceAll("<p><br></p>", "@#");
            document = Jsoup.parse(normalized);
            document.outputSettings().prettyPrint(false);
            iterator = document.select("p").iterator();

            while (iterator.hasNext()) {
                ((Element) iterator.next()).tagName("blockquote");
            }

            String result = document.root().toString();
            result = result.replaceAll("@#", "<p><br></p>");
            result = result.replaceAll("<body>", "");
            return result.replaceAll("</body>", "");
        }
    }

    /**
     * Reverses decorateEditorHtml before saving. It strips the trailing paragraph and card
     * spacers, turns emoji <i> elements back into placeholders, and removes handlers, delete icons
     * and vote cards.
     */
    public static String serializeEditorHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        } else {
            String result = html;
            // 11 is the length of '<p><br></p>'. The length check leaves a string that is only
            // that paragraph unchanged.
            if (html.endsWith("<p><br></p>") && html.length() > 11) {
                result = html.substring(0, html.length() - 11);
            }

            // Removes both spacer forms: the pair added by decorateEditorHtml, and a single empty
            // paragraph directly before any div.
            result = result.replaceAll("<p><br></p><p></p><div", "<div");
            result = result.replaceAll("<p><br></p><div", "<div");

            Element parsed = Jsoup.parse(result);
            Iterator bigEmojis = parsed.select("i.w-e-emoji-i-big").iterator();

            // Emojis are swapped by exact text. The element's jsoup serialization must appear
            // verbatim in the string, and it becomes '_' plus data-name, so '[/ab]' turns back
            // into '_[/ab]'.
            while (bigEmojis.hasNext()) {
                Element emoji = (Element) bigEmojis.next();
                String emojiName = emoji.attr("data-name");
                result = result.replace(emoji.toString(), "_" + emojiName);
            }

            Iterator smallEmojis = parsed.select("i.w-e-emoji-i-small").iterator();

            while (smallEmojis.hasNext()) {
                Element emoji = (Element) smallEmojis.next();
                String emojiName = emoji.attr("data-name");
                result = result.replace(emoji.toString(), "_" + emojiName);
            }

            Document document = Jsoup.parse(result);
            // Vote cards are dropped entirely from the saved HTML.
            document.select("div.w-e_vote-card").remove();

            for (Element imgCard : document.select("div.w-e_img-card")) {
                imgCard.removeAttr("tabIndex");
                // Images whose class marks them as loaded or failed are reset to
                // w_e_network_image, so the next selection clears their handlers as well.
                imgCard.select("img.w_e_network_image_success").attr("class", "w_e_network_image");
                imgCard.select("img.w_e_img_load--error").attr("class", "w_e_network_image");
                Elements images = imgCard.select("img.w_e_network_image");
                images.removeAttr("ontouchend");
                images.removeAttr("onerror");
                images.removeAttr("onload");
                imgCard.select("#img-delete").remove();
                imgCard.select("#img-delete-line").remove();
                Elements uploading = imgCard.select("img.img-uploading");
                Elements retry = imgCard.select("img.img-retry");
                // As in removeFailedImages, a card still showing an uploading or retry image is
                // removed; all other cards are kept.
                if (!ObjectUtils.isNotEmpty(uploading) && !ObjectUtils.isNotEmpty(retry)) {
                    continue;
                }

                imgCard.remove();
            }

            for (Element lineCard : document.select("div.w-e_line-card")) {
                lineCard.removeAttr("tabIndex");
                lineCard.select("img.w_e_line_image").removeAttr("ontouchend");
                lineCard.select("#img-delete").remove();
                lineCard.select("#img-delete-line").remove();
            }

            for (Element linkCard : document.select("div.w-e_link-card")) {
                linkCard.removeAttr("ontouchend");
                linkCard.removeAttr("data-link");
                linkCard.removeAttr("data-postid");
                linkCard.removeAttr("data-topicId");
                linkCard.select("#img-delete").remove();
            }

            // Touch handlers are dropped, and anchors carrying a post, topic or web-link id get
            // the matching click handler. When several ids are present, the last check, data-link,
            // decides.
            for (Element anchor : document.select("a")) {
                anchor.removeAttr("ontouchend");
                if (!TextUtils.isEmpty(anchor.attr("data-postid"))) {
                    anchor.attr("onclick", "clickPostCard(this)");
                }

                if (!TextUtils.isEmpty(anchor.attr("data-topicid"))) {
                    anchor.attr("onclick", "clickTopicCard(this)");
                }

                if (!TextUtils.isEmpty(anchor.attr("data-link"))) {
                    anchor.attr("onclick", "clickNetCard(this)");
                }
            }

            result = document.root().toString();
            result = result.replaceAll("<body>", "");
            result = result.replaceAll("</body>", "");
            // jsoup's pretty printing inserts newlines here. Removing every newline, including any
            // inside text, keeps the saved string on one line.
            result = result.replaceAll("\n", "");
            return result;
        }
    }

    /**
     * Turns display HTML from formatForDisplay and addBadgeImages into editable HTML. Badges are
     * removed, delete icons shown, image query strings and gif overlays dropped, post-link spans
     * unwrapped, and card touch handlers cleared.
     */
    public static String stripEditorDecorations(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        } else {
            // Adds the same trailing paragraph and card spacers as decorateEditorHtml, so that
            // serializeEditorHtml can remove them later.
            String decorated = html + "<p><br></p>";
            decorated = decorated.replaceAll("<div class=\"w-e_link-card\"", "<p><br></p><p></p><div class=\"w-e_link-card\"");
            decorated = decorated.replaceAll("<div class=\"w-e_img-card\"", "<p><br></p><p></p><div class=\"w-e_img-card\"");
            decorated = decorated.replaceAll("<div class=\"w-e_line-card\"", "<p><br></p><p></p><div class=\"w-e_line-card\"");

            Document document = Jsoup.parse(decorated);
            document.outputSettings().prettyPrint(false);
            document.select("img.w-e-img_guan").remove();
            document.select("img.w-e-img_jing").remove();
            Iterator iterator = document.select("img#img-delete").iterator();

            while (iterator.hasNext()) {
                ((Element) iterator.next()).attr("style", "visibility: visible;");
            }

            iterator = document.select("img#img-delete-line").iterator();

            while (iterator.hasNext()) {
                ((Element) iterator.next()).attr("style", "visibility: visible;");
            }

            for (Element imgCard : document.select("div.w-e_img-card")) {
                imgCard.attr("tabIndex", "-1");
                Elements images = imgCard.select("img.w_e_network_image");
                // Everything after the first '?' is dropped, so 'a.gif?x-oss-process=...' gives
                // 'a.gif'. As in processImageCards, the src comes from the first image and is
                // written to all of them.
                String[] srcParts = images.attr("src").split("\\?");
                images.attr("src", srcParts[0]);
                imgCard.select(".gif-icon").remove();
                imgCard.select(".img-load").remove();
                images.removeAttr("ontouchend");

                // For raw URLs listed in errorImageUrls, the error suffix is added back, matching
                // what processImageCards produces.
                for (int i = 0; i < errorImageUrls.size(); ++i) {
                    if (srcParts[0].equals(errorImageUrls.get(i))) {
                        images.attr("src", srcParts[0] + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpgerror");
                    }
                }
            }

            iterator = document.select("div.w-e_line-card").iterator();

            while (iterator.hasNext()) {
                ((Element) iterator.next()).attr("tabIndex", "-1");
            }

            // Post-link spans lose their id and handler and are renamed to link. With class as
            // their only attribute left, the exact-text replacements at the end can strip the
            // wrapper tags and keep the link text.
            for (Element postLink : document.select("span.w-e_post-link")) {
                postLink.removeAttr("data-postid");
                postLink.removeAttr("ontouchend");
                postLink.tagName("link");
            }

            iterator = document.select("div.w-e_link-card").iterator();

            while (iterator.hasNext()) {
                ((Element) iterator.next()).removeAttr("ontouchend");
            }

            String result = document.root().html();
            result = result.replaceAll("<body>", "");
            result = result.replaceAll("</body>", "");
            result = result.replaceAll("<link class=\"w-e_post-link\">", "");
            result = result.replaceAll("</link>", "");
            return result;
        }
    }

    /**
     * Drops every image card that still holds an uploading or retry image, and leaves the rest of
     * the HTML as parsed.
     */
    public static String removeFailedImages(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        } else {
            Document document = Jsoup.parse(html);
            Iterator iterator = document.select("div.w-e_img-card").iterator();

            while (iterator.hasNext()) {
                Element imgCard = (Element) iterator.next();
                Elements uploading = imgCard.select("img.img-uploading");
                Elements retry = imgCard.select("img.img-retry");
                if (ObjectUtils.isNotEmpty(uploading) || ObjectUtils.isNotEmpty(retry)) {
                    imgCard.remove();
                }
            }

            String result = document.root().toString();
            result = result.replaceAll("<body>", "");
            return result.replaceAll("</body>", "");
        }
    }

    /**
     * Gives every empty paragraph a <br>; paragraphs that already have content are not touched.
     */
    public static String normalizeEmptyParagraphs(String html) {
        return html.replaceAll("<p></p>", "<p><br></p>");
    }

    /**
     * Replaces the shared list by reference, so later changes to the caller's list are seen here.
     * The list must not be null, because processImageCards and stripEditorDecorations call size()
     * on it. Always returns true.
     */
    public static boolean setErrorImageUrls(List<String> urls) {
        errorImageUrls = urls;
        return true;
    }

    /**
     * Sets both shared lists at once under the same rules; invalidPostIds must also be non-null,
     * because applyLinkCards calls size() on it.
     */
    public static boolean setLists(List<String> urls, List<String> postIds) {
        errorImageUrls = urls;
        invalidPostIds = postIds;
        return true;
    }
}
