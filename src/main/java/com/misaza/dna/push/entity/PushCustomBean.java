/*
 * Carries the navigation data of a push message (target page, post, forum, game, product, home
 * tab, title and url) so it can travel through a Parcel, for example inside Intent extras. The
 * Parcel constructor and writeToParcel must handle the eight fields in the same order, with
 * strings and ints interleaved. The CREATOR rebuilds an instance through that constructor.
 * activity and pageType are two names for the same field.
 */
package com.misaza.dna.push.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PushCustomBean implements Parcelable {

    /**
     * 跳转页面,取值见 {@link PushPageTYpe}
     */
    public String activity = PushPageTYpe.PAGE_SPLASH;

    /**
     * 帖子id
     */
    public String postId;

    /**
     * 版块id
     */
    public int forumId = 0;

    /**
     * 游戏id
     */
    public int gameId = 0;

    /**
     * 首页tab位置
     */

    public int tabPosition = 0;

    /**
     * 商品id
     */
    public String productId;
    /**
     * 标题
     */
    public String title;

    /**
     * 跳转的url地址
     */
    public String url;


    /**
     * This is the only constructor, so every instance comes from a Parcel. The field initializers
     * run first and the reads below replace them, so a null activity written by writeToParcel
     * comes back as null, not PAGE_SPLASH.
     */
    public PushCustomBean(Parcel in) {

        activity = in.readString();
        postId = in.readString();
        title = in.readString();
        url = in.readString();
        forumId = in.readInt();
        tabPosition = in.readInt();
        gameId = in.readInt();
        productId = in.readString();
    }

    /**
     * Android looks up this public static field by name to unparcel the class; newArray returns an
     * array filled with nulls.
     */
    public static final Creator<PushCustomBean> CREATOR = new Creator<PushCustomBean>() {
        @Override
        public PushCustomBean createFromParcel(Parcel in) {
            return new PushCustomBean(in);
        }

        @Override
        public PushCustomBean[] newArray(int size) {
            return new PushCustomBean[size];
        }
    };

    public String getActivity() {
        return activity;
    }

    public int getForumId() {
        return forumId;
    }

    public int getGameId() {
        return gameId;
    }

    /**
     * Reads the same field as getActivity, and setPageType and setActivity both write activity.
     */
    public String getPageType() {
        return activity;
    }

    public String getPostId() {
        return postId;
    }

    public String getProductId() {
        return productId;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setPageType(String pageType) {
        this.activity = pageType;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTabPosition(int tab) {
        this.tabPosition = tab;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 写入顺序需与构造方法中的读取顺序一致
        dest.writeString(activity);
        dest.writeString(postId);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeInt(forumId);
        dest.writeInt(tabPosition);
        dest.writeInt(gameId);
        dest.writeString(productId);
    }
}
