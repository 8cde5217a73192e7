/*
 * Wraps one list of GainVoListBean entries; the list stays null until setGainList stores one.
 */
package com.misaza.dna.home.entity;

import java.util.List;

public class AppSignInRewordBean {
    private List<GainVoListBean> gainList;

    public List<GainVoListBean> getGainList() {
        return gainList;
    }

    public void setGainList(List<GainVoListBean> gainList) {
        this.gainList = gainList;
    }
}
