/*
 * Static helpers for the message DAO, reached through the AppDatabase singleton. Most operations
 * come in two forms. One calls the DAO on the caller's thread and returns its result. The other
 * wraps the same call in a ThreadRequest for ThreadsUtil.operate, which passes run's return value
 * to a ResultCallBack. Messages can be fetched by msgId, by local msgId or by numeric primary key.
 * Conversation lists come as a plain list, through a callback or as LiveData.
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
import com.misaza.librarycommon.database.entity.MessageEntity;

import java.util.List;

public class MessageDaoUtil {


    /**
     * Blocking lookup on the caller's thread; returns whatever the DAO's query yields for this id,
     * with no default supplied here.
     */
    public static MessageEntity getMessageWithMsgId(final String msgId){
        MessageEntity messageEntity=AppDatabase.getInstance().messageDao().query(msgId);

        return messageEntity;
    }

    /**
     * Same as the msgId lookup but goes through the DAO's queryLocal, so the id is matched by that
     * query rather than by query.
     */
    public static MessageEntity getMessageWithLocalMsgId(final String msgId){
        MessageEntity messageEntity=AppDatabase.getInstance().messageDao().queryLocal(msgId);
        return messageEntity;
    }

    public static void getConversationList(String uId, String account, ResultCallBack<List<MessageEntity>> resultCallBack) {
        Activity activity=AppManager.getAppManager().currentActivity();
        if (activity!=null&&!TextUtils.isEmpty(uId)){
            String uid=uId;
        }
        if (activity!=null&&!TextUtils.isEmpty(account)){
            String acc=account;
        }
        // uId and account are captured by the anonymous ThreadRequest, which Java allows only
        // because neither parameter is reassigned in this method.
        ThreadsUtil.operate(new ThreadRequest<List<MessageEntity>>() {
            @Override
            public List<MessageEntity> run() {
                List<MessageEntity> messageEntity = AppDatabase.getInstance().messageDao()
                        .getConversationList(uId,account);

                return messageEntity;
            }
        }, resultCallBack);
    }

    /**
     * Blocking variant of the callback overload above, with the same uId and account passed
     * straight to the DAO.
     */
    public static List<MessageEntity> getConversationList(String uId, String account) {
        List<MessageEntity> messageEntity = AppDatabase.getInstance().messageDao()
                .getConversationList(uId,account);
        return messageEntity;
    }

    /**
     * Returns the DAO's LiveData directly with no ThreadsUtil hop; Room runs a LiveData query when
     * it is observed, not when this method returns.
     */
    public static LiveData<List<MessageEntity>> getMonitorConversationList(String uId, String account) {
        LiveData<List<MessageEntity>>  messageEntity = AppDatabase.getInstance().messageDao()
                .getMonitorConversationList(uId,account);
        return messageEntity;
    }



    /**
     * The row id from the DAO is boxed into a Long and delivered through resultCallBack once the
     * background run finishes.
     */
    public static void insert(final MessageEntity messageEntity,
                              ResultCallBack<Long> resultCallBack){
        ThreadsUtil.operate(new ThreadRequest<Long>() {
            @Override
            public Long run() {
               long id = AppDatabase.getInstance().messageDao().insert(messageEntity);
               return id;
            }
        },resultCallBack);

    }

    public static long insert(final MessageEntity messageEntity){
        long id = AppDatabase.getInstance().messageDao().insert(messageEntity);
        return id;
    }

    /**
     * List insert: the DAO returns a long array, which is delivered unchanged to the callback.
     */
    public static void insert(final List<MessageEntity> messageEntity,
                              ResultCallBack<long[]> resultCallBack){
        ThreadsUtil.operate(new ThreadRequest<long[]>() {
            @Override
            public long[] run() {
                long[] id = AppDatabase.getInstance().messageDao().insert(messageEntity);
                return id;
            }
        },resultCallBack);

    }

    public static long[] insert(final List<MessageEntity> messageEntity){
        long[] id = AppDatabase.getInstance().messageDao().insert(messageEntity);
        return id;
    }
    /**
     * Looks up by numeric primary key; the parameter is a long id despite its name.
     */
    public static MessageEntity queryFromId(final long messageEntity){
        MessageEntity message = AppDatabase.getInstance().messageDao().getMessageForPrimaryKeyId(messageEntity);
        return message;
    }
    public static void queryFromId(final long messageEntity,ResultCallBack<MessageEntity> resultCallBack){
        ThreadsUtil.operate(new ThreadRequest<MessageEntity>() {
            @Override
            public MessageEntity run() {
                MessageEntity message = AppDatabase.getInstance().messageDao().getMessageForPrimaryKeyId(messageEntity);
                return message;
            }
        },resultCallBack);
    }
    /**
     * The int from the DAO's update is boxed and passed to the callback.
     */
    public static void update(final MessageEntity messageEntity,ResultCallBack<Integer> resultCallBack){
        ThreadsUtil.operate(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                int upd= AppDatabase.getInstance().messageDao().update(messageEntity);

                    return upd;

            }
        },resultCallBack);

    }

    /**
     * Blocking update; returns the DAO's int result directly.
     */
    public static int update(final MessageEntity messageEntity) {
        return AppDatabase.getInstance().messageDao().update(messageEntity);
    }

    public static void delete(final List<MessageEntity> messageEntity,ResultCallBack<Integer> resultCallBack){
        ThreadsUtil.operate(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                int upd= AppDatabase.getInstance().messageDao().delete(messageEntity);

                return upd;

            }
        },resultCallBack);
    }

    /**
     * Blocking list delete that discards the DAO's count, unlike the callback overload above,
     * which reports it.
     */
    public static void delete(final List<MessageEntity> messageEntity){
        AppDatabase.getInstance().messageDao().delete(messageEntity);
    }

    /**
     * Blocking single delete; the DAO's count is dropped, so callers that need it must use the
     * callback overload.
     */
    public static void delete(MessageEntity messageEntity) {
            AppDatabase.getInstance().messageDao().delete(messageEntity);

    }

    /**
     * Background variant of the single delete; the DAO's count reaches the caller only through
     * resultCallBack.
     */
    public static void delete(MessageEntity messageEntity, ResultCallBack<Integer> resultCallBack) {
        ThreadsUtil.operate(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                int upd= AppDatabase.getInstance().messageDao().delete(messageEntity);
                return upd;
            }
        },resultCallBack);
    }
}
