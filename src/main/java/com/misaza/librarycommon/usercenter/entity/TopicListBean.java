/*
 * One topic entry that links a topic id, name, description and icon URL to a forum id and a game
 * id. Each field has a plain getter and setter with no checks, and since the class is Serializable
 * with only int and String fields, Java serialization can write a whole instance.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.io.Serializable;

public class TopicListBean implements Serializable {


    /**
     * gameForumId : 1
     * gameId : 2
     * topicDesc : 官方话题
     * topicId : 1
     * topicName : 超级话题
     */

    private int gameForumId;
    /**
     * gameForumId and gameId are stored independently, and nothing in this class checks that the
     * forum belongs to the game.
     */
    private int gameId;
    private String topicDesc;
    /**
     * It is not among the sample keys above, so it is null until setTopicIconUrl is called.
     */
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
