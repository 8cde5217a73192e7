/*
 * Static helpers for the message-inbox DAO, reached through the AppDatabase singleton. Most
 * operations have a blocking form that calls the DAO on the caller's thread and returns its
 * result. Most also have a callback form that wraps the same call in a ThreadRequest for
 * ThreadsUtil.operate, which hands run's return value to a ResultCallBack. Inserts return a long
 * array even for a single entity, matching the DAO's signatures. An inbox entry is looked up by a
 * pair of user ids. The inbox list can also be obtained as LiveData straight from the DAO.
 */
package com.misaza.librarycommon.database.daoutil;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.database.AppDatabase;
import com.misaza.librarycommon.database.ResultCallBack;
import com.misaza.librarycommon.database.ThreadRequest;
import com.misaza.librarycommon.database.ThreadsUtil;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;

import java.util.List;

public class MessageInBoxDaoUtil {

    /**
     * The single-entity insert still yields a long array, because the DAO's insert for one entity
     * returns long[].
     */
    public static void insert(final MessageInboxEntity messageInboxEntity,
                              ResultCallBack<long[]> resultCallBack) {
        ThreadsUtil.operate(new ThreadRequest<long[]>() {
            @Override
            public long[] run() {
                long[] id = AppDatabase.getInstance().messageInboxDao()
                        .insert(messageInboxEntity);
                return id;
            }
        }, resultCallBack);
    }

    /**
     * Blocking single insert, returning the DAO's long array as is.
     */
    public static long[] insert(final MessageInboxEntity messageInboxEntity) {
        long[] id = AppDatabase.getInstance().messageInboxDao()
                .insert(messageInboxEntity);
        return id;
    }

    /**
     * Blocking list insert; the array comes unchanged from the DAO.
     */
    public static long[] insert(final List<MessageInboxEntity> messageInboxEntity) {
        long[] id = AppDatabase.getInstance().messageInboxDao()
                .insert(messageInboxEntity);
        return id;
    }

    /**
     * Background list insert, delivering the DAO's long array to resultCallBack.
     */
    public static void insert(final List<MessageInboxEntity> messageInboxEntity,
                                 ResultCallBack<long[]> resultCallBack) {
        ThreadsUtil.operate(new ThreadRequest<long[]>() {
            @Override
            public long[] run() {
                long[] id = AppDatabase.getInstance().messageInboxDao()
                        .insert(messageInboxEntity);

                return id;
            }
        }, resultCallBack);
    }

    /**
     * Blocking update, returning the DAO's int result directly.
     */
    public static int update(final MessageInboxEntity messageEntity) {
        return AppDatabase.getInstance().messageInboxDao().update(messageEntity);
    }

    /**
     * Background update, passing the DAO's int through the callback as an Integer.
     */
    public static void update(final MessageInboxEntity messageInboxEntity, ResultCallBack<Integer> resultCallBack) {
        ThreadsUtil.operate(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                int upd = AppDatabase.getInstance().messageInboxDao()
                        .update(messageInboxEntity);
                return upd;
            }
        }, resultCallBack);
    }

    /**
     * Both ids are captured by the ThreadRequest and passed to the DAO in the same order, userId
     * first and otherUserId second.
     */
    public static void getMessageInbox(final String userId, final String otherUserId,
                                       ResultCallBack<MessageInboxEntity> resultCallBack) {
        ThreadsUtil.operate(new ThreadRequest<MessageInboxEntity>() {
            @Override
            public MessageInboxEntity run() {
                MessageInboxEntity inboxEntity = AppDatabase.getInstance().messageInboxDao()
                        .getMessageInbox(userId, otherUserId);
                return inboxEntity;
            }
        }, resultCallBack);
    }

    /**
     * Blocking lookup; userId and otherUserId reach the DAO unchanged and in the same order as in
     * the callback variant.
     */
    public static MessageInboxEntity getMessageInbox(String userId, String otherUserId) {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity != null && !TextUtils.isEmpty(userId)) {
            String uid = userId;
        }
        if (activity != null && !TextUtils.isEmpty(otherUserId)) {
            String otherUid = otherUserId;
        }
        MessageInboxEntity inboxEntity = AppDatabase.getInstance().messageInboxDao()
                .getMessageInbox(userId, otherUserId);
        return inboxEntity;
    }

    /**
     * The list comes from the DAO's getCurrentUserMessageInboxList for uId and is delivered
     * through resultCallBack.
     */
    public static void getCurrentUserMessageAllList(String uId, ResultCallBack<List<MessageInboxEntity>> resultCallBack) {
        ThreadsUtil.operate(new ThreadRequest<List<MessageInboxEntity>>() {
            @Override
            public List<MessageInboxEntity> run() {
                List<MessageInboxEntity> messageEntity =
                        AppDatabase.getInstance().messageInboxDao()
                        .getCurrentUserMessageInboxList(uId);

                return messageEntity;
            }
        }, resultCallBack);
    }

    /**
     * Blocking form of the inbox list query for one user id.
     */
    public static List<MessageInboxEntity> getCurrentUserMessageAllList(String userId) {
        List<MessageInboxEntity> messageEntity = AppDatabase.getInstance().messageInboxDao()
                .getCurrentUserMessageInboxList(userId);
        return messageEntity;
    }

    /**
     * Returns the DAO's LiveData directly without going through ThreadsUtil, so the data arrives
     * through observation rather than a blocking read.
     */
    public static LiveData<List<MessageInboxEntity>> getCurrentUserMessageInboxListSync(String userId) {
        LiveData<List<MessageInboxEntity>> messageEntity = AppDatabase.getInstance().messageInboxDao()
                .getCurrentUserMessageInboxListSync(userId);
        return messageEntity;
    }

    /**
     * Background single delete; the DAO's count is boxed and passed to resultCallBack.
     */
    public static void delete(final MessageInboxEntity messageInboxEntity,
                              ResultCallBack<Integer> resultCallBack) {
        ThreadsUtil.operate(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                int upd = AppDatabase.getInstance().messageInboxDao()
                        .delete(messageInboxEntity);
                return upd;
            }
        }, resultCallBack);
    }

    /**
     * Blocking delete that ignores any count the DAO returns.
     */
    public static void delete(final MessageInboxEntity messageInboxEntity) {
        AppDatabase.getInstance().messageInboxDao().delete(messageInboxEntity);
    }

    /**
     * Background list delete, delivering the DAO's count through the callback.
     */
    public static void delete(final List<MessageInboxEntity> messageInboxEntity,
                              ResultCallBack<Integer> resultCallBack) {
        ThreadsUtil.operate(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                int upd = AppDatabase.getInstance().messageInboxDao()
                        .delete(messageInboxEntity);
                return upd;
            }
        }, resultCallBack);
    }
}
