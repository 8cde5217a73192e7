/*
 * Mutable data holder for one post as shown in the post management and share panel. It holds the
 * game and post ids, moderation and display flags, share data, menu items, topics and the page it
 * was opened from. It has no logic of its own; each field has a plain getter and setter.
 * PostManagerDialog reads the game id, post id and share bean when sharing. Boolean fields named
 * isX have getters named isX() and setters named setX(), so setElite writes isElite.
 */
package com.misaza.dna.common.postmanager.entity;

import com.misaza.dna.home.entity.TopicsBean;

import java.util.List;

public class PostManagerEntity {
    private int gameId;
    /**
     * A long, unlike the int game and forum ids; the dialog appends it to the share URL.
     */
    private long postId;
    private boolean isMine;
    private boolean isHide;
    private int checkStatus;
    private int postType;
    private boolean isLock;
    private boolean isElite;
    private boolean isForceRecommend;

    //是否只允许吧务操作
    private boolean isOnlyManage;
    //是否是官方贴
    private boolean isOfficial;
    //是否是仅分享
    private boolean isOnlyShare;
    /**
     * May be null; PostManagerDialog then returns from share before building anything and keeps
     * its default layout in onCreate.
     */
    private PostShareBean shareBean;
    /**
     * Kept by reference exactly as passed to setList and returned as is by getList, so later
     * changes to the caller's list show through here.
     */
    private List<PostManagerBean> list;
    private List<TopicsBean> topics;

    /**
     * This and the three fields below record where the panel was opened from; this class passes
     * them through without reading them.
     */
    private String fromPage;
    private int postDetailType;
    private int postPageType;
    private int gameForumId;

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getFromPage() {
        return fromPage;
    }

    public int getGameForumId() {
        return gameForumId;
    }

    public int getGameId() {
        return gameId;
    }

    public List<PostManagerBean> getList() {
        return list;
    }

    public int getPostDetailType() {
        return postDetailType;
    }

    public long getPostId() {
        return postId;
    }

    public int getPostPageType() {
        return postPageType;
    }

    public int getPostType() {
        return postType;
    }

    public PostShareBean getShareBean() {
        return shareBean;
    }

    public List<TopicsBean> getTopics() {
        return topics;
    }

    public boolean isElite() {
        return isElite;
    }

    public boolean isForceRecommend() {
        return isForceRecommend;
    }

    public boolean isHide() {
        return isHide;
    }

    public boolean isLock() {
        return isLock;
    }

    public boolean isMine() {
        return isMine;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public boolean isOnlyManage() {
        return isOnlyManage;
    }

    public boolean isOnlyShare() {
        return isOnlyShare;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setElite(boolean elite) {
        isElite = elite;
    }

    public void setForceRecommend(boolean forceRecommend) {
        isForceRecommend = forceRecommend;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setList(List<PostManagerBean> list) {
        this.list = list;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public void setOnlyManage(boolean onlyManage) {
        isOnlyManage = onlyManage;
    }

    public void setOnlyShare(boolean onlyShare) {
        isOnlyShare = onlyShare;
    }

    public void setPostDetailType(int postDetailType) {
        this.postDetailType = postDetailType;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setPostPageType(int postPageType) {
        this.postPageType = postPageType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public void setShareBean(PostShareBean shareBean) {
        this.shareBean = shareBean;
    }

    public void setTopics(List<TopicsBean> topics) {
        this.topics = topics;
    }
}
