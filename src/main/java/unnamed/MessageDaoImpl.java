/*
 * Implements MessageDao on a Room database, mapping MessageEntity objects to rows of the message
 * table with fixed SQL and field-by-field cursor reads. Writes go through three statement adapters
 * built once in the constructor. Each write method wraps its adapter call in a transaction that
 * commits only if the call returns normally. The blocking reads acquire a pooled RoomSQLiteQuery,
 * bind their arguments, map the rows, then close the cursor and release the statement. The live
 * read hands its statement to the invalidation tracker, which rebuilds the list whenever the table
 * changes.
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

import com.misaza.librarycommon.database.entity.MessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All database access of this type goes through the one RoomDatabase passed in, and the three
 * adapters are built on it, so their statements run inside the transactions the write methods
 * open.
 */
@SuppressWarnings("unchecked")
public final class MessageDaoImpl implements MessageDao {
  /**
   * Every method here uses this database: the writes open and close transactions on it and the
   * reads query through it, so its schema must hold the message table with the ten columns named
   * below.
   */
  public final RoomDatabase database;

  /**
   * Binds one entity into the INSERT statement; insertMessage and insertMessages both use it, so a
   * change to its column list changes both.
   */
  public final EntityInsertionAdapter<MessageEntity> insertionAdapter;

  /**
   * Used only by the two delete methods, and it reads nothing from an entity but its _id.
   */
  public final EntityDeletionOrUpdateAdapter<MessageEntity> deletionAdapter;

  /**
   * Used only by updateMessages, and it rewrites all ten columns of the row whose _id matches.
   */
  public final EntityDeletionOrUpdateAdapter<MessageEntity> updateAdapter;

