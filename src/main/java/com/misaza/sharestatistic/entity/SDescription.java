/*
 * Bundles a share's text and thumbnail into one mutable holder. The no-argument constructor leaves
 * all three fields null for the setters, while the three-argument one fills them at once.
 */
package com.misaza.sharestatistic.entity;

import com.misaza.sharestatistic.entity.SImage;

/**
 * Title, thumb and description of a share.
 */
public class SDescription {

	private String title;

	/**
	 * The SImage is kept by reference; this class never reads or copies it.
	 */
	private SImage thumbImage;

	private String description;

	public SDescription() {
	}

	public SDescription(String title, SImage thumbImage, String description) {
		this.title = title;
		this.thumbImage = thumbImage;
		this.description = description;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public SImage getThumbImage() {
		return thumbImage;
	}

	public void setThumbImage(SImage thumbImage) {
		this.thumbImage = thumbImage;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
