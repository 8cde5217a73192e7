/*
 * Wraps one CharDetailBean in a public charDetail field, reachable directly or through the
 * accessors.
 */
package com.misaza.dna.game.entity;

public class CharDetailEntity {

    public CharDetailBean charDetail;

    public CharDetailBean getCharDetail() {
        return charDetail;
    }

    public void setCharDetail(CharDetailBean charDetail) {
        this.charDetail = charDetail;
    }

}
