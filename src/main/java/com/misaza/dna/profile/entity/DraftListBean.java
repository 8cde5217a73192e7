/*
 * Serializable record of one saved draft post, grouping title, plain text, HTML body, cover, image
 * content as a CommentBean, video as a PublishVideoBean, a list of content parts, post type, game
 * id and audit state. Each accessor reads or writes one field with no checks, so unset object
 * fields stay null and int fields stay 0.
 */
package com.misaza.dna.profile.entity;

import com.misaza.dna.home.entity.CommentBean;
import com.misaza.librarycommon.common.entity.PublishVideoBean;

import java.io.Serializable;
import java.util.List;

public class DraftListBean implements Serializable {

    /**
     * Public with a getter but no setter, so it changes only by direct field access; it defaults
     * to 0.
     */
    public int auditStatus;
    private String editTime;
    /**
     * Public, and reached through getVideoContent and setVideoContent rather than accessors named
     * after the field.
     */
    public PublishVideoBean postContentVideo;
    private String id;
    /**
     * Image content reuses the CommentBean type from the home entity package.
     */
    private CommentBean postContentImg;
    private String postContentText;
    /**
     * List of PostContentVosBean parts; the setter stores the list reference as passed.
     */
    private List<PostContentVosBean> postContentVos;
    private String postCover;
    private String postH5Content;
    private String postTitle;
    private int postType;
    private String replaceContentStr;
    private String userId;
    /**
     * Public yet also covered by getGameId and setGameId; both paths touch the same field.
     */
    public int gameId;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getEditTime() {
        return editTime;
    }

    public int getGameId() {
        return gameId;
    }

    public String getId() {
        return id;
    }

    public CommentBean getPostContentImg() {
        return postContentImg;
    }

    public String getPostContentText() {
        return postContentText;
    }

    public List<PostContentVosBean> getPostContentVos() {
        return postContentVos;
    }

    public String getPostCover() {
        return postCover;
    }

    public String getPostH5Content() {
        return postH5Content;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public int getPostType() {
        return postType;
    }

    public String getReplaceContentStr() {
        return replaceContentStr;
    }

    public String getUserId() {
        return userId;
    }

    public PublishVideoBean getVideoContent() {
        return postContentVideo;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPostContentImg(CommentBean postContentImg) {
        this.postContentImg = postContentImg;
    }

    public void setPostContentText(String postContentText) {
        this.postContentText = postContentText;
    }

    public void setPostContentVos(List<PostContentVosBean> postContentVos) {
        this.postContentVos = postContentVos;
    }

    public void setPostCover(String postCover) {
        this.postCover = postCover;
    }

    public void setPostH5Content(String postH5Content) {
        this.postH5Content = postH5Content;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public void setReplaceContentStr(String replaceContentStr) {
        this.replaceContentStr = replaceContentStr;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoContent(PublishVideoBean postContentVideo) {
        this.postContentVideo = postContentVideo;
    }
}
