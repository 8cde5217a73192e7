/*
 * Turns post content into an HTML fragment for an editor view. getEditItems maps server content
 * beans to EditItems. getEditorHtml first merges neighbouring text items through EditDataSorting,
 * then emits one block per item: a paragraph for text, an image card for images and a link card
 * for links. Type codes 1, 2 and 3 mean text, image and link throughout. User values pass through
 * htmlEncode before they go into attributes or spans.
 */
package com.misaza.dna.home.ui.view.postview;

import android.text.TextUtils;
import android.util.Log;

import com.misaza.dna.home.entity.PostContentBean;
import com.misaza.librarycommon.common.entity.ContentLink;
import com.misaza.librarycommon.common.entity.EditItem;

import java.util.ArrayList;
import java.util.List;

public class PostViewUtils {
    /**
     * 这里主要用来进行相邻文本内容的合并
     */
    public static List<EditItem> EditDataSorting(List<EditItem> editItems) {
        List<EditItem> result = new ArrayList<>();

        // -1 matches no type, so the first item is never merged into a previous one.
        int lastModel = -1;
        for (EditItem editItem : editItems) {

            if (editItem.getType() == 1) {
                // Only text that directly follows text is merged, and any other type breaks the
                // run. For example, [text "a", text "b", image, text "c"] becomes [text "ab",
                // image, text "c"]. The merged item is a new EditItem carrying only type and
                // content. Unmerged items are the caller's own objects.
                if (lastModel == 1) {
                    String oldContent = result.get(result.size() - 1).getContent();
                    EditItem merged = new EditItem();
                    merged.setType(editItem.getType());
                    merged.setContent(oldContent + editItem.getContent());
                    result.set(result.size() - 1, merged);
                } else {
                    result.add(editItem);
                }
            } else {
                result.add(editItem);
            }
            // Recorded after every item, so three text items in a row collapse into one.
            lastModel = editItem.getType();
        }
        return result;
    }

    public static List<EditItem> getEditItems(List<PostContentBean> list) {
        List<EditItem> result = new ArrayList<>();
        for (PostContentBean bean : list) {
            EditItem item = new EditItem();
            item.setType(bean.getContentType());
            // Copies only the fields each type uses: content for text, width, height and URL for
            // images, and the link for links. Any other type keeps just its type code.
            if (bean.getContentType() == 1) {
                item.setContent(bean.getContent());
            } else if (bean.getContentType() == 2) {
                item.setWidth(bean.getImgWidth());
                item.setHeight(bean.getImgHeight());
                item.setUrl(bean.getUrl());
            } else if (bean.getContentType() == 3) {
                item.setContentLink(bean.getContentLink());
            }
            result.add(item);
        }

        return result;
    }

