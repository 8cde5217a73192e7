/*
 * Pairs a levelTotal count with a list of GameLevelDetailBean entries; because that bean is
 * Comparable, Collections.sort on the list puts the highest level first and breaks ties by higher
 * curExp.
 */
package com.misaza.dna.usergrowing.entity;

import java.util.List;

public class UserGameLevelEntity {
	private int levelTotal;
	private List<GameLevelDetailBean> levelList;

	public List<GameLevelDetailBean> getLevelList() {
		return levelList;
	}

	public int getLevelTotal() {
		return levelTotal;
	}

	public void setLevelList(List<GameLevelDetailBean> levelList) {
		this.levelList = levelList;
	}

	public void setLevelTotal(int levelTotal) {
		this.levelTotal = levelTotal;
	}
}
