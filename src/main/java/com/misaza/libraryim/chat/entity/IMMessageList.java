/*
 * Holder of one history page of messages and a flag saying whether another page follows.
 */
package com.misaza.libraryim.chat.entity;

import java.util.List;

/**
 * One page of chat history.
 */
public class IMMessageList {

	private boolean hasNext;

	/**
	 * Null until it is set, so callers should check before iterating.
	 */
	private List<IMMessageBean> contentList;

	public boolean isHasNext() {
		return hasNext;
	}

	public void setHasNext(boolean hasNext) {
		this.hasNext = hasNext;
	}

	public List<IMMessageBean> getContentList() {
		return contentList;
	}

	public void setContentList(List<IMMessageBean> contentList) {
		this.contentList = contentList;
	}

}
