/*
 * Response holder combining a DiscussBean, a list of GameForumListBean entries, a list of
 * PostListBean entries and a hasNext value; the class does not implement Serializable.
 */
package com.misaza.dna.home.entity;

import java.util.List;

public class HomeOffWaterResponse {
    /**
     * 游离于游戏之外的话题
     */
    private DiscussBean discuss;
    /**
     * 关注版块
     */
    private List<GameForumListBean> gameForumList;
    /**
     * hasNext is a public boxed Integer, so it may be null. Assigning it to an int unboxes it,
     * which throws NullPointerException when it is null.
     */
    public Integer hasNext;
    private List<PostListBean> postList;

    public DiscussBean getDiscuss() {
        return discuss;
    }

    public List<GameForumListBean> getGameForumList() {
        return gameForumList;
    }

    public Integer getHasNext() {
        return hasNext;
    }

    public List<PostListBean> getPostList() {
        return postList;
    }

    public void setDiscuss(DiscussBean discuss) {
        this.discuss = discuss;
    }

    public void setGameForumList(List<GameForumListBean> gameForumList) {
        this.gameForumList = gameForumList;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public void setPostList(List<PostListBean> postList) {
        this.postList = postList;
    }
}
