/*
 * Static string constants holding an app key plus app ids, keys and secrets for several sharing
 * targets and push channels, grouped under the short labels in the comments.
 */
package com.misaza.dna.constant;

/**
 * Each field is a compile-time constant, so Java inlines its value into the classes that use it,
 * and those classes must be recompiled after a change.
 */
public class AppConstants {

    public static final String UM_APP_KEY = "YOUR_UM_APP_KEY";

    //U-Share分享平台
    public static final String UM_SINA_APP_KEY = "YOUR_SINA_APP_KEY";
    public static final String UM_SINA_APP_SECRET = "YOUR_SINA_APP_SECRET";

    public static final String UM_WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String UM_WX_APP_KEY = "YOUR_WX_APP_KEY";

    //QQ
    public static final String UM_QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String UM_QQ_APP_KEY = "YOUR_QQ_APP_KEY";

    //消息加密密钥
    public static final String UM_MESSAGE_SECRET = "YOUR_UM_MESSAGE_SECRET";


    //小米
    public static final String UM_PUSH_XM_APP_ID = "YOUR_XM_APP_ID";
    public static final String UM_PUSH_XM_APP_KEY = "YOUR_XM_APP_KEY";
    public static final String UM_PUSH_XM_APP_SECRET = "YOUR_XM_APP_SECRET";

    //Oppo
    public static final String UM_PUSH_OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
    public static final String UM_PUSH_OPPO_APP_MASTERSECRET = "YOUR_OPPO_APP_MASTERSECRET";

    //魅族
    public static final String UM_PUSH_MZ_APP_ID = "YOUR_MZ_APP_ID";
    public static final String UM_PUSH_MZ_APP_KEY = "YOUR_MZ_APP_KEY";
    public static final String UM_PUSH_MZ_APP_SECRET = "YOUR_MZ_APP_SECRET";
}
