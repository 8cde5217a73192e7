/*
 * Maps one row of table_message; Room reads and writes the stored fields through the getters and
 * setters, and ignores bubbleType, which lives only in memory. Primitive fields become NOT NULL
 * columns, so every row has sendTime, typeId and sendState, while every String column may be NULL.
 */
package com.misaza.librarycommon.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One chat message (table_message): server and local ids, sender, receiver, content, send time,
 * type (1 text, 2 image), send state (0 sent, 1 sending, 2 failed) and the extra field.
 */
@Entity(tableName = "table_message")
public class MessageEntity {

	/**
	 * autoGenerate makes 0 mean not yet stored, so a new message keeps _id 0 until it is inserted.
	 */
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "_id")
	private int _id;

	/**
	 * serverMsgId and localMsgId are plain columns with no unique constraint, so nothing in the
	 * table stops two rows from sharing either id.
	 */
	private String serverMsgId;

	private String localMsgId;

	private String receiveUserId;

	private String sendUserId;

	private String content;

	/**
	 * Primitive long stored as INTEGER NOT NULL; a time that was never set is 0.
	 */
	private long sendTime;

	private int typeId;

	private int sendState;

	/**
	 * Free-form text column; nothing in this class parses it.
	 */
	private String ext;

	/**
	 * How the chat list shows the row (own or partner bubble, time tag); not stored.
	 */
	@Ignore
	private int bubbleType;

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public String getServerMsgId() {
		return serverMsgId;
	}

	public void setServerMsgId(String serverMsgId) {
		this.serverMsgId = serverMsgId;
	}

	public String getLocalMsgId() {
		return localMsgId;
	}

	public void setLocalMsgId(String localMsgId) {
		this.localMsgId = localMsgId;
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

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public int getSendState() {
		return sendState;
	}

	public void setSendState(int sendState) {
		this.sendState = sendState;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	/**
	 * Returns the in-memory bubbleType; a message just read back from the table always has 0 here.
	 */
	public int getBubbleType() {
		return bubbleType;
	}

	public void setBubbleType(int bubbleType) {
		this.bubbleType = bubbleType;
	}

}
