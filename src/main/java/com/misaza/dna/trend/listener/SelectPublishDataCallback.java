/*
 * Callback for a chosen forum section; both overloads default to doing nothing, so implementers
 * override only the one they need.
 */
package com.misaza.dna.trend.listener;

import com.misaza.librarycommon.usercenter.entity.GameForumListBean;

public interface SelectPublishDataCallback {

    default void selectForumId(GameForumListBean publishTypeResponse){}

    default void selectForumId(boolean type, GameForumListBean bean){}
}
