/*
 * Holds one chosen forum section and topic: section and game ids, the topic id and name, a
 * recommend flag, and two forum list beans. The fields are public and also have getters and
 * setters, so both paths read and write the same values.
 */
package com.misaza.dna.trend.entity;

import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;

public class BlockToBean {
    public int gameForumId;
    /**
     * The topic id is a String here, while GameTopicResponse stores it as an int.
     */
    public String topicId;
    public String topicName;
    public int gameId;
    public boolean isRecommendTopic;
    public GameForumListBean entity;
    public GameForumPictureListBean entity1;

    public int getGameForumId() {
        return gameForumId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    /**
     * Returns topicName unchanged, without the "#" prefix that GameTopicResponse.getTopicNameStr
     * adds.
     */
    public String getTopicNameStr() {

        return topicName;
    }
    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public boolean isRecommendTopic() {
        return isRecommendTopic;
    }

    public void setRecommendTopic(boolean recommendTopic) {
        isRecommendTopic = recommendTopic;
    }

    public GameForumListBean getEntity() {
        return entity;
    }

    public void setEntity(GameForumListBean entity) {
        this.entity = entity;
    }

    public GameForumPictureListBean getEntity1() {
        return entity1;
    }

    public void setEntity1(GameForumPictureListBean entity1) {
        this.entity1 = entity1;
    }
}
