/*
 * Parcelable holder for one published video's cover height, cover URL, cover width, id and video
 * URL. The Parcel constructor reads the fields in exactly the order writeToParcel writes them
 * (int, string, int, string, string), and CREATOR rebuilds instances through that constructor.
 */
package com.misaza.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PublishVideoBean implements Parcelable {
    private int coverHeight;
    private String coverUrl;
    private int coverWidth;
    private String videoId;
    private String videoUrl;

    /**
     * videoUrl is not a parameter and stays null until setVideoUrl is called.
     */
    public PublishVideoBean(int coverHeight, String coverUrl, int coverWidth, String videoId) {
        this.coverHeight = coverHeight;
        this.coverUrl = coverUrl;
        this.coverWidth = coverWidth;
        this.videoId = videoId;
    }

    /**
     * The read order must match writeToParcel; reordering either side shifts values into the wrong
     * fields.
     */
    protected PublishVideoBean(Parcel in) {
        coverHeight = in.readInt();
        coverUrl = in.readString();
        coverWidth = in.readInt();
        videoId = in.readString();
        videoUrl = in.readString();
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(int coverHeight) {
        this.coverHeight = coverHeight;
    }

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

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


    /**
     * Android finds this by its public static name CREATOR when unparceling.
     */
    public static final Parcelable.Creator<PublishVideoBean> CREATOR = new Parcelable.Creator<PublishVideoBean>() {
        @Override
        public PublishVideoBean createFromParcel(Parcel in) {
            return new PublishVideoBean(in);
        }

        @Override
        public PublishVideoBean[] newArray(int size) {
            return new PublishVideoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(coverHeight);
        parcel.writeString(coverUrl);
        parcel.writeInt(coverWidth);
        parcel.writeString(videoId);
        parcel.writeString(videoUrl);

    }
}
