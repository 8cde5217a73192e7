/*
 * Plain holder of one chat message's fields, set and read through accessors.
 */
package com.misaza.libraryim.chat.entity;

/**
 * One message of a chat history page; content is the JSON {msg, isAbnormal}.
 */
public class IMMessageBean {

	private String mid;

	/**
	 * The sender and recipient ids are strings, so compare them with equals rather than ==.
	 */
	private String recipientId;

	private String senderId;

	private String content;

	/**
	 * A long time value; IMSendMsgResponse carries its time as a string instead.
	 */
	private long createTime;

	/**
	 * An int code for the message kind, read by callers.
	 */
	private int msgType;

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getRecipientId() {
		return recipientId;
	}

	public void setRecipientId(String recipientId) {
		this.recipientId = recipientId;
	}

	public String getSenderId() {
		return senderId;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public int getMsgType() {
		return msgType;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

}
