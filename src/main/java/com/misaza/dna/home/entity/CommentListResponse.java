/*
 * Wraps one page of comment beans together with a flag that says whether another page follows.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a post's comments.
 */
public class CommentListResponse implements Serializable {
    /**
     * An int rather than a boolean, so callers compare it with a number; it reads 0 when never
     * set.
     */
    private int hasNext;
    private List<PostCommentListBean> postCommentList;

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public List<PostCommentListBean> getPostCommentList() {
        return postCommentList;
    }

    public void setPostCommentList(List<PostCommentListBean> postCommentList) {
        this.postCommentList = postCommentList;
    }

}
