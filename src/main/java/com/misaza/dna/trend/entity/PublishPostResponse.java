/*
 * Holds the id the server returns after a post is published or edited.
 */
package com.misaza.dna.trend.entity;

import java.io.Serializable;

/**
 * Result of publishing or editing a post.
 */
public class PublishPostResponse implements Serializable {
    /**
     * Kept as a String and null until set.
     */
    private String postId;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

}
