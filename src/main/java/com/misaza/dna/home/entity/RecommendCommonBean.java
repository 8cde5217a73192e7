/*
 * Groups a game id, a post id and a Long time value, settable either at construction or through
 * setters.
 */
package com.misaza.dna.home.entity;

public class RecommendCommonBean {
    private Long currentTime;
    private int gameId;
    public String postId;

    /**
     * The parameter order is gameId, postId, currentTime, which differs from the field declaration
     * order.
     */
    public RecommendCommonBean(int gameId, String postId,Long currentTime) {
        this.gameId = gameId;
        this.postId = postId;
        this.currentTime = currentTime;
    }

    public Long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    /**
     * Leaves currentTime and postId null and gameId 0 until the setters are called.
     */
    public RecommendCommonBean() {

    }
}
