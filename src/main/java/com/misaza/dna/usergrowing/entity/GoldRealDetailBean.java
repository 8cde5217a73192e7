/*
 * Holds one product's full detail, and its one method works out whether this user has hit the
 * purchase limit. Serializable for passing in an Intent.
 */
package com.misaza.dna.usergrowing.entity;

import java.io.Serializable;

/**
 * Gold mall product detail (/encourage/store/productDetail); productType 2 real goods, 4 in-game mail.
 */
public class GoldRealDetailBean implements Serializable {
    private String name;
    private String pic;
    private String productDesc;
    /**
     * An int code; the class comment names the values 2 and 4.
     */
    private int productType;
    private int price;
    /**
     * Null when no discount price is sent; callers must check it before unboxing.
     */
    private Integer discountPrice;
    private int isDiscount;
    private int isOnSell;
    private int isSellOut;
    /**
     * Sale and off-shelf times stay Strings as received.
     */
    private String saleTimeStr;
    private String offShelveTime;
    /**
     * An int flag; only the value 1 turns the limit on in isExchangedLimit.
     */
    private int isUserLimit;
    private int userLimit;
    /**
     * How many this user has already exchanged, as reported by the server.
     */
    private int userCount;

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

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public Integer getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Integer discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public int getIsOnSell() {
        return isOnSell;
    }

    public void setIsOnSell(int isOnSell) {
        this.isOnSell = isOnSell;
    }

    public int getIsSellOut() {
        return isSellOut;
    }

    public void setIsSellOut(int isSellOut) {
        this.isSellOut = isSellOut;
    }

    public String getSaleTimeStr() {
        return saleTimeStr;
    }

    public void setSaleTimeStr(String saleTimeStr) {
        this.saleTimeStr = saleTimeStr;
    }

    public String getOffShelveTime() {
        return offShelveTime;
    }

    public void setOffShelveTime(String offShelveTime) {
        this.offShelveTime = offShelveTime;
    }

    public int getIsUserLimit() {
        return isUserLimit;
    }

    public void setIsUserLimit(int isUserLimit) {
        this.isUserLimit = isUserLimit;
    }

    public int getUserLimit() {
        return userLimit;
    }

    public void setUserLimit(int userLimit) {
        this.userLimit = userLimit;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    /**
     * True when the per-user limit applies and the user has reached it.
     */
    public boolean isExchangedLimit() {
        // Example: isUserLimit 1, userLimit 3, userCount 3 gives true, and userCount 2 gives
        // false. With isUserLimit 0 it is false whatever the counts are. With isUserLimit 1 and
        // userLimit 0 it is already true at count 0.
        return isUserLimit == 1 && userCount >= userLimit;
    }
}
