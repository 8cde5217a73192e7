/*
 * Serializable record holding a name, an int type and a list of WhichGame entries.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

public class Duty implements Serializable {
    /**
     * moderName and type are public, so code can change them directly as well as through their
     * setters; gameList is private.
     */
    public String moderName;
    public int type;
    private List<WhichGame> gameList;

    public List<WhichGame> getGameList() {
        return gameList;
    }

    public String getModerName() {
        return moderName;
    }

    public int getType() {
        return type;
    }

    public void setGameList(List<WhichGame> gameList) {
        this.gameList = gameList;
    }

    public void setModerName(String moderName) {
        this.moderName = moderName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
