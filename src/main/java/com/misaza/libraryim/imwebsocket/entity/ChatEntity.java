/*
 * Holds one chat message as a mutable bean in which every field is private with a plain getter and
 * setter. Nothing is checked or defaulted beyond Java's own zero, false and null values. The
 * message body and its flag live in the nested Content object, which a ChatEntity refers to rather
 * than copying.
 */
package com.misaza.libraryim.imwebsocket.entity;

/**
 * One chat message pushed over the IM websocket: server id, sender, receiver, type (1 text,
 * 2 image), content {msg, isAbnormal}, send time in milliseconds, the extra field, and the
 * sender's name and avatar.
 */
public class ChatEntity {

	private String mid;

	private String userId;

	private String toUserId;

	/**
	 * Stored exactly as given with no range check, so any int, not only the two named kinds, can
	 * be set and read back.
	 */
	private int type;

	/**
	 * Null until setContent is called; the setter keeps the reference it is given, so later
	 * changes to that Content object show through getContent.
	 */
	private Content content;

	private long timeStamp;

	private String ext;

	private String nickName;

	private String headUrl;

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getToUserId() {
		return toUserId;
	}

	public void setToUserId(String toUserId) {
		this.toUserId = toUserId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Content getContent() {
		return content;
	}

	public void setContent(Content content) {
		this.content = content;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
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

	/**
	 * Message body: the text (or "w,h,path" of an image) and whether the content was flagged.
	 */
	public static class Content {

		private String msg;

		private boolean isAbnormal;

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		public boolean isAbnormal() {
			return isAbnormal;
		}

		public void setAbnormal(boolean abnormal) {
			this.isAbnormal = abnormal;
		}
	}
}
