/*
 * blockPostId reads 0 and blockUserId reads null until set; the post id is a long while the user
 * id is a String.
 */
package com.misaza.librarycommon.common.entity;

/**
 * One blocked post (with its author) from the block list.
 */
public class BlockListBean {

	private long blockPostId;

	private String blockUserId;

	public long getBlockPostId() {
		return blockPostId;
	}

	public void setBlockPostId(long blockPostId) {
		this.blockPostId = blockPostId;
	}

	public String getBlockUserId() {
		return blockUserId;
	}

	public void setBlockUserId(String blockUserId) {
		this.blockUserId = blockUserId;
	}

}
