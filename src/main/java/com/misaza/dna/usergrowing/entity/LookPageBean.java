/*
 * Carries statistics for one time slot: a total and a change value each for browse, collect,
 * comment, elite, like and post, plus the user's game list. Every figure is a String, so nothing
 * here parses, sums or validates them, and callers convert them as needed.
 */
package com.misaza.dna.usergrowing.entity;

import com.misaza.dna.userlogin.entity.UserGameListBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding, removing
 * or renaming fields stops instances serialized before the change from being read back.
 */
public class LookPageBean implements Serializable {
	private String browseChangCount;
	private String browseCount;
	private String collectChangCount;
	private String collectCount;
	private String commentChangCount;
	private String commentCount;
	private String eliteChangCount;
	private String eliteCount;
	private String likeChangCount;
	private String likeCount;
	/**
	 * The post pair is spelled postChangeCount, unlike the other ...ChangCount fields, so its
	 * accessors are getPostChangeCount and setPostChangeCount.
	 */
	private String postChangeCount;
	private String postCount;
	private String timeSlot;
	/**
	 * Java serialization of this bean also writes each list element, so UserGameListBean must be
	 * serializable or writeObject fails with NotSerializableException.
	 */
	private ArrayList<UserGameListBean> userGames;

	public String getBrowseChangCount() {
		return browseChangCount;
	}

	public String getBrowseCount() {
		return browseCount;
	}

	public String getCollectChangCount() {
		return collectChangCount;
	}

	public String getCollectCount() {
		return collectCount;
	}

	public String getCommentChangCount() {
		return commentChangCount;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public String getEliteChangCount() {
		return eliteChangCount;
	}

	public String getEliteCount() {
		return eliteCount;
	}

	public String getLikeChangCount() {
		return likeChangCount;
	}

	public String getLikeCount() {
		return likeCount;
	}

	public String getPostChangeCount() {
		return postChangeCount;
	}

	public String getPostCount() {
		return postCount;
	}

	public String getTimeSlot() {
		return timeSlot;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show up in this bean.
	 */
	public ArrayList<UserGameListBean> getUserGames() {
		return userGames;
	}

	public void setBrowseChangCount(String browseChangCount) {
		this.browseChangCount = browseChangCount;
	}

	public void setBrowseCount(String browseCount) {
		this.browseCount = browseCount;
	}

	public void setCollectChangCount(String collectChangCount) {
		this.collectChangCount = collectChangCount;
	}

	public void setCollectCount(String collectCount) {
		this.collectCount = collectCount;
	}

	public void setCommentChangCount(String commentChangCount) {
		this.commentChangCount = commentChangCount;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	public void setEliteChangCount(String eliteChangCount) {
		this.eliteChangCount = eliteChangCount;
	}

	public void setEliteCount(String eliteCount) {
		this.eliteCount = eliteCount;
	}

	public void setLikeChangCount(String likeChangCount) {
		this.likeChangCount = likeChangCount;
	}

	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
	}

	public void setPostChangeCount(String postChangeCount) {
		this.postChangeCount = postChangeCount;
	}

	public void setPostCount(String postCount) {
		this.postCount = postCount;
	}

	public void setTimeSlot(String timeSlot) {
		this.timeSlot = timeSlot;
	}

	public void setUserGames(ArrayList<UserGameListBean> userGames) {
		this.userGames = userGames;
	}
}
