/*
 * Plain holder of two values with getters and setters; unlike the other beans here it is not
 * Serializable.
 */
package com.misaza.librarycommon.common.entity;

/**
 * Answer of marking a notice as read, and of the notice count: the unread notices left.
 */
public class ReadNoticeBean {

	/**
	 * Defaults to 0, with success false, when the value is never set.
	 */
	private int unReadCount;

	private boolean success;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public int getUnReadCount() {
		return unReadCount;
	}

	public void setUnReadCount(int unReadCount) {
		this.unReadCount = unReadCount;
	}

}
