/*
 * Mutable configuration for one game. It holds the game's id and name, hex color strings paired
 * with alpha ints, image URLs for buttons and the signed-in and not-signed-in states, and nested
 * lists of forums, picture forums, topics, tabs and wiki entries. Every method reads or writes
 * exactly one field, with no validation or derived values. The list getters and setters pass
 * references straight through, so the nested beans stay shared with whoever set or read them.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.io.Serializable;
import java.util.List;

public class GameConfigResponse implements Serializable {


    /**
     * gameDefault : 0
     * gameId : 2
     * gameName : 弹弹堂
     * indexAlpha : 20
     * indexColor : #B6CCE5
     * labelAlpha : 20
     * labelColor : #80B8FF
     * selectStyle : 1
     */

    public String subIconUrl;
    public String signColor;
    /**
     * backgroundUrl and bgUrl are separate fields with their own accessors, and setting one leaves
     * the other unchanged.
     */
    private String backgroundUrl;
    private String bgUrl;
    private String coverUrl;
    private int gameDefault;
    /**
     * Because this is an int, an unset game id reads as 0 rather than null.
     */
    private int gameId;
    private String gameName;
    private String iconUrl;
    /**
     * The sample pairs each alpha int, 20, with a hex color string such as #B6CCE5. This class
     * stores them separately and does not combine them.
     */
    private int indexAlpha;
    private String indexColor;
    private int labelAlpha;
    private String labelColor;
    /**
     * This is held as a String although the sample shows 1, so callers that compare it must
     * compare text, not numbers.
     */
    private String selectStyle;
    private String gameDesc;
    private String pubBtn;//发帖按钮
    private String signBtn;//签到按钮
    /**
     * The two forum lists hold different types: GameAllForumListBean has no game name or game id,
     * while GameForumListBean carries both.
     */
    private List<GameAllForumListBean> gameAllForumList;
    private List<GameForumListBean> gameForumList;
    private String welfarePic;//福利
    private String signPic;
    private String signDonePic;//已签到的图片
    private String timerBg;//签到计时框背景

    /**
     * It is not among the sample keys, so it is false until setSelect is called.
     */
    private boolean isSelect;

    private List<TopicListBean> topicList;

    /**
     * Its elements keep forumType as a plain int, unlike the Integer used in the two forum list
     * types, so that code cannot be null here.
     */
    private List<GameForumPictureListBean> gameForumPictureList;

    private List<ConfigTabBean> configTab;
    private List<GameWikiVoListBean> gameWikiVoList;

    /**
     * Each list getter returns the stored reference, not a copy, and a list that was never set
     * comes back as null.
     */
    public List<GameWikiVoListBean> getGameWikiVoList() {
        return gameWikiVoList;
    }

    public void setGameWikiVoList(List<GameWikiVoListBean> gameWikiVoList) {
        this.gameWikiVoList = gameWikiVoList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getWelfarePic() {
        return welfarePic;
    }

    public void setWelfarePic(String welfarePic) {
        this.welfarePic = welfarePic;
    }

    public String getTimerBg() {
        return timerBg;
    }

    public void setTimerBg(String timerBg) {
        this.timerBg = timerBg;
    }

    public String getSignPic() {
        return signPic;
    }

    public void setSignPic(String signPic) {
        this.signPic = signPic;
    }

    public String getSignDonePic() {
        return signDonePic;
    }

    public void setSignDonePic(String signDonePic) {
        this.signDonePic = signDonePic;
    }

    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicListBean> topicList) {
        this.topicList = topicList;
    }

    public List<GameForumPictureListBean> getGameForumPictureList() {
        return gameForumPictureList;
    }

    public void setGameForumPictureList(List<GameForumPictureListBean> gameForumPictureList) {
        this.gameForumPictureList = gameForumPictureList;
    }

    public void setSubIconUrl(String subIconUrl) {
        this.subIconUrl = subIconUrl;
    }
    public String getSubIconUrl() {
        return subIconUrl;
    }

    public String getPubBtn() {
        return pubBtn;
    }

    public void setPubBtn(String pubBtn) {
        this.pubBtn = pubBtn;
    }

    public List<ConfigTabBean> getConfigTab() {
        return configTab;
    }

    public void setConfigTab(List<ConfigTabBean> configTab) {
        this.configTab = configTab;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getGameDefault() {
        return gameDefault;
    }

    public void setGameDefault(int gameDefault) {
        this.gameDefault = gameDefault;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIndexAlpha() {
        return indexAlpha;
    }

    public void setIndexAlpha(int indexAlpha) {
        this.indexAlpha = indexAlpha;
    }

    public String getIndexColor() {
        return indexColor;
    }

    public void setIndexColor(String indexColor) {
        this.indexColor = indexColor;
    }

    public int getLabelAlpha() {
        return labelAlpha;
    }

    public void setLabelAlpha(int labelAlpha) {
        this.labelAlpha = labelAlpha;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public String getSelectStyle() {
        return selectStyle;
    }

    public void setSelectStyle(String selectStyle) {
        this.selectStyle = selectStyle;
    }

    public List<GameAllForumListBean> getGameAllForumList() {
        return gameAllForumList;
    }

    public void setGameAllForumList(List<GameAllForumListBean> gameAllForumList) {
        this.gameAllForumList = gameAllForumList;
    }

    public List<GameForumListBean> getGameForumList() {
        return gameForumList;
    }

    public void setGameForumList(List<GameForumListBean> gameForumList) {
        this.gameForumList = gameForumList;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public void setGameDesc(String gameDesc) {
        this.gameDesc = gameDesc;
    }

}
