/*
 * Holds an int gold amount alongside a list of GoldGoodsBean products; gold reads 0 and
 * productList null until their setters run.
 */
package com.misaza.dna.usergrowing.entity;

import java.util.List;

public class GoldGoodsEntity {

	private int gold;
	private List<GoldGoodsBean> productList;

	public int getGold() {
		return gold;
	}

	public List<GoldGoodsBean> getProductList() {
		return productList;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public void setProductList(List<GoldGoodsBean> productList) {
		this.productList = productList;
	}
}
