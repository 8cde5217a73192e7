/*
 * Serializable holder for an ImBlockListBean list and an int hasNext. Both fields are public and
 * are also exposed through getters and setters that store and return them unchanged.
 */
package com.misaza.setting.entity;

import java.io.Serializable;
import java.util.List;

public class settingMsgShiledBean implements Serializable {

    public int hasNext;
    public List<ImBlockListBean> imBlockList;

    public int getHasNext() {
        return hasNext;
    }

    public List<ImBlockListBean> getImBlockList() {
        return imBlockList;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public void setImBlockList(List<ImBlockListBean> imBlockList) {
        this.imBlockList = imBlockList;
    }
}
