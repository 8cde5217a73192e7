/*
 * Carries one picked image between screens as a Parcelable. The Parcel constructor reads the
 * fields in the same order that writeToParcel writes them. clone makes a field-by-field copy that
 * shares the Uri and String objects.
 */
package com.misaza.imagepicker.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of the picker: its file path and content uri, its position in the grid (index), its
 * number in the selection (selectIndex, -1 when not selected), its size in pixels and bytes, and
 * the url of an image that is already uploaded.
 */
public class ImageDataBean implements Parcelable, Cloneable {

	private String imagePath;

	private Uri imageUri;

	private int index;

	/**
	 * Starts at -1, so a new bean counts as not selected.
	 */
	private int selectIndex = -1;

	private int width;

	private int height;

	/**
	 * File size in bytes, as a long so files of 2 GB or more do not overflow.
	 */
	private long imageSize;

	private String url;

	public ImageDataBean() {
	}

	public ImageDataBean(String imagePath, Uri imageUri) {
		this.imagePath = imagePath;
		this.imageUri = imageUri;
	}

	/**
	 * The fields must be read in exactly the order writeToParcel writes them; changing one side
	 * without the other mixes up the values.
	 */
	protected ImageDataBean(Parcel in) {
		this.imagePath = in.readString();
		// The Uri is read with its own class loader, so the framework can rebuild the right Uri
		// subclass.
		this.imageUri = in.readParcelable(Uri.class.getClassLoader());
		this.index = in.readInt();
		this.selectIndex = in.readInt();
		this.width = in.readInt();
		this.height = in.readInt();
		this.imageSize = in.readLong();
		this.url = in.readString();
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public Uri getImageUri() {
		return imageUri;
	}

	public void setImageUri(Uri imageUri) {
		this.imageUri = imageUri;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getSelectIndex() {
		return selectIndex;
	}

	public void setSelectIndex(int selectIndex) {
		this.selectIndex = selectIndex;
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

	public long getImageSize() {
		return imageSize;
	}

	public void setImageSize(long imageSize) {
		this.imageSize = imageSize;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public int describeContents() {
		// 0, because the bean holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.imagePath);
		// The Uri is written as a Parcelable, so it is restored by readParcelable and not as a
		// plain string.
		dest.writeParcelable(this.imageUri, flags);
		dest.writeInt(this.index);
		dest.writeInt(this.selectIndex);
		dest.writeInt(this.width);
		dest.writeInt(this.height);
		dest.writeLong(this.imageSize);
		dest.writeString(this.url);
	}

	/**
	 * The framework uses CREATOR to rebuild the bean, and arrays of it, from a Parcel.
	 */
	public static final Parcelable.Creator<ImageDataBean> CREATOR = new Parcelable.Creator<ImageDataBean>() {
		@Override
		public ImageDataBean createFromParcel(Parcel source) {
			return new ImageDataBean(source);
		}

		@Override
		public ImageDataBean[] newArray(int size) {
			return new ImageDataBean[size];
		}
	};

	/** A shallow copy (PreView keeps the beans of the pages as they were when it opened). */
	@Override
	public ImageDataBean clone() throws CloneNotSupportedException {
		// super.clone copies the primitive fields; imageUri, imagePath and url stay shared with
		// the original, which is harmless as long as those objects are not changed in place.
		return (ImageDataBean) super.clone();
	}
}
