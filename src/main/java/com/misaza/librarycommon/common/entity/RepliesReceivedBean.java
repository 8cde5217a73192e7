package com.misaza.librarycommon.common.entity;

import java.util.List;

/**
 * Wraps a typed list of NoticeVosBean notices. The list is null until set and is held by
 * reference.
 */
public class RepliesReceivedBean {
	
	private List<NoticeVosBean> noticeVos;

	public List<NoticeVosBean> getNoticeVos() {
		
		return noticeVos;
	}

	public void setNoticeVos(List<NoticeVosBean> noticeVos) {
		this.noticeVos = noticeVos;
	}

	

}
