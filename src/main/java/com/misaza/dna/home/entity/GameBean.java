/*
 * Serializable wrapper for one gameNameDesc string. Because the only constructor takes that
 * string, Java supplies no no-argument constructor for this class.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

public class GameBean implements Serializable {

    public GameBean(String gameNameDesc) {
        this.gameNameDesc = gameNameDesc;
    }

    private String gameNameDesc;

    public String getGameNameDesc() {
        return gameNameDesc;
    }

    public void setGameNameDesc(String gameNameDesc) {
        this.gameNameDesc = gameNameDesc;
    }
}
