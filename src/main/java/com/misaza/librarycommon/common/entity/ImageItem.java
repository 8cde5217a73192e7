/*
 * Holds the state of one image or video tile: remote url, local path, size, type code, cover flag,
 * selection status, an add-button resource id and scale-animation flags. isGif is the only method
 * with logic; every other member just stores or returns a value.
 */
package com.misaza.librarycommon.common.entity;

import android.text.TextUtils;

public class ImageItem {

	private String url;

	private String imgPath;

	/**
	 * -1 marks the hash code as unset until setHashCode is called.
	 */
	private int hashCode = -1;

	private boolean isCanStartScaleViewAnimation;

	private boolean isStartScaleViewAnimation;

	//控件是否已经加载出来
	public boolean isViewInit = true;

	/**
	 * The public field and this getter read the same value, which starts as true.
	 */
	public boolean isViewInit() {
		return isViewInit;
	}

	public void setViewInit(boolean viewInit) {
		isViewInit = viewInit;
	}

	///加号
	private int addResId;

	private int imgHeight;

	private int imgWidth;
	/**
	 * Starts at 0, the unselected state documented on setStatus.
	 */
	private int status = 0;
	private int contentType;

	///视频/图片
	private int isCover;

	public int getAddResId() {
		return addResId;
	}

	public int getHashCode() {
		return hashCode;
	}

	public int getHeight() {
		return imgHeight;
	}

	public String getImgPath() {
		return imgPath;
	}

	//判断是否是gif
	public boolean isGif() {
		// A case-insensitive substring test on the local path, not on the url. For example,
		// "photo.GIF" gives true. A null or empty path gives false before toLowerCase is ever
		// called.
		if(!TextUtils.isEmpty(imgPath) && imgPath.toLowerCase().contains(".gif")){
			return true;
		}else
			return false;
	}

	public String getImgUrl() {
		return url;
	}

	public int getIsCover() {
		return isCover;
	}

	public int getStatus() {
		return status;
	}

	public int getType() {
		return contentType;
	}

	public int getWidth() {
		return imgWidth;
	}


	public boolean isCanStartScaleViewAnimation() {
		return isCanStartScaleViewAnimation;
	}

	public boolean isStartScaleViewAnimation() {
		return isStartScaleViewAnimation;
	}

	public void setAddResId(int coverResId) {
		this.addResId = coverResId;
	}

	public void setCanStartScaleViewAnimation(boolean canStartScaleViewAnimation) {
		isCanStartScaleViewAnimation = canStartScaleViewAnimation;
	}

	public void setHashCode(int hashCode) {
		this.hashCode = hashCode;
	}

	public void setHeight(int height) {
		this.imgHeight = height;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public void setImgUrl(String imgUrl) {
		url = imgUrl;
	}

	/**
	 * 
	 * @param isCover
	 * 视频0
	 * 图片1
	 * */

	public void setIsCover(int isCover) {
		this.isCover = isCover;
	}
	public void setStartScaleViewAnimation(boolean startScaleViewAnimation) {
		isStartScaleViewAnimation = startScaleViewAnimation;
	}

	/**
	 *
	 * @param status
	 * 0未选择
	 * 1选择
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 *
	 * @param contentType
	 * 视频5
	 * 图片4
	 * */
	public void setType(int contentType) {
		this.contentType = contentType;
	}

	public void setWidth(int width) {
		this.imgWidth = width;
	}

	
}
