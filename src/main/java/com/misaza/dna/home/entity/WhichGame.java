/*
 * Serializable holder for a game name, a descriptive text and a list of GameBean entries; the
 * accessors store and return them unchanged.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

//圈子发帖需要来自什么游戏
public class WhichGame implements Serializable {

    private String gameName;
    private String textDesc;
    /**
     * The getter returns the same list that was set, or null if none was.
     */
    private List<GameBean> gameBeanList;

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getTextDesc() {
        return textDesc;
    }

    public void setTextDesc(String textDesc) {
        this.textDesc = textDesc;
    }

    public List<GameBean> getGameBeanList() {
        return gameBeanList;
    }

    public void setGameBeanList(List<GameBean> gameBeanList) {
        this.gameBeanList = gameBeanList;
    }


}
