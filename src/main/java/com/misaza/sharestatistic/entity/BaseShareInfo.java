/*
 * Holds the fields every share request carries: the activity, the result callback and the target
 * platform. Subclass builders write these public fields directly in their build methods.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import com.misaza.sharestatistic.inter.ISharePlatResultListener;

public abstract class BaseShareInfo {

    public Activity activity; //当前的界面，用于分享补添加回调
    public ISharePlatResultListener callback; //分享状态的回调
    public SharePlatType platType;

    public Activity getActivity() {
        return activity;
    }
    public ISharePlatResultListener getCallback() {
        return callback;
    }

    public SharePlatType getPlatType() {
        return platType;
    }

}
