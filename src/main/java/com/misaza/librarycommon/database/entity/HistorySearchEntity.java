/*
 * Maps one row of table_history_search; Room reads and writes its three columns through the
 * accessors.
 */
package com.misaza.librarycommon.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One search of the search history (table_history_search): the text and how often it was searched.
 */
@Entity(tableName = "table_history_search")
public class HistorySearchEntity {

	/**
	 * 0 marks a row that is not yet stored: insert turns it into NULL and the database assigns the
	 * id, and rows read by getList carry their stored id.
	 */
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "_id")
	private int _id;

	private String content;

	/**
	 * Primitive, so its column is NOT NULL and a new entity starts at 0.
	 */
	private int searchCount;

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getSearchCount() {
		return searchCount;
	}

	public void setSearchCount(int searchCount) {
		this.searchCount = searchCount;
	}

}
