package com.misaza.setting.entity;

/**
 * Plain answer of an update call.
 */
public class CommonBooleanBean {

	private boolean isAbnormal;

	public boolean isAbnormal() {
		return isAbnormal;
	}

	public void setAbnormal(boolean isAbnormal) {
		this.isAbnormal = isAbnormal;
	}

}
