/*
 * Parcelable description of a forum entry holding ids, type codes, a name, two icon URLs and three
 * int flags. writeToParcel writes the fields in a fixed order and CREATOR reads them back in that
 * same order. Parcel stores no field names, so both sequences must stay in step or values land in
 * the wrong fields.
 */
package com.misaza.dna.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GameForumListBean implements Parcelable {
    private String iconUrl;
    private String iconWhiteUrl;
    private int id;
    private String name;
    private int forumUiType;
    /**
     * forumType is the one boxed field, so it can be null while every other number defaults to 0.
     */
    private Integer forumType;
    private int isOfficial;
    private int isSpecial;
    private int isTrend;

    public Integer getForumType() {
        return forumType;
    }

    public int getForumUiType() {
        return forumUiType;
    }


    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconWhiteUrl() {
        return iconWhiteUrl;
    }

    public int getIsTrend() {
        return isTrend;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public void setForumType(Integer forumType) {
        this.forumType = forumType;
    }

    /**
     * This int overload boxes its argument, so it never stores null; the Integer overload above
     * stores whatever it is given, including null.
     */
    public void setForumType(int forumType) {
        this.forumType = forumType;
    }

    public void setForumUiType(int forumUiType) {
        this.forumUiType = forumUiType;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }


    public void setIconWhiteUrl(String iconWhiteUrl) {
        this.iconWhiteUrl = iconWhiteUrl;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setIsTrend(int isTrend) {
        this.isTrend = isTrend;
    }

    /**
     * Parcelable requires this public static CREATOR field to rebuild instances. createFromParcel
     * starts from the implicit no-argument constructor and then fills each field from the parcel.
     */
    public static final Creator<GameForumListBean> CREATOR = new Creator() {
        public GameForumListBean createFromParcel(Parcel source) {
            GameForumListBean bean = new GameForumListBean();
            bean.setId(source.readInt());
            // The value read here goes to the Integer overload, so a null forumType written to
            // the parcel is read back as null.
            bean.setForumType((Integer) source.readValue(Integer.class.getClassLoader()));
            bean.setName(source.readString());
            bean.setForumUiType(source.readInt());
            bean.setIconUrl(source.readString());
            bean.setIsOfficial(source.readInt());
            bean.setIconWhiteUrl(source.readString());
            bean.setIsSpecial(source.readInt());
            bean.setIsTrend(source.readInt());

            return bean;
        }

        public GameForumListBean[] newArray(int size) {
            return new GameForumListBean[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor or other special object that Parcelable
     * would have to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order id, forumType, name, forumUiType, iconUrl, isOfficial,
        // iconWhiteUrl, isSpecial, isTrend, which is the order createFromParcel reads them. A new
        // field must be added at the same position in both methods.
        dest.writeInt(this.id);
        // writeValue takes the boxed value, so a null forumType is written without unboxing.
        dest.writeValue(this.forumType);
        dest.writeString(this.name);
        dest.writeInt(this.forumUiType);
        dest.writeString(this.iconUrl);
        dest.writeInt(this.isOfficial);
        dest.writeString(this.iconWhiteUrl);
        dest.writeInt(this.isSpecial);
        dest.writeInt(this.isTrend);
    }
}
