/*
 * Groups moderator lists: a general moderatorList, plus official and unofficial lists that each
 * have a count and a list of avatar strings, and a messengerIndex. Nothing here derives one field
 * from another.
 */
package com.misaza.dna.home.entity;

import java.util.List;

public class ModeratorByGame {
    public List<ModeratorListBean> getModeratorList() {
        return moderatorList;
    }

    public void setModeratorList(List<ModeratorListBean> moderatorList) {
        this.moderatorList = moderatorList;
    }

    private List<ModeratorListBean> moderatorList;

    /**
     * officialNum and unOfficialNum are stored apart from their lists, so they can differ from
     * officialList.size() and unOfficialList.size(). Read the list itself when its length matters.
     */
    private int officialNum;
    private List<ModeratorListBean> officialList;
    private int unOfficialNum;
    private List<ModeratorListBean> unOfficialList;
    private List<String> officialAvatars;
    private List<String> unOfficialAvatars;
    private int messengerIndex;

    public int getOfficialNum() {
        return officialNum;
    }

    public void setOfficialNum(int officialNum) {
        this.officialNum = officialNum;
    }

    public List<ModeratorListBean> getOfficialList() {
        return officialList;
    }

    public void setOfficialList(List<ModeratorListBean> officialList) {
        this.officialList = officialList;
    }

    public int getUnOfficialNum() {
        return unOfficialNum;
    }

    /**
     * getUnofficialNum and getUnOfficialNum both return the same unOfficialNum field and differ
     * only in letter case, so either spelling sees the same value.
     */
    public int getUnofficialNum() {
        return unOfficialNum;
    }

    public void setUnOfficialNum(int unOfficialNum) {
        this.unOfficialNum = unOfficialNum;
    }

    /**
     * Like the getter pair, setUnofficialNum and setUnOfficialNum both write unOfficialNum, so the
     * value from the last call of either one is kept.
     */
    public void setUnofficialNum(int unOfficialNum) {
        this.unOfficialNum = unOfficialNum;
    }

    public List<ModeratorListBean> getUnOfficialList() {
        return unOfficialList;
    }

    public void setUnOfficialList(List<ModeratorListBean> unOfficialList) {
        this.unOfficialList = unOfficialList;
    }

    public List<String> getOfficialAvatars() {
        return officialAvatars;
    }

    public void setOfficialAvatars(List<String> officialAvatars) {
        this.officialAvatars = officialAvatars;
    }

    public List<String> getUnOfficialAvatars() {
        return unOfficialAvatars;
    }

    public void setUnOfficialAvatars(List<String> unOfficialAvatars) {
        this.unOfficialAvatars = unOfficialAvatars;
    }

    public int getMessengerIndex() {
        return messengerIndex;
    }

    public void setMessengerIndex(int messengerIndex) {
        this.messengerIndex = messengerIndex;
    }
}
