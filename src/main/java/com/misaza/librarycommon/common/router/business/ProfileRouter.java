/*
 * Opens the profile page for a userId, optionally with the fromSettingBlack or fromTrendAttenHead
 * flag set true, and opens the role-binding page. All calls pass through ARouter's interceptors.
 */
package com.misaza.librarycommon.common.router.business;

import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.common.router.RouterPath;

/**
 * ================================================
 * 个人主页
 * ================================================
 */
public class ProfileRouter {


    /**
     * 个人主页
     */
    public static void goContainHead(String userId) {
        RouterManager.build(RouterPath.Profile.PROFILE_CONTAIN_HEAD)
                .withString("userId", userId)
                .navigation();
    }

    /**
     * 个人主页，从设置黑名单进入
     */
    public static void goContainHeadFromSettingBlack(String userId) {
        // Only the boolean flag key differs between the three profile entries; userId is always
        // sent.
        RouterManager.build(RouterPath.Profile.PROFILE_CONTAIN_HEAD)
                .withString("userId", userId)
                .withBoolean("fromSettingBlack", true)
                .navigation();
    }

    public static void goContainHeadFromTrendAttentionHead(String userId) {
        RouterManager.build(RouterPath.Profile.PROFILE_CONTAIN_HEAD)
                .withString("userId", userId)
                .withBoolean("fromTrendAttenHead", true)
                .navigation();
    }

    /**
     * 绑定角色
     */
    public static void goBindRole() {
        // Role binding carries no extras.
        RouterManager.build(RouterPath.Profile.ROLE_BIND)
                .navigation();
    }


}
