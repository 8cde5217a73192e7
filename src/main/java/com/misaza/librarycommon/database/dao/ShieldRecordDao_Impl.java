/*
 * Implements the shield-record DAO on a Room database, with one prepared SQL statement per
 * operation against table_shield_record. The constructor builds three reusable statement holders
 * once. The insert adapter binds id, postId and userId, the delete adapter matches rows by _id
 * only, and a shared statement deletes all rows with a given postId. Each write method first
 * asserts it is not inside a suspending transaction. It then runs its statement in its own
 * transaction, marked successful only after the statement returns, so an exception rolls the work
 * back. getList reads every row through a cursor and rebuilds the entities column by column.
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

import com.misaza.librarycommon.database.entity.ShieldEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ShieldRecordDao_Impl implements ShieldRecordDao {
    /**
     * Owns every transaction and statement in this class; all three adapters are created against
     * this same instance.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ShieldEntity> __insertionAdapterOfShieldEntity;

    private final EntityDeletionOrUpdateAdapter<ShieldEntity> __deletionAdapterOfShieldEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteFromPostId;

    public ShieldRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfShieldEntity = new EntityInsertionAdapter<ShieldEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid: an
                // entity with _id 0 gets the next id, while _id 7 is stored as 7, and OR ABORT
                // fails the statement if row 7 already exists.
                return "INSERT OR ABORT INTO `table_shield_record` (`_id`,`postId`,`userId`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShieldEntity value) {
                stmt.bindLong(1, value.get_id());
                // Bind indexes follow the column list in createQuery (1 is _id, 2 is postId, 3 is
                // userId), and a null string is bound as SQL NULL instead of being passed to
                // bindString.
                if (value.getPostId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPostId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserId());
                }
            }
        };
        this.__deletionAdapterOfShieldEntity = new EntityDeletionOrUpdateAdapter<ShieldEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `table_shield_record` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShieldEntity value) {
                // Only the primary key is bound, so any entity carrying the same _id removes the
                // same row whatever its postId or userId hold.
                stmt.bindLong(1, value.get_id());
            }
        };
        this.__preparedStmtOfDeleteFromPostId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The match uses "=", so a NULL postId bound by deleteFromPostId matches no rows,
                // because NULL = NULL is not true in SQL.
                final String _query = "DELETE FROM TABLE_SHIELD_RECORD WHERE postId=?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final ShieldEntity entity) {
        // Checked before the transaction opens, so a call made from inside a suspending
        // transaction fails without touching the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid SQLite assigned. If the insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back.
            long _result = __insertionAdapterOfShieldEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final ShieldEntity... entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handleMultiple runs the delete once per entity and returns the summed affected-row
            // count; an empty array yields 0.
            _total +=__deletionAdapterOfShieldEntity.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteList(final List<ShieldEntity> messageEntities) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Same per-entity summing as delete: a list of three entities where one _id is already
            // gone returns 2.
            _total +=__deletionAdapterOfShieldEntity.handleMultiple(messageEntities);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteFromPostId(final String postId) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a new one while that one is in use.
        // It is released in the finally block only after endTransaction, so it is returned even
        // when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromPostId.acquire();
        int _argIndex = 1;
        if (postId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, postId);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, e.g. 4 when four records
            // share the postId.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFromPostId.release(_stmt);
        }
    }

    @Override
    public List<ShieldEntity> getList() {
        final String _sql = "SELECT * FROM TABLE_SHIELD_RECORD";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs without a cancellation signal, and the cursor is read in place rather than copied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved once before the loop, and getColumnIndexOrThrow throws
            // if the result lacks one of the three columns.
            final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            // Presized to the row count; an empty table gives an empty list, not null.
            final List<ShieldEntity> _result = new ArrayList<ShieldEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ShieldEntity _item;
                _item = new ShieldEntity();
                final int _tmp_ID;
                _tmp_ID = _cursor.getInt(_cursorIndexOfID);
                _item.set_id(_tmp_ID);
                final String _tmpPostId;
                // The isNull check keeps a stored SQL NULL as Java null, so a missing postId reads
                // back the same way it was bound on insert.
                if (_cursor.isNull(_cursorIndexOfPostId)) {
                    _tmpPostId = null;
                } else {
                    _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                }
                _item.setPostId(_tmpPostId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query in finally frees both even when
            // building an entity throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because every column maps directly to a number or a String, with no
     * custom type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
