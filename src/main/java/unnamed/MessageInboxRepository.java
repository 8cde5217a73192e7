/*
 * Static access to the message-inbox DAO obtained from AppDatabase.getInstance() on every call;
 * the class holds no state of its own. Most operations come in two forms: a direct one that runs
 * the DAO call on the caller's thread and returns its result, and an Async one that wraps the same
 * DAO call in a ResultSupplier and passes it with the caller's ResponseCallback to
 * TaskExecutor.execute. The last group gives these operations the names the screens call and only
 * forwards, except deleteMessages, which builds its own supplier.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.database.AppDatabase;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;

import java.util.List;

/**
 * 私信
 */
public class MessageInboxRepository {

    /**
     * Runs the update on the caller's thread and drops the count the DAO returns;
     * updateMessageAsync passes that count on instead.
     */
    public static void updateMessage(final MessageInboxEntity messageInboxEntity) {
        AppDatabase.getInstance().messageInboxDao().update(messageInboxEntity);
    }

    /**
     * The supplier's get() performs the DAO update, and its Integer result is what
     * TaskExecutor.execute is given together with callBack.
     */
    public static void updateMessageAsync(final MessageInboxEntity messageEntity, ResponseCallback<Integer> callBack) {
        TaskExecutor.execute(new ResultSupplier<Integer>() {
            @Override
            public Integer get() {
                return AppDatabase.getInstance().messageInboxDao().update(messageEntity);
            }
        }, callBack);
    }

    /**
     * Same pattern as updateMessageAsync, but the whole list goes to the DAO's updateAll in one
     * call.
     */
    public static void updateMessagesAsync(final List<MessageInboxEntity> messages, ResponseCallback<Integer> callBack) {
        TaskExecutor.execute(new ResultSupplier<Integer>() {
            @Override
            public Integer get() {
                return AppDatabase.getInstance().messageInboxDao().updateAll(messages);
            }
        }, callBack);
    }

    /**
     * Direct query on the caller's thread, returning whatever list queryByUserId yields for this
     * user.
     */
    public static List<MessageInboxEntity> getMessagesByUser(String userId) {
        return AppDatabase.getInstance().messageInboxDao().queryByUserId(userId);
    }

    /**
     * userId is captured by the anonymous supplier, so it must stay effectively final inside this
     * method.
     */
    public static void getMessagesByUserAsync(String userId, ResponseCallback<List<MessageInboxEntity>> callBack) {
        TaskExecutor.execute(new ResultSupplier<List<MessageInboxEntity>>() {
            @Override
            public List<MessageInboxEntity> get() {
                return AppDatabase.getInstance().messageInboxDao().queryByUserId(userId);
            }
        }, callBack);
    }

    /**
     * The DAO hands back LiveData, so callers observe it for changes instead of passing a
     * ResponseCallback.
     */
    public static LiveData<List<MessageInboxEntity>> getMessagesLiveData(String userId) {
        return AppDatabase.getInstance().messageInboxDao().observeByUserId(userId);
    }

    /**
     * The returned entity comes only from queryByUserIds with the two ids in the order given, run
     * on the caller's thread.
     */
    public static MessageInboxEntity getMessageBetweenUsers(final String userId, final String otherUserId) {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity !=null) {
            String loggedInUserId = userId;
            String otherId = otherUserId;
            if (!TextUtils.isEmpty(loggedInUserId)) {
            }
            if (!TextUtils.isEmpty(otherId)) {
            }
        }

