/*
 * Drives two message screens through Robolectric against the rule's HTTP backend and an IM server
 * built on the same store, with two accounts created in start and the second one acting as the
 * partner. The partner either holds its own OkHttp websocket or makes plain HTTP calls, while the
 * test works the app's screens as the signed-in user. Results come from other threads, so every
 * check goes through waitFor polling. stop tears down in reverse order: the chat screen, then the
 * app's websocket, then the IM server.
 */
package com.misaza.libraryim;

import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.TestApp;
import com.misaza.dna.BuildConfig;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.libraryim.chat.ui.activity.ChatActivity;
import com.misaza.libraryim.information.ui.activity.ReceivedLikeActivity;
import com.misaza.server.Accounts;
import com.misaza.server.ImServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import unnamed.IMService;
import unnamed.WebSocketManager;

/**
 * The messages' screens as the app opens them: the chat from the partner's page, whose send
 * button gets the typed text to the partner's websocket; the likes received, whose rows show
 * who liked which post.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {

    /**
     * The rule owns the HTTP backend and its store; ImServer is given that same store, so accounts
     * created on it are seen by both servers.
     */
    @Rule
    public final TestApp server = new TestApp();
    private ImServer im;
    private Accounts.User me;
    private Accounts.User other;
    private ActivityController<ChatActivity> chatScreen;

    @Before
    public void start() throws Exception {
        TestApp.resetStatics();
        // start() returns the ImServer kept here, which stop() shuts down after each test.
        im = new ImServer(server.store()).start();
        me = server.store().accounts.create("13800000041");
        // Names are set on the account objects after creation; the screens read them later through
        // the server.
        me.userName = "小明";
        other = server.store().accounts.create("13800000042");
        other.userName = "小红";
    }

    @After
    public void stop() {
        // the chat left open would still take the next test's messages to this partner id as read there
        if (chatScreen != null) {
            // Driven through pause, stop and destroy in that order, so the activity's teardown
            // runs as it would on a device.
            chatScreen.pause().stop().destroy();
        }
        // The app's socket is dropped before im.stop(), so the next test's start finds the client
        // disconnected.
        WebSocketManager.getInstance(RuntimeEnvironment.getApplication()).disconnect();
        im.stop();
    }

    @Test
    public void chatFromPartnersPageSendsTheTypedText() {
        Application app = RuntimeEnvironment.getApplication();
        String otherToken = server.login(other).getToken();
        // A copy-on-write list because OkHttp calls onMessage on its own thread while waitFor
        // reads the list from the test thread.
        List<String> frames = new CopyOnWriteArrayList<>();
        WebSocket partner = new OkHttpClient().newWebSocket(new Request.Builder()
                .url(BuildConfig.Base_IM_Url.replaceFirst("^ws", "http") + "?token=" + otherToken).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                frames.add(text);
            }
        });
        server.signIn(me);
        IMService.init(LoginUtils.buildImInitBean(), app);
        // Waits for the app's socket to connect, so the send below goes over an open connection.
        waitFor(WebSocketManager.getInstance(app)::isConnected);

        ContainHeadActivity page = Robolectric.buildActivity(ContainHeadActivity.class,
                new Intent(app, ContainHeadActivity.class).putExtra("userId", other.userId)).setup().get();
        // chatCommand runs only after the partner's profile has loaded into the page's view model.
        waitFor(() -> page.viewModel.profile != null);
        page.viewModel.chatCommand.execute();
        // nextStarted yields the intent the page started, so the chat is built with the extras the
        // app itself passed.
        chatScreen = Robolectric.buildActivity(ChatActivity.class, TestApp.nextStarted(page)).setup();
        ChatActivity chat = chatScreen.get();
        chat.binding.etContent.setText("你好呀");
        TestApp.clearClickFilter();
        chat.binding.tvSend.performClick();
        // Passes once any frame the partner received contains the typed text; the frame's other
        // fields are not checked.
        waitFor(() -> frames.stream().anyMatch(frame -> frame.contains("你好呀")));
        partner.cancel();
    }

    @Test
    public void likesReceivedShowWhoLikedWhichPost() throws Exception {
        // A third account gives two different likers, each liking a different one of my posts.
        Accounts.User third = server.store().accounts.create("13800000043");
        third.userName = "小刚";
        server.signIn(me);
        // other likes the first post before third likes the second, which fixes the order checked
        // below.
        like(other, TestApp.publish("我的第一帖"));
        like(third, TestApp.publish("我的第二帖"));

        ReceivedLikeActivity likes = Robolectric.buildActivity(ReceivedLikeActivity.class).setup().get();
        waitFor(() -> likes.viewModel.items.size() == 2);
        RecyclerView list = TestApp.find(likes.getWindow().getDecorView(), RecyclerView.class);
        // Measured and laid out by hand at 720x1400 pixels so the list creates its rows as
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1400);
        // Row 0 holds the later like (third on the second post), so the newest notice is expected
        // first.
        assertTrue(TestApp.showsText(list.getChildAt(0), "小刚") && TestApp.showsText(list.getChildAt(0), "我的第二帖"));
        assertTrue(TestApp.showsText(list.getChildAt(1), "小红") && TestApp.showsText(list.getChildAt(1), "我的第一帖"));
    }

    private void like(Accounts.User who, long postId) throws Exception {
        // Sent as the liker, whose token goes in the t header; likeType 1 with operateType 1 is
        // the like request used across these tests.
        Request request = new Request.Builder().url(BuildConfig.Base_Url + "forum/like").header("t", server.login(who).getToken())
                .post(new FormBody.Builder().add("postId", String.valueOf(postId)).add("likeType", "1").add("operateType", "1").build()).build();
        // Only the call's completion matters; the response is closed without being read.
        new OkHttpClient().newCall(request).execute().close();
    }
}
