/*
 * Wraps the list of OpenScreenAdBean entries returned by getOpenScreen; the list is null when it
 * is absent.
 */
package com.misaza.dna.userlogin.entity;

import java.util.List;

public class ScreenResponse {

    private List<OpenScreenAdBean> openScreenAd;

    public List<OpenScreenAdBean> getOpenScreenAd() {
        return openScreenAd;
    }

    public void setOpenScreenAd(List<OpenScreenAdBean> openScreenAd) {
        this.openScreenAd = openScreenAd;
    }

}
