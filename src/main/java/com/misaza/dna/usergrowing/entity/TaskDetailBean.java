/*
 * Holds one task's completion counts, its experience and gold rewards, a progress float, and the
 * fields postId, skipType and remark. The bean derives nothing: process is not computed from
 * completeTimes and times, so any ratio a caller expects must already be in the value that was
 * set.
 */
package com.misaza.dna.usergrowing.entity;

public class TaskDetailBean {
	private int completeTimes;
	private int gainExp;
	private int gainGold;
	private String postId;
	private float process;
	private String remark;
	/**
	 * skipType is a bare int with no constants defined here, so its meaning is set entirely by the
	 * code that reads it.
	 */
	private int skipType;
	private int times;

	public int getCompleteTimes() {
		return completeTimes;
	}

	public int getGainExp() {
		return gainExp;
	}

	public int getGainGold() {
		return gainGold;
	}

	public String getPostId() {
		return postId;
	}

	public float getProcess() {
		return process;
	}

	public String getRemark() {
		return remark;
	}

	public int getSkipType() {
		return skipType;
	}

	public int getTimes() {
		return times;
	}

	public void setCompleteTimes(int completeTimes) {
		this.completeTimes = completeTimes;
	}

	public void setGainExp(int gainExp) {
		this.gainExp = gainExp;
	}

	public void setGainGold(int gainGold) {
		this.gainGold = gainGold;
	}

	public void setPostId(String postId) {
		this.postId = postId;
	}

	public void setProcess(float process) {
		this.process = process;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSkipType(int skipType) {
		this.skipType = skipType;
	}

	public void setTimes(int times) {
		this.times = times;
	}
}
