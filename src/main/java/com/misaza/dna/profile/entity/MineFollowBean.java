/*
 * Wraps a list of MineFollowInfoBean entries; getFollowInfo returns the stored list, which is null
 * until setFollowInfo runs.
 */
package com.misaza.dna.profile.entity;

import java.util.List;

public class MineFollowBean   {
    private List<MineFollowInfoBean> followInfo;

    public List<MineFollowInfoBean> getFollowInfo() {
        return followInfo;
    }

    public void setFollowInfo(List<MineFollowInfoBean> followInfo) {
        this.followInfo = followInfo;
    }
}