    public static String getEditorHtml(boolean isInit, List<EditItem> list) {
        StringBuilder text = new StringBuilder();
        // Merged first so that adjacent text items end up in a single paragraph.
        List<EditItem> editItems = EditDataSorting(list);
        for (EditItem item : editItems) {
            if (item.getType() == 1) {
                String txt = item.getContent();
                // Text made only of spaces and newlines produces no paragraph at all.
                if (txt != null && txt.length() > 0 && !txt.replace("\n", "").replace(" ", "").isEmpty()) {
                    // The markup characters are escaped before newlines become <br>, so the
                    // inserted tags survive. Spaces become &nbsp; so runs of spaces are kept. "&"
                    // is not escaped here.
                    txt = txt.replace("<", "&lt;")
                            .replace(">", "&gt;")
                            .replace("\"", "&quot;")
                            .replace("\n", "<br>")
                            .replace(" ", "&nbsp;");
                    if (!TextUtils.isEmpty(txt)) {
                        text.append("<p>").append(txt).append("</p>");
                    }
                }
            } else if (item.getType() == 2) {
                String uuidUrl;
                // Non-empty content takes priority over the URL. The chosen value goes into src
                // and into img-des as "width,height,url". For example, width 300, height 200 and
                // "a.png" give img-des="300,200,a.png".
                if (TextUtils.isEmpty(item.getContent())) {
                    uuidUrl = item.getUrl();
                } else {
                    uuidUrl = item.getContent();
                }

                text.append("<div class=\"w-e_img-card\" data-module-name=\"img-card\" has-delete=\"true\" contenteditable=\"false\">");
                text.append("<img class=\"w_e_network_image\" img-des=\""
                        + item.getWidth() + ","
                        + item.getHeight() + ","
                        + htmlEncode(uuidUrl)+"\"" + " listen-img-load=\"true\"" + " src=\""
                        + htmlEncode(uuidUrl)+"\">");
                text.append("</div>");

            } else if (item.getType() == 3) {
                ContentLink link = item.getContentLink();
                text.append("<div class=\"w-e_link-card\" card-des=\"");
                // card-des starts with the post id for posts, the topic id prefixed with "000000"
                // for topics, or otherwise the encoded URL.
                if (link.isPost()) {
                    text.append(link.getPostId());
                } else if (link.isTopic()) {
                    text.append("000000"+link.getTopicId());
                } else {
                    text.append(htmlEncode(link.getUrl()));
                }

                // Only plain links get ",&," plus the title appended. For example, URL "u" with
                // title "T" gives card-des="u,&,T".
                if (!TextUtils.isEmpty(link.getTitle())
                        &&!link.isPost()
                        &&!link.isTopic()
                ) {
                    text.append(",&,").append(htmlEncode(link.getTitle()));
                }
                text.append("\" has-delete=\"true\" data-module-name=\"link-card\" contenteditable=\"false\">");

                text.append("<div class=\"w-e_link-card_link-wrap\">");
                // 底图
                text.append("<img class=\"w-e_link-card_img\" src=\"").append(htmlEncode(link.getIconUrl())).append("\">");
                // 标题和地址
                text.append("<div class=\"w-e_link-card_detail\">");
                // Post cards always get a title span, flagged custom only when isCustomTitle is
                // true. Other links get a title span only if a title exists, and they always show
                // the address span.
                if (link.isPost()) {
                    text.append("<span class=\"w-e_link-card_title w-e_hide-font--nowrap\"")
                            .append(link.isCustomTitle() ? " custom-title=\"true\"" : "")
                            .append(">")
                            .append(htmlEncode(link.getTitle()))
                            .append("</span>");
                } else  {
                    // 自定义标题
                    if (link.getTitle() != null && !link.getTitle().isEmpty()) {
                        text.append("<span class=\"w-e_link-card_title w-e_hide-font--nowrap\" custom-title=\"true\">")
                                .append(htmlEncode(link.getTitle()))
                                .append("</span>");
                    }
                    text.append("<span class=\"w-e_link-card_address w-e_hide-font--nowrap\">").append(htmlEncode(link.getUrl())).append("</span>");
                }
                text.append("</div></div>");

                // 链接下方的内容部分
                if (link.isPost()
                        && !TextUtils.isEmpty(link.getNickName())) {
                    text.append("<div class=\"w-e_link-card_content\">");
                    // 头像
                    if (link.getHeadUrl() != null && !link.getHeadUrl().isEmpty()) {
                        text.append("<img class=\"w-e_link-card_content_img\" src=\"").append(htmlEncode(link.getHeadUrl())).append("\" alt=\"\">");
                    }
                    // 昵称
                    if (link.getNickName() != null && !link.getNickName().isEmpty()) {
                        text.append("<span class=\"w-e_link-card_content_text w-e_hide-font--nowrap\">").append(htmlEncode(link.getNickName())).append("</span>");
                    }
                    text.append("</div>");
                }
                text.append("</div>");
            }
        }
        Log.d("NoteEditor", "getEditorHtml:text is " + text.toString());
        return text.toString();
    }

    /**
     * A null value is written as the text "null" rather than left out.
     */
    private static String htmlEncode(Object value) {
        return value == null ? "null" : TextUtils.htmlEncode(String.valueOf(value));
    }
}
