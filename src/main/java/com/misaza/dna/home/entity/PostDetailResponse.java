/*
 * Bundles one post's detail (a PostDetailBean) with the viewer's flags on it, a paging flag and
 * two comment lists, and each accessor stores or returns its value unchanged. Unlike
 * PostDetailBean, this class is not Serializable.
 */
package com.misaza.dna.home.entity;

import java.util.List;

public class PostDetailResponse {


    private PostDetailBean postDetail;

    /**
     * Boxed, so null when absent; the int flags below read 0 instead.
     */
    private Integer hasNext;
    private int isCollect;
    private int isFollow;
    /**
     * The accessors drop the is-prefix for this boolean: isHotCount() reads it and
     * setHotCount(boolean) writes it.
     */
    private boolean isHotCount;
    private int isLike;
    /**
     * Both comment lists share the element type but are stored separately; setting one never
     * changes the other.
     */
    private List<PostCommentListBean> comment;
    private List<PostCommentListBean> newHotCommentList;

    public PostDetailBean getPostDetail() {
        return postDetail;
    }

    public void setPostDetail(PostDetailBean postDetail) {
        this.postDetail = postDetail;
    }

    public Integer getHasNext() {
        return hasNext;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public List<PostCommentListBean> getComment() {
        return comment;
    }

    public void setComment(List<PostCommentListBean> comment) {
        this.comment = comment;
    }

    public List<PostCommentListBean> getNewHotCommentList() {
        return newHotCommentList;
    }

    public void setNewHotCommentList(List<PostCommentListBean> newHotCommentList) {
        this.newHotCommentList = newHotCommentList;
    }

    public boolean isHotCount() {
        return isHotCount;
    }

    public void setHotCount(boolean hotCount) {
        isHotCount = hotCount;
    }

}
