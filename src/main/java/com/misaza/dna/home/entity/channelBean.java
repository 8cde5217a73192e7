/*
 * Wraps one list of GameConfigResponse entries; the getter returns the stored list itself, or null
 * when setUserGameList was never called.
 */
package com.misaza.dna.home.entity;

import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;

import java.util.List;

public class channelBean {

    private List<GameConfigResponse> userGameList;

    public List<GameConfigResponse> getUserGameList() {
        return userGameList;
    }

    public void setUserGameList(List<GameConfigResponse> userGameList) {
        this.userGameList = userGameList;
    }



}
