/*
 * Plain data holder for one browsed post, with the post's identity and content preview and its
 * author's display data. Every field has a matching getter and setter, and nothing is validated or
 * converted.
 */
package com.misaza.dna.profile.entity;

import com.misaza.dna.home.entity.PostCoverVoBean;
import com.misaza.librarycommon.common.entity.VideoContentBean;

/**
 * One browsed post (forum/historyView).
 */
public class HistoryViewBean {
    /**
     * The id is kept as text and passed on as a String, not as a number.
     */
    private String postId;
    private String postTitle;
    /**
     * The post type is a raw int code; this class gives it no meaning and does not check its
     * range.
     */
    private int postType;
    private String postContentText;
    /**
     * The cover image and the video are separate references, and each stays null unless set, so
     * readers must check before use.
     */
    private PostCoverVoBean postContentImg;
    private VideoContentBean videoContent;
    /**
     * The avatar is kept only as a URL string; loading it is left to the caller.
     */
    private String userHeadUrl;
    private String userName;
    /**
     * The creation time stays as the server's text and is not parsed here.
     */
    private String createTime;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public String getPostContentText() {
        return postContentText;
    }

    public void setPostContentText(String postContentText) {
        this.postContentText = postContentText;
    }

    public PostCoverVoBean getPostContentImg() {
        return postContentImg;
    }

    public void setPostContentImg(PostCoverVoBean postContentImg) {
        this.postContentImg = postContentImg;
    }

    public VideoContentBean getVideoContent() {
        return videoContent;
    }

    public void setVideoContent(VideoContentBean videoContent) {
        this.videoContent = videoContent;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
