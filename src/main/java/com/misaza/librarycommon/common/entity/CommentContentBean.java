/*
 * Serializable holder of one comment piece; every field is set and read back unchanged. The two
 * span fields are transient, so serializing drops them: a deserialized copy has both spans null,
 * while isExpend and the other fields survive.
 */
package com.misaza.librarycommon.common.entity;

import android.text.SpannableStringBuilder;
import java.io.Serializable;

/**
 * One piece of comment content as the server sends it: text (contentType 1), image (2) or
 * none (-1), with the image size and the abnormal flag; the spans are kept for fold/expand display.
 */
public class CommentContentBean implements Serializable {

	private String content;

	/**
	 * Defaults to 0, which is none of the type values listed above, until a setter runs.
	 */
	private int contentType;

	private String url;

	private int imgWidth;

	private int imgHeight;

	private boolean isAbnormal;

	private boolean isGif;

	private String toUserName;

	/**
	 * Unlike the spans, this flag is serialized, so after a round trip it may say expanded while
	 * no span has been built yet.
	 */
	private boolean isExpend;

	/**
	 * Cached display text. Nothing here refreshes it when content changes, and it is gone after
	 * deserialization, so it has to be built again.
	 */
	private transient SpannableStringBuilder expandSpan;

	private transient SpannableStringBuilder foldSpan;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getContentType() {
		return contentType;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getImgWidth() {
		return imgWidth;
	}

	public void setImgWidth(int imgWidth) {
		this.imgWidth = imgWidth;
	}

	public int getImgHeight() {
		return imgHeight;
	}

	public void setImgHeight(int imgHeight) {
		this.imgHeight = imgHeight;
	}

	public boolean isAbnormal() {
		return isAbnormal;
	}

	public void setAbnormal(boolean isAbnormal) {
		this.isAbnormal = isAbnormal;
	}

	public boolean isGif() {
		return isGif;
	}

	public void setGif(boolean isGif) {
		this.isGif = isGif;
	}

	public String getToUserName() {
		return toUserName;
	}

	public void setToUserName(String toUserName) {
		this.toUserName = toUserName;
	}

	public boolean isExpend() {
		return isExpend;
	}

	public void setExpend(boolean isExpend) {
		this.isExpend = isExpend;
	}

	public SpannableStringBuilder getExpandSpan() {
		return expandSpan;
	}

	public void setExpandSpan(SpannableStringBuilder expandSpan) {
		this.expandSpan = expandSpan;
	}

	public SpannableStringBuilder getFoldSpan() {
		return foldSpan;
	}

	public void setFoldSpan(SpannableStringBuilder foldSpan) {
		this.foldSpan = foldSpan;
	}

}
