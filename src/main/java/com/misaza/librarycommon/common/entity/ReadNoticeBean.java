package com.misaza.librarycommon.common.entity;

/**
 * Answer of marking a notice as read.
 */
public class ReadNoticeBean {

	private int unReadCount;

	public int getUnReadCount() {
		return unReadCount;
	}

	public void setUnReadCount(int unReadCount) {
		this.unReadCount = unReadCount;
	}

}
