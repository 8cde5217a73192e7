/*
 * Holds one boolean flag, isExist, which stays false until setExist changes it.
 */
package com.misaza.setting.entity;

public class CancleStatus {

    public boolean isExist;

    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }
}