        return AppDatabase.getInstance().messageInboxDao().queryByUserIds(userId, otherUserId);
    }

    /**
     * Asynchronous form of getMessageBetweenUsers, passing the same two ids in the same order to
     * queryByUserIds.
     */
    public static void getMessageBetweenUsersAsync(final String userId, final String otherUserId, ResponseCallback<MessageInboxEntity> callBack) {
        TaskExecutor.execute(new ResultSupplier<MessageInboxEntity>() {
            @Override
            public MessageInboxEntity get() {
                return AppDatabase.getInstance().messageInboxDao().queryByUserIds(userId, otherUserId);
            }
        }, callBack);
    }

    /**
     * The DAO's insert returns a long array even for a single entity, and that array becomes the
     * callback's result.
     */
    public static void insertMessageIdsAsync(final MessageInboxEntity messageEntity, ResponseCallback<long[]> callBack) {
        TaskExecutor.execute(new ResultSupplier<long[]>() {
            @Override
            public long[] get() {
                return AppDatabase.getInstance().messageInboxDao().insert(messageEntity);
            }
        }, callBack);
    }
    /**
     * Inserts the whole list in one insertAll call; the resulting long array goes to the callback.
     */
    public static void insertMessagesIdsAsync(final List<MessageInboxEntity> messages, ResponseCallback<long[]> callBack) {
        TaskExecutor.execute(new ResultSupplier<long[]>() {
            @Override
            public long[] get() {
                return AppDatabase.getInstance().messageInboxDao().insertAll(messages);
            }
        }, callBack);
    }
    /**
     * Direct insert on the caller's thread, returning the DAO's long array for the one entity.
     */
    public static long[] insertMessageIds(final MessageInboxEntity messageInboxEntity) {
        return AppDatabase.getInstance().messageInboxDao().insert(messageInboxEntity);
    }

    /**
     * Direct batch insert on the caller's thread via insertAll.
     */
    public static long[] insertMessagesIds(final List<MessageInboxEntity> messageInboxEntity) {
        return AppDatabase.getInstance().messageInboxDao().insertAll(messageInboxEntity);
    }

    /**
     * Returns the DAO's delete result for this entity, run on the caller's thread.
     */
    public static int deleteMessage(final MessageInboxEntity messageEntity) {
        return AppDatabase.getInstance().messageInboxDao().delete(messageEntity);
    }

    /**
     * Asynchronous delete; the Integer from the DAO is the callback's result.
     */
    public static void deleteMessageAsync(final MessageInboxEntity messageEntity, ResponseCallback<Integer> callBack) {
        TaskExecutor.execute(new ResultSupplier<Integer>() {
            @Override
            public Integer get() {
                return AppDatabase.getInstance().messageInboxDao().delete(messageEntity);
            }
        }, callBack);
    }


    // The names the screens call.

    public static void queryAll(String userId, ResponseCallback<List<MessageInboxEntity>> callBack) {
        // queryAll and queryByUserId both forward to getMessagesByUserAsync, so they behave the
        // same.
        getMessagesByUserAsync(userId, callBack);
    }

    public static void queryByUserId(String userId, ResponseCallback<List<MessageInboxEntity>> callBack) {
        getMessagesByUserAsync(userId, callBack);
    }

    /**
     * Synchronous: runs on the caller's thread through getMessageBetweenUsers.
     */
    public static MessageInboxEntity findInbox(String userId, String otherUserId) {
        return getMessageBetweenUsers(userId, otherUserId);
    }

    /**
     * Synchronous and returns nothing, because updateMessage drops the DAO's count.
     */
    public static void updateInbox(MessageInboxEntity messageInboxEntity) {
        updateMessage(messageInboxEntity);
    }

    public static void deleteInbox(MessageInboxEntity messageEntity, ResponseCallback<Integer> callBack) {
        deleteMessageAsync(messageEntity, callBack);
    }

    public static void deleteMessages(final List<MessageInboxEntity> messages, ResponseCallback<Integer> callBack) {
        TaskExecutor.execute(new ResultSupplier<Integer>() {
            @Override
            public Integer get() {
                // A null list yields 0 without touching the database; otherwise the list goes to
                // the DAO's delete in one call.
                return messages == null ? 0 : AppDatabase.getInstance().messageInboxDao().delete(messages);
            }
        }, callBack);
    }
}
