/*
 * Pairs a list of comment tips with a list of post tips. The getters return the stored lists
 * themselves, or null when none was set.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.util.List;

public class TipsBean {

    private List<CommentTipsBean> commentTips;
    private List<PostTipsBean> postTips;

    public List<CommentTipsBean> getCommentTips() {
        return commentTips;
    }

    public void setCommentTips(List<CommentTipsBean> commentTips) {
        this.commentTips = commentTips;
    }

    public List<PostTipsBean> getPostTips() {
        return postTips;
    }

    public void setPostTips(List<PostTipsBean> postTips) {
        this.postTips = postTips;
    }
}
