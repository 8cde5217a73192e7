/*
 * Holds two int settings, freq and onAndOff, kept in CommonConfigEntity; both default to 0 and are
 * not range-checked.
 */
package com.misaza.dna.userlogin.entity;

/**
 * 日志插入间隔
 */
public class LogBehaviorConfigVo {

    private int freq;
    private int onAndOff;

    public int getFreq() {
        return freq;
    }

    public int getOnAndOff() {
        return onAndOff;
    }

    public void setFreq(int freq) {
        this.freq = freq;
    }

    public void setOnAndOff(int onAndOff) {
        this.onAndOff = onAndOff;
    }
}
