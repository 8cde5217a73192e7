/*
 * Holds the game and bound-role details for one square entry as plain fields with getters and
 * setters. It also carries the bound role's RoleInfoBean and a list of reward icon strings. Two
 * checks compare gameId against fixed ids, and gameDefault exposes a fixed drawable resource id as
 * a public field.
 */
package com.misaza.dna.trend.entity;

import com.misaza.dna.R;
import com.misaza.dna.game.entity.RoleInfoBean;

import java.util.List;

public class SquareDetailBean {

    private String roleBoundId;// 绑定角色id

    private String toolBoundUrl;// 绑定链接地址
    private String toolBackgroundUrl;// 绑定背景图
    private String gameBackgroundUrl;// 游戏背景图

    private int gameId;
    private String gameName;
    private String gameIcon;

    private RoleInfoBean roleInfo;
    private List<String> rewardIconList;
    public String getRoleBoundId() {
        return roleBoundId;
    }

    public void setRoleBoundId(String roleBoundId) {
        this.roleBoundId = roleBoundId;
    }

    public String getGameBackgroundUrl() {
        return gameBackgroundUrl;
    }

    public void setGameBackgroundUrl(String gameBackgroundUrl) {
        this.gameBackgroundUrl = gameBackgroundUrl;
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

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public String getToolBackgroundUrl() {
        return toolBackgroundUrl;
    }

    public void setToolBackgroundUrl(String toolBackgroundUrl) {
        this.toolBackgroundUrl = toolBackgroundUrl;
    }

    public String getToolBoundUrl() {
        return toolBoundUrl;
    }

    public void setToolBoundUrl(String toolBoundUrl) {
        this.toolBoundUrl = toolBoundUrl;
    }

    /**
     * Public and set inline, so it is present even on instances built without setters; it holds a
     * drawable resource id, not a URL.
     */
    public int gameDefault = R.drawable.common_game_default;

    public RoleInfoBean getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(RoleInfoBean roleInfo) {
        this.roleInfo = roleInfo;
    }


    /**
     * True only when gameId is 649; an unset gameId keeps the default 0 and matches neither check.
     */
    public boolean isLhcx() {
        return   gameId == 649;
    }

    public boolean isXingJi52() {
        return  gameId == 510;
    }




    /**
     * Null when the list was never set.
     */
    public List<String> getRewardIconList() {
        return rewardIconList;
    }

    public void setRewardIconList(List<String> rewardIconList) {
        this.rewardIconList = rewardIconList;
    }
}
