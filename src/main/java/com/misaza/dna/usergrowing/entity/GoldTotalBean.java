/*
 * Holds a single int gold count, which is 0 until setGoldNum is called.
 */
package com.misaza.dna.usergrowing.entity;

public class GoldTotalBean {
	private int goldNum;

	public int getGoldNum() {
		return goldNum;
	}

	public void setGoldNum(int goldNum) {
		this.goldNum = goldNum;
	}
}
