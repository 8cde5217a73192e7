/*
 * Carries one lucky-draw's state as sent by the server. It is Serializable, so it can travel in an
 * Intent or Bundle. The ints default to 0 and the Strings to null when a JSON field is missing.
 */
package com.misaza.dna.usergrowing.entity;

import java.io.Serializable;

/**
 * Lucky-draw detail (/encourage/draw/detail); nowTime in milliseconds.
 */
public class GoldDrawDetailBean implements Serializable {
    private String name;
    private String pic;
    /**
     * Price of one ticket, as a whole number.
     */
    private int price;
    private int totalNum;
    /**
     * The per-user cap and, next, how many this user already holds; both read from the server, not
     * counted on the client.
     */
    private int userLimit;
    private int userNowCount;
    /**
     * Kept as an int rather than a boolean, like isDrawEnd, so it holds the numeric flag the JSON
     * sends.
     */
    private int isDrawOpen;
    private int isDrawEnd;
    /**
     * The open, end and win times stay Strings exactly as received; nothing here parses them.
     */
    private String drawOpenTime;
    private String drawEndTime;
    private String drawWinTime;
    /**
     * Server clock at the time of the response, in milliseconds; a long, because millisecond
     * values do not fit in an int.
     */
    private long nowTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getUserLimit() {
        return userLimit;
    }

    public void setUserLimit(int userLimit) {
        this.userLimit = userLimit;
    }

    public int getUserNowCount() {
        return userNowCount;
    }

    public void setUserNowCount(int userNowCount) {
        this.userNowCount = userNowCount;
    }

    public int getIsDrawOpen() {
        return isDrawOpen;
    }

    public void setIsDrawOpen(int isDrawOpen) {
        this.isDrawOpen = isDrawOpen;
    }

    public int getIsDrawEnd() {
        return isDrawEnd;
    }

    public void setIsDrawEnd(int isDrawEnd) {
        this.isDrawEnd = isDrawEnd;
    }

    public String getDrawOpenTime() {
        return drawOpenTime;
    }

    public void setDrawOpenTime(String drawOpenTime) {
        this.drawOpenTime = drawOpenTime;
    }

    public String getDrawEndTime() {
        return drawEndTime;
    }

    public void setDrawEndTime(String drawEndTime) {
        this.drawEndTime = drawEndTime;
    }

    public String getDrawWinTime() {
        return drawWinTime;
    }

    public void setDrawWinTime(String drawWinTime) {
        this.drawWinTime = drawWinTime;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }
}
