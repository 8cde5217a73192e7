/*
 * Implements AppDatabase's abstract members. It builds the open helper, whose callback creates or
 * drops the four tables, registers the tables with the invalidation tracker, wipes them in
 * clearAllTables and hands out one DAO of each kind. Room calls createOpenHelper and
 * createInvalidationTracker while the database is being built; after that, the DAO getters can be
 * called from any thread. Each DAO is built with this database, so all of them share its open
 * helper and transaction state. A table added to AppDatabase must also be added to
 * createAllTables, dropAllTables, clearAllTables and the tracker's table list.
 */
package com.misaza.librarycommon.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.misaza.librarycommon.database.dao.HistorySearchDao;
import com.misaza.librarycommon.database.dao.HistorySearchDao_Impl;
import com.misaza.librarycommon.database.dao.ShieldRecordDao;
import com.misaza.librarycommon.database.dao.ShieldRecordDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.MessageDao;
import unnamed.MessageDaoImpl;
import unnamed.MessageInboxDao;
import unnamed.MessageInboxDaoImpl;

/**
 * Room-style implementation of AppDatabase (Room finds it by the "_Impl" suffix): creates the four
 * tables and hands out one DAO of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Each DAO field is volatile and set at most once under the lock on this, so the unlocked read
    // in its getter sees either null or a fully constructed DAO.
    private volatile MessageDao _messageDao;

    private volatile MessageInboxDao _messageInboxDao;

    private volatile ShieldRecordDao _shieldRecordDao;

    private volatile HistorySearchDao _historySearchDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's 1 is the schema version and matches version = 1 on AppDatabase;
        // RoomOpenHelper compares the two hash strings after it with the value stored in
        // room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column types follow the entity fields: primitive int and long fields become
                // INTEGER NOT NULL, String fields become nullable TEXT, and _id uses AUTOINCREMENT
                // so the id of a deleted row is never handed out again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_message` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverMsgId` TEXT, `localMsgId` TEXT, `receiveUserId` TEXT, `sendUserId` TEXT, `content` TEXT, `sendTime` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `sendState` INTEGER NOT NULL, `ext` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_message_inbox` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `serverMsgId` TEXT, `receiveUserId` TEXT, `sendUserId` TEXT, `content` TEXT, `sendTime` INTEGER NOT NULL, `unReadCount` INTEGER NOT NULL, `headUrl` TEXT, `nickName` TEXT, `typeId` INTEGER NOT NULL, `ext` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_shield_record` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postId` TEXT, `userId` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_history_search` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `searchCount` INTEGER NOT NULL)");
                // room_master_table holds the schema identity hash; the string inserted on the
                // next line is the same as the first hash passed to RoomOpenHelper below, and the
                // two have to stay equal.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1d2c3b4e5f60718293a4b5c6d7e8f90')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // After the drops, the callbacks are told about a destructive migration, so
                // listeners learn that every row is gone.
                _db.execSQL("DROP TABLE IF EXISTS `table_message`");
                _db.execSQL("DROP TABLE IF EXISTS `table_message_inbox`");
                _db.execSQL("DROP TABLE IF EXISTS `table_shield_record`");
                _db.execSQL("DROP TABLE IF EXISTS `table_history_search`");
                // mCallbacks is null when no callback was added to the builder;
                // AppDatabase.getInstance adds none, so in that case these loops do nothing.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set before the callbacks run, so the
                // callbacks see a database whose tracker is already set up.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a1d2c3b4e5f60718293a4b5c6d7e8f90", "0f9e8d7c6b5a49382716a5b4c3d2e1f0");
        // The open helper takes its name and context from the builder's configuration, so it opens
        // the DB_NAME file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the configuration, so the builder decides which SQLite open
        // helper backs the database.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty; the table names listed here
        // are the ones whose changes observers can be told about, and they must match the created
        // tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_message", "table_message_inbox", "table_shield_record", "table_history_search");
    }

    @Override
    public void clearAllTables() {
        // Deletes rows but keeps the tables, so the AUTOINCREMENT counters are not reset: if the
        // last message had _id 57, the next message inserted after clearing gets 58, not 1.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes run in one transaction, so either every table is emptied or, if one
            // statement throws, none are.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `table_message`");
            _db.execSQL("DELETE FROM `table_message_inbox`");
            _db.execSQL("DELETE FROM `table_shield_record`");
            _db.execSQL("DELETE FROM `table_history_search`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is closed even when a delete
            // throws; without setTransactionSuccessful it rolls back.
            super.endTransaction();
            // The full checkpoint copies the write-ahead log back into the main file before VACUUM
            // rebuilds that file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction opened by the caller is still active.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each entry comes from the DAO implementation's own getRequiredConverters;
        // HistorySearchDao_Impl, for example, returns an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MessageInboxDao.class, MessageInboxDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ShieldRecordDao.class, ShieldRecordDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HistorySearchDao.class, HistorySearchDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // Lazy double-checked creation: the first call builds the DAO under the lock and later calls
    // return the same instance without locking; the other three getters follow the same pattern.
    @Override
    public MessageDao messageDao() {
        if (_messageDao != null) {
            return _messageDao;
        } else {
            synchronized (this) {
                if (_messageDao == null) {
                    _messageDao = new MessageDaoImpl(this);
                }
                return _messageDao;
            }
        }
    }

    @Override
    public MessageInboxDao messageInboxDao() {
        if (_messageInboxDao != null) {
            return _messageInboxDao;
        } else {
            synchronized (this) {
                if (_messageInboxDao == null) {
                    _messageInboxDao = new MessageInboxDaoImpl(this);
                }
                return _messageInboxDao;
            }
        }
    }

    @Override
    public ShieldRecordDao shieldRecordDao() {
        if (_shieldRecordDao != null) {
            return _shieldRecordDao;
        } else {
            synchronized (this) {
                if (_shieldRecordDao == null) {
                    _shieldRecordDao = new ShieldRecordDao_Impl(this);
                }
                return _shieldRecordDao;
            }
        }
    }

    @Override
    public HistorySearchDao historySearchDao() {
        if (_historySearchDao != null) {
            return _historySearchDao;
        } else {
            synchronized (this) {
                if (_historySearchDao == null) {
                    _historySearchDao = new HistorySearchDao_Impl(this);
                }
                return _historySearchDao;
            }
        }
    }
}
