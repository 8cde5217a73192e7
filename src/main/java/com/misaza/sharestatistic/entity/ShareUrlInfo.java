/*
 * Describes a link share: the URL plus a description object, along with the base activity,
 * callback and platform. Values reach the object through the nested builder's chained setters and
 * its build method, which copies all five into a new instance.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import com.misaza.sharestatistic.inter.ISharePlatResultListener;

public class ShareUrlInfo extends BaseShareInfo{

    private String shareUrl;
    private SDescription withDesc;

    public String getShareUrl() {
        return shareUrl;
    }

    public SDescription getWithDesc() {
        return withDesc;
    }

    // 一定要设置为public
    public static final class ShareUrlInfoBuilder {
        public ISharePlatResultListener callback;
        /**
         * shareUrl and withDesc are private in the builder, so only their setters can fill them,
         * while callback, activity and platType are also open as public fields.
         */
        private String shareUrl;
        public Activity activity;
        public SharePlatType platType;
        private SDescription withDesc;

        private ShareUrlInfoBuilder() {
        }

        public static ShareUrlInfoBuilder buildShareUrlInfo() {
            return new ShareUrlInfoBuilder();
        }

        public ShareUrlInfoBuilder callback(ISharePlatResultListener val) {
            callback = val;
            return this;
        }

        public ShareUrlInfoBuilder shareUrl(String val) {
            shareUrl = val;
            return this;
        }

        public ShareUrlInfoBuilder with(Activity val) {
            activity = val;
            return this;
        }

        public ShareUrlInfoBuilder platType(SharePlatType val) {
            platType = val;
            return this;
        }

        public ShareUrlInfoBuilder withDesc(SDescription val) {
            withDesc = val;
            return this;
        }

        /**
         * The URL string is stored as given, with no format check; an unset URL leaves getShareUrl
         * returning null.
         */
        public ShareUrlInfo build() {
            ShareUrlInfo shareUrlInfo = new ShareUrlInfo();
            shareUrlInfo.callback = this.callback;
            shareUrlInfo.shareUrl = this.shareUrl;
            shareUrlInfo.activity = this.activity;
            shareUrlInfo.platType = this.platType;
            shareUrlInfo.withDesc = this.withDesc;
            return shareUrlInfo;
        }
    }
}
