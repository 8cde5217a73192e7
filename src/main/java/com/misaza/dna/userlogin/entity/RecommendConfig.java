/*
 * Holds the reply from recommendConfig: an int exposureCacheNum, which defaults to 0, and a list
 * of RefreshListBean entries, which is null when absent. The element type is also Serializable.
 */
package com.misaza.dna.userlogin.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendConfig implements Serializable {

    private int exposureCacheNum;
    private List<RefreshListBean> refreshList;

    public int getExposureCacheNum() {
        return exposureCacheNum;
    }

    public void setExposureCacheNum(int exposureCacheNum) {
        this.exposureCacheNum = exposureCacheNum;
    }

    public List<RefreshListBean> getRefreshList() {
        return refreshList;
    }

    public void setRefreshList(List<RefreshListBean> refreshList) {
        this.refreshList = refreshList;
    }
}
