/*
 * Parcelable emoji group whose setters store values and lists unchanged. writeToParcel and the
 * Parcel constructor move the fields in the same order: three strings, the size int, the string
 * list, then the typed detail list.
 */
package com.misaza.librarycommon.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One emoji group as the config gives it: title (also the sprite file name), sprite sheet url, tab
 * icon, size (1 small, else big) and the emoji names in sheet order; emojiDetailList is built from
 * the names on the device.
 */
public class EmojiConfigBean implements Parcelable {

	private String title;

	private String url;

	private String icon;

	private int size;

	private List<String> content;

	private List<EmojiDetailBean> emojiDetailList;

	public EmojiConfigBean() {
	}

	protected EmojiConfigBean(Parcel in) {
		this.title = in.readString();
		this.url = in.readString();
		this.icon = in.readString();
		this.size = in.readInt();
		// createStringArrayList reads what writeStringList wrote and returns null when the written
		// list was null, so an unset list stays null after a round trip.
		this.content = in.createStringArrayList();
		// Each detail is rebuilt through EmojiDetailBean.CREATOR, so that class's own write and
		// read order must also stay matched.
		this.emojiDetailList = in.createTypedArrayList(EmojiDetailBean.CREATOR);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public List<String> getContent() {
		return content;
	}

	public void setContent(List<String> content) {
		this.content = content;
	}

	public List<EmojiDetailBean> getEmojiDetailList() {
		return emojiDetailList;
	}

	public void setEmojiDetailList(List<EmojiDetailBean> emojiDetailList) {
		this.emojiDetailList = emojiDetailList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.title);
		dest.writeString(this.url);
		dest.writeString(this.icon);
		dest.writeInt(this.size);
		dest.writeStringList(this.content);
		// Writes the count and then each element through its own writeToParcel; a null list is
		// written as a marker and read back as null.
		dest.writeTypedList(this.emojiDetailList);
	}

	public static final Parcelable.Creator<EmojiConfigBean> CREATOR = new Parcelable.Creator<EmojiConfigBean>() {
		@Override
		public EmojiConfigBean createFromParcel(Parcel source) {
			return new EmojiConfigBean(source);
		}

		@Override
		public EmojiConfigBean[] newArray(int size) {
			return new EmojiConfigBean[size];
		}
	};
}
