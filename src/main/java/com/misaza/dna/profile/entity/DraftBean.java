/*
 * Serializable page of drafts: a DraftListBean list plus a hasNext marker, each stored and
 * returned exactly as given.
 */
package com.misaza.dna.profile.entity;

import java.io.Serializable;
import java.util.List;

public class DraftBean implements Serializable {

    /**
     * Boxed Integer, so it can be null; unboxing a missing value to int throws
     * NullPointerException.
     */
    public Integer hasNext;
    private List<DraftListBean> draftList;

    public List<DraftListBean> getDraftList() {
        return draftList;
    }

    public Integer getHasNext() {
        return hasNext;
    }

    public void setDraftList(List<DraftListBean> draftList) {
        this.draftList = draftList;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }


}
