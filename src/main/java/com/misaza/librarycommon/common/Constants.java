/*
 * Gathers the app's shared constants: string keys for stored and passed values, integer request,
 * result and server status codes, image URL query tails and a nickname pattern. The final
 * primitive and String fields are compile-time constants, which other classes copy in when
 * compiled, so changing one needs those classes rebuilt. Several fields are plain public statics
 * instead (RECOMMEND_COUNT at 300, SWITCH_BACKGROUND at -1, UPDATE_VERSION, POP_UP_AUTH,
 * FROM_SPLASH, country, language and many keys); any code can reassign these, and they start from
 * their declared or default values in each process. Status and request codes share one numeric
 * space, so 101 is both OPERATION_FAILED and SEARCH_REQUEST_CODE.
 */
package com.misaza.librarycommon.common;

/**
 * NICK_NAME_PATTERN accepts 2 to 10 characters from the CJK range 4E00 to 9FA5, ASCII letters and
 * digits. With String.matches the whole name must fit, so "ab12" passes, "a" is too short and
 * "ab_c" fails on the underscore. A find() call would accept the "ab" prefix, since only the start
 * is anchored. The thumbnail tails are appended to an image URL and ask the x-oss-process service
 * to resize it to 750 pixels wide at quality 60, interlaced, as jpg or webp. The single-image tail
 * caps the longer side at 350.
 */
public class Constants {


    public static final String GAME_ID = "game_id";
    public static final int GAME_ID_268 = 268;

    //我的关注中公告，热门话题，精彩攻略第二行部位
    public static final String ATTENTION_INIT = "attention_init";
    //我的关注单部位，上下导航栏
    public static final String ATTENTION_VERTICAL = "attention_vertical";
    //我的关注单部位，左右导航栏
    public static final String ATTENTION_HORIZONTAL = "attention_horizontal";
    //一组部位最多显示3张配图
    public static final int TREND_ATTENTION_MORE_IMG = 3;
    //一组部位显示2张配图
    public static final int TREND_ATTENTION_TWO_IMG = 2;
    //一组部位显示1张配图
    public static final int TREND_ATTENTION_ONE_HOR_OR_VER = 1;
    //本月消息最多显示条数
    public static final int SEND_MORE_MSG = 242;
    //今日消息最多显示条数
    public static final int TODAY_MORE_MSG = 241;
    //首页推荐动态显示的最大条数
    public static int RECOMMEND_COUNT = 300;
    //编辑昵称成功返回接收码
    public static final String EDIT_NICK_NAME_SUC = "edit_nick_name_suc";
    //抽奖ID KEY
    public static String LOTTERY_ID = "lottery_id";
    //是否显示抽奖图标 KEY
    public static String SHOW_LOTTERY_ICON = "show_lottery_icon";
    //背景图资源
    public static int SWITCH_BACKGROUND = -1;
    //登录界面背景图 KEY
    public static String LOGIN_BG_URL = "login_bg_url";
    //回复评论删除的返回码
    public static final int REPLY_COMMENT_DELETE_CODE = 502;
    //帖子删除的返回码
    public static final int POST_DELETE_CODE = 501;

