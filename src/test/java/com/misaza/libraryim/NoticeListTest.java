/*
 * Drives the message-centre screens against the server that the TestApp rule provides. Each test
 * creates two accounts in that server's store and signs one in as the app's user. It then makes
 * posts, likes, comments and replies through post() or TestApp.publish, and only after that opens
 * a screen or view model. Lists fill asynchronously, so each test polls with waitFor before it
 * reads items. firstRow measures and lays out the RecyclerView so that its rows exist before their
 * bindings are read or clicked, and each tap is checked through the Intent the screen starts next.
 */
package com.misaza.libraryim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.BuildConfig;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.activity.ReplyListActivity;
import com.misaza.librarycommon.common.entity.NoticeVosBean;
import com.misaza.libraryim.databinding.ItemLikeReceivedBindingImpl;
import com.misaza.libraryim.databinding.ItemRepliesReceivedBinding;
import com.misaza.libraryim.information.ui.activity.ReceivedLikeActivity;
import com.misaza.libraryim.information.ui.activity.RepliesReceivedActivity;
import com.misaza.libraryim.information.ui.fragment.InformationFragment;
import com.misaza.libraryim.information.ui.viewmodel.ReceivedLikeViewModel;
import com.misaza.server.Accounts;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.view.View;

import java.time.Duration;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.InformationRepository;

