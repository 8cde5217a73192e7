/*
 * Turns editor HTML into text that keeps only line breaks.
 */
package com.misaza.dna.webeditor;

public class REUtil {

    /**
     * 去掉html标签（保留&lt;br&gt;换行），实体不转义
     */
    public static String getTextFromHtml(String html) {
        if (html == null) {
            return "";
        }
        // Example: "<p>a<BR/>b</p>" becomes "a<br>b". A br tag with attributes is not normalized
        // and is removed like any other tag.
        return html.replaceAll("(?i)<br\\s*/?>", "<br>").replaceAll("(?i)<(?!br>)[^>]*>", "");
    }
}
