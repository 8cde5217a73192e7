/*
 * Holds the two lists of one shop-config response: banners to show and game tabs to list products
 * under.
 */
package com.misaza.dna.usergrowing.entity;

import com.misaza.dna.home.entity.BannerListBean;
import java.util.List;

/**
 * Official shop banners and game tabs (encourage/store/ali/getAliStoreConfigAndBanner).
 */
public class AliProductConfigBean {
    /**
     * Banner items reuse the home module's bean, so they share its fields.
     */
    private List<BannerListBean> bannerList;
    /**
     * Each entry gives a tab's game id and its label.
     */
    private List<GameListBean> gameList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<GameListBean> getGameList() {
        return gameList;
    }

    public void setGameList(List<GameListBean> gameList) {
        this.gameList = gameList;
    }
}
