/*
 * A serializable data holder for one game role shown in a profile list: game icon, id and name,
 * the bound role id, a RoleInfoBean, and four image or link URLs. The constructor fills the first
 * five values; the card, tool-bound and two background URLs stay null until their setters run. No
 * no-argument constructor is declared, so the constructor is the only way to create an instance.
 */
package com.misaza.dna.profile.entity;

import com.misaza.dna.game.entity.RoleInfoBean;

import java.io.Serializable;

public class RolesTheDetailsBean implements Serializable {

    private String gameIcon;
    /**
     * A primitive int, so it is never null.
     */
    private int gameId;
    private String gameName;
    private String roleBoundId;
    /**
     * Set from the constructor argument as passed, null included.
     */
    private RoleInfoBean roleInfo;
    /**
     * Not set by the constructor; null until setCardUrl is called.
     */
    private String cardUrl;
    private String toolBoundUrl;
    private String newBackgroundUrl;
    /**
     * Not set by the constructor; null until setNewEmptyBackgroundUrl is called.
     */
    private String newEmptyBackgroundUrl;


    /**
     * Stores each argument as given, with no checks.
     */
    public RolesTheDetailsBean(String gameIcon, int gameId, String gameName, String roleBoundId, RoleInfoBean roleInfo) {
        this.gameIcon = gameIcon;
        this.gameId = gameId;
        this.gameName = gameName;
        this.roleBoundId = roleBoundId;
        this.roleInfo = roleInfo;
    }

    /**
     * Null unless setToolBoundUrl ran after construction.
     */
    public String getToolBoundUrl() {
        return toolBoundUrl;
    }

    public void setToolBoundUrl(String toolBoundUrl) {
        this.toolBoundUrl = toolBoundUrl;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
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

    public String getRoleBoundId() {
        return roleBoundId;
    }

    public void setRoleBoundId(String roleBoundId) {
        this.roleBoundId = roleBoundId;
    }

    public RoleInfoBean getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(RoleInfoBean roleInfo) {
        this.roleInfo = roleInfo;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    /**
     * Null unless setNewBackgroundUrl ran after construction.
     */
    public String getNewBackgroundUrl() {
        return newBackgroundUrl;
    }

    public void setNewBackgroundUrl(String newBackgroundUrl) {
        this.newBackgroundUrl = newBackgroundUrl;
    }

    public String getNewEmptyBackgroundUrl() {
        return newEmptyBackgroundUrl;
    }

    public void setNewEmptyBackgroundUrl(String newEmptyBackgroundUrl) {
        this.newEmptyBackgroundUrl = newEmptyBackgroundUrl;
    }
}
