/*
 * Collects the string tokens that tag messages passed between parts of the app, such as refreshes,
 * login and IM events and publish state. Each value in the class is distinct, and matching is by
 * exact, case-sensitive text, so the mixed snake-case, camel-case and upper-case spellings must be
 * kept as they are. Every field is a compile-time constant copied into the classes that use it, so
 * changing a value needs those classes rebuilt.
 */
package com.misaza.librarycommon.common;

public class MessengerTokens {
    public static final String PROFILE_REFRESH_MEDAL = "profile_refresh_medal";

    public static final String PROFILE_WEAR_NEW_MEDAL = "profile_wear_new_medal";

    public static final String CHAT_UN_READ_REFRESH = "chat_un_read_refresh";

    public static final String CLEAR_TOKEN = "clear_token";

    public static final String LOGIN_SUCCESS_INIT_WEBSOCKET = "login_success_init_websocket";

    public static final String NOTICE_TYPE_ADD = "notice_type_add";
    // 作为其他页面数据更新的token
    public static final String MONITORING_STATUS = "MONITORING_STATUS";
    // 小红点刷新
    public static final String PROFILE_RED_DOT_REFRESH = "profile_red_dot_refresh";
    public static final String TREND_RED_DOT_REFRESH = "trend_red_dot_refresh";
    // 点击我的关注跳转专区
    public static final String JUMP_TO_PROFILE = "jump_to_profile";
    // 把帖子的评论id，直接发给适配器
    public static final String REPOST_POSITION = "repostPosition";
    // 把双指定位的回复评论的id，直接发给适配器
    public static final String REPOST_REPLY_POSITION = "repostReplyPosition";

    //刷新tab小红点
    public static final String TOKEN_RED_DOT_REFRESH = "token_red_dot_refresh";
    //IM 中的转发定位
    public static final String REPOST_IM = "imRepostPosition";
    //断开IM连接
    public static final String DISCONNECT_IM = "disConnectIM";
    /**
     * The field is spelled ONR, but its text is "refresh_one_login_info", and that text is what
     * receivers match.
     */
    public static final String REFRESH_ONR_LOGIN_INFO = "refresh_one_login_info";
    public static final String GET_PUBLISH_ACTION_FOCUS = "get_publish_action_focus";

    public static final String REGISTER_SUCCESS = "register_success";

    public static final String MSG_APP_SIGN_IN_COMPLETE = "msg_app_sign_in_complete";

    public static final String MSG_GAME_SIGN_IN_COMPLETE = "msg_game_sign_in_complete";

    public static final String SHARE_GAME_DATA = "share_game_data";

    public static final String TASK_CENTER_5 = "task_center_5";

    public final static String PUBLISH_SAVE_DRAFT = "publish_save_draft";

    //发布动态表情面板是否可见
    public final static String PUBLISH_ACTION_EMOJI_IS_VISIBLE = "publish_action_emoji_is_visible";

    public final static String POST_DETAIL_SCROLL_TO_COMMENT = "post_detail_scroll_to_comment";

    public final static String SQUARE_FRAGMENT_SWITCH_GAME = "square_fragment_switch_game";
}
