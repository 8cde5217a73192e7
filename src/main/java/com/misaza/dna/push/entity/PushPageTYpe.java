/*
 * String constants naming the page a push message opens. The @StringDef with SOURCE retention lets
 * lint check Strings annotated with it, but nothing remains at runtime to check the values.
 */
package com.misaza.dna.push.entity;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 推送消息中跳转的页面
 */

@StringDef({PushPageTYpe.PAGE_SPLASH, PushPageTYpe.PAGE_SIGN_IN, PushPageTYpe.PAGE_POST_DETAIL, PushPageTYpe.PAGE_PRODUCT, PushPageTYpe.PAGE_MAIN_TAB, PushPageTYpe.PAGE_MAIN_AREA, PushPageTYpe.PAGE_H5})
@Retention(RetentionPolicy.SOURCE)
public @interface PushPageTYpe {


    // Default value of PushCustomBean.activity.
    String PAGE_SPLASH = "SplashActivity";
    String PAGE_SIGN_IN = "SignInActivity";
    String PAGE_POST_DETAIL = "PostDetailActivity";
    String PAGE_PRODUCT = "ShopDetailActivity";
    String PAGE_MAIN_TAB = "Main_Tab";
    String PAGE_MAIN_AREA = "Main_Band";
    String PAGE_H5 = "WebActivity";
}
