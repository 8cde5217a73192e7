/*
 * Plain holder of the login answer: ids, tokens, profile fields and two status flags. The getters
 * and setters pass values through unchanged, with no checks.
 */
package com.misaza.librarycommon.usercenter.entity;

/**
 * The signed-in user as the login answer gives it; kept by UserCenter.
 */
public class UserDataBean {

	private String userId;

	private String token;

	/**
	 * Held next to token; nothing in this class uses either one.
	 */
	private String refreshToken;

	private String dNum;

	private String headUrl;

	private String headCode;

	private String userName;

	private String signature;

	/**
	 * An int code whose values are not defined here.
	 */
	private int gender;

	private String mobile;

	/**
	 * isRegister and applyCancel have getters only; this class never assigns them, so they read 0
	 * unless deserialization fills the fields directly.
	 */
	private int isRegister;

	private int applyCancel;

	public int getIsRegister() {
		return isRegister;
	}

	public int getApplyCancel() {
		return applyCancel;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	/**
	 * The accessors keep the field's lowercase d, as getdNum and setdNum.
	 */
	public String getdNum() {
		return dNum;
	}

	public void setdNum(String dNum) {
		this.dNum = dNum;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getHeadCode() {
		return headCode;
	}

	public void setHeadCode(String headCode) {
		this.headCode = headCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

}
