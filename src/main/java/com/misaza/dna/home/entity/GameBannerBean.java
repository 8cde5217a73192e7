/*
 * Holds the list of banner entities for one game; the list is stored as given and is null until
 * set.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The banners of a game's home page.
 */
public class GameBannerBean implements Serializable {
    private List<BannerListEntity> bannerList;

    public List<BannerListEntity> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListEntity> bannerList) {
        this.bannerList = bannerList;
    }

}
