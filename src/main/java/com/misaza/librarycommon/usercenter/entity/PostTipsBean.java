/*
 * Holds the text of one post-editor tip; content stays null until set.
 */
package com.misaza.librarycommon.usercenter.entity;

/**
 * One tip shown in the post editor.
 */
public class PostTipsBean {

	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
