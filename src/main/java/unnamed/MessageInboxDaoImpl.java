/*
 * Room data access for the table_message_inbox table. Three statement adapters are built once in
 * the constructor and bind MessageInboxEntity fields for insert, delete by _id and update by _id.
 * The write methods run these adapters inside a transaction that commits only if no exception
 * escapes. The read methods bind user ids into pooled RoomSQLiteQuery statements, map each cursor
 * row field by field into a new entity, and release the statement afterwards. observeByUser
 * instead hands its bound statement to the invalidation tracker, which reruns it whenever the
 * table changes.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misaza.librarycommon.database.entity.MessageInboxEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every public method asserts it is not in a suspending transaction before touching the database.
 * The only state is the final database handle and the three adapters, so nothing is kept between
 * calls.
 */
public final class MessageInboxDaoImpl implements MessageInboxDao {
  public final RoomDatabase __db;

  /**
   * Reused for every insert: createQuery supplies the SQL and bind fills its twelve placeholders
   * from one entity.
   */
  public final EntityInsertionAdapter<MessageInboxEntity> __insertionAdapterOfMessageInboxEntity;

  /**
   * Deletes by primary key only, so a passed entity needs just a correct _id for its row to be
   * removed.
   */
  public final EntityDeletionOrUpdateAdapter<MessageInboxEntity> __deletionAdapterOfMessageInboxEntity;

  /**
   * Rewrites all twelve columns of the row whose _id matches the entity's _id.
   */
  public final EntityDeletionOrUpdateAdapter<MessageInboxEntity> __updateAdapterOfMessageInboxEntity;

