/*
 * Pairs a topic id with its name for a ranked post; it is a distinct type from TopicsBean and
 * TopicEntity despite having the same fields.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * A topic of a ranked post.
 */
public class TopicsEntity implements Serializable {
    private int topicId;
    private String topicName;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

}
