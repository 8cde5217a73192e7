/*
 * Holds four achievement tallies named bronze, silver, gold and total. They are kept as strings,
 * so any arithmetic needs parsing first, and the getters return the raw value with no "--"
 * fallback.
 */
package com.misaza.dna.game.entity;

public class RoleAchvBean {

    public String bronze;
    public String gold;
    public String silver;
    public String total;

    public String getBronze() {
        return bronze;
    }

    public String getGold() {
        return gold;
    }

    public String getSilver() {
        return silver;
    }

    public String getTotal() {
        return total;
    }

    public void setBronze(String bronze) {
        this.bronze = bronze;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setSilver(String silver) {
        this.silver = silver;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
