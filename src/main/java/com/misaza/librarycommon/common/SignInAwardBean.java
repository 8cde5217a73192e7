/*
 * Plain holder with public fields and their getters and setters. Nothing is checked, so awardNum
 * reads 0 and both strings read null until set.
 */
package com.misaza.librarycommon.common;

/**
 * One award of a sign-in day: its name, count and icon.
 */
public class SignInAwardBean {

	public String awardName;

	public int awardNum;

	public String iconUrl;

	public String getAwardName() {
		return awardName;
	}

	public void setAwardName(String awardName) {
		this.awardName = awardName;
	}

	public int getAwardNum() {
		return awardNum;
	}

	public void setAwardNum(int awardNum) {
		this.awardNum = awardNum;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
}