    //wiki列表 KEY
    public static String WIKI_LIST = "wiki_list";
    //头像ITEM 更新选中记录
    public static String SELECT_HEADITEM = "select_headitem";
    //帖子移动
    public static final String POST_MOVE = "post_move";
    //聊天页面分享点击链接
    public static final int POST_LINK_CODE = 522;
    //动态类型
    public static final int POST_TYPE_ACTION = 3;
    //首页默认滑动位置index
    public static final String SELECT_INDEX = "select_index";
    //图片缩略图参数（jpg）
    public static final String THUMBNAIL_TAIL_FOR_JPG = "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg";
    //图片缩略图参数（webp）
    public static final String THUMBNAIL_TAIL_FOR_OTHER = "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp";
    //单张横图缩略图参数
    public static final String thumbnailTailForOneHor = "?x-oss-process=image/resize,l_350";
    //发布帖子
    public static String POST = "post";
    //分享
    public static final String SHARE = "share";
    //游戏配置 KEY
    public static String GAME_CONFIG = "game_config";
    //游戏颜色缓存
    public static String GAME_COLOR = "GAME_COLOR";
    //关注的游戏id
    public static String GAME_ATTEN_ID = "game_atten_id";
    //游戏国家
    public static String country = "CN";
    //游戏语言
    public static String language = "EN";
    //手动请求刷新
    public static String HAND_REQUEST_REFRESH = "hand_request_refresh";
    //模式切换
    public static String CHANGE_MODE = "change_mode";
    //过期秒数
    public static final int DEFAULT_TIMEOUT = 20;
    //实体
    public static final String DATA = "data";
    //日历数据
    public static String CALENDAR_DATA = "calendar_data";
    //头部消息
    public static String HEAD_MESSAGE = "head_message";
    //居中
    public static final String CENTER = "center";
    //积分
    public static final String JIAOJIAO_MONEY = "jiaojiao_money";
    //左滑
    public static final String LEFT = "left";
    //右滑
    public static final String RIGHT = "right";
    //社区底部数据
    public static final String SQUARE_BOTTOM = "square_bottom";
    //社区顶部金币
    public static final String SQUARE_COIN = "square_coin";
    //精华位置右下角空间跳转
    public static final String SPACE_BOTTOM = "space_bottom";
    //配图空间
    public static final String SQUARE_EMPTY = "square_empty";
    //跳转url 参数
    public static final String URL = "url";
    //名称
    public static final String NAME = "name";
    //版主数据
    public static final String MODERATOR_DATA = "moderator_data";
    /**
     * Its text differs from MODERATOR_DATA, so the two keys never overwrite each other in a shared
     * map or bundle.
     */
    public static final String MODERATOR_DATA_KEY = "moderator_data_key";
    //TYPE
    public static final String TYPE = "type";
    //是否来自商品详情
    public static final String IS_FROM_GOODS_DETAIL = "is_from_goods_detail";
    //更新首页
    public static final String UPDATE_MAIN = "update_main";
    //进入发布页面的方式
    public static final String PUBLISH = "publish";
    //草稿发布类型
    public static final String PUBLISH_DRAFT_TYPE = "publish_draft_type";
    //是否是草稿类型图片视频
    public static final String IS_PUBLISH_TYPE = "is_publish_type";
    //首页游戏/我的 缓存
    public static final String MAIN_SELECT_GAME = "main_select_game";
    //头像版本 key
    public static String LOCAL_HEAD_VERSION = "headVersion";
    //表情版本 key
    public static String EMOJI_VERSION = "emoji_version";
    //本地表情版本 key
    public static String LOCAL_EMOJI_VERSION = "emojiVersion";
    //游戏版本 key
    public static String LOCAL_GAME_VERSION = "gameVersion";
    //登录 tokenKey
    public static final String LOGIN_DATA_KEY = "login_data";
    //用户数据
    public static final String USER_DATA = "user_data";
    //版本更新key
    public static String MOST_NEW_VERSIO_NNAME = "most_new_version_name";
    //软键盘高度
    public static final String SOFT_KEYBOARD_HEIGHT = "soft_keyboard_height";
    //是否需要重载Emoji
    public static String IS_NEED_RELOAD_EMOJI = "is_need_reload_emoji";
    //软键盘默认高度
    public static final int SOFT_KEYBOARD_DEFAULT_HEIGHT = 328;
    //刷新token时间
    public static String REFRESH_TOKEN_TIME = "refresh_token_time";
    //分享发布数据
    public static final String SHARE_PUBLISH_DATA = "share_publish_data";
    //H5地址信息
    public static final String H5_ADDRESS_INFORMATION = "h5_address_information";
    //选择收货地址
    public static final String USE_ADDRESS_ID = "use_address_id";
    //更新设置
    public static final String UPDATE_SETTING = "update_settinf";
    //改自定义昵称的规则
    public final static String NICK_NAME_PATTERN = "^[\\u4e00-\\u9fa5a-zA-Z0-9]{2,10}";
    //角色出现时间
    public static String ROLE_SHOWTIME = "roleShowTimestamp";
    //弹窗显示时间
    public static String SHOW_DIALOG_TIME = "show_dialog_time";
    //签到推送标记
    public static String PUSH_SIGN_IN_TAG = "push_sign_in_tag";
    /**
     * Final, unlike PUSH_SIGN_IN_TAG above, so this text cannot be reassigned at runtime.
     */
    public final static String PUSH_APP_VERSION = "push_tag_v2";

    //是否显示授权弹窗
    public static String SHOW_AUTH_POPUP = "show_auth_popup";
    //是否更新版本
    public static boolean UPDATE_VERSION;
    //是否弹窗授权
    public static boolean POP_UP_AUTH;
    //是否需要弹出授权
    public static String IS_NEED_POP_AUTH = "is_need_pop_auth";
    //表情配置json
    public static String EMOJI_CONFIG_JSON = "emoji_config_json";
    //请求 KEY
    public static String REQUEST_KEY = "request_key";
    //需要加密的请求列表
    public static String REQUEST_ENCRYPT_LIST = "request_encrypt_list";
    //交易 key
    public final static String PREFERENCE_KEY_TRADE_KEY = "trade_key_new";
    //评论
    public static String COMMENT = "comment";


    //是否确认显示发布
    public final static String IS_CONFIRM_SHOW_PUBLISH_SP = "is_confirm_show_publish_sp";
    //是否上报
    public final static String IS_REPORT_BROWSE_COMMUNITY = "is_report_browse_community";
    //是否来自开屏
    public static boolean FROM_SPLASH;

    //监听webView页面跳转
    public final static String TAB_JUMP = "tabJump";

    //热修复
    public static String HOT_FIX_LOCAL = "hot_fix_local";
    /**
     * Like HOT_FIX_LOCAL, non-final and therefore reassignable by any code.
     */
    public static String HOT_FIX_PRODUCT = "hot_fix_product";

