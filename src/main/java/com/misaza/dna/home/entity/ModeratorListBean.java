/*
 * Serializable group of users under one moderatorName, with an int sort value and a list of
 * UserInfoVosBean entries.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

public class ModeratorListBean implements Serializable {
    private String moderatorName;
    /**
     * sort is only stored; this class never orders anything by it, so any ordering is up to the
     * caller.
     */
    private int sort;
    private List<UserInfoVosBean> userInfoVos;

    public String getModeratorName() {
        return moderatorName;
    }

    public int getSort() {
        return sort;
    }

    public List<UserInfoVosBean> getUserInfoVos() {
        return userInfoVos;
    }

    public void setModeratorName(String moderatorName) {
        this.moderatorName = moderatorName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUserInfoVos(List<UserInfoVosBean> userInfoVos) {
        this.userInfoVos = userInfoVos;
    }


}
