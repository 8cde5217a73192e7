/*
 * Wraps a list of UserExperienceRecordBean entries held in the field expLogs but exposed through
 * getList and setList.
 */
package com.misaza.dna.usergrowing.entity;

import java.util.List;

public class UserExperienceRecordEntity {
	private List<UserExperienceRecordBean> expLogs;

	public List<UserExperienceRecordBean> getList() {
		return expLogs;
	}

	public void setList(List<UserExperienceRecordBean> list) {
		this.expLogs = list;
	}
}
