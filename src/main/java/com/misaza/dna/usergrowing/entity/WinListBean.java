/*
 * Carries a draw type, a user status int and a list of WinUserInfoBean entries; Java serialization
 * of a filled instance succeeds only if WinUserInfoBean is serializable.
 */
package com.misaza.dna.usergrowing.entity;

import java.io.Serializable;
import java.util.List;

public class WinListBean implements Serializable {
	/**
	 * This field is public as well as having accessors, so code can assign drawType directly
	 * without calling setDrawType.
	 */
	public int drawType;
	private List<WinUserInfoBean> winUserInfo;
	private int userStatus;

	public int getDrawType() {
		return drawType;
	}

	public int getUserStatus() {
		return userStatus;
	}

	public List<WinUserInfoBean> getWinUserInfo() {
		return winUserInfo;
	}

	public void setDrawType(int drawType) {
		this.drawType = drawType;
	}

	public void setUserStatus(int userStatus) {
		this.userStatus = userStatus;
	}

	public void setWinUserInfo(List<WinUserInfoBean> winUserInfo) {
		this.winUserInfo = winUserInfo;
	}
}
