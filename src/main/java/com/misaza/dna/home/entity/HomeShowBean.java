/*
 * Records, per game id, a time string, the banner and active values as text, and an int splash
 * value.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * What was shown for a game today (stored in show.db).
 */
public class HomeShowBean implements Serializable {
    private int gameId;
    /**
     * Kept as a string, so its format is whatever the code that set it used.
     */
    private String time;
    private String banner;
    private String active;
    /**
     * An int rather than a boolean; it reads 0 when never set.
     */
    private int startSplash;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public int getStartSplash() {
        return startSplash;
    }

    public void setStartSplash(int startSplash) {
        this.startSplash = startSplash;
    }

}
