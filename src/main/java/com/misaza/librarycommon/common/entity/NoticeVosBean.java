/*
 * A flat holder for one notice: sender details, post, comment and reply ids, titles, content,
 * status codes, read state, creation time and display time. Every getter and setter only copies a
 * value. Six fields (commentStatus, noticeInfo, postStatus, postType, replyStatus and
 * toReplyStatus) are also public, so code can read or change them directly, and the accessors see
 * the same value.
 */
package com.misaza.librarycommon.common.entity;

public class NoticeVosBean {

	private int assistantType;

	/**
	 * Because this field is public, a direct write and a call to setCommentStatus change the same
	 * value.
	 */
	public int commentStatus;

	/**
	 * A numeric timestamp kept as a long. showTime is a separate string, and nothing here derives
	 * one from the other.
	 */
	private long createTime;

	private int detailType;

	/**
	 * The ids for the notice, post, comment and reply are all strings, not numbers.
	 */
	private String id;

	private String noticeContent;

	public String noticeInfo;

	private String noticeNewTitle;

	private int noticeStatus;

	private String noticeTitle;

	/**
	 * postStatus and postType are public like commentStatus. No status field has its range
	 * checked.
	 */
	public int postStatus;

	public int postType;

	private int numCount;

	/**
	 * Null until set. No relation among postId, postCommentId and postCommentReplyId is enforced.
	 */
	private String postCommentId;

	private String postCommentReplyId;

	private String postId;

	/**
	 * An integer read flag that starts at 0 until set.
	 */
	private int readState;
	/*
	* 0 有效
	* 1 已删除
	* 2 不存在
	* */
	public int replyStatus;
	/*
	 * 0 有效
	 * 1 已删除
	 * 2 不存在
	 * */
	public int toReplyStatus;

	/**
	 * The sender fields are plain strings, and sendUserHeadUrl is not checked to be a URL.
	 */
	private String sendHeadCode;

	private String sendUserHeadUrl;

	private String sendUserId;

	private String sendUserName;

	private String showTime;

	public int getAssistantType() {
		return assistantType;
	}

	public int getCommentStatus() {
		return commentStatus;
	}

	public long getCreateTime() {
		return createTime;
	}

	public int getDetailType() {
		return detailType;
	}

	public String getId() {
		return id;
	}

	public String getNoticeContent() {
		return noticeContent;
	}

	public String getNoticeInfo() {
		return noticeInfo;
	}

	public String getNoticeNewTitle() {
		return noticeNewTitle;
	}

	public int getNoticeStatus() {
		return noticeStatus;
	}

	public String getNoticeTitle() {
		return noticeTitle;
	}

	public int getNumCount() {
		return numCount;
	}

	public String getPostCommentId() {
		return postCommentId;
	}

	public String getPostCommentReplyId() {
		return postCommentReplyId;
	}

	public String getPostId() {
		return postId;
	}

	public int getPostStatus() {
		return postStatus;
	}

	public int getPostType() {
		return postType;
	}

	public int getReadState() {
		return readState;
	}

	/**
	 * Reads the public field replyStatus, whose codes are listed at its declaration.
	 */
	public int getReplyStatus() {
		return replyStatus;
	}

	public String getSendHeadCode() {
		return sendHeadCode;
	}

	public String getSendUserHeadUrl() {
		return sendUserHeadUrl;
	}

	public String getSendUserId() {
		return sendUserId;
	}

	public String getSendUserName() {
		return sendUserName;
	}

	public String getShowTime() {
		return showTime;
	}

	/**
	 * Uses the same code set as replyStatus, applied to the target reply.
	 */
	public int getToReplyStatus() {
		return toReplyStatus;
	}

	public void setAssistantType(int assistantType) {
		this.assistantType = assistantType;
	}

	public void setCommentStatus(int commentStatus) {
		this.commentStatus = commentStatus;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setDetailType(int detailType) {
		this.detailType = detailType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNoticeContent(String noticeContent) {
		this.noticeContent = noticeContent;
	}

	public void setNoticeInfo(String noticeInfo) {
		this.noticeInfo = noticeInfo;
	}

	public void setNoticeNewTitle(String noticeNewTitle) {
		this.noticeNewTitle = noticeNewTitle;
	}

	public void setNoticeStatus(int noticeStatus) {
		this.noticeStatus = noticeStatus;
	}

	public void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}

	public void setNumCount(int numCount) {
		this.numCount = numCount;
	}

	public void setPostCommentId(String postCommentId) {
		this.postCommentId = postCommentId;
	}

	public void setPostCommentReplyId(String postCommentReplyId) {
		this.postCommentReplyId = postCommentReplyId;
	}

	public void setPostId(String postId) {
		this.postId = postId;
	}

	public void setPostStatus(int postStatus) {
		this.postStatus = postStatus;
	}

	public void setPostType(int postType) {
		this.postType = postType;
	}

	public void setReadState(int readState) {
		this.readState = readState;
	}

	public void setReplyStatus(int replyStatus) {
		this.replyStatus = replyStatus;
	}

	public void setSendHeadCode(String sendHeadCode) {
		this.sendHeadCode = sendHeadCode;
	}

	public void setSendUserHeadUrl(String sendUserHeadUrl) {
		this.sendUserHeadUrl = sendUserHeadUrl;
	}

	public void setSendUserId(String sendUserId) {
		this.sendUserId = sendUserId;
	}

	public void setSendUserName(String sendUserName) {
		this.sendUserName = sendUserName;
	}

	public void setShowTime(String showTime) {
		this.showTime = showTime;
	}

	public void setToReplyStatus(int toReplyStatus) {
		this.toReplyStatus = toReplyStatus;
	}

}
