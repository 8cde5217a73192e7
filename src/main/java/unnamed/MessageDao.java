/*
 * Room DAO over the message table. The annotated methods carry the SQL, and the default methods at
 * the end expose the same operations under the names MessageDaoUtil calls, each passing straight
 * through.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misaza.librarycommon.database.entity.MessageEntity;

import java.util.List;

/**
 * DAO of table_message, implemented by MessageDaoImpl.
 */
@Dao
public interface MessageDao {

    /**
     * With IGNORE, a row whose key already exists is left as it is, and Room returns -1 for it
     * instead of a new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insertMessage(MessageEntity messageEntity);

    /**
     * Returns one row id per entity in list order, with -1 for each row that was ignored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertMessages(List<MessageEntity> messageEntities);

    /**
     * Rows are matched by primary key, and the result is how many were removed.
     */
    @Delete
    int deleteMessages(MessageEntity... messageEntities);

    @Delete
    int deleteMessageList(List<MessageEntity> messageEntities);

    /**
     * Rows are matched by primary key, and the result is how many changed.
     */
    @Update
    int updateMessages(MessageEntity... messageEntities);

    /**
     * Looks up a row by the server's message id and returns null when no row matches.
     */
    @Query("SELECT * FROM TABLE_MESSAGE WHERE serverMsgId = :msgId")
    MessageEntity query(String msgId);

    /**
     * Returns both directions of the chat between the two users, oldest first. Swapping userId and
     * otherId yields the same rows.
     */
    @Query("SELECT * FROM TABLE_MESSAGE WHERE (((sendUserId = :userId AND receiveUserId = :otherId)OR(sendUserId = :otherId AND receiveUserId = :userId)))ORDER BY sendTime ASC")
    List<MessageEntity> getConversation(String userId, String otherId);

    /**
     * Uses the same query as getConversation, but the LiveData runs it again and emits whenever
     * the message table changes, so an observer sees new and updated messages.
     */
    @Query("SELECT * FROM TABLE_MESSAGE WHERE (((sendUserId = :userId AND receiveUserId = :otherId)OR(sendUserId = :otherId AND receiveUserId = :userId)))ORDER BY sendTime ASC")
    LiveData<List<MessageEntity>> getConversationLive(String userId, String otherId);

    /**
     * Looks up a row by the id given locally, which is used before the server assigns its own id.
     */
    @Query("SELECT * FROM TABLE_MESSAGE WHERE localMsgId = :msgId")
    MessageEntity getByLocalMsgId(String msgId);

    @Query("SELECT * FROM TABLE_MESSAGE WHERE _id = :primaryKeyId")
    MessageEntity getById(long primaryKeyId);

    // The names MessageDaoUtil calls, on the methods above.
    default MessageEntity queryLocal(String msgId) { return getByLocalMsgId(msgId); }
    default List<MessageEntity> getConversationList(String userId, String otherId) { return getConversation(userId, otherId); }
    default LiveData<List<MessageEntity>> getMonitorConversationList(String userId, String otherId) { return getConversationLive(userId, otherId); }
    default long insert(MessageEntity messageEntity) { return insertMessage(messageEntity); }
    default long[] insert(List<MessageEntity> messageEntities) { return insertMessages(messageEntities); }
    default MessageEntity getMessageForPrimaryKeyId(long primaryKeyId) { return getById(primaryKeyId); }
    default int update(MessageEntity messageEntity) { return updateMessages(messageEntity); }
    default int delete(MessageEntity messageEntity) { return deleteMessages(messageEntity); }
    default int delete(List<MessageEntity> messageEntities) { return deleteMessageList(messageEntities); }
}
