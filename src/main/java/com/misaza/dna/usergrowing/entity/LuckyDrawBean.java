/*
 * Wraps one list of LuckyListBean entries, which is null until setList is called.
 */
package com.misaza.dna.usergrowing.entity;

import java.util.List;

public class LuckyDrawBean {
	private List<LuckyListBean> list;

	public List<LuckyListBean> getList() {
		return list;
	}

	public void setList(List<LuckyListBean> list) {
		this.list = list;
	}
}
