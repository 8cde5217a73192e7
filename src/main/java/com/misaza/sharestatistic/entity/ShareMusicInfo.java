/*
 * Describes a music share: a play URL for the audio, a jump URL and a description object, plus the
 * base activity, callback and platform. The nested builder gathers these through chained setters,
 * and build copies each of them into a fresh ShareMusicInfo.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import com.misaza.sharestatistic.inter.ISharePlatResultListener;

public class ShareMusicInfo extends BaseShareInfo{

    //分享卡片内的文字描述，推荐语
    private SDescription withDesc;
    //音乐数据链接
    private String musicPlayUrl;
    //跳转链接
    private String targetJumpUrl;

    public String getMusicPlayUrl() {
        return musicPlayUrl;
    }

    public String getTargetJumpUrl() {
        return targetJumpUrl;
    }

    public SDescription getWithDesc() {
        return withDesc;
    }

    // 一定要设置为public
    public static final class ShareMusicInfoBuilder {
        public ISharePlatResultListener callback;
        /**
         * withDesc, musicPlayUrl and targetJumpUrl are private here while the other builder fields
         * are public, so these three can be set only through their methods.
         */
        private SDescription withDesc;
        private String musicPlayUrl;
        private String targetJumpUrl;
        public Activity activity;
        public SharePlatType platType;

        private ShareMusicInfoBuilder() {
        }

        /**
         * The builder's constructor is private, so this factory is the way to get one.
         */
        public static ShareMusicInfoBuilder buildShareMusicInfo() {
            return new ShareMusicInfoBuilder();
        }

        public ShareMusicInfoBuilder callback(ISharePlatResultListener val) {
            callback = val;
            return this;
        }

        public ShareMusicInfoBuilder withDesc(SDescription val) {
            withDesc = val;
            return this;
        }

        public ShareMusicInfoBuilder musicPlayUrl(String val) {
            musicPlayUrl = val;
            return this;
        }

        public ShareMusicInfoBuilder targetJumpUrl(String val) {
            targetJumpUrl = val;
            return this;
        }

        public ShareMusicInfoBuilder with(Activity val) {
            activity = val;
            return this;
        }

        public ShareMusicInfoBuilder platType(SharePlatType val) {
            platType = val;
            return this;
        }

        /**
         * No value is checked: a missing URL or platform simply comes out null, and calling build
         * again yields a separate object holding the same references.
         */
        public ShareMusicInfo build() {
            ShareMusicInfo shareMusicInfo = new ShareMusicInfo();
            shareMusicInfo.callback = this.callback;
            shareMusicInfo.withDesc = this.withDesc;
            shareMusicInfo.musicPlayUrl = this.musicPlayUrl;
            shareMusicInfo.activity = this.activity;
            shareMusicInfo.platType = this.platType;
            shareMusicInfo.targetJumpUrl = this.targetJumpUrl;
            return shareMusicInfo;
        }
    }
}
