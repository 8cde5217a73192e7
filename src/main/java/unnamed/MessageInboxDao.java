/*
 * A Room DAO over TABLE_MESSAGE_INBOX, with primary queries and default aliases that forward to
 * them unchanged. The user queries match rows where the user sends or receives but whose own
 * userId column differs from the user, newest sendTime first.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misaza.librarycommon.database.entity.MessageInboxEntity;

import java.util.List;

@Dao
public interface MessageInboxDao {

    /**
     * Same SQL as queryByUser, but Room returns LiveData that re-runs the query whenever the table
     * changes.
     */
    @Query("SELECT * FROM TABLE_MESSAGE_INBOX " +
            "WHERE (receiveUserId = :userId OR sendUserId = :userId) " +
            "AND userId != :userId " +
            "ORDER BY sendTime DESC")
    LiveData<List<MessageInboxEntity>> observeByUser(String userId);

    @Query("SELECT * FROM TABLE_MESSAGE_INBOX " +
            "WHERE (receiveUserId = :userId OR sendUserId = :userId) " +
            "AND userId != :userId " +
            "ORDER BY sendTime DESC")
    List<MessageInboxEntity> queryByUser(String userId);

    /**
     * IGNORE skips a row that conflicts on a key, and that row's slot in the returned array is -1
     * instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertMessages(List<MessageInboxEntity> inboxes);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertMessages(MessageInboxEntity... inboxes);

    /**
     * Rows are matched by primary key, and the count is how many changed, 0 when none exist.
     */
    @Update
    int updateMessages(MessageInboxEntity... inboxes);

    @Delete
    int deleteMessage(MessageInboxEntity inbox);

    @Delete
    int deleteMessages(List<MessageInboxEntity> inbox);

    /**
     * Matches the pair in either direction. Room returns null when no row matches and the first
     * row when several do.
     */
    @Query("SELECT * FROM TABLE_MESSAGE_INBOX WHERE ((receiveUserId = :userId AND sendUserId = :otherUserId) OR (sendUserId = :userId AND receiveUserId = :otherUserId)) AND userId != :userId")
    MessageInboxEntity queryConversation(String userId, String otherUserId);

    // The names the repositories call, on the methods above.
    default long[] insert(MessageInboxEntity inbox) { return insertMessages(inbox); }
    default long[] insert(List<MessageInboxEntity> inboxes) { return insertMessages(inboxes); }
    default long[] insertAll(List<MessageInboxEntity> inboxes) { return insertMessages(inboxes); }
    default int update(MessageInboxEntity inbox) { return updateMessages(inbox); }
    /**
     * Converts the list to an array for the varargs update; an empty list updates nothing and
     * returns 0.
     */
    default int updateAll(List<MessageInboxEntity> inboxes) { return updateMessages(inboxes.toArray(new MessageInboxEntity[0])); }
    default int delete(MessageInboxEntity inbox) { return deleteMessage(inbox); }
    default int delete(List<MessageInboxEntity> inboxes) { return deleteMessages(inboxes); }
    default List<MessageInboxEntity> queryByUserId(String userId) { return queryByUser(userId); }
    default List<MessageInboxEntity> getCurrentUserMessageInboxList(String userId) { return queryByUser(userId); }
    default LiveData<List<MessageInboxEntity>> observeByUserId(String userId) { return observeByUser(userId); }
    default LiveData<List<MessageInboxEntity>> getCurrentUserMessageInboxListSync(String userId) { return observeByUser(userId); }
    default MessageInboxEntity queryByUserIds(String userId, String otherUserId) { return queryConversation(userId, otherUserId); }
    default MessageInboxEntity getMessageInbox(String userId, String otherUserId) { return queryConversation(userId, otherUserId); }
}
