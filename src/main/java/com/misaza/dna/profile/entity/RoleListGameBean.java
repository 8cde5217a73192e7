/*
 * Holds the list of bound roles shown for one game.
 */
package com.misaza.dna.profile.entity;

import java.util.List;

/**
 * The bound roles of one game (role/list).
 */
public class RoleListGameBean {
    /**
     * Null when never set, so callers check before iterating.
     */
    private List<RoleListVoBean> showVoList;

    public List<RoleListVoBean> getShowVoList() {
        return showVoList;
    }

    public void setShowVoList(List<RoleListVoBean> showVoList) {
        this.showVoList = showVoList;
    }
}
