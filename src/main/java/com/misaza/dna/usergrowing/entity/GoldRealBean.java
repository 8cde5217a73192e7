/*
 * Serializable wrapper around one GoldRealDetailBean, which must itself be serializable for an
 * instance holding a detail to serialize.
 */
package com.misaza.dna.usergrowing.entity;

import java.io.Serializable;

public class GoldRealBean implements Serializable{
	private GoldRealDetailBean detail;

	public GoldRealDetailBean getDetail() {
		return detail;
	}

	public void setDetail(GoldRealDetailBean detail) {
		this.detail = detail;
	}
}
