/*
 * Describes a video share: a network video URL, a text and a description object, plus the base
 * activity, callback and platform. The nested builder gathers the values by chained setters, each
 * returning the builder, and build copies all six into a new ShareVideoInfo.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import com.misaza.sharestatistic.inter.ISharePlatResultListener;

public class ShareVideoInfo extends BaseShareInfo{

    /**
     * Set only by the builder, since the class has no setters; the getters below expose the values
     * after build.
     */
    private String netVideoUrl;
    private String text;
    private SDescription withDesc;



    public String getNetVideoUrl() {
        return netVideoUrl;
    }

    public String getText() {
        return text;
    }

    public SDescription getWithDesc() {
        return withDesc;
    }

    // 一定要设置为public
    public static final class ShareVideoInfoBuilder {
        public ISharePlatResultListener callback;
        private String netVideoUrl;
        private String text;
        public Activity activity;
        public SharePlatType platType;
        private SDescription withDesc;

        private ShareVideoInfoBuilder() {
        }

        /**
         * The private constructor makes this static method the way to start a builder.
         */
        public static ShareVideoInfoBuilder buildShareVideoInfo() {
            return new ShareVideoInfoBuilder();
        }

        public ShareVideoInfoBuilder callback(ISharePlatResultListener val) {
            callback = val;
            return this;
        }

        public ShareVideoInfoBuilder netVideoUrl(String val) {
            netVideoUrl = val;
            return this;
        }

        public ShareVideoInfoBuilder text(String val) {
            text = val;
            return this;
        }

        public ShareVideoInfoBuilder with(Activity val) {
            activity = val;
            return this;
        }

        public ShareVideoInfoBuilder platType(SharePlatType val) {
            platType = val;
            return this;
        }

        public ShareVideoInfoBuilder withDesc(SDescription val) {
            withDesc = val;
            return this;
        }

        /**
         * A later setter call on the builder does not change infos already built, because build
         * copies the values rather than keeping the builder; objects passed in stay shared by
         * reference.
         */
        public ShareVideoInfo build() {
            ShareVideoInfo shareVideoInfo = new ShareVideoInfo();
            shareVideoInfo.callback = this.callback;
            shareVideoInfo.netVideoUrl = this.netVideoUrl;
            shareVideoInfo.text = this.text;
            shareVideoInfo.activity = this.activity;
            shareVideoInfo.platType = this.platType;
            shareVideoInfo.withDesc = this.withDesc;
            return shareVideoInfo;
        }
    }
}
