/*
 * Serializable share payload: shareAction picks the kind, three post Strings describe a post, and
 * an optional MusicInfoBean carries the card. The accessors only store and return values, with no
 * checks. The setter keeps the given MusicInfoBean reference and the getter returns that same
 * object, so an edit made to it is seen through every holder of this bean.
 */
package com.misaza.dna.common.postmanager.entity;

import java.io.Serializable;

/**
 * What the share dialog shares: a post, or (shareAction 4) a web page with its music card.
 */
public class PostShareBean implements Serializable {
    private int shareAction;
    private String postUserId;
    private String postTitle;
    private String postContent;
    private MusicInfoBean musicInfoBean;

    public int getShareAction() {
        return shareAction;
    }

    public void setShareAction(int shareAction) {
        this.shareAction = shareAction;
    }

    public String getPostUserId() {
        return postUserId;
    }

    public void setPostUserId(String postUserId) {
        this.postUserId = postUserId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getPostContent() {
        return postContent;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public MusicInfoBean getMusicInfoBean() {
        return musicInfoBean;
    }

    public void setMusicInfoBean(MusicInfoBean musicInfoBean) {
        this.musicInfoBean = musicInfoBean;
    }

}
