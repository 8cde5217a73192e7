package com.misaza.librarycommon.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A post hidden on this device after shielding it (table_shield_record).
 */
@Entity(tableName = "table_shield_record")
public class ShieldEntity {

	/**
	 * Left at 0 on a new object so that Room assigns the next id on insert.
	 */
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "_id")
	private int _id;

	private String postId;

	private String userId;

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public String getPostId() {
		return postId;
	}

	public void setPostId(String postId) {
		this.postId = postId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
