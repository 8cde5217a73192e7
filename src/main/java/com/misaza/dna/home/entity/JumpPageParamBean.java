/*
 * Holds the two target ids for a banner's page; the topic id is an int and the post id is text, so
 * each keeps its own form.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * Arguments for the page a banner opens.
 */
public class JumpPageParamBean implements Serializable {
    private int topicId;
    private String postId;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

}
