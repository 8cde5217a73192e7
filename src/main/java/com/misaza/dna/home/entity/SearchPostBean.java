/*
 * Holds a page of post beans with a boolean paging flag, while the forum and topic page responses
 * use Integer flags.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of post search results.
 */
public class SearchPostBean implements Serializable {
    /**
     * A primitive boolean, so a missing value reads as false, meaning no further page.
     */
    private boolean hasNext;
    private List<PostListBean> postList;

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public List<PostListBean> getPostList() {
        return postList;
    }

    public void setPostList(List<PostListBean> postList) {
        this.postList = postList;
    }

}
