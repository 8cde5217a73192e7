/*
 * Another set of activity class-name constants under a source-only annotation; MAIN, HOMEDISCU and
 * POSTDETAIL hold the same strings as in NoLoginPageName, so a renamed activity must be changed in
 * both.
 */
package com.misaza.dna.common.webactivity.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 功能：特殊页面
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SpecialPageName {
    String MAIN = "com.misaza.dna.MainActivity";
    String HOMEDISCU = "com.misaza.dna.home.ui.activity.HomeDiscusAreaActivity";
    String POSTDETAIL = "com.misaza.dna.home.ui.activity.PostDetailActivity";
    String WEB_PAGE = "com.misaza.dna.common.webactivity.InternalTokenWebActivity";
    String BIND_PAGE = "com.misaza.dna.profile.ui.activity.RoleManageActivity";
    String MEDAL_OVER = "com.misaza.dna.usergrowing.ui.activity.MedalOverviewActivity";
}
