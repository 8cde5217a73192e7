/*
 * Immutable pair of paths for one picked image, with a GIF test on the first path.
 */
package com.misaza.libraryim.chat.entity;

import android.text.TextUtils;

/**
 * One image chosen for a chat message: the picked path and the path of a readable copy (which is
 * compressed before upload unless the image is a GIF).
 */
public class UploadImageBean {

	private String realPath;

	private String uriPath;

	public UploadImageBean(String realPath, String uriPath) {
		this.realPath = realPath;
		this.uriPath = uriPath;
	}

	public String getRealPath() {
		return realPath;
	}

	public String getUriPath() {
		return uriPath;
	}

	public boolean isGif() {
		if (!TextUtils.isEmpty(realPath)) {
			// Looks for ".gif" anywhere in the path and ignores case, so "a.GIF" counts. A null or
			// empty path is not a GIF.
			return realPath.toLowerCase().contains(".gif");
		}
		return false;
	}
}
