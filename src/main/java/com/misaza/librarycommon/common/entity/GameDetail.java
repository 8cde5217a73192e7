/*
 * A plain holder for one entry's comment-permission set, post-permission set and official flag,
 * with no checks. Both sets stay null until set, and they are stored and returned by reference, so
 * callers share them.
 */
package com.misaza.librarycommon.common.entity;

import java.util.Set;

public class GameDetail {
    private Set<String> commentPermission;

    private Set<String> postPermission;

    private int isOfficial;

    public Set<String> getCommentPermission() {
        return commentPermission;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public Set<String> getPostPermission() {
        return postPermission;
    }

    public void setCommentPermission(Set<String> commentPermission) {
        this.commentPermission = commentPermission;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setPostPermission(Set<String> postPermission) {
        this.postPermission = postPermission;
    }
}
