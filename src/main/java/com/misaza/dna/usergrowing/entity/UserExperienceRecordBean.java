/*
 * Holds one experience log entry: its text content, an exp amount, a creation time, and a type
 * that starts at 1 rather than 0.
 */
package com.misaza.dna.usergrowing.entity;

import com.misaza.dna.R;

import com.misaza.basiclib.utils.Utils;

public class UserExperienceRecordBean {

	/**
	 * Evaluated for every new instance by fetching the string resource through Utils.getContext(),
	 * so creating a bean needs that context to be available.
	 */
	public String exeText = Utils.getContext().getString(R.string.exeText);
	private int expType = 1;
	private String content;
	private int exp;
	private String createTime;


	public String getContent() {
		return content;
	}

	public int getExpType() {
		return expType;
	}

	/**
	 * The accessor pairs getExperienceNum/setExperienceNum and getTime/setTime read and write the
	 * fields exp and createTime.
	 */
	public int getExperienceNum() {
		return exp;
	}

	public String getTime() {
		return createTime;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setExpType(int expType) {
		this.expType = expType;
	}

	public void setExperienceNum(int expNum) {
		this.exp = expNum;
	}

	public void setTime(String time) {
		this.createTime = time;
	}
}
