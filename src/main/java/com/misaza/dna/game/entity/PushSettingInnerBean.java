/*
 * Plain holder for one push switch. Because on is an int rather than a boolean, callers compare it
 * with 1. An unset bean reads as 0, and code and name read as null.
 */
package com.misaza.dna.game.entity;

/**
 * One game push switch; code is the push tag, on is 1 or 0.
 */
public class PushSettingInnerBean {
    private String code;
    private String name;
    private int on;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOn() {
        return on;
    }

    public void setOn(int on) {
        this.on = on;
    }
}
