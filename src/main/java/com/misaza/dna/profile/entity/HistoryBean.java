/*
 * Holds one page of history entries as a HistoryViewBean list and a hasNext marker; unlike the
 * draft page it is not Serializable.
 */
package com.misaza.dna.profile.entity;

import java.util.List;

public class HistoryBean {
    public Integer hasNext;
    private List<HistoryViewBean> historyView;

    public Integer getHasNext() {
        return hasNext;
    }

    public List<HistoryViewBean> getHistoryView() {
        return historyView;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public void setHistoryView(List<HistoryViewBean> historyView) {
        this.historyView = historyView;
    }
}
