/*
 * Static facade the chat screen uses for message rows. The synchronous methods return their result
 * directly. The others pass their ResponseCallback's onResult to MessageDaoUtil as a method
 * reference, so the result comes back through that callback.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.misaza.librarycommon.database.daoutil.MessageDaoUtil;
import com.misaza.librarycommon.database.entity.MessageEntity;

import java.util.List;

/**
 * The chat screen's calls on the message table (table_message), on MessageDaoUtil.
 */
public class MessageDbHelper {

    /** Stores a message written here (not sent yet) and returns its local row id. */
    public static long insertLocal(MessageEntity entity) {
        return MessageDaoUtil.insert(entity);
    }

    /** The messages between the user and the partner, delivered on the main thread. */
    public static void queryHistory(String userId, String targetUserId, ResponseCallback<List<MessageEntity>> callback) {
        // The DAO query matches messages in either direction, so swapping userId and targetUserId
        // returns the same rows.
        MessageDaoUtil.getConversationList(userId, targetUserId, callback::onResult);
    }

    /** The conversation's rows as LiveData that follows the table. */
    public static LiveData<List<MessageEntity>> queryLocal(String userId, String targetUserId) {
        // The returned LiveData emits the conversation again after each change to the message
        // table.
        return MessageDaoUtil.getMonitorConversationList(userId, targetUserId);
    }

    public static MessageEntity findByLocalId(String localMsgId) {
        // Synchronous lookup keyed by the local message id string, unlike findByLocalIdAsync,
        // which takes the numeric id.
        return MessageDaoUtil.getMessageWithLocalMsgId(localMsgId);
    }

    public static void findByLocalIdAsync(long localId, ResponseCallback<MessageEntity> callback) {
        // Hands the numeric id to queryFromId and delivers the row through the callback.
        MessageDaoUtil.queryFromId(localId, callback::onResult);
    }

    /** Deletes the given rows and reports how many there were. */
    public static void countExisting(List<MessageEntity> messages, ResponseCallback<Integer> callback) {
        MessageDaoUtil.delete(messages, callback::onResult);
    }

    /**
     * Makes the same call as countExisting: the rows are deleted and the callback receives the
     * count.
     */
    public static void deleteMessages(List<MessageEntity> messages, ResponseCallback<Integer> callback) {
        MessageDaoUtil.delete(messages, callback::onResult);
    }

    public static void saveBatch(List<MessageEntity> messages, ResponseCallback<long[]> callback) {
        // The callback receives one row id per message in list order. saveAll returns the same
        // kind of array directly.
        MessageDaoUtil.insert(messages, callback::onResult);
    }

    public static long[] saveAll(List<MessageEntity> messages) {
        return MessageDaoUtil.insert(messages);
    }

    /** Writes the changed state (send state, server id, time) of a stored message. */
    public static int saveOne(MessageEntity entity) {
        return MessageDaoUtil.update(entity);
    }

    public static void delete(MessageEntity entity) {
        MessageDaoUtil.delete(entity);
    }
}
