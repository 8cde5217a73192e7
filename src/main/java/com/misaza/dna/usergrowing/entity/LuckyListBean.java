/*
 * Describes one draw entry: its times, price, pictures, game, type, name, count and several status
 * flags. Times are held as Strings and flags as ints, and none of them are parsed or compared
 * here.
 */
package com.misaza.dna.usergrowing.entity;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so changing the
 * fields stops earlier serialized instances from deserializing.
 */
public class LuckyListBean implements Serializable {
	private String drawEndTime;
	private String drawOpenTime;
	private String listPicUrl;
	/**
	 * nowTime sits beside the other time strings, but this class never compares them; any open or
	 * closed check has to parse them outside it.
	 */
	private String nowTime;
	private int drawPrice;
	private String drawWinTime;
	private String gameDrawPicUrl;
	/**
	 * id is a String while gameId is an int, so the two identifiers cannot be compared without a
	 * conversion.
	 */
	private String id;
	private int isCanAward;
	private int gameId;
	private String gameName;
	private int type;
	private String name;
	/**
	 * Unlike the other flags, isDrawOpen is an Integer and may be null; unboxing it to int, for
	 * example in a comparison with an int literal, then throws NullPointerException.
	 */
	private Integer isDrawOpen;
	private int totalNum;
	private int isDrawWin;

	public String getDrawEndTime() {
		return drawEndTime;
	}

	public String getDrawOpenTime() {
		return drawOpenTime;
	}

	public int getDrawPrice() {
		return drawPrice;
	}

	public String getDrawWinTime() {
		return drawWinTime;
	}

	public String getGameDrawPicUrl() {
		return gameDrawPicUrl;
	}

	public int getGameId() {
		return gameId;
	}

	public String getGameName() {
		return gameName;
	}

	public String getId() {
		return id;
	}

	public int getIsCanAward() {
		return isCanAward;
	}

	public Integer getIsDrawOpen() {
		return isDrawOpen;
	}

	public int getIsDrawWin() {
		return isDrawWin;
	}

	public String getListPicUrl() {
		return listPicUrl;
	}

	public String getName() {
		return name;
	}

	public String getNowTime() {
		return nowTime;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public int getType() {
		return type;
	}

	public void setDrawEndTime(String drawEndTime) {
		this.drawEndTime = drawEndTime;
	}

	public void setDrawOpenTime(String drawOpenTime) {
		this.drawOpenTime = drawOpenTime;
	}

	public void setDrawPrice(int drawPrice) {
		this.drawPrice = drawPrice;
	}

	public void setDrawWinTime(String drawWinTime) {
		this.drawWinTime = drawWinTime;
	}

	public void setGameDrawPicUrl(String gameDrawPicUrl) {
		this.gameDrawPicUrl = gameDrawPicUrl;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsCanAward(int isCanAward) {
		this.isCanAward = isCanAward;
	}

	public void setIsDrawOpen(Integer isDrawOpen) {
		this.isDrawOpen = isDrawOpen;
	}

	public void setIsDrawWin(int isDrawWin) {
		this.isDrawWin = isDrawWin;
	}

	public void setListPicUrl(String listPicUrl) {
		this.listPicUrl = listPicUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNowTime(String nowTime) {
		this.nowTime = nowTime;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public void setType(int type) {
		this.type = type;
	}
}
