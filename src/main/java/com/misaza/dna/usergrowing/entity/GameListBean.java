/*
 * Pairs a game id with the label shown on its tab.
 */
package com.misaza.dna.usergrowing.entity;

/**
 * A game tab of the official shop.
 */
public class GameListBean {
    /**
     * An int, so it is 0 when the JSON leaves it out.
     */
    private int gameId;
    private String name;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
