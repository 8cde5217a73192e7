/*
 * Plain data holder for one of the user's own comments. It carries type and status codes, a
 * display time, the other user's id and name, and two JSON text fields.
 */
package com.misaza.dna.profile.entity;

/**
 * One of my comments (user/notice/mine); noticeInfo and noticeNewTitle are JSON strings.
 */
public class NoticeVosBean {
    /**
     * Raw int code with no meaning given here; reads 0 when never set.
     */
    private int detailType;
    /**
     * Kept as unparsed text; callers parse it, and a null or malformed value only fails at that
     * point.
     */
    private String noticeInfo;
    private String noticeNewTitle;
    /**
     * Raw int status code, passed through unchecked.
     */
    private int postStatus;
    /**
     * Display text as received; not parsed into a time.
     */
    private String showTime;
    private String userId;
    private String userName;

    public int getDetailType() {
        return detailType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public String getNoticeInfo() {
        return noticeInfo;
    }

    public void setNoticeInfo(String noticeInfo) {
        this.noticeInfo = noticeInfo;
    }

    public String getNoticeNewTitle() {
        return noticeNewTitle;
    }

    public void setNoticeNewTitle(String noticeNewTitle) {
        this.noticeNewTitle = noticeNewTitle;
    }

    public int getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(int postStatus) {
        this.postStatus = postStatus;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
