/*
 * Pairs a GoldDrawDetailBean with the user's gold, which is kept as a String and never parsed
 * here. GoldDrawDetailBean must be serializable for Java serialization of a filled bean to
 * succeed.
 */
package com.misaza.dna.usergrowing.entity;

import java.io.Serializable;

public class GoldDrawBean implements Serializable {

	private GoldDrawDetailBean detail;
	private String userGold;

	public GoldDrawDetailBean getDetail() {
		return detail;
	}

	public String getUserGold() {
		return userGold;
	}

	public void setDetail(GoldDrawDetailBean detail) {
		this.detail = detail;
	}

	public void setUserGold(String userGold) {
		this.userGold = userGold;
	}
}
