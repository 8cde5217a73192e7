/*
 * Static entry points around the shared WebSocketManager and the Constants singleton: init stores
 * the session, registers the one static listener and connects, and stop undoes each of those
 * steps. Incoming frames go from the listener to receive, which writes the message and inbox
 * tables and raises the unread counter that the getters read. Server calls go through the chat
 * repository on the io scheduler; only blockUser moves back to the main thread for its callback.
 * Constants.application has to be set by init before connect can do anything.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.database.AppDatabase;
import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.common.entity.IMInitBean;
import com.misaza.libraryim.chat.entity.IMChatListBean;
import com.misaza.libraryim.imwebsocket.MyImWebSocketService;
import com.misaza.libraryim.imwebsocket.WebSocketResultListener;
import com.misaza.libraryim.imwebsocket.entity.ChatEntity;
import com.misaza.libraryim.utils.Constants;
import com.misaza.libraryim.utils.MessageBuilder;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Response;

/**
 * The IM session of the signed-in user: starts and stops the websocket (WebSocketManager, kept
 * alive by MyImWebSocketService) with the session's token, keeps the session (IMInitBean, saved as
 * "im_init_data") in Constants, and makes the IM calls that are not the chat screen's own (block,
 * mark all read, remove a conversation, unread count, the conversation list) through
 * ChatRepository. A chat message that arrives on the websocket is stored (MessageBuilder: message
 * row and the conversation's inbox row with one more unread), counted, and announced on
 * "chat_un_read_refresh" and "readMsg".
 */
public class IMService {

    /** Stores the chat messages that arrive on the websocket. */
    private static final WebSocketResultListener RECEIVER = new WebSocketResultListener() {
        @Override
        public void connection() {
        }

        @Override
        public void onFail(Throwable t, Response response) {
        }

        @Override
        public void onMessageReceive(String text) {
            // Every frame goes to receive, which drops anything that is not a stored-worthy chat
            // message.
            receive(text);
        }

        @Override
        public void onClosing(int code, String reason) {
        }
    };

    /**
     * Preference key for the session as JSON; init writes it and stop removes it.
     */
    public static final String IM_INIT_DATA = "im_init_data";

    /** Starts the session: saves it, opens the websocket and its keep-alive service. */
    public static void start(IMInitBean imInitBean, Application application) {
        // init runs first, so the session and token are in place before the keep-alive service is
        // started.
        init(imInitBean, application);
        application.startService(new Intent(application, MyImWebSocketService.class));
    }

    /** Takes the session and opens the websocket with its token. */
    public static void init(IMInitBean imInitBean, Application application) {
        Constants constants = Constants.getInstance();
        // Set even when imInitBean is null, so connect can find the application; a null bean keeps
        // the previous session and token.
        constants.application = application;
        if (imInitBean != null) {
            constants.setImInitBean(imInitBean);
            SPUtils.getInstance().put(IM_INIT_DATA, JsonUtils.toJson(imInitBean));
            WebSocketManager.getInstance(application).setToken(imInitBean.getToken());
        }
        // Removing before adding means repeated init calls leave RECEIVER registered once instead
        // of stacking copies.
        WebSocketManager.getInstance(application).removeListener(RECEIVER);
        WebSocketManager.getInstance(application).addListener(RECEIVER);
        connect();
        // Asynchronous, so the unread getters can return the old value until the server answers.
        refreshUnreadCount();
    }

    /** Closes the websocket; init opens it again. */
    public static void reset(Application application) {
        // Unlike stop, this keeps the token, the service and the saved session, so a later init or
        // connect reopens with the same token.
        WebSocketManager.getInstance(application).disconnect();
    }

    /** Ends the session (logout): closes the websocket, stops its service, forgets the session. */
    public static void stop(Application application) {
        WebSocketManager manager = WebSocketManager.getInstance(application);
        manager.disconnect();
        // With the token cleared, the next connect refills it from Constants.imInitBean, which is
        // replaced by an empty bean below.
        manager.setToken(null);
        application.stopService(new Intent(application, MyImWebSocketService.class));
        SPUtils.getInstance().remove(IM_INIT_DATA);
        Constants.getInstance().setImInitBean(new IMInitBean());
        // Only the in-memory count is cleared; unlike markAllRead, no chat_un_read_refresh is sent
        // here.
        Constants.getInstance().setUN_READ_CHAT(0);
    }

    /** Opens the websocket if the session has a token and it is not open. */
    public static void connect() {
        Application application = Constants.getInstance().getApplication();
        // Before any init there is no application, so connect does nothing.
        if (application == null) {
            return;
        }
        WebSocketManager manager = WebSocketManager.getInstance(application);
        // The token is refilled from the session only when the manager has none; past the
        // application check, manager.connect is called in every case.
        if (manager.getToken() == null && Constants.getInstance().imInitBean != null) {
            manager.setToken(Constants.getInstance().imInitBean.getToken());
        }
        manager.connect();
    }

