/*
 * Carries one row of the message centre as an icon Drawable, a title and an unread count, built
 * either empty and filled through setters or all at once by the three-argument constructor.
 */
package com.misaza.libraryim.information.entity;

import android.graphics.drawable.Drawable;

/**
 * One notice entry of the message centre (likes, replies, help) with its unread count.
 */
public class MessageBean {

	private Drawable drawable;

	private String title;

	/**
	 * Starts at 0 with the empty constructor, and no range is enforced.
	 */
	private int unReadCount;

	public MessageBean() {
	}

	public MessageBean(Drawable drawable, String title, int unReadCount) {
		this.drawable = drawable;
		this.title = title;
		this.unReadCount = unReadCount;
	}

	public Drawable getDrawable() {
		return drawable;
	}

	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getUnReadCount() {
		return unReadCount;
	}

	public void setUnReadCount(int unReadCount) {
		this.unReadCount = unReadCount;
	}

}
