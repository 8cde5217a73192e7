/*
 * Starts an ImServer on the TestApp store with two accounts, signs in as one, and keeps the
 * other's token. One test opens the websocket as the other user, sends a message through
 * ChatRepository and checks that the frame, the history and the read mark agree. The other test
 * blocks and unblocks the other user and reads the settings' message-shield list each time.
 * Between tests the shared WebSocketManager is disconnected and the IM server stopped.
 */
package com.misaza.libraryim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;

import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.libraryim.chat.entity.IMMessageBean;
import com.misaza.libraryim.chat.entity.IMMessageList;
import com.misaza.libraryim.chat.entity.IMSendMsgResponse;
import com.misaza.libraryim.imwebsocket.WebSocketResultListener;
import com.misaza.libraryim.imwebsocket.entity.ChatEntity;
import com.misaza.server.Accounts;
import com.misaza.server.ImServer;
import com.misaza.setting.entity.ImBlockListBean;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import unnamed.ChatInjection;
import unnamed.ChatRepository;
import unnamed.SettingModelProvider;
import unnamed.WebSocketManager;

/**
 * Private messages and blocks through the chat screen's repository (ChatRepository on the
 * IM backend's HTTP calls) and the app's websocket client (WebSocketManager) against the server
 * stand-ins: a message sent by the signed-in user reaches the receiver's open websocket and is in
 * the history; a block shows in the settings' message-shield list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChatServerTest {

    @Rule
    public final TestApp server = new TestApp();
    private ImServer im;
    private Accounts.User me;
    /**
     * The receiving partner; only its token (otherToken) is used to open a websocket.
     */
    private Accounts.User other;
    private String otherToken;

    @Before
    public void start() throws IOException {
        im = new ImServer(server.store()).start();
        Accounts accounts = server.store().accounts;
        me = accounts.create("13800000011");
        me.userName = "我";
        other = accounts.create("13800000012");
        other.userName = "对方";
        // other is only logged in for its token. signIn(me) comes last, so me is the app's
        // signed-in user for the repository calls.
        otherToken = server.login(other).getToken();
        server.signIn(me);
        // Drops any ChatRepository instance kept from an earlier test, so provideRepository builds
        // a new one in this test.
        ChatRepository.destroyInstance();
    }

    @After
    public void stop() {
        // WebSocketManager is a per-application singleton, so the socket is closed before the
        // server stops, and the next test does not start with a live connection.
        WebSocketManager.getInstance(RuntimeEnvironment.getApplication()).disconnect();
        im.stop();
    }

    @Test
    public void sentMessageReachesReceiversWebsocketAndHistory() throws Exception {
        // Frames arrive on the socket's thread while the test thread reads them, hence a
        // thread-safe list.
        List<String> frames = new CopyOnWriteArrayList<>();
        WebSocketManager receiver = WebSocketManager.getInstance(RuntimeEnvironment.getApplication());
        receiver.addListener(new WebSocketResultListener() {
            @Override
            public void connection() {
            }

            @Override
            public void onFail(Throwable t, Response response) {
            }

            @Override
            public void onMessageReceive(String text) {
                frames.add(text);
            }

            @Override
            public void onClosing(int code, String reason) {
            }
        });
        // The socket uses other's token, so it receives what is sent to other.
        receiver.setToken(otherToken);
        receiver.connect();
        waitFor(receiver::isConnected);

        ChatRepository chat = ChatInjection.provideRepository();
        // me sends "你好" to other. The fifth argument is "2" followed by both user ids, as the test
        // builds it.
        TimeBasicResponse<IMSendMsgResponse> sent = chat.sendMsg("你好", "1", other.userId, "2" + me.userId + other.userId, 0, "我").blockingFirst();
        assertTrue(sent.getMsg(), sent.isSuccess());
        assertNotNull(sent.getData().getMid());

        waitFor(() -> !frames.isEmpty());
        ChatEntity received = new Gson().fromJson(frames.get(0), ChatEntity.class);
        assertEquals(me.userId, received.getUserId());
        assertEquals(other.userId, received.getToUserId());
        assertEquals("你好", received.getContent().getMsg());
        // The pushed frame carries the same message id the HTTP reply returned.
        assertEquals(sent.getData().getMid(), received.getMid());

        // The history must hold exactly this one message, from me, with no further page.
        IMMessageList history = chat.fetchHistory("0", "", "1", other.userId, me.userId).blockingFirst().getData();
        assertFalse(history.isHasNext());
        List<IMMessageBean> list = history.getContentList();
        assertEquals(1, list.size());
        assertEquals(me.userId, list.get(0).getSenderId());
        assertTrue(chat.markRead(sent.getData().getMid(), other.userId).blockingFirst().isSuccess());
    }

    @Test
    public void blockedPartnerIsInMessageShieldListUntilUnblocked() {
        ChatRepository chat = ChatInjection.provideRepository();
        // The asserts treat 1 as block and 0 as unblock. Blocking must put other, by user name,
        // into the shield list.
        assertTrue(chat.toggleBlock(other.userId, 1).blockingFirst().isSuccess());
        List<ImBlockListBean> shields = SettingModelProvider.getSettingModel().getMsgShield(1, 20, 2)
                .blockingFirst().getData().getImBlockList();
        assertEquals(1, shields.size());
        assertEquals("对方", shields.get(0).getUserName());

        assertTrue(chat.toggleBlock(other.userId, 0).blockingFirst().isSuccess());
        // After unblocking, the same query must return an empty list.
        assertTrue(SettingModelProvider.getSettingModel().getMsgShield(1, 20, 2)
                .blockingFirst().getData().getImBlockList().isEmpty());
    }
}
