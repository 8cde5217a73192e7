/*
 * Maps one row of table_message_inbox. Room reads and writes the stored fields through the
 * accessors and ignores the two in-memory fields, flag and uiType. The row keeps its own copies of
 * the last message's ids, content, time and type, apart from table_message, so those copies change
 * only when this row is written.
 */
package com.misaza.librarycommon.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One conversation of the inbox (table_message_inbox): the partner (userId), the last message,
 * its time and type, the unread count and the partner's head and name.
 */
@Entity(tableName = "table_message_inbox")
public class MessageInboxEntity {

	/**
	 * autoGenerate makes 0 mean not yet stored; userId has no unique constraint, so one partner
	 * can end up with several rows unless callers update the existing row.
	 */
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "_id")
	private int _id;

	private String userId;

	private String serverMsgId;

	private String receiveUserId;

	private String sendUserId;

	private String content;

	/**
	 * Primitive long, NOT NULL; an unset time is 0, which sorts lowest.
	 */
	private long sendTime;

	/**
	 * int and NOT NULL, so every row has a count, 0 when it was never set.
	 */
	private int unReadCount;

	private String headUrl;

	private String nickName;

	private int typeId;

	/**
	 * Stored as nullable TEXT, like ext in MessageEntity.
	 */
	private String ext;

	/**
	 * Set on rows built from the server list; not stored.
	 */
	@Ignore
	private boolean flag;

	/**
	 * The row's place in the list for its background (the chat list row reads it); not stored.
	 */
	@Ignore
	private int uiType;

	/**
	 * Room never fills uiType or flag, so rows read back from the table start with 0 and false
	 * until the caller sets them.
	 */
	public int getUiType() {
		return uiType;
	}

	public void setUiType(int uiType) {
		this.uiType = uiType;
	}

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getServerMsgId() {
		return serverMsgId;
	}

	public void setServerMsgId(String serverMsgId) {
		this.serverMsgId = serverMsgId;
	}

	public String getReceiveUserId() {
		return receiveUserId;
	}

	public void setReceiveUserId(String receiveUserId) {
		this.receiveUserId = receiveUserId;
	}

	public String getSendUserId() {
		return sendUserId;
	}

	public void setSendUserId(String sendUserId) {
		this.sendUserId = sendUserId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getSendTime() {
		return sendTime;
	}

	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}

	public int getUnReadCount() {
		return unReadCount;
	}

	public void setUnReadCount(int unReadCount) {
		this.unReadCount = unReadCount;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

}
