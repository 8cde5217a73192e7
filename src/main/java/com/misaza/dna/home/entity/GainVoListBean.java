/*
 * Serializable pair of ints, gainTyp and gainValue, both 0 until set; AppSignInRewordBean carries
 * a list of these.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

public class GainVoListBean implements Serializable {
    private int gainTyp;
    private int gainValue;

    public int getGainTyp() {
        return gainTyp;
    }

    public int getGainValue() {
        return gainValue;
    }

    public void setGainTyp(int gainTyp) {
        this.gainTyp = gainTyp;
    }

    public void setGainValue(int gainValue) {
        this.gainValue = gainValue;
    }
}
