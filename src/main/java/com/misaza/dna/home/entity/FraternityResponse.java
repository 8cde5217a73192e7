/*
 * Holds three independent lists of RankListBean, one each for day, month and week; the class does
 * not implement Serializable.
 */
package com.misaza.dna.home.entity;

import java.util.List;

public class FraternityResponse {
    /**
     * dayRankList has the same element type as the month and week lists. Each list is stored and
     * returned as the same reference, with no copy made.
     */
    private List<RankListBean> dayRankList;
    /**
     * 本月实力榜
     */
    private List<RankListBean> monthRankList;
    /**
     * 本周实力榜
     */
    private List<RankListBean> weekRankList;

    public List<RankListBean> getDayRankList() {
        return dayRankList;
    }

    public List<RankListBean> getMonthRankList() {
        return monthRankList;
    }

    public List<RankListBean> getWeekRankList() {
        return weekRankList;
    }

    public void setDayRankList(List<RankListBean> dayRankList) {
        this.dayRankList = dayRankList;
    }

    public void setMonthRankList(List<RankListBean> monthRankList) {
        this.monthRankList = monthRankList;
    }

    public void setWeekRankList(List<RankListBean> weekRankList) {
        this.weekRankList = weekRankList;
    }
}