  public MessageInboxDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageInboxEntity = new EntityInsertionAdapter<MessageInboxEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns a fresh rowid. An entity
        // with _id 0 gets a new key, while one with _id 7 is stored under key 7. OR IGNORE skips a
        // row that would break a constraint, such as an existing _id 7, instead of failing the
        // transaction.
        return "INSERT OR IGNORE INTO `table_message_inbox` (`_id`,`userId`,`serverMsgId`,`receiveUserId`,`sendUserId`,`content`,`sendTime`,`unReadCount`,`headUrl`,`nickName`,`typeId`,`ext`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageInboxEntity value) {
        stmt.bindLong(1, value.get_id());
        // Android's bindString rejects null, so each nullable String field takes the bindNull
        // branch instead; the numeric fields are bound directly.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getServerMsgId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServerMsgId());
        }
        if (value.getReceiveUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReceiveUserId());
        }
        if (value.getSendUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendUserId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        stmt.bindLong(7, value.getSendTime());
        stmt.bindLong(8, value.getUnReadCount());
        if (value.getHeadUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeadUrl());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNickName());
        }
        stmt.bindLong(11, value.getTypeId());
        if (value.getExt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExt());
        }
      }
    };
    this.__deletionAdapterOfMessageInboxEntity = new EntityDeletionOrUpdateAdapter<MessageInboxEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so every other field of the entity passed in is ignored.
        return "DELETE FROM `table_message_inbox` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageInboxEntity value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfMessageInboxEntity = new EntityDeletionOrUpdateAdapter<MessageInboxEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement. Inside the caller's
        // transaction, the exception also skips setTransactionSuccessful, so the whole batch rolls
        // back.
        return "UPDATE OR ABORT `table_message_inbox` SET `_id` = ?,`userId` = ?,`serverMsgId` = ?,`receiveUserId` = ?,`sendUserId` = ?,`content` = ?,`sendTime` = ?,`unReadCount` = ?,`headUrl` = ?,`nickName` = ?,`typeId` = ?,`ext` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageInboxEntity value) {
        // Parameters 1 to 12 mirror the insert binding in the same order; keep both bind methods
        // in step when columns change.
        stmt.bindLong(1, value.get_id());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getServerMsgId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServerMsgId());
        }
        if (value.getReceiveUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReceiveUserId());
        }
        if (value.getSendUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendUserId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        stmt.bindLong(7, value.getSendTime());
        stmt.bindLong(8, value.getUnReadCount());
        if (value.getHeadUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeadUrl());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNickName());
        }
        stmt.bindLong(11, value.getTypeId());
        if (value.getExt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExt());
        }
        // Parameter 13 is the WHERE key and is the same _id as parameter 1. The row is therefore
        // found by its current id, and its key is rewritten to itself rather than changed.
        stmt.bindLong(13, value.get_id());
      }
    };
  }

  /**
   * No type converters are needed, because every column maps to a String or a primitive.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int deleteMessage(final MessageInboxEntity messageInboxEntity) {
    // Throws if this thread holds a suspending transaction, which this blocking call must not run
    // inside.
    __db.assertNotSuspendingTransaction();
    // Order is begin, mark successful, then end in finally. If handle throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE changed: 1 if a row had this _id, 0 if none
      // did.
      _total += __deletionAdapterOfMessageInboxEntity.handle(messageInboxEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteMessages(final List<MessageInboxEntity> messageInboxList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the DELETE once per element and sums the counts. For three entities
      // where one _id is absent, the result is 2, and an exception undoes all of them.
      _total += __deletionAdapterOfMessageInboxEntity.handleMultiple(messageInboxList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertMessages(final MessageInboxEntity... messageInboxEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per entity, in argument order. With OR IGNORE a skipped row yields -1 in
      // its slot, for example {5, -1, 6} when the middle entity's _id already exists.
      long[] _result = __insertionAdapterOfMessageInboxEntity.insertAndReturnIdsArray(messageInboxEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertMessages(final List<MessageInboxEntity> messageInboxEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfMessageInboxEntity.insertAndReturnIdsArray(messageInboxEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateMessages(final MessageInboxEntity... messageInboxEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sums the rows changed across all entities. An entity whose _id matches no row adds 0
      // instead of failing, so a total below the input size means some rows were absent.
      _total += __updateAdapterOfMessageInboxEntity.handleMultiple(messageInboxEntities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MessageInboxEntity queryConversation(final String userId, final String otherUserId) {
    // The userId != ? filter applies to both pairs. Parameters 1, 3 and 5 are userId; 2 and 4 are
    // otherUserId.
    final String _sql = "SELECT * FROM TABLE_MESSAGE_INBOX WHERE ((receiveUserId = ? AND sendUserId = ?) OR (sendUserId = ? AND receiveUserId = ?)) AND userId != ?";
    // acquire takes a statement from Room's pool sized for five arguments; it is returned in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null userId binds NULL. Because comparisons with NULL are never true in SQL, the query
    // then matches no rows and the method returns null; a null otherUserId likewise fails both
    // pairs.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (otherUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherUserId);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 4;
    if (otherUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherUserId);
    }
    _argIndex = 5;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before any row is read; a missing column throws
      // instead of yielding -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMsgId");
      final int _cursorIndexOfReceiveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveUserId");
      final int _cursorIndexOfSendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUserId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headUrl");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final MessageInboxEntity _result;
      // Only the first matching row is used. If several rows match the pair, which one comes first
      // is unspecified, because the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new MessageInboxEntity();
        // _id is bound as a long but read back with getInt, so only ids within int range
        // round-trip unchanged; typeId behaves the same way.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.setUserId(null);
        } else {
          _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        }
        if (_cursor.isNull(_cursorIndexOfServerMsgId)) {
          _result.setServerMsgId(null);
        } else {
          _result.setServerMsgId(_cursor.getString(_cursorIndexOfServerMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfReceiveUserId)) {
          _result.setReceiveUserId(null);
        } else {
          _result.setReceiveUserId(_cursor.getString(_cursorIndexOfReceiveUserId));
        }
        if (_cursor.isNull(_cursorIndexOfSendUserId)) {
          _result.setSendUserId(null);
        } else {
          _result.setSendUserId(_cursor.getString(_cursorIndexOfSendUserId));
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.setContent(null);
        } else {
          _result.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        _result.setSendTime(_cursor.getLong(_cursorIndexOfSendTime));
        _result.setUnReadCount(_cursor.getInt(_cursorIndexOfUnReadCount));
        if (_cursor.isNull(_cursorIndexOfHeadUrl)) {
          _result.setHeadUrl(null);
        } else {
          _result.setHeadUrl(_cursor.getString(_cursorIndexOfHeadUrl));
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _result.setNickName(null);
        } else {
          _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
        }
        _result.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _result.setExt(null);
        } else {
          _result.setExt(_cursor.getString(_cursorIndexOfExt));
        }
      } else {
        // When no row matched, the method returns null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageInboxEntity> queryByUser(final String userId) {
    // All three placeholders take the same userId. The query returns rows where that user is
    // receiver or sender, minus rows whose userId column equals that user, newest sendTime first.
    // For userId A, a row sent by B to A with userId B is returned; the same row with userId A is
    // not.
    final String _sql = "SELECT * FROM TABLE_MESSAGE_INBOX WHERE (receiveUserId = ? OR sendUserId = ?) AND userId != ? ORDER BY sendTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMsgId");
      final int _cursorIndexOfReceiveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveUserId");
      final int _cursorIndexOfSendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUserId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headUrl");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      // Presized to the cursor's row count. The list is empty, never null, when nothing matches,
      // including when userId is null.
      final List<MessageInboxEntity> _result = new ArrayList<MessageInboxEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row and the list keeps
      // the sendTime DESC order.
      while (_cursor.moveToNext()) {
        final MessageInboxEntity _item;
        _item = new MessageInboxEntity();
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.setUserId(null);
        } else {
          _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        }
        if (_cursor.isNull(_cursorIndexOfServerMsgId)) {
          _item.setServerMsgId(null);
        } else {
          _item.setServerMsgId(_cursor.getString(_cursorIndexOfServerMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfReceiveUserId)) {
          _item.setReceiveUserId(null);
        } else {
          _item.setReceiveUserId(_cursor.getString(_cursorIndexOfReceiveUserId));
        }
        if (_cursor.isNull(_cursorIndexOfSendUserId)) {
          _item.setSendUserId(null);
        } else {
          _item.setSendUserId(_cursor.getString(_cursorIndexOfSendUserId));
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.setContent(null);
        } else {
          _item.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        _item.setSendTime(_cursor.getLong(_cursorIndexOfSendTime));
        _item.setUnReadCount(_cursor.getInt(_cursorIndexOfUnReadCount));
        if (_cursor.isNull(_cursorIndexOfHeadUrl)) {
          _item.setHeadUrl(null);
        } else {
          _item.setHeadUrl(_cursor.getString(_cursorIndexOfHeadUrl));
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _item.setNickName(null);
        } else {
          _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
        }
        _item.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _item.setExt(null);
        } else {
          _item.setExt(_cursor.getString(_cursorIndexOfExt));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the same rows and order as queryByUser, but as LiveData that recomputes whenever a
   * write invalidates TABLE_MESSAGE_INBOX.
   */
  @Override
  public LiveData<List<MessageInboxEntity>> observeByUser(final String userId) {
    final String _sql = "SELECT * FROM TABLE_MESSAGE_INBOX WHERE (receiveUserId = ? OR sendUserId = ?) AND userId != ? ORDER BY sendTime DESC";
    // Unlike the one-shot queries, this statement is bound once and kept for the LiveData's whole
    // life, so every recomputation reuses this userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // false means the callable is not wrapped in a transaction. SQLite names are case-insensitive,
    // so this is the same table the adapters write as table_message_inbox.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TABLE_MESSAGE_INBOX"}, false, new Callable<List<MessageInboxEntity>>() {
      @Override
      public List<MessageInboxEntity> call() throws Exception {
        // Runs on each recomputation, reusing the already-bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfServerMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMsgId");
          final int _cursorIndexOfReceiveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveUserId");
          final int _cursorIndexOfSendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUserId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
          final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headUrl");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final List<MessageInboxEntity> _result = new ArrayList<MessageInboxEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageInboxEntity _item;
            _item = new MessageInboxEntity();
            _item.set_id(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.setUserId(null);
            } else {
              _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
            }
            if (_cursor.isNull(_cursorIndexOfServerMsgId)) {
              _item.setServerMsgId(null);
            } else {
              _item.setServerMsgId(_cursor.getString(_cursorIndexOfServerMsgId));
            }
            if (_cursor.isNull(_cursorIndexOfReceiveUserId)) {
              _item.setReceiveUserId(null);
            } else {
              _item.setReceiveUserId(_cursor.getString(_cursorIndexOfReceiveUserId));
            }
            if (_cursor.isNull(_cursorIndexOfSendUserId)) {
              _item.setSendUserId(null);
            } else {
              _item.setSendUserId(_cursor.getString(_cursorIndexOfSendUserId));
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.setContent(null);
            } else {
              _item.setContent(_cursor.getString(_cursorIndexOfContent));
            }
            _item.setSendTime(_cursor.getLong(_cursorIndexOfSendTime));
            _item.setUnReadCount(_cursor.getInt(_cursorIndexOfUnReadCount));
            if (_cursor.isNull(_cursorIndexOfHeadUrl)) {
              _item.setHeadUrl(null);
            } else {
              _item.setHeadUrl(_cursor.getString(_cursorIndexOfHeadUrl));
            }
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _item.setNickName(null);
            } else {
              _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
            }
            _item.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
            if (_cursor.isNull(_cursorIndexOfExt)) {
              _item.setExt(null);
            } else {
              _item.setExt(_cursor.getString(_cursorIndexOfExt));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must survive for the next
          // recomputation.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is finalized by the garbage
      // collector.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
