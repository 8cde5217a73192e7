/*
 * Opens the chat page with userId, nick, head and the fromSettingMsgShiled flag as extras, going
 * through ARouter's interceptors.
 */
package com.misaza.librarycommon.common.router.business;

import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.common.router.RouterPath;

/**
 * ================================================
 * 消息和IM相关
 * ================================================
 */
public class InformationRouter {


    /**
     * 聊天页
     */
    public static void goChatActivity(String userId, boolean fromSettingMsgShiled, String nick, String head) {
        // These key strings must match exactly what the chat page reads.
        RouterManager.build(RouterPath.Information.CHAT)
                .withString("userId", userId)
                .withBoolean("fromSettingMsgShiled", fromSettingMsgShiled)
                .withString("nick", nick)
                .withString("head", head)
                .navigation();
    }
}
