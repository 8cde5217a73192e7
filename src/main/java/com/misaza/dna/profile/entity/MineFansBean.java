/*
 * Wraps a list of FansInfoBean entries, returned as stored and null until setFansInfo runs.
 */
package com.misaza.dna.profile.entity;

import java.util.List;

public class MineFansBean {
    private List<FansInfoBean> fansInfo;

    public List<FansInfoBean> getFansInfo() {
        return fansInfo;
    }

    public void setFansInfo(List<FansInfoBean> fansInfo) {
        this.fansInfo = fansInfo;
    }
}
