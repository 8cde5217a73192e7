/*
 * Exercises the main screen's messages tab and the chat opened from it, with three accounts and an
 * IM server on the test rule's store. Partners send messages through the IM backend's HTTP call
 * (send and call), the app is brought up through the splash and main activities (messagesTab), and
 * results are read from view models, from the server's unread count and from lists laid out by
 * hand. Pictures are solid red PNGs built in memory, either served from a loopback HttpServer or
 * uploaded, and screenshots of views go under target/message-screens. start empties preferences
 * and the database so each test begins from nothing; stop closes the chat, the socket, the IM
 * server and any file server.
 */
package com.misaza.libraryim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.misaza.TestApp;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.MainActivity;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.dna.userlogin.ui.activity.SplashActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.database.AppDatabase;
import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.librarycommon.utils.emoji.SpriteImageSpan;
import com.misaza.libraryim.chat.ui.activity.ChatActivity;
import com.misaza.libraryim.databinding.ActivityChatBindingImpl;
import com.misaza.libraryim.databinding.ItemChatLeftImageBinding;
import com.misaza.libraryim.databinding.ItemChatRightImageBinding;
import com.misaza.libraryim.information.ui.fragment.InformationFragment;
import com.misaza.libraryim.utils.ImTimeUtil;
import com.misaza.server.Accounts;
import com.misaza.server.ImServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.ChatInjection;
import unnamed.IMService;
import unnamed.ImagePicker;
import unnamed.WebSocketManager;