    /** state 1 blocks the user's messages, 0 unblocks; the callback gets whether the server took it. */
    public static void blockUser(String targetUserId, int state, ResultCallback<Boolean> callback) {
        // The callback runs on the main thread: success passes true, a refusal passes the server's
        // message, and any error in the stream calls the no-argument onFailure.
        ChatInjection.provideRepository().toggleBlock(targetUserId, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        callback.onSucceed(true);
                    } else {
                        callback.onFailure(response.getMsg());
                    }
                }, throwable -> callback.onFailure());
    }

    /**
     * All three unread getters read the same in-memory counter; there is no separate total.
     */
    public static int getChatUnReadCount() {
        return Constants.getInstance().getUN_READ_CHAT();
    }

    public static int getTotalUnreadCount() {
        return Constants.getInstance().getUN_READ_CHAT();
    }

    public static int getUnreadCount() {
        return Constants.getInstance().getUN_READ_CHAT();
    }

    /** Fetches the unread chat count from the server into Constants. */
    public static void refreshUnreadCount() {
        // The counter is written on the io thread; an unsuccessful or empty response leaves it
        // unchanged, and errors are only printed.
        ChatInjection.provideRepository().unreadCount()
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        Constants.getInstance().setUN_READ_CHAT(response.getData());
                    }
                }, Throwable::printStackTrace);
    }

    public static void markAllRead() {
        // The counter is cleared and announced before the server call, so the badge updates at
        // once whatever the call returns; the response is ignored.
        Constants.getInstance().setUN_READ_CHAT(0);
        Messenger.getDefault().send("", "chat_un_read_refresh");
        ChatInjection.provideRepository().markAllRead()
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                }, Throwable::printStackTrace);
    }

    public static void removeConversation(String userId) {
        // Only the server is told; nothing local is changed here, and the response is ignored.
        ChatInjection.provideRepository().removeConversation(userId)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                }, Throwable::printStackTrace);
    }

    /** Asks the IM backend for the conversation list and stores it (saveChatList). */
    public static void loadChatList() {
        // saveChatList runs on the io thread, which keeps the database writes off the main thread.
        ChatInjection.provideRepository().fetchChatList()
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        saveChatList(response.getData());
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * The backend's conversations into the inbox table (MessageBuilder): a new conversation is
     * added, a known one takes the backend's last message, unread count, name and avatar.
     */
    public static synchronized void saveChatList(List<IMChatListBean> list) {
        // rows must line up with list index for index, because names and avatars are copied from
        // list.get(i). Being static synchronized, this shares the class lock with receive, so
        // their read-then-write of inbox rows never interleaves.
        List<MessageInboxEntity> rows = MessageBuilder.buildMessageInboxEntityList(list);
        String me = Constants.getInstance().getUserId();
        AppDatabase db = AppDatabase.getInstance();
        for (int i = 0; i < rows.size(); i++) {
            MessageInboxEntity row = rows.get(i);
            row.setNickName(list.get(i).getNickName());
            row.setHeadUrl(list.get(i).getHeadUrl());
            // Matched on the signed-in user id and the row's userId; no match inserts a new row.
            MessageInboxEntity inbox = db.messageInboxDao().queryByUserIds(me, row.getUserId());
            if (inbox == null) {
                db.messageInboxDao().insert(row);
            } else {
                // Copying _id makes update overwrite the stored row instead of adding one; the
                // whole row is replaced, so the backend's unread count overrides the local one.
                row.set_id(inbox.get_id());
                db.messageInboxDao().update(row);
            }
        }
    }

    /**
     * One websocket frame: a chat message (ChatEntity) to the signed-in user is stored and counted
     * once, its conversation row taking the sender's name and avatar; "readMsg" then tells an open
     * chat with the sender that the message was read there.
     */
    public static synchronized void receive(String text) {
        ChatEntity chat;
        try {
            // A frame that fails to parse is dropped, and frames without mid or content are
            // skipped below.
            chat = JsonUtils.fromJson(text, ChatEntity.class);
        } catch (RuntimeException e) {
            return;
        }
        if (chat == null || chat.getMid() == null || chat.getContent() == null) {
            return;
        }
        AppDatabase db = AppDatabase.getInstance();
        // mid makes storing idempotent: the same frame arriving twice is inserted and counted only
        // once.
        if (db.messageDao().query(chat.getMid()) != null) {
            return;
        }
        MessageEntity message = MessageBuilder.buildMessageEntity(chat);
        db.messageDao().insert(message);
        String me = Constants.getInstance().getUserId();
        MessageInboxEntity fresh = MessageBuilder.buildMessageInboxEntity(message);
        // Looked up by chat.getUserId(); the row built from the message supplies the fields copied
        // on update.
        MessageInboxEntity inbox = db.messageInboxDao().queryByUserIds(me, chat.getUserId());
        if (inbox == null) {
            inbox = fresh;
            inbox.setNickName(chat.getNickName());
            inbox.setHeadUrl(chat.getHeadUrl());
            // A new conversation starts at 1 unread, whatever the builder set.
            inbox.setUnReadCount(1);
            db.messageInboxDao().insert(inbox);
        } else {
            // Only the message fields are copied onto the stored row, so its _id and other columns
            // stay; unread goes up by one, e.g. from 3 to 4.
            inbox.setServerMsgId(fresh.getServerMsgId());
            inbox.setReceiveUserId(fresh.getReceiveUserId());
            inbox.setSendUserId(fresh.getSendUserId());
            inbox.setContent(fresh.getContent());
            inbox.setSendTime(fresh.getSendTime());
            inbox.setTypeId(fresh.getTypeId());
            inbox.setExt(fresh.getExt());
            inbox.setNickName(chat.getNickName());
            inbox.setHeadUrl(chat.getHeadUrl());
            inbox.setUnReadCount(inbox.getUnReadCount() + 1);
            db.messageInboxDao().update(inbox);
        }
        // The total is raised locally by one, e.g. from 5 to 6, without asking the server.
        Constants.getInstance().setUN_READ_CHAT(Constants.getInstance().getUN_READ_CHAT() + 1);
        Messenger.getDefault().send("", "chat_un_read_refresh");
        // readMsg carries the updated inbox row, so a listener can tell which conversation
        // changed.
        Messenger.getDefault().send(inbox, "readMsg");
    }
}
