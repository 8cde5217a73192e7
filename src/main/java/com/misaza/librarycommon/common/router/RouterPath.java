/*
 * Route path strings shared across modules, one nested class per module, each building its paths
 * from a private prefix. The prefix becomes the path's first segment and thus the ARouter group in
 * RouterHelper. Every prefix must therefore start and end with a slash; for example App.LOGIN is
 * "/app/login" in group "app".
 */
package com.misaza.librarycommon.common.router;

public class RouterPath {

    public static class App {
        /**
         * PREFIX and each path are static final Strings built from literals, so they are
         * compile-time constants and get inlined into the classes that use them.
         */
        private static final String PREFIX = "/app/";

        /**
         * 登录页面
         */
        public static final String LOGIN = PREFIX + "login";
        /**
         * 编辑昵称
         */
        public static final String EDIT_NICK = PREFIX + "edit_nick";
        /**
         * 内置token的web页面
         */
        public static final String INTERNAL_TOKEN_WEB = PREFIX + "internal_token_web";
    }


    public static class Setting {
        private static final String PREFIX = "/setting/";

        /**
         * 设置页面
         */
        public static final String SETTING = PREFIX + "setting";
        /**
         * 联系客服
         */
        public static final String CONTACT_SERVICE = PREFIX + "contact_service";
        /**
         * 账号手机号注销验证
         */
        public static final String ACCOUNT_CANCEL_PHONE = PREFIX + "account_cancel_phone";
    }

    public static class Game {
        private static final String PREFIX = "/game/";

        public static final String GAME_ROLE_DETAIL = PREFIX + "role_detail";
        public static final String GAME_WEAPON_DETAIL = PREFIX + "weapon_detail";
    }

    public static class Profile {
        private static final String PREFIX = "/profile/";

        public static final String PROFILE_CONTAIN_HEAD = PREFIX + "profile_contain_head";

        public static final String ROLE_BIND = PREFIX + "role_bind";
    }

    public static class Information {
        /**
         * CHAT resolves to "/information/chat" in group "information"; the
         * "/information_impl/impl" path used by RouterHelper falls in its own separate group.
         */
        private static final String PREFIX = "/information/";
        /**
         * 聊天页面
         */
        public static final String CHAT = PREFIX + "chat";
        public static final String INFORMATION_FRAGMENT = PREFIX + "information_fragment";
    }

    public static class Post {
        private static final String PREFIX = "/post/";


        /**
         * 帖子详情
         */
        public static final String POST_DETAIL = PREFIX + "post_detail";
        /**
         * 帖子评论的回复
         */
        public static final String POST_REPLY_LIST = PREFIX + "post_reply_list";

        /**
         * 发布帖子
         */
        public static final String POST_PUBLISH = PREFIX + "post_publish_post";
    }
}
