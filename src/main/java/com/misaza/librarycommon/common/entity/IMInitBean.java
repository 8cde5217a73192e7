/*
 * Plain holder of six strings, each set and returned unchanged. Nothing validates them, so any
 * field not yet set, token included, reads as null.
 */
package com.misaza.librarycommon.common.entity;

/**
 * What the IM client needs to sign in: user, head, app version, token, app id and device code.
 */
public class IMInitBean {

	private String userId;

	private String headUrl;

	/**
	 * versionName is a free string; no comparison or parsing happens here.
	 */
	private String versionName;

	private String token;

	private String appId;

	/**
	 * devCode is stored as given; this class neither builds nor checks it.
	 */
	private String devCode;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getDevCode() {
		return devCode;
	}

	public void setDevCode(String devCode) {
		this.devCode = devCode;
	}

}
