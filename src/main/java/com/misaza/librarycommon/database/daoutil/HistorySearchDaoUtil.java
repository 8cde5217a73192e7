/*
 * Static helpers around the history-search DAO, reached through the AppDatabase singleton. getList
 * and both delete-with-callback methods wrap the DAO call in a ThreadRequest and hand it to
 * ThreadsUtil.operate, which delivers run's return value to the given ResultCallBack. insert,
 * update and the list delete instead call the DAO on the calling thread and block until it
 * returns.
 */
package com.misaza.librarycommon.database.daoutil;

import com.misaza.librarycommon.database.AppDatabase;
import com.misaza.librarycommon.database.ResultCallBack;
import com.misaza.librarycommon.database.ThreadRequest;
import com.misaza.librarycommon.database.ThreadsUtil;
import com.misaza.librarycommon.database.entity.HistorySearchEntity;

import java.util.List;

public class HistorySearchDaoUtil {

    public static void getList(ResultCallBack<List<HistorySearchEntity>> resultCallBack) {
        ThreadsUtil.operate(new ThreadRequest<List<HistorySearchEntity>>() {
            @Override
            public List<HistorySearchEntity> run() {
                // The DAO is looked up again on each run rather than cached, so each call goes
                // through the current AppDatabase instance.
                List<HistorySearchEntity> list = AppDatabase.getInstance().historySearchDao()
                    .getList();
                return list;
            }
        }, resultCallBack);
    }

    /**
     * Synchronous; returns whatever id the DAO's insert reports for the entity.
     */
    public static long insert(final HistorySearchEntity historySearchEntity) {
        long insert = AppDatabase.getInstance().historySearchDao()
            .insert(historySearchEntity);
        return insert;
    }

    public static int update(final HistorySearchEntity historySearchEntity) {
        int result = AppDatabase.getInstance().historySearchDao()
            .update(historySearchEntity);
        return result;
    }

    public static void delete(final HistorySearchEntity historySearchEntity, ResultCallBack<Integer> resultCallBack) {
        ThreadsUtil.operate(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                int delete = AppDatabase.getInstance().historySearchDao()
                    .delete(historySearchEntity);
                return delete;
            }
        }, resultCallBack);
    }

    /**
     * Deletes by a content string rather than by entity; the Integer passed to the callback is the
     * DAO's returned count, boxed from int.
     */
    public static void delete(final String content, ResultCallBack<Integer> resultCallBack) {
        ThreadsUtil.operate(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                int delete = AppDatabase.getInstance().historySearchDao()
                    .delete(content);
                return delete;
            }
        }, resultCallBack);
    }

    /**
     * Runs on the caller's thread and boxes the DAO's int count into an Integer.
     */
    public static Integer delete(List<HistorySearchEntity> list) {
        Integer delete = AppDatabase.getInstance().historySearchDao()
            .deleteList(list);
        return delete;
    }
}
