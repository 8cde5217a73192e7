/*
 * One product card, shared by the gold mall, the creator store and the official shop.
 * Serializable, so it can be passed between screens in an Intent.
 */
package com.misaza.dna.usergrowing.entity;

import com.misaza.dna.home.entity.PostCoverVoBean;
import java.io.Serializable;

/**
 * A product of the gold mall, creator store or official shop.
 */
public class GoldGoodsBean implements Serializable {
    private int id;
    private int gameId;
    private String gameName;
    private String name;
    /**
     * A PostCoverVoBean object, not a plain string, despite the name.
     */
    private PostCoverVoBean coverUrl;
    private int price;
    /**
     * An Integer rather than an int, so a missing discount stays null instead of becoming 0;
     * unboxing it while null throws NullPointerException.
     */
    private Integer discountPrice;
    /**
     * The int flags that follow default to 0 when the JSON omits them.
     */
    private int isDiscount;
    private int isOnSell;
    private int isSellOut;
    /**
     * A String, unlike the int gold price, so it keeps whatever text or decimal form the server
     * sends.
     */
    private String aliPrice;
    /**
     * Link kept as received; nothing in this bean opens it.
     */
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PostCoverVoBean getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(PostCoverVoBean coverUrl) {
        this.coverUrl = coverUrl;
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

    public String getAliPrice() {
        return aliPrice;
    }

    public void setAliPrice(String aliPrice) {
        this.aliPrice = aliPrice;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
