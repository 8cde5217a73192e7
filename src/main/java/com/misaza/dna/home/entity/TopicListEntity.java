/*
 * Holds a search-result topic with its id, name, description and icon, the same fields as
 * TopicBean without the background.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * A topic in the search results.
 */
public class TopicListEntity implements Serializable {
    private int topicId;
    private String topicName;
    /**
     * The description and icon are plain strings that stay null when they are not set.
     */
    private String topicDesc;
    private String topicIconUrl;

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

    public String getTopicDesc() {
        return topicDesc;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    public String getTopicIconUrl() {
        return topicIconUrl;
    }

    public void setTopicIconUrl(String topicIconUrl) {
        this.topicIconUrl = topicIconUrl;
    }

}
