/*
 * Parcelable link card whose kind is read from its fields: isPost checks postId and isTopic checks
 * topicId, and nothing stops both from being true at once. writeToParcel and the Parcel
 * constructor walk the same field order (seven strings, then the int, then two flag bytes), and
 * CREATOR rebuilds instances through that constructor.
 */
package com.misaza.librarycommon.common.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A link card in edited content: a post (postId set), a topic (topicId set) or a plain url, with
 * its title, sub title, icon and the author of a linked post.
 */
public class ContentLink implements Parcelable {

	private String title;

	private String subTitle;

	private String url;

	private String iconUrl;

	private String headUrl;

	private String nickName;

	private String postId;

	private int topicId;

	private boolean isCustomTitle;

	private boolean isCardLink;

	private boolean isDelete;

	public ContentLink() {
	}

	/**
	 * Reads must follow writeToParcel exactly; adding a field in one method but not at the same
	 * spot in the other shifts every later value.
	 */
	protected ContentLink(Parcel in) {
		this.title = in.readString();
		this.subTitle = in.readString();
		this.url = in.readString();
		this.iconUrl = in.readString();
		this.headUrl = in.readString();
		this.nickName = in.readString();
		this.postId = in.readString();
		this.topicId = in.readInt();
		// Booleans travel as one byte each, and any nonzero byte reads as true.
		this.isCustomTitle = in.readByte() != 0;
		this.isCardLink = in.readByte() != 0;
	}

	public boolean isPost() {
		// TextUtils.isEmpty is true for a null or zero-length postId, so either one means not a
		// post.
		return !TextUtils.isEmpty(postId);
	}

	public boolean isTopic() {
		// topicId defaults to 0, so a link stays a non-topic until a positive id is set; negative
		// ids also count as no topic.
		return topicId > 0;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getPostId() {
		return postId;
	}

	public void setPostId(String postId) {
		this.postId = postId;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public boolean isCustomTitle() {
		return isCustomTitle;
	}

	public void setCustomTitle(boolean customTitle) {
		this.isCustomTitle = customTitle;
	}

	public boolean isCardLink() {
		return isCardLink;
	}

	public void setCardLink(boolean cardLink) {
		this.isCardLink = cardLink;
	}

	public boolean isDelete() {
		return isDelete;
	}

	@Override
	public int describeContents() {
		// 0 means the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.title);
		dest.writeString(this.subTitle);
		dest.writeString(this.url);
		dest.writeString(this.iconUrl);
		dest.writeString(this.headUrl);
		dest.writeString(this.nickName);
		dest.writeString(this.postId);
		dest.writeInt(this.topicId);
		dest.writeByte(this.isCustomTitle ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isCardLink ? (byte) 1 : (byte) 0);
	}

	/**
	 * Android looks up this static field by the name CREATOR to rebuild ContentLink objects, and
	 * arrays of them, from a parcel.
	 */
	public static final Parcelable.Creator<ContentLink> CREATOR = new Parcelable.Creator<ContentLink>() {
		@Override
		public ContentLink createFromParcel(Parcel source) {
			return new ContentLink(source);
		}

		@Override
		public ContentLink[] newArray(int size) {
			return new ContentLink[size];
		}
	};
}
