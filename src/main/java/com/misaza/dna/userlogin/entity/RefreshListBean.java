/*
 * Holds one entry of RecommendConfig's refresh list. gameId and refreshHour are ints that default
 * to 0, while postId is a string that stays null when not set. The class does no validation.
 */
package com.misaza.dna.userlogin.entity;

import java.io.Serializable;

public class RefreshListBean implements Serializable {


    private int gameId;
    private String postId;
    private int refreshHour;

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

    public int getRefreshHour() {
        return refreshHour;
    }

    public void setRefreshHour(int refreshHour) {
        this.refreshHour = refreshHour;
    }
}
