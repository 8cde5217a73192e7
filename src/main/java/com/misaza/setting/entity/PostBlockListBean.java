/*
 * Holds one shielded post's display data as a plain mutable bean. Each setter stores the value as
 * given and each getter returns it, with no checks or copies. Unset strings and objects stay null,
 * and postType stays 0.
 */
package com.misaza.setting.entity;

import com.misaza.librarycommon.common.entity.CommentContentBean;
import com.misaza.librarycommon.common.entity.PublishVideoBean;

/**
 * One post I shielded.
 */
public class PostBlockListBean {

	private String postId;

	private String postTitle;

	private String postContent;

	/**
	 * Kept as a raw int that nothing here maps to a kind of post; 0 is also what an unset value
	 * reads as.
	 */
	private int postType;

	private String createTime;

	private String userName;

	private String userHeadUrl;

	/**
	 * This and videoContent are objects from the common library, and the bean only keeps the
	 * references the caller sets.
	 */
	private CommentContentBean postContentImg;

	private PublishVideoBean videoContent;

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

	public String getPostContent() {
		return postContent;
	}

	public void setPostContent(String postContent) {
		this.postContent = postContent;
	}

	public int getPostType() {
		return postType;
	}

	public void setPostType(int postType) {
		this.postType = postType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserHeadUrl() {
		return userHeadUrl;
	}

	public void setUserHeadUrl(String userHeadUrl) {
		this.userHeadUrl = userHeadUrl;
	}

	public CommentContentBean getPostContentImg() {
		return postContentImg;
	}

	public void setPostContentImg(CommentContentBean postContentImg) {
		this.postContentImg = postContentImg;
	}

	public PublishVideoBean getVideoContent() {
		return videoContent;
	}

	public void setVideoContent(PublishVideoBean videoContent) {
		this.videoContent = videoContent;
	}

}
