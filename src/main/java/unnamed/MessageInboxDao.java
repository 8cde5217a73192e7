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

/**
 * All queries match a user who is either the sender or the receiver, and skip rows whose own
 * userId equals that user.
 */
@Dao
public interface MessageInboxDao {

    /**
     * Room re-emits this LiveData whenever the table changes. The newest message comes first.
     */
    @Query("SELECT * FROM TABLE_MESSAGE_INBOX " +
            "WHERE (receiveUserId = :userId OR sendUserId = :userId) " +
            "AND userId != :userId " +
            "ORDER BY sendTime DESC")
    LiveData<List<MessageInboxEntity>> observeInboxList(String userId);

    @Query("SELECT * FROM TABLE_MESSAGE_INBOX " +
            "WHERE (receiveUserId = :userId OR sendUserId = :userId) " +
            "AND userId != :userId " +
            "ORDER BY sendTime DESC")
    List<MessageInboxEntity> getInboxList(String userId);

    /**
     * Rows that conflict are skipped, and their slot in the returned id array is -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertInboxes(List<MessageInboxEntity> inboxes);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertInbox(MessageInboxEntity... inboxes);

    /**
     * Returns the number of rows that were changed.
     */
    @Update
    int updateInboxes(MessageInboxEntity... inboxes);

    @Delete
    int deleteInbox(MessageInboxEntity inbox);

    @Delete
    int deleteInboxes(List<MessageInboxEntity> inbox);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM TABLE_MESSAGE_INBOX WHERE (receiveUserId = :userId AND sendUserId = :otherUserId) OR (sendUserId = :userId AND receiveUserId = :otherUserId) AND userId != :userId")
    MessageInboxEntity findConversation(String userId, String otherUserId);
}
