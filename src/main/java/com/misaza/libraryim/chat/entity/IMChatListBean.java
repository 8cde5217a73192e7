/*
 * Data holder for one inbox row. Setters fill it and getters read it; it has no logic of its own.
 */
package com.misaza.libraryim.chat.entity;

/**
 * One conversation of the IM inbox list; content is the JSON {msg, isAbnormal}; nickName and
 * headUrl are the other user's.
 */
public class IMChatListBean {

	private String otherUserId;

	private String imId;

	/**
	 * Kept as an int rather than a boolean.
	 */
	private int isFromUser;

	private String content;

	/**
	 * Kept as a long, like createTime in IMMessageBean.
	 */
	private long timeStamps;

	/**
	 * Count of unread messages in this conversation, as delivered; nothing here changes it.
	 */
	private int unReadNum;

	/**
	 * An int code whose values are set and read elsewhere.
	 */
	private int msgType;

	private String nickName;

	private String headUrl;

	public String getOtherUserId() {
		return otherUserId;
	}

	public void setOtherUserId(String otherUserId) {
		this.otherUserId = otherUserId;
	}

	public String getImId() {
		return imId;
	}

	public void setImId(String imId) {
		this.imId = imId;
	}

	/**
	 * Returns the same int as getIsFromUser. The setter is named setFromUser, so these three names
	 * don't form one consistent bean property.
	 */
	public int isFromUser() {
		return isFromUser;
	}

	public int getIsFromUser() {
		return isFromUser;
	}

	public void setFromUser(int isFromUser) {
		this.isFromUser = isFromUser;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getTimeStamps() {
		return timeStamps;
	}

	public void setTimeStamps(long timeStamps) {
		this.timeStamps = timeStamps;
	}

	public int getUnReadNum() {
		return unReadNum;
	}

	public void setUnReadNum(int unReadNum) {
		this.unReadNum = unReadNum;
	}

	public int getMsgType() {
		return msgType;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

}
