/*
 * Serializable, so instances can travel in a Bundle or Intent extra. The three-argument
 * constructor fills name, id and icon; the no-argument one leaves them for the setters.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.io.Serializable;

/**
 * A game by name, id and icon; selected when chosen as a move target.
 */
public class GameNameId implements Serializable {

	private String gameName;

	private int gameId;

	private String gameIcon;

	/**
	 * A UI flag changed only through setSelected; both constructors leave it false.
	 */
	private boolean isSelected;

	public GameNameId() {
	}

	public GameNameId(String gameName, int gameId, String gameIcon) {
		this.gameName = gameName;
		this.gameId = gameId;
		this.gameIcon = gameIcon;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public String getGameIcon() {
		return gameIcon;
	}

	public void setGameIcon(String gameIcon) {
		this.gameIcon = gameIcon;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

}
