/*
 * Bundles one profile page: the user's MineBean, a list of notices, a page of PostListBean posts
 * and a hasNext marker. Three fields are public and also have accessors, while noticeVos is
 * private and reachable only through its getter and setter.
 */
package com.misaza.dna.profile.entity;

import com.misaza.dna.home.entity.PostListBean;

import java.util.List;

public class ProfileResponse {
    public Integer hasNext;
    public MineBean mine;
    private List<NoticeVosBean> noticeVos;
    public List<PostListBean> postList;

    public Integer getHasNext() {
        return hasNext;
    }

    public MineBean getMine() {
        return mine;
    }

    public List<NoticeVosBean> getNoticeVos() {
        return noticeVos;
    }

    public List<PostListBean> getPostList() {
        return postList;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public void setMine(MineBean mine) {
        this.mine = mine;
    }

    public void setNoticeVos(List<NoticeVosBean> noticeVos) {
        this.noticeVos = noticeVos;
    }

    public void setPostList(List<PostListBean> postList) {
        this.postList = postList;
    }
}
