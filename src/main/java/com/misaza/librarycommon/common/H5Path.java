/*
 * Builds the web page URLs and link-matching regexes, mostly by putting base URLs read from
 * ConfigValueProvider in front of fixed paths. Every derived field is computed once, when the
 * class initializes, so later changes to those config values are not seen. The regexes embed the
 * base URL unescaped, so any dot in it matches any character. For example, REGEX_COMMUNITY_POST
 * captures "12345" from base + "community/post/12345". The "/+" and "=+" in the two regexes also
 * allow repeated slashes or equals signs.
 */
package com.misaza.librarycommon.common;

import unnamed.ConfigValueProvider;

//h5跳转路径(拼接路径)
public class H5Path {

    public static final String COMPANY_WE_CHAT = "weixin://dl/business/?appid=YOUR_WECHAT_APP_ID&path=pgcontents/pages/drainage/index&query=shareInfo%3DnpCRdx1f88_58T_IxVdxek1UxBfDUpvxi0WLVJtsUFIc9G-VD_WzZWUuwsCs4KirmlTAfJgO4jpDlznccOLjBQvFTNMNOIjNFR5R49u8gr5ocJaMgU73TKRyEyE5bd2F";

    public static final String GM = "https://support.example/kf2.0/user-center?game_id=2277";

    //正则post
    public static final String REGEX_COMMUNITY_POST = getAppBuildConfigValue("BASE_H5_URL") + "community/post/+([0-9]{2,50})";

    //地址正则id
    public static final String REGEX_ID_POST = getAppBuildConfigValue("BASE_H5_URL") + "\\?id=+([0-9]{2,50})";

    //用户协议
    public static final String USER_AGREEMENT_URL = getAppBuildConfigValue("BASE_H5_URL") + "community/agreement/userAgreement.html?needNav=1";

    //隐私政策
    public static final String PRIVACY_AGREEMENT_URL = getAppBuildConfigValue("BASE_H5_URL") + "community/agreement/privacyAgreement.html?needNav=1";
    //儿童政策
    public static final String CHILD_POLICY_URL = getAppBuildConfigValue("BASE_H5_URL") + "community/agreement/childAgreement.html?needNav=1";

    //注销用户
    public static final String ACCOUNT_CANCLE_URL = getAppBuildConfigValue("BASE_H5_URL") + "community/agreement/logoutAgreement.html?needNav=1";
    //详情页
    public static final String SHOP_DETAIL_URL = getAppBuildConfigValue("BASE_H5_URL") + "community/goods?productId=";
    //交交等级
    public static final String LEVEL_URL = getAppBuildConfigValue("BASE_H5_URL") + "community/agreement/level.html?needNav=1";
    //交交规则
    public static final String COIN_URL = getAppBuildConfigValue("BASE_H5_URL") + "community/agreement/coin.html?coin=";
    //帖子详情h5链接
    public static final String SHARE_POST_URL = getAppBuildConfigValue("BASE_H5_URL")+"community/post/";

    /**
     * Uses the separate BASE_H5_WIKI_URL key rather than BASE_H5_URL.
     */
    public static final String WIKI_URL = getAppBuildConfigValue("BASE_H5_WIKI_URL")+"m/wiki/wikidetail/";

    /**
     * The cast fails with ClassCastException during class initialization if the provider returns a
     * non-String, and H5Path then cannot load. A null result is allowed and makes the fields start
     * with the text "null".
     */
    private static String getAppBuildConfigValue(String value) {
        String appBuildConfigValue;
        appBuildConfigValue = (String) ConfigValueProvider.getValue(value);
        return appBuildConfigValue;
    }
}