    //帖子筛选类型
    public final static int FILTER_NEW_PUBLISH = 1;
    /**
     * Filter values are 1, 2, 4 and 5; none of the filters uses 3.
     */
    public final static int FILTER_NEW_REPLY = 2;
    public final static int FILTER_PERFECT_PUBLISH = 4;
    public final static int FILTER_RECOMMEND_PUBLISH = 5;

    //-----分享卡片定义  ---start
    //資訊
    public final static int FRATER_REQUEST_CODE = 100;
    /**
     * Each card pairs a request code with a result code 9901 above it: 100 gives 10001, 101 gives
     * 10002 and 104 gives 10005. All result codes sit just above MESSAGE_ERROR's 10000.
     */
    public final static int FRATER_LIKE_RESULT = 10001;

    //搜索
    public final static int SEARCH_REQUEST_CODE = 101;
    public final static int SEARCH_LIKE_RESULT = 10002;

    //动态
    public final static int TREND_REQUEST_CODE = 102;
    public final static int TREND_LIKE_RESULT = 10003;
    //专区
    public final static int AREA_REQUEST_CODE = 104;
    public final static int AREA_LIKE_RESULT = 10005;
    //个人主页
    public final static int MINE_REQUEST_CODE = 105;
    public final static int MINE_LIKE_RESULT = 10006;
    //同人
    public final static int DOUJIN_REQUEST_CODE = 106;
    public final static int DOUJIN_LIKE_RESULT = 10007;
    //话题搜索
    public final static int TOPIC_REQUEST_CODE = 107;
    /**
     * Breaks the pattern: request 107 pairs with 10007, the same value as DOUJIN_LIKE_RESULT, so a
     * check by value alone cannot tell these two results apart.
     */
    public final static int TOPIC_LIKE_RESULT = 10007;

    public final static String ALI_PAG_NAME = "com.taobao.taobao";

    public final static String MONEY_TYPE = "money_type";
    public final static String ADDRESS = "address";
    public final static String PHONE = "phone";
    public final static String CREATION_MONEY = "creation_money";
    public final static String SQUARE_SELECT_GAME_ID = "square_select_game_id";
    public final static String IS_CAN_BIND_OFFICIAL_ROLE = "is_can_bind_official_role";
    //验证码输入错误
    public final static int PHONE_CODE_INPUT_ERROR = 210;
    //手机号格式错误
    public final static int PHONE_FORM_ERROR = 151;
    //密码错误
    public final static int PASSWORD_ERROR = 122;
    //操作失败
    public final static int OPERATION_FAILED = 101;
    //请求成功
    public final static int SUCCESS = 200;
    //手机号验证码验证错误
    public final static int PHONE_CODE_VERIFY_ERROR = 130;
    //用户不存在
    public final static int USER_NOT_EXIST_CODE = 110;
    //用户已存在
    public final static int USER_EXIST_CODE = 109;
    //用户账号封号
    public final static int USER_CLOSURE_CODE = 202;
    //用户账号不合法
    public final static int USER_BAD_CODE = 203;
    //服务器连接异常
    public final static int MESSAGE_ERROR = 10000;
    //用户错误
    public final static int USER_ERROR = 220;
    //用户操作失败
    public final static int USER_FAIL = 230;
    /**
     * Non-final long that reads 0 until some code assigns it; EXCHANGE_SUCCESS below likewise
     * starts false and can be set anywhere.
     */
    public static long OPEN_TIME;
    public final static String PUBLISH_VIDEO_CONTENT = "publish_video_content";//只标识视频
    /**
     * Four publish types, told apart only by the exact text after the shared prefix.
     */
    public final static String PUBLISH_TYPE_IMG = "publish_type_img";
    public final static String PUBLISH_TYPE_VIDEO = "publish_type_video";
    public final static String PUBLISH_TYPE_POST = "publish_type_post";
    public final static String PUBLISH_TYPE_ACTION = "publish_type_action";
    public final static String SHARE_SDK_DNA_TYPE = "share_sdk_dna_type";
    //------分享卡片定义 ---end--


    public static boolean EXCHANGE_SUCCESS = false;
    public final static String SQUARE_FAST_NOUN = "square_fast_noun";

    //版本信息
    public static final String SQUARE_VERSION_INFO = "square_version_info";
    //首页主页游戏跳转
    public static final String MAIN_SELECT_BAND = "main_select_band";
    //编辑
    public static final String EDIT = "edit";
    public final static String SQUARE_TIMER = "square_timer";
    public final static String SQUARE_SHOP = "square_shop";
    //话题列表
    public final static String TOPIC_LIST = "topic_list";
    //草稿
    public final static String DRAFT = "draft";
    //分享角色
    public static String SHARE_ROLE = "share_role";
    //是否显示创作
    public final static String IS_SHOW_CREATIVE = "is_show_creative";
    //配置开关
    public static String CONFIG_SWITCH = "config_switch";
    //灰色主题
    public final static String IS_GREY_THEME = "IS_GREY_THEME";
    //公钥
    public static String PUBLIC_KEY = "public_key";
}
