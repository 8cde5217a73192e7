/*
 * Wraps a single list of GoldGoodsBean items; the setter stores the passed list reference rather
 * than a copy.
 */
package com.misaza.dna.usergrowing.entity;

import java.util.List;

public class AliProductListBean {
	private List<GoldGoodsBean> productList;

	public List<GoldGoodsBean> getProductList() {
		return productList;
	}

	public void setProductList(List<GoldGoodsBean> productList) {
		this.productList = productList;
	}
}
