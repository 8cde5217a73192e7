/*
 * Serializable holder of text, picture, type and url fields with plain accessors; it does no logic
 * of its own, and unset ints default to 0 and unset Strings to null.
 */
package com.misaza.librarycommon.common.entity;

import java.io.Serializable;

/**
 * The post or comment that a notice (like, reply) refers to.
 */
public class NoticeLikeHeroBean implements Serializable {

	private String title;

	private String pic;

	private String content;

	private int contentType;

	private int postType;

	private String postContent;

	private String url;

	/**
	 * The accessors follow the JavaBeans form for a boolean property named abnormal, while the
	 * field itself is named isAbnormal, so code that maps by field name and code that maps by
	 * accessor name see different names.
	 */
	private boolean isAbnormal;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getContentType() {
		return contentType;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	public int getPostType() {
		return postType;
	}

	public void setPostType(int postType) {
		this.postType = postType;
	}

	public String getPostContent() {
		return postContent;
	}

	public void setPostContent(String postContent) {
		this.postContent = postContent;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isAbnormal() {
		return isAbnormal;
	}

	public void setAbnormal(boolean isAbnormal) {
		this.isAbnormal = isAbnormal;
	}

}
