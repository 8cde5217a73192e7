/*
 * Holds one recommendation page: banner, top and post lists plus two int indexes and a paging
 * flag, each passed through plain accessors without checks.
 */
package com.misaza.dna.home.entity;

import java.util.List;

public class RecommendBean {


    private List<BannerListBean> bannerList;
    private List<TopListBean> topList;
    private List<PostListBean> postVoList;
    /**
     * newIndex and recIndex are plain ints, 0 until set; nothing here moves or validates them.
     */
    private int newIndex;
    private int recIndex;
    /**
     * Public and boxed, so it can be written directly and can be null; getHasNext returns that
     * null as-is.
     */
    public Integer hasNext;//  是否有下一页：0 没有 1 有



    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<TopListBean> getTopList() {
        return topList;
    }

    public void setTopList(List<TopListBean> topList) {
        this.topList = topList;
    }

    public List<PostListBean> getPostVoList() {
        return postVoList;
    }

    public void setPostVoList(List<PostListBean> postVoList) {
        this.postVoList = postVoList;
    }

    public int getNewIndex() {
        return newIndex;
    }

    public void setNewIndex(int newIndex) {
        this.newIndex = newIndex;
    }

    public int getRecIndex() {
        return recIndex;
    }

    public void setRecIndex(int recIndex) {
        this.recIndex = recIndex;
    }

    public Integer getHasNext() {
        return hasNext;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }
}
