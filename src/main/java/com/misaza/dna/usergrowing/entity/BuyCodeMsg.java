/*
 * Plain holder filled by parsing that message text as JSON.
 */
package com.misaza.dna.usergrowing.entity;

/**
 * The JSON carried in the message of a refused purchase: a title and lines of text.
 */
public class BuyCodeMsg {
    private String title;
    /**
     * One array element per line of text; null when the JSON has no content field.
     */
    private String[] content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String[] getContent() {
        return content;
    }

    public void setContent(String[] content) {
        this.content = content;
    }
}
