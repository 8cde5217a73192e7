/*
 * Serializable wrapper around one list of ReceiveRecordListBean entries; the getter returns the
 * stored list itself, or null when none was set.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

public class ReceiveRecord implements Serializable {

    private List<ReceiveRecordListBean> receiveLogList;

    public List<ReceiveRecordListBean> getReceiveLogList() {
        return receiveLogList;
    }

    public void setReceiveLogList(List<ReceiveRecordListBean> receiveLogList) {
        this.receiveLogList = receiveLogList;
    }
}
