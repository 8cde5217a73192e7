/*
 * Holds one grid entry for the image editor: a local path and a remote URL, either of which the
 * adapter may display, a 0/1 cover flag, and a type value that marks the add tile.
 */
package com.misaza.imageeditor;

import android.text.TextUtils;

public class ImageItem {

  private String imgPath;
  private String url;
  private int hashCode = -1;
  private int isCover;
  /**
   * Read through getType and setType. The default 0 equals ImageEditorAdapter.ITEM_TYPE_IMAGE.
   */
  private int contentType;
  private int imgWidth;
  private int imgHeight;
  private int addResId;
  private int status = 0;

  public int getWidth() {
    return imgWidth;
  }

  public void setWidth(int imgWidth) {
    this.imgWidth = imgWidth;
  }

  public int getHeight() {
    return imgHeight;
  }

  public void setHeight(int imgHeight) {
    this.imgHeight = imgHeight;
  }

  public String getImgPath() {
    return imgPath;
  }

  public void setImgPath(String imgPath) {
    this.imgPath = imgPath;
  }

  public int getIsCover() {
    return isCover;
  }

  public void setIsCover(int isCover) {
    this.isCover = isCover;
  }

  public int getAddResId() {
    return addResId;
  }

  public void setAddResId(int resId) {
    this.addResId = resId;
  }

  public int getType() {
    return contentType;
  }

  public void setType(int contentType) {
    this.contentType = contentType;
  }

  public String getImgUrl() {
    return url;
  }

  public void setImgUrl(String imgUrl) {
    this.url = imgUrl;
  }

  public int getHashCode() {
    return hashCode;
  }

  public void setHashCode(int hashCode) {
    this.hashCode = hashCode;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  /**
   * Tests only imgPath, not the URL, and matches ".gif" anywhere in the lowercased path, so
   * "a.GIF" and "a.gif.jpg" both count. A null or empty path gives false.
   */
  public boolean isGif() {
    return !TextUtils.isEmpty(imgPath) && imgPath.toLowerCase().contains(".gif");
  }


}
