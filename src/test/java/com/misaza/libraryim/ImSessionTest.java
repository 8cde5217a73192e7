/*
 * Runs the IM service provider the way login and logout use it, against an ImServer. The other
 * user posts messages straight to the IM HTTP endpoint with its own token. One test starts the
 * session, expects the unread count from two earlier messages and blocks the sender, after which a
 * further post is refused. It then stops the session and expects the socket closed and the count
 * back at zero. The second test checks that a message arriving while the session runs is stored
 * with an inbox row and counted unread.
 */
package com.misaza.libraryim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;

import android.app.Application;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.common.entity.IMInitBean;
import com.misaza.libraryim.router.IAppInformationServiceImpl;
import com.misaza.librarycommon.database.AppDatabase;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.server.Accounts;
import com.misaza.server.ImServer;
import com.misaza.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.ChatInjection;
import unnamed.WebSocketManager;

/**
 * The app's IM service provider (IAppInformationServiceImpl, as login and logout call it)
 * starts the session's websocket, reads the unread count, blocks through IM and stops the session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ImSessionTest {

    @Rule
    public final TestApp server = new TestApp();
    private ImServer im;
    private Accounts.User me;
    private Accounts.User other;
    private String token;
    private String otherToken;

    @Before
    public void start() throws IOException {
        im = new ImServer(server.store()).start();
        Accounts accounts = server.store().accounts;
        me = accounts.create("13800000021");
        other = accounts.create("13800000022");
        otherToken = server.login(other).getToken();
        // me is the app's signed-in user, and its token starts the IM session.
        token = server.signIn(me);
        // The database outlives the application between test classes; the server's ids don't.
        AppDatabase.getInstance().clearAllTables();
    }

    @After
    public void stop() {
        WebSocketManager.getInstance(RuntimeEnvironment.getApplication()).disconnect();
        im.stop();
    }

    @Test
    public void startCountsUnreadBlocksAndStops() throws Exception {
        // Both messages are sent before IMStart, so the unread count of 2 has to come from what
        // the session loads when it starts.
        sendAsOther("在吗");
        sendAsOther("回个话");

        Application app = RuntimeEnvironment.getApplication();
        IAppInformationServiceImpl service = new IAppInformationServiceImpl();
        IMInitBean session = new IMInitBean();
        session.setUserId(me.userId);
        session.setToken(token);
        service.IMStart(session, app);
        WebSocketManager socket = WebSocketManager.getInstance(app);
        waitFor(socket::isConnected);
        waitFor(() -> service.getChatUnReadCount() == 2);

        List<Boolean> results = new ArrayList<>();
        // The callback turns either failure form into false, so the wait ends in every case and
        // the assert reports a failed block.
        service.blockUser(other.userId, 1, new ResultCallback<Boolean>() {
            @Override
            public void onSucceed(Boolean data) {
                results.add(data);
            }

            @Override
            public void onFailure(String msg) {
                results.add(false);
            }

            @Override
            public void onFailure() {
                results.add(false);
            }
        });
        waitFor(() -> !results.isEmpty());
        assertTrue(results.get(0));
        // Once other is blocked, the server must refuse other's next post.
        assertTrue(sendAsOtherRefused("还在吗"));

        service.IMStop(app);
        // Waits for the socket to close, then expects the unread count reset to zero.
        waitFor(() -> !socket.isConnected());
        assertEquals(0, service.getChatUnReadCount());
        assertFalse(socket.isConnected());
    }

    /** A message that arrives on the session's websocket is stored with its conversation and counted unread. */
    @Test
    public void incomingMessageIsStoredAndCounted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IAppInformationServiceImpl service = new IAppInformationServiceImpl();
        IMInitBean session = new IMInitBean();
        session.setUserId(me.userId);
        session.setToken(token);
        service.IMStart(session, app);
        waitFor(WebSocketManager.getInstance(app)::isConnected);

        sendAsOther("新消息");
        AppDatabase db = AppDatabase.getInstance();
        // The inbox row is written after the message arrives on the socket, so the test polls for
        // it.
        waitFor(() -> db.messageInboxDao().queryByUserIds(me.userId, other.userId) != null);
        MessageInboxEntity inbox = db.messageInboxDao().queryByUserIds(me.userId, other.userId);
        // One unread message, the last text as the inbox content and the partner's id as its user.
        assertEquals(1, inbox.getUnReadCount());
        assertEquals("新消息", inbox.getContent());
        assertEquals(other.userId, inbox.getUserId());
        assertEquals(1, db.messageDao().getConversation(me.userId, other.userId).size());
        waitFor(() -> service.getChatUnReadCount() == 1);
        service.IMStop(app);
    }

    /** Sends a message from the other user to me through the IM backend's HTTP call. */
    private void sendAsOther(String text) throws IOException {
        // Checks the raw JSON reply for "success":true instead of parsing it.
        assertTrue(post(text).contains("\"success\":true"));
    }

    private boolean sendAsOtherRefused(String text) throws IOException {
        return !post(text).contains("\"success\":true");
    }

    private String post(String text) throws IOException {
        // The "t" header carries other's token, so the server treats other as the sender and me as
        // targetUserId.
        Request request = new Request.Builder()
                .url(ChatInjection.imHttpUrl() + "im/sendMsg")
                .header("t", otherToken)
                .post(new FormBody.Builder().add("targetUserId", me.userId).add("typeId", "1").add("content", text).build())
                .build();
        // A fresh client per call. body().string() reads the whole reply and closes the body.
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
