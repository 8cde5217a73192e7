/*
 * Converts between the rich-text editor's HTML and lists of EditItem, in both directions. Parsing
 * splits the HTML on "<div ", regroups the pieces of each card, hands cards to handleImageLinkItem
 * and paragraphs to getPHtml, which flattens each p through getTextWithBreaks and handleTextItem.
 * Building goes the other way: getEditorHtml and getImageEditorHtml write the same card classes
 * and the img-des and card-des attributes that the parser reads, escaping text so handleTextItem
 * can turn it back. EditDataSorting merges runs of text items and getEditItems maps
 * PostContentBean records. All methods are static and share no state, so calls may come in any
 * order.
 */
package com.misaza.dna.trend.utils;

import android.text.TextUtils;
import android.util.Log;

import com.misaza.dna.home.entity.PostContentBean;
import com.misaza.dna.webeditor.REUtil;
import com.misaza.librarycommon.common.entity.ContentLink;
import com.misaza.librarycommon.common.entity.EditItem;
import com.misaza.librarycommon.common.entity.ImageItem;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;

/**
 * Holds only static methods; each call works on its arguments alone.
 */
public class HtmlJsonConvertUtils {

    /**
     * 将富文本编辑器生成的Html文本解析并转换成EditItem
     */
    public static List<EditItem> getEditorContentFromHtml(String html, Integer forumType) {
        Log.i("damaris", "getEditorContentFromHtml:" + html);
        // Example: "<p>a</p><div class=\"w-e_img-card\"><img ...></div><p>b</p>" splits into
        // "<p>a</p>" and "class=\"w-e_img-card\"><img ...></div><p>b</p>"; the first becomes a
        // text item, the second is rebuilt with its "<div " and parsed as a card whose tail
        // "<p>b</p>" gives a second text item.
        List<EditItem> editItems = new ArrayList<>();
        //以自定义标签来区分段落
        String[] nodes = html.split("<div ");
        // Collects the pieces of the card now open; it is flushed whenever a new card starts, a
        // non-class piece arrives, or the loop ends.
        StringBuilder builder = new StringBuilder();
        for (String node : nodes) {
            Log.d("NoteEditor", "node text is " + node);
        }
        for (String node : nodes) {
            // Only pieces that begin a div with a class attribute belong to a card; anything else
            // is plain paragraph html.
            if (node.startsWith("class=")) {
                String tag = "<div " + node;
                if (tag.startsWith("<div class=\"w-e_img-card\"") || tag.startsWith("<div class=\"w-e_link-card\"") || tag.startsWith("<div class=\"w-e_line-card\"")) {
                    if (builder.length() > 0) {
                        //将富文本的图片、链接部分解析
                        editItems.addAll(handleImageLinkItem(builder.toString()));
                        builder.delete(0, builder.length());
                    }
                    builder = new StringBuilder(tag);
                } else {
                    // Inner divs of a card, such as the link card's wrap, detail and content divs,
                    // also split off here, so they are glued back onto the open card to keep its
                    // markup whole.
                    builder.append(tag);
                }
            } else {
                if (builder.length() > 0) {
                    //将富文本的图片、链接部分解析
                    editItems.addAll(handleImageLinkItem(builder.toString()));
                    builder.delete(0, builder.length());
                }
                // An empty piece appears when the html starts with "<div " or holds two in a row,
                // because split keeps the leading empty string.
                if (node.isEmpty()) continue;
                getPHtml(node, editItems);
            }
        }
        if (builder.length() > 0) {
            //将富文本的图片、链接部分解析
            editItems.addAll(handleImageLinkItem(builder.toString()));
            builder.delete(0, builder.length());
        }
        // For forum type 2 only the first image card (type 2) gets the cover flag; line cards
        // (type 4) are skipped by the search.
        if(forumType!=null && forumType==2){
            //第一个图片为封面显示
            for(int i=0;i<editItems.size();i++){
                if(editItems.get(i).getType()==2){
                    editItems.get(i).setIsCover(1);
                    break;
                }
            }
        }
        return editItems;
    }

    /**
     * Builds a type 1 item from paragraph text, turning the entities and <br> written by
     * getEditorHtml back into characters; for example "a&nbsp;&lt;b&gt;" ends as "a <b>".
     */
    public static EditItem handleTextItem(String item) {
        String node = REUtil.getTextFromHtml(item);
        node = node.replaceAll("&nbsp;", " ");
        node = node.replaceAll("&lt;", "<");
        node = node.replaceAll("&quot;", "\"");
        node = node.replaceAll("<br>", "\n");
        node = node.replaceAll("&gt;", ">");
        EditItem item1 = new EditItem();
        item1.setType(1);
        item1.setContent(node);
        Log.d("NoteEditor", node);
        return item1;
    }

