package com.misaza.librarycommon.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries an image url and two flags, and implements Parcelable so it can travel in a Parcel.
 */
public class ShowImageBean implements Parcelable {
	private String url;
	private boolean isAbnomal;
	private boolean isVisibleDownLoad;

	public String getUrl() {
		return url;
	}

	public boolean isAbnomal() {
		return isAbnomal;
	}

	public boolean isVisibleDownLoad() {
		return isVisibleDownLoad;
	}

	public void setAbnomal(boolean abnomal) {
		isAbnomal = abnomal;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVisibleDownLoad(boolean visibleDownLoad) {
		isVisibleDownLoad = visibleDownLoad;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(url);
		// Each flag is written as one byte, 1 for true and 0 for false. ShowImageBean(Parcel)
		// reads the bytes in this order and treats any nonzero byte as true.
		parcel.writeByte((byte) (isAbnomal ? 1 : 0));
		parcel.writeByte((byte) (isVisibleDownLoad ? 1 : 0));
	}

	/**
	 * The no-argument constructor leaves url null and both flags false.
	 */
	public ShowImageBean(){}
	public ShowImageBean(String url, boolean isAbnomal, boolean isVisibleDownLoad) {
		this.url = url;
		this.isAbnomal = isAbnomal;
		this.isVisibleDownLoad = isVisibleDownLoad;
	}

	public ShowImageBean(Parcel in){
		this.url = in.readString();
		this.isAbnomal = in.readByte() != 0;
		this.isVisibleDownLoad = in.readByte() != 0;
	}
	/**
	 * Android calls this to rebuild instances from a parcel and to size arrays of them.
	 */
	public static final Parcelable.Creator<ShowImageBean> CREATOR = new Parcelable.Creator<ShowImageBean>() {
		@Override
		public ShowImageBean createFromParcel(Parcel in) {
			return new ShowImageBean(in);
		}

		@Override
		public ShowImageBean[] newArray(int size) {
			return new ShowImageBean[size];
		}
	};
}