/**
 * The message centre's likes and replies lists (ReceivedLikeViewModel, RepliesReceivedViewModel on
 * user/notice/list): another user's like of the signed-in user's post is listed as an unread
 * notice, and opening it marks it read on the server; a tap on a like opens the post, on a reply
 * the reply list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class NoticeListTest {

    /**
     * The rule gives each test the server's store (accounts, baseUrl) together with its sign-in
     * and login calls.
     */
    @Rule
    public final TestApp server = new TestApp();

    @Before
    public void start() {
        // Runs before every test, ahead of any sign-in or screen the test creates.
        TestApp.resetStatics();
    }

    @Test
    public void anotherUsersLikeIsListedAndOpeningItMarksItRead() throws Exception {
        Accounts accounts = server.store().accounts;
        Accounts.User me = accounts.create("13800000031");
        Accounts.User other = accounts.create("13800000032");
        other.userName = "other";
        // Only me is signed in as the app's user, so the view model's requests act as me; other
        // just gets a token for its own HTTP calls.
        String myToken = server.signIn(me);
        String otherToken = server.login(other).getToken();
        String published = post("forum/postPublish", myToken, "postTitle", "title", "content", "[]");
        // Pulls the quoted postId out of the JSON answer, so "postId":"42" gives 42. If the
        // pattern does not match, replaceAll returns the whole body unchanged.
        String postId = published.replaceAll(".*\"postId\":\"(\\d+)\".*", "$1");
        post("forum/like", otherToken, "postId", postId, "likeType", "1", "operateType", "1");

        InformationRepository repository = new InformationRepository();
        // The view model gets this repository instance so that the same repository can later be
        // asked for the unread count.
        ReceivedLikeViewModel viewModel = new ReceivedLikeViewModel(RuntimeEnvironment.getApplication(), repository);
        viewModel.onCreate();

        // onCreate starts the load but the list fills later, hence the poll for exactly one item:
        // the like from other.
        waitFor(() -> viewModel.items.size() == 1);
        NoticeVosBean notice = viewModel.items.get(0).entity.get();
        assertEquals(other.userId, notice.getSendUserId());
        assertEquals("other", notice.getSendUserName());
        assertEquals(1, notice.getDetailType());
        // The notice arrives with readState 1; after the tap it is expected to be 0.
        assertEquals(1, notice.getReadState());

        viewModel.onItemClick(0);

        // The read mark is sent asynchronously after onItemClick. blockingFirst waits for the
        // first answer of each count request, and the poll repeats until the server reports no
        // unread notice.
        waitFor(() -> repository.requestNoticeCount(1).blockingFirst().getData().getUnReadCount() == 0);
        // Besides the server's count, the row's own entity must also show it as read.
        assertEquals(0, viewModel.items.get(0).entity.get().getReadState());
    }

    /** A tap on a like, in the likes screen as the message centre opens it, opens the liked post. */
    @Test
    public void likeTapOpensThePost() throws Exception {
        Accounts.User me = server.store().accounts.create("13800000033");
        Accounts.User other = server.store().accounts.create("13800000034");
        server.signIn(me);
        // Published by me, the signed-in user, so the like below is on my post.
        long postId = TestApp.publish("我的帖子");
        post("forum/like", server.login(other).getToken(), "postId", "" + postId, "likeType", "1", "operateType", "1");

        // setup() takes the activity through create, start and resume, which starts the list's
        // load.
        ReceivedLikeActivity likes = Robolectric.buildActivity(ReceivedLikeActivity.class).setup().get();
        waitFor(() -> likes.viewModel.items.size() == 1);
        // The row is only read after firstRow has laid the list out; mboundView1 is the generated
        // view that takes the tap.
        ItemLikeReceivedBindingImpl row = DataBindingUtil.getBinding(firstRow(likes));
        row.mboundView1.performClick();

        Intent opened = TestApp.nextStarted(likes);
        assertEquals(PostDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(postId, opened.getLongExtra("postId", 0));
    }

    /**
     * The replies screen shows a comment on my post with the post's title, and a reply to my
     * comment with my comment; a tap on the reply opens the comment's reply list.
     */
    @Test
    public void replyTapOpensTheReplyList() throws Exception {
        Accounts.User me = server.store().accounts.create("13800000035");
        Accounts.User other = server.store().accounts.create("13800000036");
        String myToken = server.signIn(me);
        long postId = TestApp.publish("我的帖子");
        String comment = post("forum/comment/createComment", myToken, "postId", "" + postId, "content", TestApp.text("沙发"));
        // Unlike postId above, commentId stands in the JSON as a bare number, so this pattern has
        // no quotes.
        String commentId = comment.replaceAll(".*\"commentId\":(\\d+).*", "$1");
        String otherToken = server.login(other).getToken();
        post("forum/comment/createComment", otherToken, "postId", "" + postId, "content", TestApp.text("好帖"));
        // The reply is created after the comment on the post; the assertions below expect it in
        // row 0 and the comment on the post in row 1.
        post("forum/comment/createReply", otherToken, "postId", "" + postId, "postCommentId", commentId, "content", TestApp.text("同意"));

        RepliesReceivedActivity replies = Robolectric.buildActivity(RepliesReceivedActivity.class).setup().get();
        waitFor(() -> replies.viewModel.items.size() == 2);
        ItemRepliesReceivedBinding row = DataBindingUtil.getBinding(firstRow(replies));
        // The second row is reached through the RecyclerView that holds the first, as its child at
        // index 1.
        ItemRepliesReceivedBinding onPost = DataBindingUtil.getBinding(((ViewGroup) row.getRoot().getParent()).getChildAt(1));
        shows(row.likeText, "同意");
        shows(row.contentText, "沙发");
        shows(onPost.likeText, "好帖");
        shows(onPost.nameText, "我的帖子");
        // The tap goes to contentLayout, the part showing my comment, and must open the reply list
        // for that comment.
        row.contentLayout.performClick();

        Intent opened = TestApp.nextStarted(replies);
        assertEquals(ReplyListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(postId, opened.getLongExtra("postId", 0));
        assertEquals(Long.parseLong(commentId), opened.getLongExtra("postCommentId", 0));
    }

    /** A comment with two pictures shows each once in its row, also when the list binds the row again at once (fast scrolling). */
    @Test
    public void commentPicturesShowOnceWhenTheRowIsBoundAgain() throws Exception {
        Accounts.User me = server.store().accounts.create("13800000037");
        Accounts.User other = server.store().accounts.create("13800000038");
        server.signIn(me);
        long postId = TestApp.publish("我的帖子");
        // A picture part with contentType 2 whose URL is served by the test server; it is used
        // twice in the content below.
        String picture = "{\"contentType\":2,\"url\":\"" + server.store().baseUrl + "static/head/268_1.png\",\"imgWidth\":300,\"imgHeight\":300}";
        post("forum/comment/createComment", server.login(other).getToken(), "postId", "" + postId,
                "content", "[{\"contentType\":1,\"content\":\"看图\"}," + picture + "," + picture + "]");

        RepliesReceivedActivity replies = Robolectric.buildActivity(RepliesReceivedActivity.class).setup().get();
        waitFor(() -> replies.viewModel.items.size() == 1);
        View row = firstRow(replies);
        // the list binds the row again twice within the delay
        for (int i = 0; i < 2; i++) {
            ((RecyclerView) row.getParent()).getAdapter().notifyItemChanged(0, "rebind");
            firstRow(replies);
        }
        // Idling the main looper for one second runs the tasks it has delayed within that time, so
        // any picture work queued by the three binds has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ItemRepliesReceivedBinding binding = DataBindingUtil.getBinding(row);
        // One view per picture is expected; pictures added again on each bind would give more than
        // 2.
        assertEquals(2, binding.actionsLayout.getChildCount());
    }

    private static void shows(TextView text, String what) {
        // isShown needs the view and all its ancestors visible and attached; a non-zero size shows
        // that layout gave it room.
        assertTrue(text.isShown() && text.getWidth() > 0 && text.getHeight() > 0);
        assertEquals(what, text.getText().toString());
    }

    /** The first row of the screen's list, laid out at the window's width. */
    private static View firstRow(Activity screen) {
        RecyclerView list = TestApp.find(screen.getWindow().getDecorView(), RecyclerView.class);
        // The list only creates row views when it is laid out. An exact 720x1400 measure and
        // layout gives it rows, so getChildAt(0) is the first row, or null if the list is empty.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1400);
        return list.getChildAt(0);
    }

    /** The messages tab, signed in, shows its notice entries and, below them, the conversation list filling the rest at 360x780 dp. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    public void messagesTabShowsBothLists() {
        Accounts.User me = server.store().accounts.create("13800000033");
        me.userName = "me";
        server.signIn(me);
        InformationFragment tab = new InformationFragment();
        TestApp.show(tab);
        // The notice entries arrive after the first layout, so the test waits until the adapter
        // exists and holds at least one entry.
        waitFor(() -> tab.binding.rvNotices.getAdapter() != null && tab.binding.rvNotices.getAdapter().getItemCount() > 0);
        // A new layout pass is requested so that the list, now filled, is measured again and gets
        // a height.
        tab.getView().requestLayout();
        waitFor(() -> tab.binding.rvNotices.getHeight() > 0);
        for (View list : new View[]{tab.binding.rvNotices, tab.binding.rvMessages}) {
            int[] at = new int[2];
            // at[1] is the list's top in window coordinates; its bottom must not pass the root
            // view's height, or the list would sit partly off screen.
            list.getLocationInWindow(at);
            assertTrue(list.isShown() && list.getHeight() > 0 && at[1] + list.getHeight() <= list.getRootView().getHeight());
        }
        // The conversation list must take more than a third of the tab, so the notice entries
        // cannot crowd it out.
        assertTrue(tab.binding.rvMessages.getHeight() > tab.binding.getRoot().getHeight() / 3);
    }

    private static String post(String path, String token, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // fields are name/value pairs, so ("postId", "5") adds postId=5; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // The session token goes in header "t", the header the server reads as call.token().
        Request request = new Request.Builder().url(BuildConfig.Base_Url + path).header("t", token).post(form.build()).build();
        // The call runs synchronously on the test thread, and its whole body is read as a string.
        String body = new OkHttpClient().newCall(request).execute().body().string();
        // The body is the assertion message, so a failed call shows the server's answer.
        assertTrue(body, body.contains("\"success\":true"));
        return body;
    }
}
