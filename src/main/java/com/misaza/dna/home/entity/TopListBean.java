/*
 * Holds a pinned post's id, content type and title, all as strings.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * A pinned post shown above a section's list.
 */
public class TopListBean implements Serializable {
    private String postId;
    /**
     * The content type is text here, while CommentContentEntity holds its type as an int code.
     */
    private String contentType;
    private String postTitle;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

}
