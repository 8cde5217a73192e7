/*
 * Groups fully qualified activity class names as String constants; with SOURCE retention the
 * annotation is discarded at compile time while the constants are inlined where they are used.
 */
package com.misaza.dna.common.webactivity.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NoLoginPageName {
    String HOMEDISCU = "com.misaza.dna.home.ui.activity.HomeDiscusAreaActivity";
    String MAIN = "com.misaza.dna.MainActivity";
    String POSTDETAIL = "com.misaza.dna.home.ui.activity.PostDetailActivity";
    String SEARCH = "com.misaza.dna.home.ui.activity.SearchMainActivity";
}
