/*
 * Carries the result of choosing a section and topic: a result code, the topic text and id,
 * section and game ids, two forum list beans, and whether the choice started from a post. Every
 * field is set separately and nothing is checked. Until set, each field stays at its default of 0,
 * false or null.
 */
package com.misaza.dna.trend.entity;

import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;

public class SelectBlockAndTopicBean {
    private int resultCode;
    private String topic;
    /**
     * A String, as in BlockToBean. Copying from GameTopicResponse, whose topic id is an int, needs
     * a conversion.
     */
    private String topicId;
    private int gameForumId;
    private int gameId;
    /**
     * gameEntity and gameEntity1 hold the same two bean types that BlockToBean keeps as entity and
     * entity1.
     */
    private GameForumListBean gameEntity;
    private GameForumPictureListBean gameEntity1;
    /**
     * Defaults to false until setPushFromPost is called.
     */
    private boolean pushFromPost;

    public boolean isPushFromPost() {
        return pushFromPost;
    }

    public void setPushFromPost(boolean pushFromPost) {
        this.pushFromPost = pushFromPost;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getTopic() {
        return topic;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getGameForumId() {
        return gameForumId;
    }

    public int getGameId() {
        return gameId;
    }

    public GameForumListBean getGameEntity() {
        return gameEntity;
    }

    public GameForumPictureListBean getGameEntity1() {
        return gameEntity1;
    }



    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameEntity(GameForumListBean gameEntity) {
        this.gameEntity = gameEntity;
    }

    public void setGameEntity1(GameForumPictureListBean gameEntity1) {
        this.gameEntity1 = gameEntity1;
    }
}
