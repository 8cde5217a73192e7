/*
 * Carries one comment (postComment), its list of replies, a paging flag and the forum, game and
 * post type ids, with plain accessors for each.
 */
package com.misaza.dna.home.entity;

import java.util.List;

public class ReplyListResponse {

    /**
     * gameForumId, gameId, hasNext and postType are public, so they can be assigned without the
     * setters.
     */
    public int gameForumId;
    public int gameId;
    /**
     * Boxed Integer, null when absent, unlike the int ids beside it that default to 0.
     */
    public Integer hasNext;
    private PostCommentBean postComment;
    public int postType;

    public List<ReplyVosBean> getReplys() {
        return replys;
    }

    public void setReplys(List<ReplyVosBean> replys) {
        this.replys = replys;
    }

    /**
     * Declared after its accessors; returned as the same list reference that was set.
     */
    private List<ReplyVosBean> replys;


    public int getGameForumId() {
        return gameForumId;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public Integer getHasNext() {
        return hasNext;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public PostCommentBean getPostComment() {
        return postComment;
    }

    public void setPostComment(PostCommentBean postComment) {
        this.postComment = postComment;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }


}
