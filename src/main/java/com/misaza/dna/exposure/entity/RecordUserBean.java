/*
 * Mutable serializable holder for nine fields, with equals and hashCode both built from all nine
 * so that two beans with the same values compare and hash as equal.
 */
package com.misaza.dna.exposure.entity;

import java.io.Serializable;
import java.util.Objects;

public class RecordUserBean implements Serializable {
    private String userId;
    private Integer action;
    private String recobase;
    private Integer gameId;
    private Integer listtype;
    private String topicIds;
    private Integer forumId;
    private Integer sortId;
    /**
     * A primitive long, so an unset postId reads as 0, while the Integer and String fields stay
     * null until set.
     */
    private long postId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance is never
        // equal to a plain RecordUserBean, even when all fields match.
        if (o == null || getClass() != o.getClass()) return false;
        RecordUserBean that = (RecordUserBean) o;
        // Objects.equals treats two nulls as equal, so beans whose optional fields are both unset
        // still compare equal on those fields.
        return postId == that.postId &&
                Objects.equals(userId, that.userId) &&
                Objects.equals(action, that.action) &&
                Objects.equals(recobase, that.recobase) &&
                Objects.equals(gameId, that.gameId) &&
                Objects.equals(listtype, that.listtype) &&
                Objects.equals(topicIds, that.topicIds) &&
                Objects.equals(forumId, that.forumId) &&
                Objects.equals(sortId, that.sortId);
    }

    public Integer getAction() {
        return action;
    }

    public Integer getForumId() {
        return forumId;
    }

    public Integer getGameId() {
        return gameId;
    }

    public Integer getListtype() {
        return listtype;
    }

    public long getPostId() {
        return postId;
    }

    public String getRecobase() {
        return recobase;
    }

    public Integer getSortId() {
        return sortId;
    }

    public String getTopicIds() {
        return topicIds;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal beans get equal hashes;
        // changing any field after the bean is stored in a HashSet or used as a HashMap key
        // changes its hash and the collection can no longer find it.
        return Objects.hash(userId, postId, action, recobase, gameId, listtype, topicIds, forumId, sortId);
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public void setForumId(Integer forumId) {
        this.forumId = forumId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public void setListtype(Integer listtype) {
        this.listtype = listtype;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setRecobase(String recobase) {
        this.recobase = recobase;
    }

    public void setSortId(Integer sortId) {
        this.sortId = sortId;
    }

    public void setTopicIds(String topicIds) {
        this.topicIds = topicIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
