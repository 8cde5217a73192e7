/*
 * Wraps the list of PostListBean items stored under the dynamic field; the list is null until set.
 */
package com.misaza.dna.trend.entity;

import com.misaza.dna.home.entity.PostListBean;

import java.util.List;

public class TrendPostBean {

    private List<PostListBean> dynamic;

    public List<PostListBean> getDynamic() {
        return dynamic;
    }

    public void setDynamic(List<PostListBean> dynamic) {
        this.dynamic = dynamic;
    }
}
