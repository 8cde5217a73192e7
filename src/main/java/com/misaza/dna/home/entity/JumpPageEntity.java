/*
 * Serializable description of a page to jump to, holding an int type, h5Url and h5Title, an
 * isNeedToken int, a JumpPageParamBean param, actName, and two ints that start at 1 instead of 0.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

public class JumpPageEntity implements Serializable {

    private int type;
    private String h5Url;
    private String h5Title;
    private int isNeedToken;
    private JumpPageParamBean param;
    /**
     * needNav and backType are initialised to 1. An instance whose setters are never called
     * reports 1 for these two, while every other int reports 0 and every reference is null.
     */
    private int needNav = 1;
    private int backType = 1;
    private String actName;

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public int getBackType() {
        return backType;
    }

    public void setBackType(int backType) {
        this.backType = backType;
    }

    public int getNeedNav() {
        return needNav;
    }

    public void setNeedNav(int needNav) {
        this.needNav = needNav;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getH5Title() {
        return h5Title;
    }

    public void setH5Title(String h5Title) {
        this.h5Title = h5Title;
    }

    public int getIsNeedToken() {
        return isNeedToken;
    }

    public void setIsNeedToken(int isNeedToken) {
        this.isNeedToken = isNeedToken;
    }

    public JumpPageParamBean getParam() {
        return param;
    }

    public void setParam(JumpPageParamBean param) {
        this.param = param;
    }


}
