/*
 * Holds the result of a hot-fix version check: whether an update is needed, and the new hot-fix
 * version string.
 */
package com.misaza.librarycommon.upgrade;

public class HotFixEntity {

    /**
     * 是否需要更新
     */
    public boolean isUpdate;
    public String newHotUpdateVersion;


    /**
     * The hot-update accessors read and write newHotUpdateVersion despite their shorter names.
     */
    public String getHotUpdateVersion() {
        return newHotUpdateVersion;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setHotUpdateVersion(String hotUpdateVersion) {
        this.newHotUpdateVersion = hotUpdateVersion;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

}
