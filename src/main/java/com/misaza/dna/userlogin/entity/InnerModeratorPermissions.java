/*
 * Maps string keys to lists of strings; nothing in this class reads or checks the entries, and the
 * map is null until set.
 */
package com.misaza.dna.userlogin.entity;

import java.util.List;
import java.util.Map;

/**
 * 版主权限 子帖状态管理处理集合
 */
public class InnerModeratorPermissions {

    private Map<String, List<String>> permissons;

    public Map<String, List<String>> getPermissons() {
        return permissons;
    }

    public void setPermissons(Map<String, List<String>> permissons) {
        this.permissons = permissons;
    }



}
