/*
 * Serializable holder for a PostBlockListBean list and an int hasNext. hasNext is public, while
 * the list is private and reachable only through its getter and setter.
 */
package com.misaza.setting.entity;

import java.io.Serializable;
import java.util.List;

public class settingPostShiledBean implements Serializable {

    public int hasNext;
    private List<PostBlockListBean> postBlockList;

    public int getHasNext() {
        return hasNext;
    }

    public List<PostBlockListBean> getPostBlockList() {
        return postBlockList;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public void setPostBlockList(List<PostBlockListBean> postBlockList) {
        this.postBlockList = postBlockList;
    }
}
