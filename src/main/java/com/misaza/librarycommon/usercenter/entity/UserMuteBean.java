/*
 * Serializable holder for one mute request, filled by the five-argument constructor or by the
 * setters; the no-argument constructor creates it empty, and no field is checked.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.io.Serializable;

/**
 * A mute of a user chosen in the mute dialog: games, duration type, reason, free text.
 */
public class UserMuteBean implements Serializable {

	/**
	 * The selected games are carried as one string rather than as a list.
	 */
	private String gameIdStr;

	/**
	 * type and reason are int codes whose meanings are not defined here.
	 */
	private int type;

	private int reason;

	private String content;

	private String userId;

	public UserMuteBean() {
	}

	public UserMuteBean(String gameIdStr, int type, int reason, String content, String userId) {
		this.gameIdStr = gameIdStr;
		this.type = type;
		this.reason = reason;
		this.content = content;
		this.userId = userId;
	}

	public String getGameIdStr() {
		return gameIdStr;
	}

	public void setGameIdStr(String gameIdStr) {
		this.gameIdStr = gameIdStr;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getReason() {
		return reason;
	}

	public void setReason(int reason) {
		this.reason = reason;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
