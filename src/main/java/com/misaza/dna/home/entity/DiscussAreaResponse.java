/*
 * Groups a page of pinned posts and ordinary posts with a paging flag; both lists are stored as
 * given and stay null if never set.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a forum section's posts.
 */
public class DiscussAreaResponse implements Serializable {
    /**
     * A public Integer, so it can be read directly or through the getter, and it is null rather
     * than 0 when unset.
     */
    public Integer hasNext;
    private List<TopListBean> topList;
    private List<PostListBean> postList;

    public Integer getHasNext() {
        return hasNext;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public List<TopListBean> getTopList() {
        return topList;
    }

    public void setTopList(List<TopListBean> topList) {
        this.topList = topList;
    }

    public List<PostListBean> getPostList() {
        return postList;
    }

    public void setPostList(List<PostListBean> postList) {
        this.postList = postList;
    }

}
