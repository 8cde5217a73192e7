/*
 * Describes one banner: an image url, an int content type, a web page url and title, a token flag,
 * an Android jump target, a product id and a nested jump-parameter object. Nothing is validated,
 * so strings may be null and ints default to 0.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * One banner of the recommended feed or the mall.
 */
public class BannerListBean implements Serializable {
    private String url;
    private int contentType;
    private String h5Url;
    private String h5Title;
    private int isNeedToken;
    private String toAppAndroid;
    private String aliProductId;
    private JumpPageParamBean jumpPageParamBean;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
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

    public String getToAppAndroid() {
        return toAppAndroid;
    }

    public void setToAppAndroid(String toAppAndroid) {
        this.toAppAndroid = toAppAndroid;
    }

    public String getAliProductId() {
        return aliProductId;
    }

    public void setAliProductId(String aliProductId) {
        this.aliProductId = aliProductId;
    }

    public JumpPageParamBean getJumpPageParamBean() {
        return jumpPageParamBean;
    }

    public void setJumpPageParamBean(JumpPageParamBean jumpPageParamBean) {
        this.jumpPageParamBean = jumpPageParamBean;
    }

}
