/*
 * Implements HistorySearchDao with three entity adapters and one shared statement, all built once
 * in the constructor against the same RoomDatabase. Each write method opens a transaction, runs
 * its adapter or statement, marks success and closes the transaction in finally, so a statement
 * that throws leaves no partial change. getList runs a query with no arguments and copies each
 * cursor row into a new HistorySearchEntity. Every call blocks the calling thread until SQLite is
 * done.
 */
package com.misaza.librarycommon.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misaza.librarycommon.database.entity.HistorySearchEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO for table_history_search, in the shape of ShieldRecordDao_Impl.
 */
@SuppressWarnings("unchecked")
public final class HistorySearchDao_Impl implements HistorySearchDao {
    /**
     * Every adapter and statement below is created against this same database, so they all share
     * its transactions.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<HistorySearchEntity> __insertionAdapterOfHistorySearchEntity;

    private final EntityDeletionOrUpdateAdapter<HistorySearchEntity> __deletionAdapterOfHistorySearchEntity;

    private final EntityDeletionOrUpdateAdapter<HistorySearchEntity> __updateAdapterOfHistorySearchEntity;

    /**
     * Backs delete(String); SharedSQLiteStatement keeps one compiled statement and reuses it
     * across calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public HistorySearchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistorySearchEntity = new EntityInsertionAdapter<HistorySearchEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns the next id: an
                // unsaved entity with _id 0 is stored under a new id, which insertAndReturnId
                // returns; a non-zero _id is used as given, and OR ABORT fails the insert if that
                // id already exists.
                return "INSERT OR ABORT INTO `table_history_search` (`_id`,`content`,`searchCount`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistorySearchEntity value) {
                // Bind indexes follow the column list: 1 is _id, 2 is content (NULL when the field
                // is null) and 3 is searchCount.
                stmt.bindLong(1, value.get_id());
                if (value.getContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContent());
                }
                stmt.bindLong(3, value.getSearchCount());
            }
        };
        this.__deletionAdapterOfHistorySearchEntity = new EntityDeletionOrUpdateAdapter<HistorySearchEntity>(__db) {
            @Override
            public String createQuery() {
                // Rows are deleted by _id alone, so an entity that was never inserted, still with
                // _id 0, deletes nothing and adds 0 to the count.
                return "DELETE FROM `table_history_search` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistorySearchEntity value) {
                stmt.bindLong(1, value.get_id());
            }
        };
        this.__updateAdapterOfHistorySearchEntity = new EntityDeletionOrUpdateAdapter<HistorySearchEntity>(__db) {
            @Override
            public String createQuery() {
                // _id is both set and matched, and both slots bind the same value, so the key
                // never changes; an entity whose _id matches no row updates nothing.
                return "UPDATE OR ABORT `table_history_search` SET `_id` = ?,`content` = ?,`searchCount` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistorySearchEntity value) {
                stmt.bindLong(1, value.get_id());
                if (value.getContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContent());
                }
                stmt.bindLong(3, value.getSearchCount());
                stmt.bindLong(4, value.get_id());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names are case-insensitive, so TABLE_HISTORY_SEARCH names the same
                // table as table_history_search.
                final String _query = "DELETE FROM TABLE_HISTORY_SEARCH WHERE content=?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final HistorySearchEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfHistorySearchEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final HistorySearchEntity... entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handleMultiple returns the number of rows changed across all given entities; an
            // empty array changes nothing and returns 0.
            _total += __updateAdapterOfHistorySearchEntity.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final HistorySearchEntity... entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfHistorySearchEntity.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteList(final List<HistorySearchEntity> entities) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Uses the same delete-by-_id statement as delete(HistorySearchEntity...); a duplicate
            // in the list counts only once, because the second delete of the same _id finds no
            // row.
            _total += __deletionAdapterOfHistorySearchEntity.handleMultiple(entities);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final String content) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the one shared prepared statement, which must be released after use;
        // the finally block does this after closing the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (content == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, content);
        }
        __db.beginTransaction();
        try {
            // Returns how many rows had exactly this text, or 0 when none did.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public List<HistorySearchEntity> getList() {
        final String _sql = "SELECT * FROM TABLE_HISTORY_SEARCH ORDER BY searchCount DESC";
        // The query takes no arguments, so the statement is acquired with 0 bind slots and
        // released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is read in full and closed in finally, so the returned list does not depend
        // on the database staying open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws if a column is missing.
            final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfSearchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCount");
            // The list is sized by the cursor's row count; an empty table gives an empty list,
            // never null.
            final List<HistorySearchEntity> _result = new ArrayList<HistorySearchEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HistorySearchEntity _item = new HistorySearchEntity();
                _item.set_id(_cursor.getInt(_cursorIndexOfID));
                // A NULL content stays null instead of being read with getString.
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _item.setContent(null);
                } else {
                    _item.setContent(_cursor.getString(_cursorIndexOfContent));
                }
                _item.setSearchCount(_cursor.getInt(_cursorIndexOfSearchCount));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because every column maps to an int or a String, and neither needs a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
