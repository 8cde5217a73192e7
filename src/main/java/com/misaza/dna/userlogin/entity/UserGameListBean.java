/*
 * Serializable pair of a game's id and its name.
 */
package com.misaza.dna.userlogin.entity;

import java.io.Serializable;

/**
 * A game the user follows.
 */
public class UserGameListBean implements Serializable {
    /**
     * 0 when the id is missing from the JSON.
     */
    private int gameId;
    private String gameName;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
}
