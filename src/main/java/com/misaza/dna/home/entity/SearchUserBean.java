/*
 * Holds a page of search-result users with a boolean paging flag; the list is stored as given.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of user search results.
 */
public class SearchUserBean implements Serializable {
    /**
     * A primitive boolean, so a missing value reads as false and paging stops.
     */
    private boolean hasNext;
    private List<UserListBean> userList;

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

}
