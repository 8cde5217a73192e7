/*
 * Splits TaskDetailBean entries into two separate lists of the same element type, dailyTask and
 * growTask; each is null until set, and this class never merges them.
 */
package com.misaza.dna.usergrowing.entity;

import java.util.List;

public class UserTaskProcessEntity {

	private List<TaskDetailBean> dailyTask;
	private List<TaskDetailBean> growTask;

	public List<TaskDetailBean> getDailyTask() {
		return dailyTask;
	}

	public List<TaskDetailBean> getGrowTask() {
		return growTask;
	}

	public void setDailyTask(List<TaskDetailBean> dailyTask) {
		this.dailyTask = dailyTask;
	}

	public void setGrowTask(List<TaskDetailBean> growTask) {
		this.growTask = growTask;
	}
}
