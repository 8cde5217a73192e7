/*
 * Serializable holder of a cover url and its pixel size, with plain accessors and no logic.
 */
package com.misaza.librarycommon.common.entity;

import java.io.Serializable;

/**
 * Video cover of a post.
 */
public class VideoContentBean implements Serializable {

	private String coverUrl;

	/**
	 * Width and height default to 0 when unset, so code that computes an aspect ratio from them
	 * has to guard against dividing by zero.
	 */
	private int coverWidth;

	private int coverHeight;

	public String getCoverUrl() {
		return coverUrl;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public int getCoverWidth() {
		return coverWidth;
	}

	public void setCoverWidth(int coverWidth) {
		this.coverWidth = coverWidth;
	}

	public int getCoverHeight() {
		return coverHeight;
	}

	public void setCoverHeight(int coverHeight) {
		this.coverHeight = coverHeight;
	}

}