  /**
   * Builds the adapters and does no database work itself; each adapter only supplies SQL text and
   * a bind step, and the statement runs later when a write method hands entities to it.
   */
  public MessageDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MessageEntity>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that breaks a constraint be skipped instead of raising, so the
        // insert methods report a skipped row through the returned id rather than an exception.
        // nullif(?, 0) turns a bound _id of 0 into NULL, so an entity whose key was never set is
        // inserted with a NULL key rather than a literal 0.
        return "INSERT OR IGNORE INTO `table_message` (`_id`,`serverMsgId`,`localMsgId`,`receiveUserId`,`sendUserId`,`content`,`sendTime`,`typeId`,`sendState`,`ext`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // Parameter numbers follow the column order of the INSERT text: 1 is _id, 2 to 6 are the
        // five string columns, 7 to 9 are the three numeric ones and 10 is ext. Reordering one
        // side without the other stores values in the wrong columns.
        stmt.bindLong(1, value.get_id());
        // Each nullable string gets this check, so a missing value is stored as SQL NULL instead
        // of null being handed to bindString.
        if (value.getServerMsgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerMsgId());
        }
        if (value.getLocalMsgId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalMsgId());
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
        // sendTime, typeId and sendState are bound directly with no null branch because their
        // getters feed bindLong with primitive values.
        stmt.bindLong(7, value.getSendTime());
        stmt.bindLong(8, value.getTypeId());
        stmt.bindLong(9, value.getSendState());
        if (value.getExt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExt());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<MessageEntity>(database) {
      @Override
      public String createQuery() {
        // Matches on the key alone. Two entities with the same _id but different content delete
        // the same row, and an entity whose _id is not in the table removes nothing.
        return "DELETE FROM `table_message` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<MessageEntity>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement with an exception. In
        // updateMessages that exception skips the success mark, so every row of that call is
        // rolled back.
        return "UPDATE OR ABORT `table_message` SET `_id` = ?,`serverMsgId` = ?,`localMsgId` = ?,`receiveUserId` = ?,`sendUserId` = ?,`content` = ?,`sendTime` = ?,`typeId` = ?,`sendState` = ?,`ext` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // Parameters 1 to 10 are the new column values in SET order, and 11 is the WHERE key. Both
        // the first and the last come from get_id, so the row keeps its key and an update never
        // moves a row to a different _id.
        stmt.bindLong(1, value.get_id());
        if (value.getServerMsgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerMsgId());
        }
        if (value.getLocalMsgId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalMsgId());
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
        stmt.bindLong(8, value.getTypeId());
        stmt.bindLong(9, value.getSendState());
        if (value.getExt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExt());
        }
        // An entity whose _id matches no row updates nothing and adds 0 to the count returned by
        // handleMultiple.
        stmt.bindLong(11, value.get_id());
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertMessage(final MessageEntity messageEntities) {
    // Refuses to run while a suspending transaction is in progress, before opening a transaction
    // of its own; every write method here starts with the same pair of steps.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the new row id. When OR IGNORE skips the row, the platform's executeInsert reports
      // -1, so -1 here means nothing was stored.
      final long _result = insertionAdapter.insertAndReturnId(messageEntities);
      // Reached only if the insert returned normally; without this mark, endTransaction in the
      // finally block rolls the insert back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path: it commits when the transaction was marked successful and rolls back
      // when an exception skipped that mark.
      database.endTransaction();
    }
  }

  @Override
  public long[] insertMessages(final List<MessageEntity> messageEntity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Inserts the list in order within one transaction and returns one id per element at the
      // same index, with -1 for each skipped row. An empty list yields an empty array, and if any
      // insert throws, none of the list is kept.
      final long[] _result = insertionAdapter.insertAndReturnIdsArray(messageEntity);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int deleteMessages(final MessageEntity... messageEntities) {
    // The deletes run in their own transaction, so all the given entities are removed together or
    // none are.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and sums the rows each run affected. For
      // example, deleting entities with ids 3, 3 and 99 when only 3 exists returns 1, because the
      // second delete of 3 finds nothing.
      final int _total = deletionAdapter.handleMultiple(messageEntities);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int deleteMessageList(final List<MessageEntity> messageEntities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Takes a list instead of varargs but shares deletionAdapter and its rules with
      // deleteMessages; the whole list is removed in one transaction or not at all.
      final int _total = deletionAdapter.handleMultiple(messageEntities);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int updateMessages(final MessageEntity... messageEntities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns how many rows changed in total. Entities with no matching _id count 0, so a result
      // smaller than the number passed in means some were not found.
      final int _total = updateAdapter.handleMultiple(messageEntities);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public MessageEntity query(final String msgId) {
    // Looks a message up by serverMsgId. A null msgId is bound as NULL, and since = NULL is never
    // true in SQL, that call always returns null.
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE serverMsgId = ?";
    // acquire takes the placeholder count, 1 here, and hands back a pooled statement that must be
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    // Checked before querying, so this blocking read does not run inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is passed; the cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once per call, so the mapping does not depend on
      // the table's column order; a missing column throws here before any row is read.
      final int _cursorIndexOfIdId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfServerMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMsgId");
      final int _cursorIndexOfLocalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMsgId");
      final int _cursorIndexOfReceiveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveUserId");
      final int _cursorIndexOfSendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUserId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final MessageEntity _result;
      // Only the first row is mapped. The query has no ORDER BY or LIMIT, so if several rows share
      // the serverMsgId, which one comes back is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new MessageEntity();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfIdId);
        _result.set_id(_tmp_id);
        final String _tmpServerMsgId;
        // Each string column is tested with isNull first, so a stored NULL becomes a null field on
        // the entity.
        if (_cursor.isNull(_cursorIndexOfServerMsgId)) {
          _tmpServerMsgId = null;
        } else {
          _tmpServerMsgId = _cursor.getString(_cursorIndexOfServerMsgId);
        }
        _result.setServerMsgId(_tmpServerMsgId);
        final String _tmpLocalMsgId;
        if (_cursor.isNull(_cursorIndexOfLocalMsgId)) {
          _tmpLocalMsgId = null;
        } else {
          _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId);
        }
        _result.setLocalMsgId(_tmpLocalMsgId);
        final String _tmpReceiveUserId;
        if (_cursor.isNull(_cursorIndexOfReceiveUserId)) {
          _tmpReceiveUserId = null;
        } else {
          _tmpReceiveUserId = _cursor.getString(_cursorIndexOfReceiveUserId);
        }
        _result.setReceiveUserId(_tmpReceiveUserId);
        final String _tmpSendUserId;
        if (_cursor.isNull(_cursorIndexOfSendUserId)) {
          _tmpSendUserId = null;
        } else {
          _tmpSendUserId = _cursor.getString(_cursorIndexOfSendUserId);
        }
        _result.setSendUserId(_tmpSendUserId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final long _tmpSendTime;
        // The three numeric columns are read with no null branch, matching how they are bound on
        // insert and update.
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        _result.setSendTime(_tmpSendTime);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        _result.setTypeId(_tmpTypeId);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _result.setSendState(_tmpSendState);
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        _result.setExt(_tmpExt);
      } else {
        // No matching row gives null, not an empty entity, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the statement back to the RoomSQLiteQuery pool. Both
      // steps run even when mapping throws, and the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageEntity> getConversation(final String userId, final String otherId) {
    // Selects both directions of a two-person exchange, oldest first by sendTime; rows with equal
    // sendTime have no set order between them. The four placeholders take userId, otherId,
    // otherId, userId, so the first pair matches what userId sent to otherId and the second what
    // otherId sent to userId.
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE (((sendUserId = ? AND receiveUserId = ?)"
            + "OR(sendUserId = ? AND receiveUserId = ?)))ORDER BY sendTime ASC";
    // 4 matches the four placeholders, which are bound at indexes 1 to 4 in order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // For userId "a" and otherId "b", the binds give (send a, receive b) OR (send b, receive a),
    // and a message from a to a third user c matches neither. A null id binds NULL and fails both
    // pairs, so the result is empty. If the two ids are equal, both pairs match the same rows.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (otherId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherId);
    }
    _argIndex = 3;
    if (otherId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherId);
    }
    _argIndex = 4;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfIdId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfServerMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMsgId");
      final int _cursorIndexOfLocalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMsgId");
      final int _cursorIndexOfReceiveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveUserId");
      final int _cursorIndexOfSendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUserId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      // The list is sized to the row count up front. With no rows the loop never runs and an empty
      // list, not null, is returned.
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      // moveToNext from the start position visits every row once in the query's sendTime order, so
      // the list keeps that order.
      while(_cursor.moveToNext()) {
        final MessageEntity _item;
        _item = new MessageEntity();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfIdId);
        _item.set_id(_tmp_id);
        final String _tmpServerMsgId;
        if (_cursor.isNull(_cursorIndexOfServerMsgId)) {
          _tmpServerMsgId = null;
        } else {
          _tmpServerMsgId = _cursor.getString(_cursorIndexOfServerMsgId);
        }
        _item.setServerMsgId(_tmpServerMsgId);
        final String _tmpLocalMsgId;
        if (_cursor.isNull(_cursorIndexOfLocalMsgId)) {
          _tmpLocalMsgId = null;
        } else {
          _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId);
        }
        _item.setLocalMsgId(_tmpLocalMsgId);
        final String _tmpReceiveUserId;
        if (_cursor.isNull(_cursorIndexOfReceiveUserId)) {
          _tmpReceiveUserId = null;
        } else {
          _tmpReceiveUserId = _cursor.getString(_cursorIndexOfReceiveUserId);
        }
        _item.setReceiveUserId(_tmpReceiveUserId);
        final String _tmpSendUserId;
        if (_cursor.isNull(_cursorIndexOfSendUserId)) {
          _tmpSendUserId = null;
        } else {
          _tmpSendUserId = _cursor.getString(_cursorIndexOfSendUserId);
        }
        _item.setSendUserId(_tmpSendUserId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        _item.setSendTime(_tmpSendTime);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _item.setSendState(_tmpSendState);
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        _item.setExt(_tmpExt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MessageEntity>> getConversationLive(final String userId,
                                                           final String otherId) {
    // Uses the same SQL and argument order as getConversation. Here the arguments are bound once
    // and reused by every refresh, so one LiveData instance keeps following the same pair of
    // users.
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE (((sendUserId = ? AND receiveUserId = ?)"
            + "OR(sendUserId = ? AND receiveUserId = ?)))ORDER BY sendTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (otherId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherId);
    }
    _argIndex = 3;
    if (otherId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherId);
    }
    _argIndex = 4;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Any write to TABLE_MESSAGE invalidates this LiveData. While it has active observers, the
    // Callable reruns and posts a fresh list. false means the query is not wrapped in a
    // transaction, and no suspending-transaction check is made because the Callable does not run
    // on the calling thread.
    return database.getInvalidationTracker().createLiveData(new String[]{"TABLE_MESSAGE"}, false, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        // Runs each time the list is recomputed, reusing the same bound statement. The cursor is
        // closed after each run, but the statement is kept for the next one.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfIdId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfServerMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMsgId");
          final int _cursorIndexOfLocalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMsgId");
          final int _cursorIndexOfReceiveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveUserId");
          final int _cursorIndexOfSendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUserId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          // The row mapping matches getConversation field for field, so a change to the entity's
          // columns must be made in every copy of it in this class.
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageEntity _item;
            _item = new MessageEntity();
            final int _tmp_id;
            _tmp_id = _cursor.getInt(_cursorIndexOfIdId);
            _item.set_id(_tmp_id);
            final String _tmpServerMsgId;
            if (_cursor.isNull(_cursorIndexOfServerMsgId)) {
              _tmpServerMsgId = null;
            } else {
              _tmpServerMsgId = _cursor.getString(_cursorIndexOfServerMsgId);
            }
            _item.setServerMsgId(_tmpServerMsgId);
            final String _tmpLocalMsgId;
            if (_cursor.isNull(_cursorIndexOfLocalMsgId)) {
              _tmpLocalMsgId = null;
            } else {
              _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId);
            }
            _item.setLocalMsgId(_tmpLocalMsgId);
            final String _tmpReceiveUserId;
            if (_cursor.isNull(_cursorIndexOfReceiveUserId)) {
              _tmpReceiveUserId = null;
            } else {
              _tmpReceiveUserId = _cursor.getString(_cursorIndexOfReceiveUserId);
            }
            _item.setReceiveUserId(_tmpReceiveUserId);
            final String _tmpSendUserId;
            if (_cursor.isNull(_cursorIndexOfSendUserId)) {
              _tmpSendUserId = null;
            } else {
              _tmpSendUserId = _cursor.getString(_cursorIndexOfSendUserId);
            }
            _item.setSendUserId(_tmpSendUserId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final long _tmpSendTime;
            _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
            _item.setSendTime(_tmpSendTime);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            _item.setTypeId(_tmpTypeId);
            final int _tmpSendState;
            _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
            _item.setSendState(_tmpSendState);
            final String _tmpExt;
            if (_cursor.isNull(_cursorIndexOfExt)) {
              _tmpExt = null;
            } else {
              _tmpExt = _cursor.getString(_cursorIndexOfExt);
            }
            _item.setExt(_tmpExt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MessageEntity getByLocalMsgId(final String msgId) {
    // Works like query but is keyed on localMsgId. A null msgId matches nothing and gives null,
    // and only the first of several matching rows is returned, in no fixed order.
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE localMsgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfIdId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfServerMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMsgId");
      final int _cursorIndexOfLocalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMsgId");
      final int _cursorIndexOfReceiveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveUserId");
      final int _cursorIndexOfSendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUserId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final MessageEntity _result;
      // The same one-row mapping as query, so an empty result falls through to null below.
      if(_cursor.moveToFirst()) {
        _result = new MessageEntity();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfIdId);
        _result.set_id(_tmp_id);
        final String _tmpServerMsgId;
        if (_cursor.isNull(_cursorIndexOfServerMsgId)) {
          _tmpServerMsgId = null;
        } else {
          _tmpServerMsgId = _cursor.getString(_cursorIndexOfServerMsgId);
        }
        _result.setServerMsgId(_tmpServerMsgId);
        final String _tmpLocalMsgId;
        if (_cursor.isNull(_cursorIndexOfLocalMsgId)) {
          _tmpLocalMsgId = null;
        } else {
          _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId);
        }
        _result.setLocalMsgId(_tmpLocalMsgId);
        final String _tmpReceiveUserId;
        if (_cursor.isNull(_cursorIndexOfReceiveUserId)) {
          _tmpReceiveUserId = null;
        } else {
          _tmpReceiveUserId = _cursor.getString(_cursorIndexOfReceiveUserId);
        }
        _result.setReceiveUserId(_tmpReceiveUserId);
        final String _tmpSendUserId;
        if (_cursor.isNull(_cursorIndexOfSendUserId)) {
          _tmpSendUserId = null;
        } else {
          _tmpSendUserId = _cursor.getString(_cursorIndexOfSendUserId);
        }
        _result.setSendUserId(_tmpSendUserId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        _result.setSendTime(_tmpSendTime);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        _result.setTypeId(_tmpTypeId);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _result.setSendState(_tmpSendState);
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        _result.setExt(_tmpExt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageEntity getById(final long primaryKeyId) {
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long key is bound directly, with no null branch.
    _statement.bindLong(_argIndex, primaryKeyId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfIdId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfServerMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMsgId");
      final int _cursorIndexOfLocalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMsgId");
      final int _cursorIndexOfReceiveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveUserId");
      final int _cursorIndexOfSendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUserId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final MessageEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new MessageEntity();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfIdId);
        _result.set_id(_tmp_id);
        final String _tmpServerMsgId;
        if (_cursor.isNull(_cursorIndexOfServerMsgId)) {
          _tmpServerMsgId = null;
        } else {
          _tmpServerMsgId = _cursor.getString(_cursorIndexOfServerMsgId);
        }
        _result.setServerMsgId(_tmpServerMsgId);
        final String _tmpLocalMsgId;
        if (_cursor.isNull(_cursorIndexOfLocalMsgId)) {
          _tmpLocalMsgId = null;
        } else {
          _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId);
        }
        _result.setLocalMsgId(_tmpLocalMsgId);
        final String _tmpReceiveUserId;
        if (_cursor.isNull(_cursorIndexOfReceiveUserId)) {
          _tmpReceiveUserId = null;
        } else {
          _tmpReceiveUserId = _cursor.getString(_cursorIndexOfReceiveUserId);
        }
        _result.setReceiveUserId(_tmpReceiveUserId);
        final String _tmpSendUserId;
        if (_cursor.isNull(_cursorIndexOfSendUserId)) {
          _tmpSendUserId = null;
        } else {
          _tmpSendUserId = _cursor.getString(_cursorIndexOfSendUserId);
        }
        _result.setSendUserId(_tmpSendUserId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        _result.setSendTime(_tmpSendTime);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        _result.setTypeId(_tmpTypeId);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _result.setSendState(_tmpSendState);
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        _result.setExt(_tmpExt);
      } else {
        _result = null;
      }
      // Returns null when no row has the given _id, the same as the other single-row lookups.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
