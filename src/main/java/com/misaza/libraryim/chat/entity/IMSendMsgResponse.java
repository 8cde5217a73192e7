/*
 * Holder for the fields of the send reply.
 */
package com.misaza.libraryim.chat.entity;

/**
 * Answer of sending a message: the server id, time and the abnormal flag.
 */
public class IMSendMsgResponse {

	private String mid;

	/**
	 * The time arrives as a string, unlike the long times of the other message beans.
	 */
	private String timeStamp;

	private boolean isAbnormal;

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * The boolean getter is isAbnormal and the setter is setAbnormal, so the bean property is
	 * named abnormal.
	 */
	public boolean isAbnormal() {
		return isAbnormal;
	}

	public void setAbnormal(boolean isAbnormal) {
		this.isAbnormal = isAbnormal;
	}

}
