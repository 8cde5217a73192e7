/*
 * Holds one line of the gold log, plus two fields the client fills in after parsing.
 */
package com.misaza.dna.usergrowing.entity;

/**
 * One gold income/spending record (/encourage/gold/getGoldLogs); moneyType and pageType are set on the client.
 */
public class GoldRecordBean {
    private String remark;
    /**
     * A String rather than a number, so the amount is shown as the server formats it.
     */
    private String gold;
    private String createTime;
    /**
     * Marked transient, as is pageType, so serializers that honour the modifier neither read nor
     * write it; it is set by client code after parsing.
     */
    private transient String moneyType;
    private transient int pageType;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
