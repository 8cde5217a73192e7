/*
 * Holds six independent int values, one per field, each with a plain getter and setter. No method
 * links one value to another.
 */
package com.misaza.librarycommon.common.entity;

public class NotifySwitchEntity {

	/**
	 * All six values start at 0 unless set, and every setter accepts any int without a range
	 * check.
	 */
	private int activity;

	private int assistant;

	private int comment;

	private int dialogMsg;

	private int follow;

	private int sign;

	public int getActivity() {
		return activity;
	}

	public int getAssistant() {
		return assistant;
	}

	public int getComment() {
		return comment;
	}

	public int getDialogMsg() {
		return dialogMsg;
	}

	public int getFollow() {
		return follow;
	}

	public int getSign() {
		return sign;
	}

	public void setActivity(int activity) {
		this.activity = activity;
	}

	public void setAssistant(int assistant) {
		this.assistant = assistant;
	}

	public void setComment(int comment) {
		this.comment = comment;
	}

	public void setDialogMsg(int dialogMsg) {
		this.dialogMsg = dialogMsg;
	}

	public void setFollow(int follow) {
		this.follow = follow;
	}

	public void setSign(int sign) {
		this.sign = sign;
	}

}
