/*
 * Holds five string fields, each set and read back unchanged through its getter and setter. Being
 * Serializable lets the whole object be put into an Intent extra.
 */
package com.misaza.librarycommon.common.entity;

import java.io.Serializable;

/**
 * Account details shown on the account-info screen; passed under the "mineData" extra.
 */
public class AccountInfoBean implements Serializable {

	private String userName;

	private String mobile;

	/**
	 * Both times are stored as plain strings and never parsed here, so their format is whatever
	 * the setter was given.
	 */
	private String registerTime;

	private String lastLoginModelType;

	private String lastLoginTime;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getRegisterTime() {
		return registerTime;
	}

	public void setRegisterTime(String registerTime) {
		this.registerTime = registerTime;
	}

	public String getLastLoginModelType() {
		return lastLoginModelType;
	}

	public void setLastLoginModelType(String lastLoginModelType) {
		this.lastLoginModelType = lastLoginModelType;
	}

	public String getLastLoginTime() {
		return lastLoginTime;
	}

	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

}
