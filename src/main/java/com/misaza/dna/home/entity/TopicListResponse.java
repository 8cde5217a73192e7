/*
 * Combines a topic head, a page of post beans and a paging flag in one response.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a topic's posts, with the topic's head on every page.
 */
public class TopicListResponse implements Serializable {
    /**
     * A public Integer that can be read directly or through the getter; it is null when unset, so
     * check it before unboxing.
     */
    public Integer hasNext;
    private TopicBean topic;
    private List<PostListBean> postList;

    public Integer getHasNext() {
        return hasNext;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    public List<PostListBean> getPostList() {
        return postList;
    }

    public void setPostList(List<PostListBean> postList) {
        this.postList = postList;
    }
}
