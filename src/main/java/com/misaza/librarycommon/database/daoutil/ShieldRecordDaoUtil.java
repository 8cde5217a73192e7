/*
 * Static helpers for the shield-record DAO, reached through the AppDatabase singleton. Reading the
 * list and deleting one entity each have a callback form that wraps the DAO call in a
 * ThreadRequest for ThreadsUtil.operate, which passes run's result to a ResultCallBack. Insert,
 * delete by postId and list delete run on the caller's thread and return the DAO's result
 * directly.
 */
package com.misaza.librarycommon.database.daoutil;

import com.misaza.librarycommon.database.AppDatabase;
import com.misaza.librarycommon.database.ResultCallBack;
import com.misaza.librarycommon.database.ThreadRequest;
import com.misaza.librarycommon.database.ThreadsUtil;
import com.misaza.librarycommon.database.entity.ShieldEntity;

import java.util.List;

public class ShieldRecordDaoUtil {

    public static void getList(ResultCallBack<List<ShieldEntity>> resultCallBack) {
        ThreadsUtil.operate(new ThreadRequest<List<ShieldEntity>>() {
            @Override
            public List<ShieldEntity> run() {
                List<ShieldEntity> list = AppDatabase.getInstance().shieldRecordDao()
                    .getList();
                return list;
            }
        }, resultCallBack);
    }

    /**
     * Blocking read of every shield record; the DAO gives an empty list for an empty table.
     */
    public static List<ShieldEntity> getList() {
        List<ShieldEntity> list = AppDatabase.getInstance().shieldRecordDao()
                .getList();
        return list;
    }

    /**
     * Blocking insert that returns the DAO's row id; an entity with _id 0 gets a newly assigned
     * id.
     */
    public static long insert(final ShieldEntity shieldEntity) {
        long insert = AppDatabase.getInstance().shieldRecordDao()
            .insert(shieldEntity);
        return insert;
    }

    /**
     * Deletes by the entity's _id only; the callback receives the number of rows removed, 0 when
     * none matched.
     */
    public static void delete(final ShieldEntity shieldEntity, ResultCallBack<Integer> resultCallBack) {
        ThreadsUtil.operate(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                int delete = AppDatabase.getInstance().shieldRecordDao()
                    .delete(shieldEntity);
                return delete;
            }
        }, resultCallBack);
    }

    /**
     * Removes all records with this postId and returns how many; a null postId matches no rows.
     */
    public static Integer delete(final String postId) {
        Integer delete = AppDatabase.getInstance().shieldRecordDao()
            .deleteFromPostId(postId);
        return delete;
    }

    /**
     * Returns the sum of per-entity deletes, so entities already removed add nothing to the count.
     */
    public static Integer delete(List<ShieldEntity> list) {
        Integer delete = AppDatabase.getInstance().shieldRecordDao()
            .deleteList(list);
        return delete;
    }
}
