/*
 * Serializable pair of a count and a request flag, set together by the only constructor and
 * changeable later through setters.
 */
package com.misaza.dna.profile.entity;

import java.io.Serializable;

public class FollowCustomBean implements Serializable {
    private int num;
    private boolean isRequest;

    public FollowCustomBean(int num, boolean isRequest) {
        this.num = num;
        this.isRequest = isRequest;
    }

    public int getNum() {
        return num;
    }

    public boolean isRequest() {
        return isRequest;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Writes the isRequest field that isRequest() reads.
     */
    public void setRequest(boolean request) {
        isRequest = request;
    }
}
