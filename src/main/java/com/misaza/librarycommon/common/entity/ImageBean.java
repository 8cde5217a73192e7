/*
 * Holds one image's data as plain fields with getters and setters, and is Serializable so
 * instances can be written with Java serialization. Width and height each have two sets of
 * accessors, for example getWidth and getImageWidth, that read and write the same field.
 */
package com.misaza.librarycommon.common.entity;

import java.io.Serializable;

/**
 * One image of a post, comment or feedback: its uploaded url, its local path (while it is still
 * on the device), its size and the name of its compressed copy.
 */
public class ImageBean implements Serializable {

	private String url;

	private String path;

	private int width;

	private int height;

	private String compressFileName;

	private boolean abnomal;

	private int type;

	public ImageBean() {
	}

	/**
	 * Builds an image with no size: width and height stay 0, and path and compressFileName stay
	 * null.
	 */
	public ImageBean(String url, boolean abnomal, int type) {
		this.url = url;
		this.abnomal = abnomal;
		this.type = type;
	}

	/**
	 * Builds an image with a known size; abnomal stays false and type stays 0.
	 */
	public ImageBean(String url, int width, int height) {
		this.url = url;
		this.width = width;
		this.height = height;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * Unboxes the argument, so passing null throws NullPointerException rather than clearing the
	 * width.
	 */
	public void setWidth(Integer width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	/**
	 * Unboxes like setWidth(Integer), so a null height throws instead of resetting the field.
	 */
	public void setHeight(Integer height) {
		this.height = height;
	}

	public String getCompressFileName() {
		return compressFileName;
	}

	public void setCompressFileName(String compressFileName) {
		this.compressFileName = compressFileName;
	}

	public boolean isAbnomal() {
		return abnomal;
	}

	public void setAbnomal(boolean abnomal) {
		this.abnomal = abnomal;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Alias over the same field as getWidth: after setImageWidth(300), getWidth() also returns
	 * 300.
	 */
	public int getImageWidth() {
		return width;
	}

	public void setImageWidth(int imageWidth) {
		this.width = imageWidth;
	}

	public int getImageHeight() {
		return height;
	}

	public void setImageHeight(int imageHeight) {
		this.height = imageHeight;
	}
}
