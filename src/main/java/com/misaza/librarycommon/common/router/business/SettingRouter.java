/*
 * Opens the settings, contact-service and account-cancel-phone pages through ARouter with its
 * interceptors, passing the few extras each needs.
 */
package com.misaza.librarycommon.common.router.business;

import com.misaza.librarycommon.common.entity.AccountInfoBean;
import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.common.router.RouterPath;

/**
 * ================================================
 * 设置模块路由
 * ================================================
 */
public class SettingRouter {


    public static void goSetting() {
        RouterManager.build(RouterPath.Setting.SETTING)
                .navigation();
    }

    public static void goSetting(AccountInfoBean bean) {
        // The account bean is sent as a Serializable under "mineData"; the no-argument goSetting
        // leaves that key out entirely.
        RouterManager.build(RouterPath.Setting.SETTING)
                .withSerializable("mineData",bean)
                .navigation();
    }


    public static void goContactService() {
        RouterManager.build(RouterPath.Setting.CONTACT_SERVICE)
                .navigation();
    }

    public static void goAccountCancelPhone(int selectPosition, String reasonDetail) {
        // Uses the same selectPosition and reasonDetail keys as the four-argument
        // AppRouter.goInternalTokenWeb.
        RouterManager.build(RouterPath.Setting.ACCOUNT_CANCEL_PHONE)
                .withInt("selectPosition", selectPosition)
                .withString("reasonDetail", reasonDetail)
                .navigation();
    }
}
