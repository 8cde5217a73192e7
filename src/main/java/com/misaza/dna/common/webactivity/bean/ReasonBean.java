/*
 * Serializable pair of a selected int position and a free-text detail. Nothing checks the
 * position's range, and a position that was never set reads 0, the same as an explicit 0.
 */
package com.misaza.dna.common.webactivity.bean;

import java.io.Serializable;

/**
 * The account-cancel reason picked on the H5 page.
 */
public class ReasonBean implements Serializable {
    private int selectPosition;
    private String reasonDetail;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public String getReasonDetail() {
        return reasonDetail;
    }

    public void setReasonDetail(String reasonDetail) {
        this.reasonDetail = reasonDetail;
    }

}
