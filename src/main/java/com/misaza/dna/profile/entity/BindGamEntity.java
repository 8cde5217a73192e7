/*
 * Wraps a list of BindGameBean as gameList; the getter returns the stored reference, which is null
 * until set.
 */
package com.misaza.dna.profile.entity;

import java.util.List;

public class BindGamEntity {
    private List<BindGameBean> gameList;


    public List<BindGameBean> getGameList() {
        return gameList;
    }

    public void setGameList(List<BindGameBean> gameList) {
        this.gameList = gameList;
    }
}
