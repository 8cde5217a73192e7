/*
 * Carries a success flag and a list of BackStatusBean entries, and can go through Java
 * serialization; the flag reads false until setApplySuccess is called.
 */
package com.misaza.dna.usergrowing.entity;

import java.io.Serializable;
import java.util.List;

public class ApplyStatusBean implements Serializable {
	private boolean isApplySuccess;
	private List<BackStatusBean> text;

	public List<BackStatusBean> getText() {
		return text;
	}

	public boolean isApplySuccess() {
		return isApplySuccess;
	}

	public void setApplySuccess(boolean applySuccess) {
		isApplySuccess = applySuccess;
	}

	public void setText(List<BackStatusBean> text) {
		this.text = text;
	}
}
