/*
 * Holds one topic as the server describes it: its section, game, id, name, description and icon
 * URL. The only derived value is the display name with a "#" prefix.
 */
package com.misaza.dna.trend.entity;

public class GameTopicResponse {
    private int gameForumId;//板块ID
    private int gameId;//游戏ID
    private String topicDesc;//话题描述
    private String topicIconUrl;//话题icon
    private int topicId;//话题ID
    private String topicName;//话题名称


    public int getGameForumId() {
        return gameForumId;
    }

    public int getGameId() {
        return gameId;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public String getTopicIconUrl() {
        return topicIconUrl;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    /**
     * Adds "#" in front of the name, so "abc" becomes "#abc". String concatenation turns a null
     * name into "#null".
     */
    public String getTopicNameStr() {
        return "#"+topicName;
    }



    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    public void setTopicIconUrl(String topicIconUrl) {
        this.topicIconUrl = topicIconUrl;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

}
