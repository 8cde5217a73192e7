/*
 * Pairs two independent lists, CreatorTypeBean.CreatorsBean entries from the shared common library
 * and CreatorSelectGameBean entries, with no link kept between them.
 */
package com.misaza.dna.usergrowing.entity;

import com.misaza.librarycommon.common.entity.CreatorTypeBean;

import java.util.ArrayList;

public class CreatorDescriptionBean {

	/**
	 * Both fields are declared as ArrayList rather than List, so the setters only accept that
	 * concrete type; each stays null until it is set.
	 */
	private ArrayList<CreatorTypeBean.CreatorsBean> description;
	private ArrayList<CreatorSelectGameBean> gameCreator;

	public ArrayList<CreatorTypeBean.CreatorsBean> getDescription() {
		return description;
	}

	public ArrayList<CreatorSelectGameBean> getGameCreator() {
		return gameCreator;
	}

	public void setDescription(ArrayList<CreatorTypeBean.CreatorsBean> description) {
		this.description = description;
	}

	public void setGameCreator(ArrayList<CreatorSelectGameBean> gameCreator) {
		this.gameCreator = gameCreator;
	}
}
