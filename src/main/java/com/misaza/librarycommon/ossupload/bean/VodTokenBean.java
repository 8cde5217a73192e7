/*
 * Plain holder of three strings for one upload, each null until its setter runs. Nothing here
 * checks that they are present or belong together, so callers use them exactly as they were set.
 */
package com.misaza.librarycommon.ossupload.bean;

/**
 * Upload credentials for one video on Aliyun VOD.
 */
public class VodTokenBean {

	private String uploadAuth;

	private String uploadAddress;

	private String videoId;

	public String getUploadAuth() {
		return uploadAuth;
	}

	public void setUploadAuth(String uploadAuth) {
		this.uploadAuth = uploadAuth;
	}

	public String getUploadAddress() {
		return uploadAddress;
	}

	public void setUploadAddress(String uploadAddress) {
		this.uploadAddress = uploadAddress;
	}

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

}
