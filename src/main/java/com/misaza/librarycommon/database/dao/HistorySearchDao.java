/*
 * Declares the reads and writes of the search history table: insert returns the new row id, update
 * and the delete methods return counts of affected rows, and rows are matched by _id everywhere
 * except delete(String).
 */
package com.misaza.librarycommon.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.misaza.librarycommon.database.entity.HistorySearchEntity;

import java.util.List;

/**
 * DAO of table_history_search, implemented by HistorySearchDao_Impl. The list comes highest
 * searchCount (the latest search) first.
 */
@Dao
public interface HistorySearchDao {

    @Insert
    long insert(HistorySearchEntity entity);

    @Update
    int update(HistorySearchEntity... entity);

    @Delete
    int delete(HistorySearchEntity... entity);

    @Delete
    int deleteList(List<HistorySearchEntity> entities);

    /**
     * Removes every row with exactly this text, so all duplicates of one search go at once; null
     * content matches no row, because content = NULL is never true in SQL.
     */
    @Query("DELETE FROM TABLE_HISTORY_SEARCH WHERE content=:content")
    int delete(String content);

    @Query("SELECT * FROM TABLE_HISTORY_SEARCH ORDER BY searchCount DESC")
    List<HistorySearchEntity> getList();
}
