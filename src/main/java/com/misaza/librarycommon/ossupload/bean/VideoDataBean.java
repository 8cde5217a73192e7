/*
 * Holds one video's file data and upload state in a plain serializable object. Either the
 * six-argument constructor fills path, name, thumbnail, width, height and duration at once, or the
 * empty constructor leaves every field to its setter. Orientation, byte size, index, uri and id
 * are only ever set through setters. print writes the serialized fields on one log line under the
 * tag VideoDataBean.
 */
package com.misaza.librarycommon.ossupload.bean;

import android.net.Uri;
import android.util.Log;

import java.io.Serializable;

/**
 * One video of the picker or of a post being edited: its path, name, cover, size in pixels,
 * orientation, duration (seconds), size in bytes, grid index, and the VOD id once uploaded.
 */
public class VideoDataBean implements Serializable {

	private String videoPath;

	private String videoName;

	private String videoThumb;

	/**
	 * Uri is not Serializable, so without transient, writing the bean through Java serialization
	 * would throw NotSerializableException. After deserialization this field is null and must be
	 * set again.
	 */
	private transient Uri videoUri;

	/**
	 * Null until a caller sets it; print then shows it as the text null.
	 */
	private String videoId;

	private String orientation;

	private int videoWidth;

	private int videoHeight;

	private int videoDuration;

	private long videoSize;

	/**
	 * Position of the video in its list as given by the caller; 0 until set, so 0 cannot tell an
	 * unset index from the first slot.
	 */
	private int index;

	public VideoDataBean() {
	}

	public VideoDataBean(String videoPath, String videoName, String videoThumb, int videoWidth, int videoHeight, int videoDuration) {
		this.videoPath = videoPath;
		this.videoName = videoName;
		this.videoThumb = videoThumb;
		this.videoWidth = videoWidth;
		this.videoHeight = videoHeight;
		this.videoDuration = videoDuration;
	}

	public void print() {
		Log.i("VideoDataBean", "path=" + videoPath + " name=" + videoName + " thumb=" + videoThumb + " id=" + videoId
				+ " " + videoWidth + "x" + videoHeight + " orientation=" + orientation + " duration=" + videoDuration + " size=" + videoSize);
	}

	public String getVideoPath() {
		return videoPath;
	}

	public void setVideoPath(String videoPath) {
		this.videoPath = videoPath;
	}

	public String getVideoName() {
		return videoName;
	}

	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}

	public String getVideoThumb() {
		return videoThumb;
	}

	public void setVideoThumb(String videoThumb) {
		this.videoThumb = videoThumb;
	}

	public Uri getVideoUri() {
		return videoUri;
	}

	public void setVideoUri(Uri videoUri) {
		this.videoUri = videoUri;
	}

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public String getOrientation() {
		return orientation;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	public int getVideoWidth() {
		return videoWidth;
	}

	public void setVideoWidth(int videoWidth) {
		this.videoWidth = videoWidth;
	}

	public int getVideoHeight() {
		return videoHeight;
	}

	public void setVideoHeight(int videoHeight) {
		this.videoHeight = videoHeight;
	}

	public int getVideoDuration() {
		return videoDuration;
	}

	public void setVideoDuration(int videoDuration) {
		this.videoDuration = videoDuration;
	}

	public long getVideoSize() {
		return videoSize;
	}

	public void setVideoSize(long videoSize) {
		this.videoSize = videoSize;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
