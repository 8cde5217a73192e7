/*
 * String constants used as key names: a user id key, message keys and several flag names ending in
 * _SWITCH.
 */
package com.misaza.dna.constant;

public class CustomConstants {
    //当前用户id
    public static final String USER_ID = "user_id";
    public static final String UM_MSG = "um_msg";
    public static final String CHANNEL_MSG = "channel_msg";
    //弹窗开关
    public static final String DIALOG_SWITCH = "DIALOG_SWITCH";

    public static final String ONLINE = "ONLINE";


    /**
     * SWITCH starts with an underscore and BAND_CM and FOLLOW end with one, so they form whole
     * keys only when joined with another string.
     */
    public static final String SWITCH = "_SWITCH";


    public static final String FOLLOW_SWITCH ="FOLLOW_SWITCH";
    public static final String ASSISTANT_SWITCH ="ASSISTANT_SWITCH";
    public static final String COMMENT_SWITCH ="COMMENT_SWITCH";
    public static final String ACTIVE_SWITCH ="ACTIVE_SWITCH";
    public static final String SIGN_SWITCH = "SIGN_SWITCH";
    public static final String BAND_CM = "BAND_";
    public static final String FOLLOW = "FOLLOW_";

}