/**
 * The messages tab and the chat as the app opens them, with two users and the IM stand-in: the
 * conversations and notice counts of the tab, a chat opened from its row, a picture in
 * the chat, the emoji of the chat and marking all read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class MessagesScreenTest {

    @Rule
    public final TestApp server = new TestApp();
    private ImServer im;
    private Accounts.User me;
    private Accounts.User red;
    private Accounts.User gang;
    /**
     * Tokens from start: myToken is the signed-in session's, while redToken and gangToken send as
     * the partners in HTTP calls.
     */
    private String myToken;
    private String redToken;
    private String gangToken;
    /**
     * Set only by serve(); stop() closes it when a test started one.
     */
    private HttpServer files;
    /**
     * Set by openChat, so stop() can destroy the last chat opened.
     */
    private ActivityController<ChatActivity> chatScreen;
    /**
     * The main activity from the latest messagesTab call, read for its bottom tab's dot.
     */
    private MainActivity home;

    @Before
    public void start() throws IOException {
        TestApp.resetStatics();
        // Cleared here, so POLICY_AGREE has to be put back at the end of start, after the logins.
        SPUtils.getInstance().clear();
        // The database outlives the application between tests; the server's ids don't.
        AppDatabase.getInstance().clearAllTables();
        im = new ImServer(server.store()).start();
        Accounts accounts = server.store().accounts;
        me = accounts.create("13800000091");
        me.userName = "小明";
        red = accounts.create("13800000092");
        red.userName = "小红";
        gang = accounts.create("13800000093");
        gang.userName = "小刚";
        redToken = server.login(red).getToken();
        gangToken = server.login(gang).getToken();
        // signIn, unlike login, returns the token itself and is used only for me, the user the app
        // runs as.
        myToken = server.signIn(me);
        SPUtils.getInstance().putBoolean("POLICY_AGREE", true);
    }

    @After
    public void stop() {
        // the chat left open would still take the next test's messages to this partner id as read there
        if (chatScreen != null) {
            chatScreen.pause().stop().destroy();
        }
        // Cleared after the test as well, so rows written by the app don't linger until the next
        // start.
        AppDatabase.getInstance().clearAllTables();
        WebSocketManager.getInstance(RuntimeEnvironment.getApplication()).disconnect();
        im.stop();
        if (files != null) {
            // A delay of 0 stops the file server at once, without waiting for open exchanges.
            files.stop(0);
        }
    }

    /** A conversation from while the app was closed and a live one, each with its sender's name and avatar, and the three notice counts. */
    @Test
    public void tabListsConversationsWithSendersAndNoticeCounts() throws Exception {
        long postId = TestApp.publish("我的帖子");
        // red likes and comments on my post; together with the notice added below, these are meant
        // to give the three notice counts 1 each.
        call(com.misaza.dna.BuildConfig.Base_Url, "forum/like", redToken, "postId", "" + postId, "likeType", "1", "operateType", "1");
        call(com.misaza.dna.BuildConfig.Base_Url, "forum/comment/createComment", redToken, "postId", "" + postId, "content", TestApp.text("写得好"));
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("id", "notice-1");
        notice.put("noticeNewTitle", "版本公告");
        notice.put("detailType", 1);
        server.store().notices.add(notice);
        // One server answers every path with the same picture, so red.png and gang.png both
        // resolve to it.
        String files = serve(png(96, 96));
        red.headUrl = files + "red.png";
        gang.headUrl = files + "gang.png";
        // gang's message is sent before the tab opens and red's after it, so one conversation is
        // loaded at start and the other arrives live.
        send(gangToken, 1, "离线时的消息");

        InformationFragment tab = messagesTab();
        send(redToken, 1, "你好呀");

        // Besides both inbox rows, the wait needs the first three entries of messageItems, the
        // notice counts, to read 1 each.
        waitFor(() -> inbox(tab, red) != null && inbox(tab, gang) != null
                && tab.viewModel.messageItems.get(0).entity.get().getUnReadCount() == 1
                && tab.viewModel.messageItems.get(1).entity.get().getUnReadCount() == 1
                && tab.viewModel.messageItems.get(2).entity.get().getUnReadCount() == 1);
        assertEquals("小刚", inbox(tab, gang).getNickName());
        assertEquals(gang.headUrl, inbox(tab, gang).getHeadUrl());
        assertEquals(1, inbox(tab, gang).getUnReadCount());
        assertEquals("小红", inbox(tab, red).getNickName());
        assertEquals(red.headUrl, inbox(tab, red).getHeadUrl());
        RecyclerView list = laidOut(tab.binding.rvMessages);
        // Lays the list out again on each poll until the first row's avatar holds a
        // BitmapDrawable, that is, until the served PNG has been fetched and decoded.
        waitFor(() -> ((ImageView) laidOut(list).getChildAt(0).findViewById(R.id.iv_avatar)).getDrawable() instanceof BitmapDrawable);
        picture(laidOut(list), "conversation-rows");
        assertTrue(TestApp.showsText(list, "小红"));
        assertTrue(TestApp.showsText(list, "小刚"));
    }

    /** The chat opened from its row shows the partner's name and the time header, and reading it (also a message that comes in while it is open) is reported to the server. */
    @Test
    public void chatOpenedFromItsRowShowsThePartnerAndReportsTheRead() throws Exception {
        // One message before the tab opens and one after give an unread count of 2, both in the
        // inbox row and on the server.
        send(redToken, 1, "你好呀");
        InformationFragment tab = messagesTab();
        send(redToken, 1, "在吗？");
        waitFor(() -> inbox(tab, red) != null && inbox(tab, red).getUnReadCount() == 2);
        assertEquals(2, unread());

        ChatActivity chat = openChat(tab);
        waitFor(() -> chat.viewModel.messages.size() == 2);
        // Cast to the generated Impl class to reach titleView.
        assertEquals("小红", ((ActivityChatBindingImpl) chat.binding).titleView.getText().toString());
        RecyclerView list = laidOut(chat.binding.recyclerView);
        picture(chat.getWindow().getDecorView(), "chat");
        picture(list, "chat-list");
        // Row 0 carries the time header, whose text must equal what ImTimeUtil.getChatTime gives
        // for the first message's send time.
        TextView header = list.getChildAt(0).findViewById(R.id.tip_text);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals(ImTimeUtil.getChatTime(chat.viewModel.messages.get(0).getSendTime()), header.getText().toString());
        // Opening the chat is enough to bring the server's count to 0; the test does nothing more.
        waitFor(() -> unread() == 0);
        assertEquals(0, inbox(tab, red).getUnReadCount());

        // a message that arrives while the chat is open is read there
        send(redToken, 1, "还在吗？");
        // The third message joins the open chat's list, and the server count must stay at 0.
        waitFor(() -> chat.viewModel.messages.size() == 3);
        waitFor(() -> unread() == 0);
    }

    /** Each pull on the chat brings the page of older messages before those shown, in order, until none are left. */
    @Test
    public void pullingTheChatBringsEachOlderMessageOnce() throws Exception {
        // With 45 messages the chat first shows 20; the first pull brings it to 40 and the second
        // to 45, so the pages hold 20, 20 and 5.
        for (int i = 1; i <= 45; i++) {
            send(redToken, 1, "消息" + i);
        }
        InformationFragment tab = messagesTab();
        waitFor(() -> inbox(tab, red) != null);
        ChatActivity chat = openChat(tab);
        waitFor(() -> chat.viewModel.messages.size() == 20);
        for (int shown : new int[]{40, 45}) {
            chat.binding.refreshLayout.autoRefresh();   // as a pull down on the list starts it
            // Uses >= so a page that brought too many doesn't hang the wait; the exact comparison
            // below catches it instead.
            waitFor(() -> chat.viewModel.messages.size() >= shown);
        }
        // Idling the main looper for a second lets any late or repeated page land before the list
        // is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> sent = new ArrayList<>();
        for (int i = 1; i <= 45; i++) {
            sent.add("消息" + i);
        }
        // Oldest first: exactly the 45 contents in the order sent, with no gaps and no repeats.
        assertEquals(sent, chat.viewModel.messages.stream().map(MessageEntity::getContent).collect(Collectors.toList()));
        // Once everything is loaded, autoRefresh() is expected to return false.
        assertFalse(chat.binding.refreshLayout.autoRefresh());
    }

    /** A chat of 12 read messages opened again after 25 more came while the app was away (more than it holds) pages forward (mode 1) and shows each message once, in order; a pull then adds none. */
    @Test
    public void reopenedChatBringsEachNewerMessageOnce() throws Exception {
        InformationFragment tab = messagesTab();
        List<String> sent = new ArrayList<>();
        for (int i = 1; i <= 37; i++) {
            if (i == 13) {   // the first 12 came live and are read; then the app goes away
                waitFor(() -> inbox(tab, red) != null && inbox(tab, red).getUnReadCount() == 12);
                // The chat is opened so the first 12 are read, then closed, and the IM service is
                // reset.
                openChat(tab);
                waitFor(() -> unread() == 0);
                // Set to null so stop() doesn't destroy this chat a second time.
                chatScreen.pause().stop().destroy();
                chatScreen = null;
                IMService.reset(RuntimeEnvironment.getApplication());
                // Waiting until the server sees me offline makes messages 13 to 37 arrive while
                // the app is away.
                waitFor(() -> !im.isOnline(me.userId));
            }
            send(redToken, 1, "消息" + i);
            sent.add("消息" + i);
        }
        IMService.connect();   // the app is back
        InformationFragment again = messagesTab();
        // 25 unread: messages 13 to 37.
        waitFor(() -> inbox(again, red) != null && inbox(again, red).getUnReadCount() == 25);
        ChatActivity chat = openChat(again);
        // >= 37 rather than == so a duplicated message fails the exact comparison below instead of
        // hanging the wait.
        waitFor(() -> chat.viewModel.messages.size() >= 37);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(sent, chat.viewModel.messages.stream().map(MessageEntity::getContent).collect(Collectors.toList()));
        chat.binding.refreshLayout.autoRefresh();   // a pull for older messages
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The list is unchanged after the pull, since nothing is older than message 1.
        assertEquals(sent, chat.viewModel.messages.stream().map(MessageEntity::getContent).collect(Collectors.toList()));
    }

    /** "Mark all as read" on the messages tab, confirmed, hides the tab's red dot. */
    @Test
    public void markingAllReadHidesTheTabsDot() throws Exception {
        InformationFragment tab = messagesTab();
        send(redToken, 1, "你好呀");
        // The dot is the second child of the fourth bottom tab, the same tab index that
        // messagesTab clicks.
        View dot = ((ViewGroup) home.binding.pagerBottomTab.getChildAt(3)).getChildAt(1);
        waitFor(() -> inbox(tab, red) != null && dot.getVisibility() == View.VISIBLE);
        TestApp.clearClickFilter();
        // ivBack on this tab opens a confirm dialog, and its confirm button is clicked through the
        // latest dialog.
        tab.binding.ivBack.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> unread() == 0 && inbox(tab, red).getUnReadCount() == 0);
        // Runs what the app posted to the main looper, so the dot's update has been applied before
        // it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, dot.getVisibility());
    }

    /** A picture the partner uploaded shows in its bubble at the picture's proportions; one picked in the chat is uploaded and shows in mine. */
    @Test
    public void picturesShowInBothBubbles() throws Exception {
        // Type 2 content is width, height and the uploaded address joined by commas, for example
        // 300,200,<address> for a 300x200 picture.
        send(redToken, 2, "300,200," + upload(redToken, png(300, 200)));
        InformationFragment tab = messagesTab();
        waitFor(() -> inbox(tab, red) != null);

        ChatActivity chat = openChat(tab);
        waitFor(() -> chat.viewModel.messages.size() == 1);
        RecyclerView list = laidOut(chat.binding.recyclerView);
        // The partner's message is row 0, bound as a left-side image row.
        ItemChatLeftImageBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        waitFor(() -> showsThePicture(row.ivImage));
        // Laid out again once the image has loaded, so the card has taken its final size.
        laidOut(list);
        // At 300x200 the bubble is expected to match the picture's pixel size one to one.
        assertEquals(300, row.cvImage.getWidth());
        assertEquals(200, row.cvImage.getHeight());

        // Both media permissions are granted before the click, so the tap on ivAddImage can go on
        // to start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        TestApp.clearClickFilter();
        chat.binding.ivAddImage.performClick();
        waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);   // the picker
        File mine = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mine.png");
        try (FileOutputStream out = new FileOutputStream(mine)) {
            out.write(png(200, 300));
        }
        // The chosen picture, a 200x300 PNG written to the cache dir, is handed straight to
        // ImagePicker.returnImages instead of being picked in the picker activity.
        ImagePicker.getInstance().returnImages(Collections.singletonList(new ImageDataBean(mine.getAbsolutePath(), Uri.fromFile(mine))));
        waitFor(() -> {
            // Each poll idles the main looper for 250 ms, so the upload's callbacks and the list
            // update posted to it can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return chat.viewModel.messages.size() == 2;
        });
        // My picture is row 1, bound as a right-side image row.
        ItemChatRightImageBinding sent = DataBindingUtil.getBinding(laidOut(chat.binding.recyclerView).getChildAt(1));
        waitFor(() -> showsThePicture(sent.ivImage));
        picture(laidOut(list), "picture-list");
        // 200 wide for the 200x300 picture; the height is not asserted.
        assertEquals(200, sent.cvImage.getWidth());
    }

    /** Whether the bubble shows the red picture sent (not its placeholder or error picture), a JPEG's red too. */
    private static boolean showsThePicture(ImageView image) {
        // Only pixel (0,0) is read, and a drawable that is not a BitmapDrawable counts as pixel 0,
        // which fails the check.
        int pixel = image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) : 0;
        // Thresholds rather than exact equality, so a JPEG's red such as 254,0,1 still passes.
        return Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16;
    }

    /** A picture uploaded by the token's user as the chat uploads one (im/uploadImage); returns its address. */
    private static String upload(String token, byte[] picture) throws IOException {
        // Sent as a multipart form with a single part named file.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "pic.png", RequestBody.create(MediaType.parse("image/png"), picture)).build();
        Request request = new Request.Builder().url(ChatInjection.imHttpUrl() + "im/uploadImage").header("t", token).post(body).build();
        // The address is the first element of the data array in the JSON reply; a reply without
        // that array makes this throw.
        return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string())
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsString();
    }

    /** The emoji list fetched at the start fills the chat's emoji keyboard, and an emoji tag in a message is drawn as its picture. */
    @Test
    public void fetchedEmojiFillTheKeyboardAndTheMessages() throws Exception {
        // One emoji group holding a single emoji, with both its sheet (url) and icon served from
        // the loopback server.
        String files = serve(png(128, 128));
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("title", "默认");
        group.put("url", files + "emoji.png");
        group.put("icon", files + "icon.png");
        group.put("size", 1);
        group.put("content", Collections.singletonList("微笑"));
        server.store().emojiSets.add(group);
        // The message carries an emoji tag, which the chat should draw as exactly one
        // SpriteImageSpan.
        send(redToken, 1, "你好_[/微笑]");
        InformationFragment tab = messagesTab();
        // IS_NEED_RELOAD_EMOJI is read with a default of true, so the wait ends only once
        // something has stored false, which is taken to mean the emoji list was fetched.
        waitFor(() -> inbox(tab, red) != null && !SPUtils.getInstance().getBoolean(Constants.IS_NEED_RELOAD_EMOJI, true));

        ChatActivity chat = openChat(tab);
        waitFor(() -> chat.viewModel.messages.size() == 1);
        // Tapping ivEmoji opens the keyboard whose configs are counted next.
        chat.binding.ivEmoji.performClick();
        assertEquals(1, chat.binding.emojiKeyboard.emojiConfigBeans.size());
        RecyclerView list = laidOut(chat.binding.recyclerView);
        picture(list, "emoji-list");
        Spanned shown = (Spanned) ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText();
        assertEquals(1, shown.getSpans(0, shown.length(), SpriteImageSpan.class).length);
    }

    /** The chat as the tab opens it: a tap on the first conversation row. */
    private ChatActivity openChat(InformationFragment tab) {
        TestApp.clearClickFilter();
        // The first row is tapped; in these tests red is the only conversation, so it opens that
        // chat.
        laidOut(tab.binding.rvMessages).getChildAt(0).performClick();
        // nextStarted takes the intent the row's tap started, so the chat gets the app's own
        // extras.
        chatScreen = Robolectric.buildActivity(ChatActivity.class, TestApp.nextStarted(tab.getActivity())).setup();
        return chatScreen.get();
    }

    /** The server's count of my unread chat messages. */
    private int unread() {
        try {
            // The count is the reply's data field; an IOException is rethrown unchecked so
            // callers, including the waitFor lambdas here, need no throws clause.
            return JsonParser.parseString(call(ChatInjection.imHttpUrl(), "im/unread", myToken)).getAsJsonObject().get("data").getAsInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Serves the picture at every path of a loopback address (another host's files); returns the address. */
    private String serve(byte[] picture) throws IOException {
        // Port 0 lets the system pick a free port, which is read back below.
        files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            // Every request gets the same bytes with a fixed length, whatever its path.
            exchange.sendResponseHeaders(200, picture.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(picture);
            }
        });
        files.start();
        // Ends in a slash so callers can append a file name directly.
        return "http://127.0.0.1:" + files.getAddress().getPort() + "/";
    }

    private static byte[] png(int width, int height) {
        // Solid red, so showsThePicture can tell it from a placeholder or error picture.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private InformationFragment messagesTab() {
        // The splash runs first; main is then built from the intent the splash started, taken by
        // nextStarted(null).
        Robolectric.buildActivity(SplashActivity.class).setup();
        home = Robolectric.buildActivity(MainActivity.class, TestApp.nextStarted(null)).setup().get();
        waitFor(WebSocketManager.getInstance(RuntimeEnvironment.getApplication())::isConnected);
        home.binding.popView.performClick();
        // Index 3 of the bottom tabs is the messages tab.
        home.binding.pagerBottomTab.getChildAt(3).performClick();
        // A one-element array, since the lambda cannot assign to a local variable.
        InformationFragment[] tab = {null};
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // Only fragments with their binding set count, so a tab that hasn't created its
                // view yet is skipped.
                if (f instanceof InformationFragment && ((InformationFragment) f).binding != null) {
                    tab[0] = (InformationFragment) f;
                }
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    /**
     * Returns the first inbox row whose userId matches the given user, or null while there is
     * none.
     */
    private static MessageInboxEntity inbox(InformationFragment tab, Accounts.User with) {
        for (MessageInboxEntity row : tab.viewModel.inboxList) {
            if (with.userId.equals(row.getUserId())) {
                return row;
            }
        }
        return null;
    }

    /** A message to me from the token's user, through the IM backend's HTTP call. */
    private void send(String token, int type, String content) throws IOException {
        // Always addressed to me, with typeId 1 for text or 2 for a picture.
        call(ChatInjection.imHttpUrl(), "im/sendMsg", token, "targetUserId", me.userId, "typeId", "" + type, "content", content);
    }

    private static String call(String base, String path, String token, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // fields come as name/value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(base + path).header("t", token).post(form.build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        // Every call must reply with success true; the body is used as the failure message.
        assertTrue(body, body.contains("\"success\":true"));
        return body;
    }

    /** The list laid out at the window's width (to read its rows whatever height its screen gives it). */
    private static RecyclerView laidOut(RecyclerView list) {
        // 720 pixels is the 360 dp width of the xhdpi config; 1400 pixels is enough height for the
        // rows that are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1400);
        return list;
    }

    private static void picture(View view, String name) throws IOException {
        // The view has to be laid out already, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A path relative to the working directory the tests run in.
        File dir = new File("target/message-screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
