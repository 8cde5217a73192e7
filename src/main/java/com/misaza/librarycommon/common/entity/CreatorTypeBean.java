package com.misaza.librarycommon.common.entity;

/**
 * Creator types; its CreatorsBean is one line of a creator description.
 */
public class CreatorTypeBean {

	/**
	 * One line of the creator description; no field of it is read by the app.
	 */
	public static class CreatorsBean {
	}
}
