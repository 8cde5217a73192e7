/*
 * Serializable result holding two ints, follow and isFollow, and a success flag. isFollow is an
 * int rather than a boolean, so whatever number is set is kept as is.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

public class FollowBean implements Serializable {
    private int follow;
    private int isFollow;
    private boolean success;

    public int getFollow() {
        return follow;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
