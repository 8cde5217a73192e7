/*
 * Holds two independent flags, success and isAbnormal, each false until set; neither is derived
 * from the other.
 */
package com.misaza.setting.entity;

/**
 * Plain answer of an update call.
 */
public class CommonBooleanBean {

	private boolean isAbnormal;

	private boolean success;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public boolean isAbnormal() {
		return isAbnormal;
	}

	public void setAbnormal(boolean isAbnormal) {
		this.isAbnormal = isAbnormal;
	}

}
