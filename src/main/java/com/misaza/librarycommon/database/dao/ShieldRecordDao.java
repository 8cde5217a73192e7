/*
 * Declares the reads and writes of the shielded-record table; AppDatabase_Impl builds its
 * implementation, ShieldRecordDao_Impl.
 */
package com.misaza.librarycommon.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.misaza.librarycommon.database.entity.ShieldEntity;

import java.util.List;

/**
 * DAO of table_shield_record, implemented by ShieldRecordDao_Impl.
 */
@Dao
public interface ShieldRecordDao {

    @Insert
    long insert(ShieldEntity entity);

    @Delete
    int delete(ShieldEntity... entity);

    @Delete
    int deleteList(List<ShieldEntity> messageEntities);

    /**
     * Removes every record of the post whatever its userId, and returns how many rows were
     * removed.
     */
    @Query("DELETE FROM TABLE_SHIELD_RECORD WHERE postId=:postId")
    int deleteFromPostId(String postId);

    /**
     * Has no ORDER BY, so rows come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM TABLE_SHIELD_RECORD")
    List<ShieldEntity> getList();
}
