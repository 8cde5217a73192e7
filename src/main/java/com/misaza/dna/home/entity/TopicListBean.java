/*
 * Serializable description of one topic: forum and game ids, topic id, name, description and icon
 * URL, each read and written through plain accessors with no checks.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

public class TopicListBean implements Serializable {

    /**
     * The three ids are primitive ints, so they read 0 until set and cannot be null.
     */
    private int gameForumId;
    private int gameId;
    /**
     * The String fields stay null until set and are returned as stored.
     */
    private String topicDesc;
    private String topicIconUrl;
    private int topicId;
    private String topicName;

    public int getGameForumId() {
        return gameForumId;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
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
