/*
 * Holds a page of search-result topics with a boolean paging flag; the list is stored as given.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of topic search results.
 */
public class SearchTopicBean implements Serializable {
    /**
     * A primitive boolean, so a missing value reads as false and paging stops.
     */
    private boolean hasNext;
    private List<TopicListEntity> topicList;

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public List<TopicListEntity> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicListEntity> topicList) {
        this.topicList = topicList;
    }

}
