/*
 * Holds two lists and returns the very references it was given. An unset list reads as null, not
 * empty, so readers must check before iterating.
 */
package com.misaza.librarycommon.common.entity;

import java.util.List;

/**
 * Block lists of the signed-in user: user ids blocked in IM, and blocked posts/users.
 */
public class BlockBean {

	private List<Long> imBlockList;

	private List<BlockListBean> blockList;

	public List<Long> getImBlockList() {
		return imBlockList;
	}

	public void setImBlockList(List<Long> imBlockList) {
		this.imBlockList = imBlockList;
	}

	public List<BlockListBean> getBlockList() {
		return blockList;
	}

	public void setBlockList(List<BlockListBean> blockList) {
		this.blockList = blockList;
	}

}
