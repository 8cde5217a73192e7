/*
 * Navigates to app-module and game pages. Each method builds a Postcard from a RouterPath constant
 * and attaches its arguments as extras under fixed keys, which the target page must read by the
 * same names. None call greenChannel, so ARouter's interceptors run.
 */
package com.misaza.librarycommon.common.router.business;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.common.router.RouterPath;

/**
 * ================================================
 * App模块路由
 * ================================================
 */
public class AppRouter {

    /**
     * 登录页
     */
    public static void goLogin(int loginType, String result) {
        RouterManager.build(RouterPath.App.LOGIN)
                .withInt("loginType", loginType)
                .withString("result", result)
                .navigation();
    }

    /**
     * 登录页 返回结果
     */
    public static void goLoginForResult(Activity activity, int loginType, String result, int requestCode) {
        // The started page's result comes back to this activity's onActivityResult under
        // requestCode.
        RouterManager.build(RouterPath.App.LOGIN)
                .withInt("loginType", loginType)
                .withString("result", result)
                .navigation(activity, requestCode);
    }

    /**
     * 游戏内置token的web页面
     */

    public static void goInternalTokenWeb(String url) {
        // Sends only url; the keys of the four-argument overload are absent from the extras.
        RouterManager.build(RouterPath.App.INTERNAL_TOKEN_WEB)
                .withString("url", url)
                .navigation();
    }
    /**
     * selectPosition and reasonDetail use the same keys as SettingRouter.goAccountCancelPhone.
     */
    public static void goInternalTokenWeb(String url,String from , int selectPosition,String reasonDetail) {
        RouterManager.build(RouterPath.App.INTERNAL_TOKEN_WEB)
                .withString("url", url)
                .withString("from", from)
                .withInt("selectPosition", selectPosition)
                .withString("reasonDetail", reasonDetail)
                .navigation();
    }
    /**
     * 编辑昵称
     */

    public static void goEditNick() {
        RouterManager.build(RouterPath.App.EDIT_NICK).navigation();
    }


    /**
     * 游戏模块：角色详情
     */
    public static void goGameRoleDetail(String charId, String charEid, int type, String otherUserId) {
        // Role and weapon detail take the same shape: an id, an Eid, an int type and another
        // user's id, each under page-specific key names.
        RouterManager.build(RouterPath.Game.GAME_ROLE_DETAIL)
                .withString("charId", charId)
                .withString("charEid", charEid)
                .withInt("type", type)
                .withString("otherUserId", otherUserId)
                .navigation();
    }

    /**
     * 武器详情
     */
    public static void goGameWeaponDetail(String weaponId, String weaponEid, int type, String otherUserId) {
        RouterManager.build(RouterPath.Game.GAME_WEAPON_DETAIL)
                .withString("weaponId", weaponId)
                .withString("weaponEid", weaponEid)
                .withInt("type", type)
                .withString("otherUserId", otherUserId)
                .navigation();
    }


    public static Fragment getFragment(String path) {
        // Same cast as RouterManager.getFragment but without greenChannel; a path that does not
        // resolve to a Fragment throws ClassCastException.
        return (Fragment) RouterManager.build(path).navigation();
    }
}
