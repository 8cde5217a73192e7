/*
 * Describes an image share: a thumbnail, a set of images and optional text, on top of the base
 * activity, callback and platform. The nested builder gathers values through setters that each
 * store one value and return the builder for chaining, and build copies them into a new object.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import com.misaza.sharestatistic.inter.ISharePlatResultListener;

public class ShareImageInfo extends BaseShareInfo {

    private SImage thumbImage;
    /**
     * Holds the same array the builder received; no copy is made, so later edits to that array
     * show up here.
     */
    private SImage[] shareImages;
    private String text;

    public SImage[] getShareImages() {
        return shareImages;
    }

    public String getText() {
        return text;
    }

    public SImage getThumbImage() {
        return thumbImage;
    }

    // 一定要设置为public
    public static final class ShareImageInfoBuilder {
        public ISharePlatResultListener callback;
        public SImage thumbImage;
        public SImage[] shareImages;
        public Activity activity;
        public SharePlatType platType;
        public String text;

        private ShareImageInfoBuilder() {
        }

        public static ShareImageInfoBuilder buildShareImageInfo() {
            return new ShareImageInfoBuilder();
        }

        public ShareImageInfoBuilder callback(ISharePlatResultListener val) {
            callback = val;
            return this;
        }

        public ShareImageInfoBuilder thumbImage(SImage val) {
            thumbImage = val;
            return this;
        }

        /**
         * shareImages() with no arguments stores an empty array, while never calling it leaves the
         * field null.
         */
        public ShareImageInfoBuilder shareImages(SImage... val) {
            shareImages = val;
            return this;
        }

        public ShareImageInfoBuilder with(Activity val) {
            activity = val;
            return this;
        }

        public ShareImageInfoBuilder platType(SharePlatType val) {
            platType = val;
            return this;
        }

        public ShareImageInfoBuilder text(String val) {
            text = val;
            return this;
        }

        /**
         * Each call makes a new instance from the current builder values, so one builder can
         * produce several infos that share the same image array and callback objects; unset fields
         * come out null.
         */
        public ShareImageInfo build() {
            ShareImageInfo shareImageInfo = new ShareImageInfo();
            shareImageInfo.callback = this.callback;
            shareImageInfo.thumbImage = this.thumbImage;
            shareImageInfo.shareImages = this.shareImages;
            shareImageInfo.activity = this.activity;
            shareImageInfo.platType = this.platType;
            shareImageInfo.text = this.text;
            return shareImageInfo;
        }
    }
}