    /**
     * Parses one regrouped card string into items: one per img with img-des for image and line
     * cards, or a single link item, followed by the text items of any paragraphs that trail the
     * card.
     */
    public static List<EditItem> handleImageLinkItem(String item) {
        Log.d("NoteEditor", "handleItem text is " + item);
        List<EditItem> result = new ArrayList<>();
        String splitTag = "";
        String head = item;
        String tail = "";
        // A card that ends with its closing div has no trailing paragraphs, so the whole string is
        // the card.
        if (item.endsWith("</div><br>") || item.endsWith("</div>")) {
            tail = "";
        } else {
            if (item.contains("</div><br>")) splitTag = "</div><br>";
            else splitTag = "</div>";
            // The last closing tag is the card's own, since inner divs close before it; whatever
            // follows is trailing paragraph html.
            int idx = item.lastIndexOf(splitTag);
            if (idx > 0) {
                tail = item.substring(idx + splitTag.length());
                head = item.substring(0, idx);
            }
        }
        Log.d("NoteEditor", "head is " + head);
        Log.d("NoteEditor", "tail is " + tail);
        if (head.startsWith("<div class=\"w-e_img-card\"")) {
            Document doc = Jsoup.parse(head);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                if (element.hasAttr("img-des")) {
                    String des = element.attr("img-des");
                    EditItem item1 = new EditItem();
                    item1.setType(2);
                    String des_list[] = des.split(",");
                    // img-des holds "width,height,url", e.g. "375.0,200.0,u" gives width 375 and
                    // height 200; any other part count, such as a url containing commas, leaves
                    // both at 0, and an empty part counts as 0.
                    if (des_list.length == 3) {
                        item1.setWidth(des_list[0].isEmpty() ? 0 : Float.parseFloat(des_list[0]));
                        item1.setHeight(des_list[1].isEmpty() ? 0 : Float.parseFloat(des_list[1]));
                    } else {
                        item1.setWidth(0);
                        item1.setHeight(0);
                    }

                    item1.setUrl(element.attr("src"));
                    result.add(item1);
                }
            }
        } else if (head.startsWith("<div class=\"w-e_line-card\"")) {
            Document doc = Jsoup.parse(head);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                if (element.hasAttr("img-des")) {
                    String des = element.attr("img-des");
                    EditItem item1 = new EditItem();
                    item1.setType(4);
                    String des_list[] = des.split(",");
                    // Same img-des layout as for image cards, but the item is typed 4.
                    if (des_list.length == 3) {
                        item1.setWidth(des_list[0].isEmpty() ? 0 : Float.parseFloat(des_list[0]));
                        item1.setHeight(des_list[1].isEmpty() ? 0 : Float.parseFloat(des_list[1]));
                    } else {
                        item1.setWidth(0);
                        item1.setHeight(0);
                    }
                    item1.setUrl(element.attr("src"));
                    result.add(item1);
                }
            }
        } else if (head.startsWith("<div class=\"w-e_link-card\"")) {
            ContentLink link = new ContentLink();
            Document doc = Jsoup.parse(head);
            // The card's own element is the first match because head starts with it, so get(0) has
            // an element to return.
            Elements index = doc.select(".w-e_link-card");
            String idx = index.get(0).attr("card-des");
            // card-des starting with "000000" holds a topic id, e.g. "000000123" gives 123; one
            // starting with "http" sets nothing here and leaves the url to be read from the
            // address span; any other value is taken as a post id.
            if (idx.startsWith("http") || idx.startsWith("000000")) {
                if (idx.startsWith("000000")) {
                    // A non-numeric remainder is swallowed and the topic id is left as it was.
                    try {//兼容可能出现不合法的参数
                        String id = idx.substring("000000".length());
                        link.setTopicId(Integer.parseInt(id));
                    } catch (Exception e) {

                    }
                }
            } else {
                link.setPostId(idx);
            }
            // The icon img is read with an unchecked get(0), so every link card must contain one.
            Elements img = doc.select(".w-e_link-card_img");
            link.setIconUrl(img.get(0).attr("src"));
            Elements title = doc.select(".w-e_link-card_title");
            if (title != null && title.size() > 0) {
                Element t = title.get(0);
                // custom-title is only read back for post cards.
                if (link.isPost()) {
                    link.setCustomTitle(t.hasAttr("custom-title"));
                }
                link.setTitle(t.text());
            } else {
                link.setTitle("");
            }

            if (link.isPost()) {
                Elements index_img = doc.select(".w-e_link-card_content_img");
                if (index_img != null && index_img.size() > 0)
                    link.setHeadUrl(index_img.get(0).attr("src"));
                else
                    link.setHeadUrl("");
                Elements index_text = doc.select(".w-e_link-card_content_text");
                if (index_text != null && index_text.size() > 0)
                    link.setNickName(index_text.get(0).text());
                else
                    link.setNickName("");
            } else {
                // For non-post cards the address span feeds the subtitle of a topic or the url of
                // anything else; with no address span both are set to empty strings.
                Elements address = doc.select(".w-e_link-card_address");
                if (address != null && address.size() > 0) {
                    Element addr = address.get(0);
                    if (link.isTopic()) {
                        link.setSubTitle(addr.text());
                    } else {
                        link.setUrl(addr.text());
                    }
                } else {
                    link.setUrl("");
                    link.setSubTitle("");
                }
            }

            EditItem itemlink = new EditItem();
            itemlink.setType(3);
            itemlink.setContentLink(link);
            result.add(itemlink);
        }
        // Trailing paragraphs are appended after the card's own items so document order is kept.
        if (!tail.isEmpty()) {
            getPHtml(tail, result);
        }
        return result;
    }

    /**
     * 将EditItem生成Html文本，用于编辑器的显示
     */
    public static String getEditorHtml(boolean isOfficial, boolean isElite, List<EditItem> data) {
        StringBuilder builder = new StringBuilder();
        for (int k = 0; k < data.size(); k++) {
            EditItem item = data.get(k);
            if (item.getType() == 1) {
                String node = item.getContent();
                if (node != null && node.length() > 0) {
                    // Markup characters are escaped before newlines become <br> and spaces become
                    // &nbsp;. In the other order, the inserted tags and entities would be escaped
                    // as text. handleTextItem reverses these replacements.
                    node = node.replace("<", "&lt;");
                    node = node.replace(">", "&gt;");
                    node = node.replace("\"", "&quot;");
                    node = node.replace("\n", "<br>");
                    node = node.replace(" ", "&nbsp;");
                    if (!TextUtils.isEmpty(node)) {
                        String pEndTag = "</p>";
                        String pStartTag = "<p>";
                        // Badge images are placed only inside the first paragraph, and only when
                        // the very first item is text. Official alone adds the guan icon, elite
                        // alone the jing icon, and both add jing then guan; each branch ends with
                        // pStartTag + node + "</p>".
                        if (k == 0) {
                            if (isOfficial && !isElite) {
                                pEndTag = node + pEndTag;
                                pStartTag = "<p><img class=\"w-e-img_guan\" src=\"baseImg/icon_guan.png\">";
                            } else if (isElite && !isOfficial) {
                                pEndTag = node + pEndTag;
                                pStartTag = "<p><img class=\"w-e-img_jing\" src=\"baseImg/icon_jing.png\">";
                            } else if (isOfficial && isElite) {
                                pEndTag = node + pEndTag;
                                pStartTag = "<p><img class=\"w-e-img_jing\" src=\"baseImg/icon_jing.png\">";
                                pStartTag += "<img class=\"w-e-img_guan\" src=\"baseImg/icon_guan.png\">";
                            } else {
                                pEndTag = pStartTag + node + pEndTag;
                                pStartTag = "";
                            }
                        } else {
                            pEndTag = pStartTag + node + pEndTag;
                            pStartTag = "";
                        }
                        builder.append(pStartTag + pEndTag);
                    }
                }
            } else if (item.getType() == 2) {
                String url;
                // The item's content, when non-empty, takes the place of its url as the image
                // source.
                if (TextUtils.isEmpty(item.getContent())) {
                    url = item.getUrl();
                } else {
                    url = item.getContent();
                }
                builder.append("<div class=\"w-e_img-card\" data-module-name=\"img-card\" has-delete=\"true\" contenteditable=\"false\">");
                // img-des repeats width, height and url so handleImageLinkItem can read the size
                // back from this attribute.
                builder.append("<img class=\"w_e_network_image\" img-des=\"" + item.getWidth() + "," + item.getHeight() + "," + escapeHtml(url) + "\" listen-img-load=\"true\" ");
                builder.append("src=\"" + escapeHtml(url) + "\"");
                builder.append(">");
                builder.append("</div>");
            } else if (item.getType() == 4) {
                String url;
                if (TextUtils.isEmpty(item.getContent())) {
                    url = item.getUrl();
                } else {
                    url = item.getContent();
                }
                builder.append("<div class=\"w-e_line-card\" data-module-name=\"line-card\" has-delete=\"true\" contenteditable=\"false\">");
                builder.append("<img class=\"w_e_line_image\" img-des=\"" + item.getWidth() + "," + item.getHeight() + "," + escapeHtml(url) + "\"");
                builder.append("width=\"100%\"");
                builder.append("src=\"" + escapeHtml(url) + "\"");
                builder.append(">");
                builder.append("</div>");
            } else if (item.getType() == 3) {
                ContentLink contentLink = item.getContentLink();
                builder.append("<div class=\"w-e_link-card\"");
                // card-des is the post id for posts, "000000" plus the id for topics (42 gives
                // "000000042"), or the url otherwise, with ",&," and the title appended for plain
                // links that have a title; the whole value is escaped.
                builder.append(" card-des=\"" + escapeHtml((contentLink.isPost() ? contentLink.getPostId() : (contentLink.isTopic() ? "000000" + contentLink.getTopicId() : contentLink.getUrl()))
                        + ((!TextUtils.isEmpty(contentLink.getTitle()) && !contentLink.isPost() && !contentLink.isTopic()) ? ",&," + contentLink.getTitle() : "")) + "\"");
                builder.append(" has-delete=\"true\"");
                builder.append(" data-module-name=\"link-card\" contenteditable=\"false\">");
                builder.append("<div class=\"w-e_link-card_link-wrap\">");
                builder.append("<img class=\"w-e_link-card_img\" src=\"" + escapeHtml(contentLink.getIconUrl()) + "\">");
                builder.append("<div class=\"w-e_link-card_detail\">");
                if (contentLink.isPost()) {
                    // Post titles carry custom-title only when isCustomTitle() reports true, while
                    // non-post titles below are always marked as custom.
                    builder.append("<span class=\"w-e_link-card_title w-e_hide-font--nowrap\"" + (contentLink.isCustomTitle() ? " custom-title=\"true\"" : "") + ">" + escapeHtml(contentLink.getTitle()) + "</span>");
                } else {
                    if (contentLink.getTitle() != null && !contentLink.getTitle().isEmpty())
                    {
                        builder.append("<span class=\"w-e_link-card_title w-e_hide-font--nowrap\" custom-title=\"true\">" + escapeHtml(contentLink.getTitle()) + "</span>");
                    }
                    String address = contentLink.isTopic() ? contentLink.getSubTitle() : contentLink.getUrl();
                    builder.append("<span class=\"w-e_link-card_address w-e_hide-font--nowrap\">" + escapeHtml(address == null ? "" : address) + "</span>");
                }
                builder.append("</div></div>");
                // The author block with avatar and nickname is written only for posts that have a
                // nickname.
                if (contentLink.isPost() && !TextUtils.isEmpty(contentLink.getNickName())) {
                    builder.append("<div class=\"w-e_link-card_content\">");
                    if (contentLink.getHeadUrl() != null && !contentLink.getHeadUrl().isEmpty())
                    {
                        builder.append("<img class=\"w-e_link-card_content_img\" src=\"" + escapeHtml(contentLink.getHeadUrl()) + "\" alt=\"\">");
                    }
                    if (contentLink.getNickName() != null && !contentLink.getNickName().isEmpty())
                    {
                        builder.append("<span class=\"w-e_link-card_content_text w-e_hide-font--nowrap\">" + escapeHtml(contentLink.getNickName()) + "</span>");
                    }
                    builder.append("</div>");
                }
                builder.append("</div>");
            }
        }
        Log.d("NoteEditor", "getEditorHtml:text is " + builder.toString());
        return builder.toString();
    }

    /**
     * Merges each run of consecutive type 1 items into the first item of the run by joining
     * contents with no separator; e.g. text "a", text "b", image, text "c" gives "ab", image, "c".
     * The merged item is the same object as in the input list, so its content changes there as
     * well.
     */
    public static List<EditItem> EditDataSorting(List<EditItem> editItemList) {
        List<EditItem> sortList = new ArrayList<>();
        int typeNum = -1;
        for (EditItem item : editItemList) {
            if (item.getType() != 1) {
                sortList.add(item);
            } else {
                // typeNum is 1 only after a text item was added or merged, so the list is
                // non-empty and its last element is text.
                if (typeNum == 1) {
                    String oldString = sortList.get(sortList.size() - 1).getContent();
                    sortList.get(sortList.size() - 1).setContent(oldString + item.getContent());
                } else {
                    sortList.add(item);
                }
            }
            typeNum = item.getType();
        }
        return sortList;
    }

    /**
     * Maps stored post content to editor items by content type; a type outside 1 to 4 keeps its
     * type but gets no content, size, url or link.
     */
    public static List<EditItem> getEditItems(List<PostContentBean> postContentBeans) {
        List<EditItem> list = new ArrayList<>();
        for (PostContentBean post : postContentBeans) {
            EditItem item = new EditItem();
            item.setType(post.getContentType());
            if (post.getContentType() == 1) {
                //如果是文字内容
                item.setContent(post.getContent());
            } else if (post.getContentType() == 2 || post.getContentType() == 4) {
                //如果是图片内容
                item.setWidth(post.getImgWidth());
                item.setHeight(post.getImgHeight());
                item.setUrl(post.getUrl());
            } else if (post.getContentType() == 3) {
                //如果是链接内容
                item.setContentLink(post.getContentLink());

            }
            list.add(item);
        }
        return list;
    }

    /**
     * Writes an introduction paragraph, escaped in the same order as in getEditorHtml, followed by
     * one image card per ImageItem, marking covers with is-cover.
     */
    public static String getImageEditorHtml(String introduction, List<ImageItem> imageItems) {
        StringBuilder builder = new StringBuilder();
        if (introduction != null && !introduction.isEmpty()) {
            String node = introduction;
            node = node.replace("<", "&lt;");
            node = node.replace(">", "&gt;");
            node = node.replace("\"", "&quot;");
            node = node.replace("\n", "<br>");
            node = node.replace(" ", "&nbsp;");
            builder.append("<p>" + node + "</p>");
        }

        for (ImageItem item : imageItems) {
            builder.append("<div class=\"w-e_img-card\" data-module-name=\"img-card\" has-delete=\"true\" contenteditable=\"false\">");
            builder.append("<img class=\"w_e_network_image\" img-des=\"" + item.getWidth() + "," + item.getHeight() + "," + escapeHtml(item.getImgUrl()) + "\" listen-img-load=\"true\"");
            if (item.getIsCover() == 1) {
                builder.append(" is-cover=\"true\"");
            }
            builder.append(" src=\"" + escapeHtml(item.getImgUrl()) + "\"></div>");
        }
        return builder.toString();
    }

    /**
     * Appends one text item per p element in order; a p of only a br becomes a single newline, and
     * a p whose flattened text is empty adds nothing.
     */
    public static void getPHtml(String item, List<EditItem> result) {
        Document doc = Jsoup.parse(item);
        Elements elements = doc.select("p");
        for (Element element : elements) {
            // The comparison is on jsoup's serialised markup, so only a p holding nothing but one
            // br matches.
            if (element.toString().equals("<p><br></p>")) {
                result.add(handleTextItem("\n"));
            } else {
                // The paragraph is flattened, so inline formatting is lost and only its text, with
                // its line breaks, becomes the item content.
                String str = getTextWithBreaks(element, new StringBuilder());
                if (!TextUtils.isEmpty(str)) {
                    result.add(handleTextItem(str));
                }
            }
        }
    }

    /**
     * Appends the text of an element's subtree to sb in document order, writing each br as a
     * newline; sb is shared through the recursion. Example: "<p>a<br> b<b>c</b></p>" gives "a",
     * "\n", then " b" loses its leading space after the newline, then "c", ending as "a\nbc".
     */
    private static String getTextWithBreaks(Element element, StringBuilder sb) {
        for (Node child : element.childNodes()) {
            if (child instanceof TextNode) {
                String text = ((TextNode) child).text();
                // As in text(), a leading space is dropped at the start or after whitespace, such
                // as the indent that pretty-printed html puts after a break.
                if (text.startsWith(" ") && (sb.length() == 0 || Character.isWhitespace(sb.charAt(sb.length() - 1)))) {
                    text = text.substring(1);
                }
                sb.append(text);
            } else if (child instanceof Element) {
                Element e = (Element) child;
                if (e.tagName().equals("br")) {
                    sb.append("\n");
                } else {
                    getTextWithBreaks(e, sb);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Escapes the five markup characters for use in attribute values and text, passing null
     * through unchanged.
     */
    private static String escapeHtml(String value) {
        if (value == null) return null;
        // The ampersand goes first; otherwise the entities added by the later replacements would
        // have their own ampersands escaped again.
        return value.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&#39;");
    }

}
