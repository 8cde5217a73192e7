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

	public ImageBean() {
	}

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

	public void setWidth(Integer width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public String getCompressFileName() {
		return compressFileName;
	}

	public void setCompressFileName(String compressFileName) {
		this.compressFileName = compressFileName;
	}
}
