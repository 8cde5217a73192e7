/*
 * Describes one game's level state: experience totals, the level, a progress fraction and an icon.
 * levelProcess and levelUpNeedExp are stored as given and are never computed from curExp or
 * nextLevelExp here, so they agree only if the values that were set agree.
 */
package com.misaza.dna.usergrowing.entity;

public class GameLevelDetailBean implements Comparable<GameLevelDetailBean> {
	private int curExp;
	private String game;
	private int gameId;
	private String iconUrl;
	private int level;
	private float levelProcess;
	private int levelUpNeedExp;
	private int nextLevelExp;

	public int getCurExp() {
		return curExp;
	}

	public String getGame() {
		return game;
	}

	public int getGameId() {
		return gameId;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getLevel() {
		return level;
	}

	public float getLevelProcess() {
		return levelProcess;
	}

	public int getLevelUpNeedExp() {
		return levelUpNeedExp;
	}

	public int getNextLevelExp() {
		return nextLevelExp;
	}

	public void setCurExp(int curExp) {
		this.curExp = curExp;
	}

	public void setGame(String game) {
		this.game = game;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setLevelProcess(float levelProcess) {
		this.levelProcess = levelProcess;
	}

	public void setLevelUpNeedExp(int levelUpNeedExp) {
		this.levelUpNeedExp = levelUpNeedExp;
	}

	public void setNextLevelExp(int nextLevelExp) {
		this.nextLevelExp = nextLevelExp;
	}

	@Override
	public int compareTo(GameLevelDetailBean o) {
		// Orders higher levels first, then higher curExp within a level. For levels 5 and 3 it
		// gives 3 - 5 = -2, so the level-5 entry sorts first; at equal level 4 with curExp 120 and
		// 80 it gives 80 - 120 = -40.
		return this.level == o.level ? o.curExp - this.curExp : o.level - this.level;
	}
}
