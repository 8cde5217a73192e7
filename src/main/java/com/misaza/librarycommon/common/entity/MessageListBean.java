/*
 * Carries three unread counters and a notice list. The counters start at 0. The list is typed
 * List<?>, so its elements come back as Object and callers must cast them, unlike the
 * List<NoticeVosBean> in RepliesReceivedBean.
 */
package com.misaza.librarycommon.common.entity;

import java.util.List;

public class MessageListBean {

	private int commentUnReadCount;

	private int helpUnReadCount;

	private int likeUnReadCount;

	private List<?> noticeVos;

	public int getCommentUnReadCount() {
		return commentUnReadCount;
	}

	public int getHelpUnReadCount() {
		return helpUnReadCount;
	}

	public int getLikeUnReadCount() {
		return likeUnReadCount;
	}

	public List<?> getNoticeVos() {
		return noticeVos;
	}

	public void setCommentUnReadCount(int commentUnReadCount) {
		this.commentUnReadCount = commentUnReadCount;
	}

	public void setHelpUnReadCount(int helpUnReadCount) {
		this.helpUnReadCount = helpUnReadCount;
	}

	public void setLikeUnReadCount(int likeUnReadCount) {
		this.likeUnReadCount = likeUnReadCount;
	}

	public void setNoticeVos(List<?> noticeVos) {
		this.noticeVos = noticeVos;
	}


}
