/*
 * Describes one video: cover height, width and url, video id, video url and duration. It
 * implements Parcelable so it can travel in a Parcel on its own or nested inside EditItem's
 * parcel. writeToParcel and PublishVideoBean(Parcel) handle the fields in the same order, and
 * CREATOR rebuilds instances.
 */
package com.misaza.librarycommon.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PublishVideoBean implements Parcelable {

	private int coverHeight;

	private String coverUrl;

	private int coverWidth;

	private String videoId;

	private String videoUrl;

	private int duration;

	/**
	 * Sets every field except videoUrl, which stays null until setVideoUrl is called.
	 */
	public PublishVideoBean(int coverHeight, String coverUrl, int coverWidth, String videoId, int duration) {
		this.coverHeight = coverHeight;
		this.coverUrl = coverUrl;
		this.coverWidth = coverWidth;
		this.videoId = videoId;
		this.duration = duration;
	}

	public int getCoverHeight() {
		return coverHeight;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public int getCoverWidth() {
		return coverWidth;
	}

	public int getDuration() {
		return duration;
	}

	public String getVideoId() {
		return videoId;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setCoverHeight(int coverHeight) {
		this.coverHeight = coverHeight;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public void setCoverWidth(int coverWidth) {
		this.coverWidth = coverWidth;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// The order must match PublishVideoBean(Parcel): coverHeight, coverUrl, coverWidth,
		// videoId, videoUrl, duration. Any mismatch shifts each later value into the wrong field.
		parcel.writeInt(coverHeight);
		parcel.writeString(coverUrl);
		parcel.writeInt(coverWidth);
		parcel.writeString(videoId);
		parcel.writeString(videoUrl);
		parcel.writeInt(duration);
	}

	/**
	 * A null url or id written by writeToParcel is read back as null.
	 */
	public PublishVideoBean(Parcel in){
		this.coverHeight = in.readInt();
		this.coverUrl = in.readString();
		this.coverWidth = in.readInt();
		this.videoId = in.readString();
		this.videoUrl = in.readString();
		this.duration = in.readInt();
	}
	public static final Creator<PublishVideoBean> CREATOR = new Creator<PublishVideoBean>() {
		@Override
		public PublishVideoBean createFromParcel(Parcel in) {
			return new PublishVideoBean(in);
		}

		@Override
		public PublishVideoBean[] newArray(int size) {
			return new PublishVideoBean[size];
		}
	};
}
