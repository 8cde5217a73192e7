/*
 * Carries a push message as a Parcelable. The outer entity writes its body as a nested Parcelable
 * and then pushType, and BodyBean writes its three strings in a fixed order. Each protected Parcel
 * constructor reads back in the same order it was written, so the write order and the read order
 * must stay matched.
 */
package com.misaza.dna.push.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push message as the push channel hands it over (JSON), passed on to the screens as a Parcelable
 * extra "bean". body.after_open "go_activity" opens body.activity; otherwise body.custom holds a
 * PushCustomBean as JSON.
 */
public class PushEntity implements Parcelable {
    private BodyBean body;
    private String pushType;

    /**
     * The no-argument constructors allow an instance to be created before its fields are filled.
     */
    public PushEntity() {
    }

    protected PushEntity(Parcel in) {
        // Read first because writeToParcel writes it first; BodyBean's class loader lets the
        // nested class be found when unparcelling.
        body = in.readParcelable(BodyBean.class.getClassLoader());
        pushType = in.readString();
    }

    /**
     * Android rebuilds instances through a public static final field named exactly CREATOR.
     */
    public static final Creator<PushEntity> CREATOR = new Creator<PushEntity>() {
        @Override
        public PushEntity createFromParcel(Parcel in) {
            return new PushEntity(in);
        }

        @Override
        public PushEntity[] newArray(int size) {
            return new PushEntity[size];
        }
    };

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null body is written as a null Parcelable and read back as null.
        dest.writeParcelable(body, flags);
        dest.writeString(pushType);
    }

    public static class BodyBean implements Parcelable {
        /**
         * Kept as raw JSON text; it is not parsed here.
         */
        private String custom;
        private String after_open;
        private String activity;

        public BodyBean() {
        }

        /**
         * Reads custom, after_open and activity in the same order writeToParcel writes them;
         * changing one order without the other swaps the values.
         */
        protected BodyBean(Parcel in) {
            custom = in.readString();
            after_open = in.readString();
            activity = in.readString();
        }

        public static final Creator<BodyBean> CREATOR = new Creator<BodyBean>() {
            @Override
            public BodyBean createFromParcel(Parcel in) {
                return new BodyBean(in);
            }

            @Override
            public BodyBean[] newArray(int size) {
                return new BodyBean[size];
            }
        };

        public String getCustom() {
            return custom;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }

        public String getAfter_open() {
            return after_open;
        }

        public void setAfter_open(String after_open) {
            this.after_open = after_open;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(custom);
            dest.writeString(after_open);
            dest.writeString(activity);
        }
    }
}
