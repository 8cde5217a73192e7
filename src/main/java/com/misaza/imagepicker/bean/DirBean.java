/*
 * A plain holder for one folder row of the picker. It is filled either field by field or all at
 * once by the four-argument constructor.
 */
package com.misaza.imagepicker.bean;

/**
 * One media folder: name, cover path, count, and the count without the excluded extension.
 */
public class DirBean {

	private String name;

	/**
	 * Path of the image used as the folder's thumbnail.
	 */
	private String cover;

	/**
	 * All items found in the folder.
	 */
	private int count;

	/**
	 * Items left after dropping files with the excluded extension; it is never more than count
	 * when both come from the same scan.
	 */
	private int excludedExtensionCount;

	/**
	 * Empty constructor for filling the bean through its setters.
	 */
	public DirBean() {
	}

	public DirBean(String name, String cover, int count, int excludedExtensionCount) {
		this.name = name;
		this.cover = cover;
		this.count = count;
		this.excludedExtensionCount = excludedExtensionCount;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getExcludedExtensionCount() {
		return excludedExtensionCount;
	}

	public void setExcludedExtensionCount(int excludedExtensionCount) {
		this.excludedExtensionCount = excludedExtensionCount;
	}

}
