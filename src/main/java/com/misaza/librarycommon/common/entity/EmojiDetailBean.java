/*
 * Parcelable value for one sheet cell, set and read through getters and setters. writeToParcel
 * writes the name and then x, y, width and height, and the Parcel constructor reads them back in
 * that order.
 */
package com.misaza.librarycommon.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One emoji of a sprite sheet: its tag name and its cell (x, y, width, height) in the sheet.
 */
public class EmojiDetailBean implements Parcelable {

	private String emojiName;

	/**
	 * All four numbers default to 0, so an unset cell has zero width and height.
	 */
	private int x;

	private int y;

	private int width;

	private int height;

	public EmojiDetailBean() {
	}

	/**
	 * Order must match writeToParcel. All four numbers are ints, so reading them in another order
	 * would silently swap coordinates rather than fail.
	 */
	protected EmojiDetailBean(Parcel in) {
		this.emojiName = in.readString();
		this.x = in.readInt();
		this.y = in.readInt();
		this.width = in.readInt();
		this.height = in.readInt();
	}

	public String getEmojiName() {
		return emojiName;
	}

	public void setEmojiName(String emojiName) {
		this.emojiName = emojiName;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.emojiName);
		dest.writeInt(this.x);
		dest.writeInt(this.y);
		dest.writeInt(this.width);
		dest.writeInt(this.height);
	}

	/**
	 * EmojiConfigBean uses this to rebuild its detail list.
	 */
	public static final Parcelable.Creator<EmojiDetailBean> CREATOR = new Parcelable.Creator<EmojiDetailBean>() {
		@Override
		public EmojiDetailBean createFromParcel(Parcel source) {
			return new EmojiDetailBean(source);
		}

		@Override
		public EmojiDetailBean[] newArray(int size) {
			return new EmojiDetailBean[size];
		}
	};
}
