/*
 * Pairs a list of GoldRecordBean entries with a totalPage count; the count is stored as given and
 * never checked against the list size.
 */
package com.misaza.dna.usergrowing.entity;

import java.util.List;

public class GoldRecordEntity {
	private int totalPage;
	private List<GoldRecordBean> logList;

	public List<GoldRecordBean> getLogList() {
		return logList;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setLogList(List<GoldRecordBean> logList) {
		this.logList = logList;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
}
