/*
 * Holds one content entry: a type code, text, url, uri, float width and height, a cover flag, and
 * an optional link and video. It implements Parcelable so Android can pass it between components.
 * writeToParcel and EditItem(Parcel) move the same nine values in one fixed order. CREATOR is the
 * hook Android calls to rebuild instances.
 */
package com.misaza.librarycommon.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EditItem implements Parcelable {

	private int contentType;

	private String content;

	private String url;

	private String uri;

	/**
	 * Width and height are floats here, while ImageItem keeps its sizes as int.
	 */
	private float imgWidth;

	private float imgHeight;

	private ContentLink contentLink;

	///视频
	private PublishVideoBean contentVideo;

	///视频/图片
	private int isCover;

	public String getContent() {
		return content;
	}

	public ContentLink getContentLink() {
		return contentLink;
	}

	public PublishVideoBean getContentVideo() {
		return contentVideo;
	}

	public float getHeight() {
		return imgHeight;
	}

	public int getIsCover() {
		return isCover;
	}

	public int getType() {
		return contentType;
	}

	public String getUri() {
		return uri;
	}

	public String getUrl() {
		return url;
	}

	public float getWidth() {
		return imgWidth;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContentLink(ContentLink contentLink) {
		this.contentLink = contentLink;
	}

	public void setContentVideo(PublishVideoBean contentVideo) {
		this.contentVideo = contentVideo;
	}

	public void setHeight(float height) {
		this.imgHeight = height;
	}

	public void setIsCover(int isCover) {
		this.isCover = isCover;
	}

	public void setType(int type) {
		this.contentType = type;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setWidth(float width) {
		this.imgWidth = width;
	}

	@Override
	public int describeContents() {
		// Zero means nothing written by writeToParcel is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is a contract with EditItem(Parcel). Adding, removing or reordering a write
		// without the matching read shifts every later value into the wrong field.
		dest.writeInt(this.contentType);
		dest.writeString(this.content);
		dest.writeString(this.url);
		dest.writeString(this.uri);
		dest.writeFloat(this.imgWidth);
		dest.writeFloat(this.imgHeight);
		dest.writeInt(this.isCover);
		// A null contentLink or contentVideo is written as a null marker and comes back as null.
		dest.writeParcelable(this.contentLink, flags);
		dest.writeParcelable(this.contentVideo, flags);
	}

	public EditItem() {
	}

	public EditItem(Parcel in) {
		this.contentType = in.readInt();
		this.content = in.readString();
		this.url = in.readString();
		this.uri = in.readString();
		this.imgWidth = in.readFloat();
		this.imgHeight = in.readFloat();
		this.isCover = in.readInt();
		// The class loader of each nested type is passed so that its CREATOR can be found when
		// unparceling.
		this.contentLink = in.readParcelable(ContentLink.class.getClassLoader());
		this.contentVideo = in.readParcelable(PublishVideoBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<EditItem> CREATOR = new Parcelable.Creator<EditItem>() {
		@Override
		public EditItem createFromParcel(Parcel source) {
			return new EditItem(source);
		}

		@Override
		public EditItem[] newArray(int size) {
			return new EditItem[size];
		}
	};
}
