/*
 * Describes a text share with an optional thumbnail image, on top of the base activity, callback
 * and platform. The nested builder collects values by chained setters, and build copies all five
 * into a new ShareTextInfo.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import com.misaza.sharestatistic.inter.ISharePlatResultListener;

public class ShareTextInfo extends BaseShareInfo{

    private String text;
    private SImage thumbImage;

    public String getText() {
        return text;
    }

    public SImage getThumbImage() {
        return thumbImage;
    }

    // 一定要设置为public
    public static final class ShareTextInfoBuilder {
        public ISharePlatResultListener callback;
        public Activity activity;
        public SharePlatType platType;
        /**
         * text and thumbImage are private, unlike the other builder fields, so they are reached
         * only through text() and thumbImage().
         */
        private String text;
        private SImage thumbImage;

        private ShareTextInfoBuilder() {
        }

        /**
         * Entry point, since the constructor is private.
         */
        public static ShareTextInfoBuilder buildShareTextInfo() {
            return new ShareTextInfoBuilder();
        }

        public ShareTextInfoBuilder callback(ISharePlatResultListener val) {
            callback = val;
            return this;
        }

        public ShareTextInfoBuilder with(Activity val) {
            activity = val;
            return this;
        }

        public ShareTextInfoBuilder platType(SharePlatType val) {
            platType = val;
            return this;
        }

        public ShareTextInfoBuilder text(String val) {
            text = val;
            return this;
        }

        public ShareTextInfoBuilder thumbImage(SImage val) {
            thumbImage = val;
            return this;
        }

        /**
         * Nothing is validated; with thumbImage never set, getThumbImage returns null, and the
         * SImage given is shared by reference, not copied.
         */
        public ShareTextInfo build() {
            ShareTextInfo shareTextInfo = new ShareTextInfo();
            shareTextInfo.callback = this.callback;
            shareTextInfo.activity = this.activity;
            shareTextInfo.platType = this.platType;
            shareTextInfo.thumbImage = this.thumbImage;
            shareTextInfo.text = this.text;
            return shareTextInfo;
        }
    }
}
