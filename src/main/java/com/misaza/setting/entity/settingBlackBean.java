/*
 * Wraps one BlackListBean list, which is null until setBlackList runs; the accessors pass the same
 * reference through.
 */
package com.misaza.setting.entity;

import java.util.List;

public class settingBlackBean {


    private List<BlackListBean> blackList;

    public List<BlackListBean> getBlackList() {
        return blackList;
    }

    public void setBlackList(List<BlackListBean> blackList) {
        this.blackList = blackList;
    }
}
