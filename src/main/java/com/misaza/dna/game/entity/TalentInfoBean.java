/*
 * Holds one talent entry as a pair of strings, cur and max, returned as stored with no parsing or
 * fallback.
 */
package com.misaza.dna.game.entity;

public class TalentInfoBean {

    private String cur;
    private String max;

    public String getCur() {
        return cur;
    }

    public String getMax() {
        return max;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }

    public void setMax(String max) {
        this.max = max;
    }
}
