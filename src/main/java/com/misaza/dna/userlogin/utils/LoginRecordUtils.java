/*
 * Writes the current user's id and the wall-clock time to SharedPreferences under two public keys.
 * Both are overwritten on each call, so only the latest use is kept.
 */
package com.misaza.dna.userlogin.utils;

import android.text.TextUtils;

import com.misaza.librarycommon.usercenter.UserCenter;

import com.misaza.basiclib.utils.SPUtils;

/**
 * 登录记录: notes when the signed-in user last used the app (at login, at the start of the main
 * screen and when the app returns to the foreground). Nothing is noted without a session.
 */
public class LoginRecordUtils {

    /**
     * Public so other code can read the record back under the same keys.
     */
    public static final String LOGIN_RECORD_USER = "login_record_user";
    public static final String LOGIN_RECORD_TIME = "login_record_time";

    public static void loginRecord() {
        String userId = UserCenter.getInstance().getUserId();
        // Both a token and a user id are required; if either is missing, the old record stays
        // untouched.
        if (TextUtils.isEmpty(UserCenter.getInstance().getToken()) || TextUtils.isEmpty(userId)) {
            return;
        }
        SPUtils.getInstance().put(LOGIN_RECORD_USER, userId);
        // Milliseconds since the epoch, stored as a long.
        SPUtils.getInstance().put(LOGIN_RECORD_TIME, System.currentTimeMillis());
    }
}
