/*
 * Builds a post with one comment and two replies, opens ReplyListActivity on that comment, and
 * drives its view models the way taps would. The @Before method creates everything through
 * HomeRepository, then switches the session to the reader. Every test therefore runs as the
 * reader, who owns the reply at index 2 but not the one at index 1. Tests fire view-model commands
 * and poll with waitFor until the asynchronous result lands. They then reread the thread with
 * getReplyList to check that the change was stored, not just shown.
 */
package com.misaza.dna.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;
import static com.misaza.TestApp.find;
import static com.misaza.TestApp.publish;
import static com.misaza.TestApp.text;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.common.view.CommentDialog;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.entity.ReplyListResponse;
import com.misaza.dna.home.ui.activity.ReplyListActivity;
import com.misaza.dna.home.ui.preview.PreviewUtil;
import com.misaza.dna.home.ui.preview.comment.CommentImagePreview;
import com.misaza.dna.home.ui.viewmodel.ReplyItemViewModel;
import com.misaza.dna.home.ui.viewmodel.ReplyItemViewModel2;
import com.misaza.dna.home.ui.viewmodel.ReplyListViewModel;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.server.Accounts;
import com.misaza.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The replies under one comment on ReplyListActivity (ReplyListViewModel, its head
 * ReplyItemViewModel and ReplyItemViewModel2 rows) against the server stand-in: reading them,
 * liking the comment and a reply, replying to a reply (its text opens CommentDialog),
 * deleting one's own reply, liking the comment from its image viewer (PreviewUtil.commentPreview).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ReplyListTest {

    /**
     * A fresh TestApp rule per test, so accounts, posts and the signed-in user never carry over
     * between tests.
     */
    @Rule
    public final TestApp server = new TestApp();
    private Accounts.User author;
    private Accounts.User reader;
    private HomeRepository repository;
    /**
     * Used both as intent extras and as the keys for rereading the stored thread after each
     * change.
     */
    private long postId;
    private long commentId;
    private ActivityController<ReplyListActivity> screen;
    private ReplyListViewModel viewModel;

    @Before
    public void postWithCommentAndReplies() throws IOException, InterruptedException {
        // The author is signed in while the post and its comment are created, so both belong to
        // the author.
        author = server.store().accounts.create("13800000061");
        author.userName = "楼主";
        reader = server.store().accounts.create("13800000062");
        reader.userName = "读者";
        server.signIn(author);
        postId = publish("标题");
        repository = HomeViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).getHomeRepository();
        // blockingFirst waits for the response, and the comment's id is taken from its data for
        // the reply calls and the intent.
        commentId = repository.createComment(text("一楼"), 2, postId, 1, author.userId).blockingFirst().getData().getComment().getCommentId();
        // Created first and while the author is signed in, so this reply is the row at index 1 and
        // is not the reader's own.
        repository.createReply(text("作者回复"), 2, commentId, postId, 1, author.userId).blockingFirst();
        // The reader stays signed in for every test, so the next reply, at index 2, is the only
        // row the session owns.
        server.signIn(reader);
        repository.createReply(text("读者回复"), 2, commentId, postId, 1, author.userId).blockingFirst();

        // The activity reads the post and comment ids from these extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplyListActivity.class);
        intent.putExtra("postId", postId);
        intent.putExtra("postCommentId", commentId);
        intent.putExtra("numCount", 2);
        // setup() runs the activity through create, start and resume, which starts the reply list
        // load.
        screen = Robolectric.buildActivity(ReplyListActivity.class, intent).setup();
        viewModel = screen.get().viewModel;
        // Three items are the comment head plus its two replies; the tests index into this order.
        waitFor(() -> viewModel.items.size() == 3);
    }

    @After
    public void stop() {
        // Only the screen built in @Before is destroyed here; a test that builds its own screen
        // destroys that one itself.
        screen.destroy();
    }

    @Test
    public void showsTheCommentThenItsReplies() {
        // The head row holds the comment itself, and the reply rows follow in the order they were
        // created.
        ReplyItemViewModel head = (ReplyItemViewModel) viewModel.items.get(0);
        assertEquals(commentId, (long) head.comment.get().getCommentId());
        assertEquals("一楼", head.contentList.get(0).getContent());
        assertEquals("作者回复", ((ReplyItemViewModel2) viewModel.items.get(1)).replyVo.get().getReplyContent().get(0).getContent());
        assertEquals("读者回复", ((ReplyItemViewModel2) viewModel.items.get(2)).replyVo.get().getReplyContent().get(0).getContent());
        // The title line ends with the comment author's name.
        assertTrue(viewModel.replyTitle2.get().endsWith("楼主"));
        RecyclerView list = screen.get().binding.recyclerView;
        // The list is measured and laid out at 1080 by 4000, enough height for every row. A child
        // count of 3 then shows that each item got a view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(3, list.getChildCount());
    }

    @Test
    public void likingTheCommentAndAReplyIsSavedAndCounted() throws InterruptedException {
        // The like button is bound before likeCommand runs, as the tests always do.
        ReplyItemViewModel head = (ReplyItemViewModel) viewModel.items.get(0);
        head.likeButtonCommand.execute(new CustomLikeButton(RuntimeEnvironment.getApplication()));
        head.likeCommand.execute();
        // The test waits for isLiking to clear as well, so the request has finished before the
        // reply is liked.
        waitFor(() -> head.liked.get() && !viewModel.isLiking);
        // The count goes from 0 to 1 on the screen.
        assertEquals(1, head.likeCount.get());

        ReplyItemViewModel2 reply = (ReplyItemViewModel2) viewModel.items.get(1);
        reply.likeButtonBinding.execute(new CustomLikeButton(RuntimeEnvironment.getApplication()));
        reply.likeCommand.execute();
        waitFor(() -> reply.liked.get());
        assertEquals(1, reply.likeCount.get());

        // Reread from storage: the comment has one like, the author's reply is marked liked for
        // the reader, and the reader's own reply stays at 0.
        ReplyListResponse saved = repository.getReplyList(1, 20, commentId, postId).blockingFirst().getData();
        assertEquals(1, saved.getPostComment().getLikeCount());
        assertEquals(1, saved.getReplys().get(0).getIsLike());
        assertEquals(0, saved.getReplys().get(1).getLikeCount());
    }

    @Test
    public void deletingOnesOwnReplyRemovesItsRow() throws InterruptedException {
        ReplyItemViewModel2 mine = (ReplyItemViewModel2) viewModel.items.get(2);
        // replyCommand on the reader's own row reports it as theirs (1). In these tests,
        // deleteComment then acts on the row chosen last.
        mine.replyCommand.execute();
        assertEquals(Integer.valueOf(1), viewModel.uiEvents.isMineEvent.getValue());
        viewModel.deleteComment();
        // The row count drops from 3 to 2 once the delete succeeds.
        waitFor(() -> viewModel.items.size() == 2);

        ReplyListResponse saved = repository.getReplyList(1, 20, commentId, postId).blockingFirst().getData();
        assertEquals(1, saved.getReplys().size());
        assertEquals("作者回复", saved.getReplys().get(0).getReplyContent().get(0).getContent());
    }

    @Test
    public void replyingToAReplyAddsItUnderTheComment() throws InterruptedException {
        ((ReplyItemViewModel2) viewModel.items.get(1)).textClickCommand.execute();
        // Running the main looper lets the dialog opened by textClickCommand show before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The CommentDialog is found inside the window of the most recently shown dialog.
        CommentDialog dialog = (CommentDialog) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CommentDialog.class);
        // Opened from a reply's text, the dialog's comment type is 3.
        assertEquals(3, dialog.postInfo.getCommentType());
        dialog.binding.postContent.setText("回复作者");
        dialog.submitComment();
        // The new reply makes 4 items, and it sits at index 1, right under the head, ahead of the
        // older replies.
        waitFor(() -> viewModel.items.size() == 4);
        ReplyItemViewModel2 added = (ReplyItemViewModel2) viewModel.items.get(1);
        assertEquals("回复作者", added.replyVo.get().getReplyContent().get(0).getContent());
        // The new reply is addressed to the author of the reply whose text was tapped.
        assertEquals("楼主", added.replyVo.get().getToUserName());
        assertEquals(3, repository.getReplyList(1, 20, commentId, postId).blockingFirst().getData().getReplys().size());
    }

    @Test
    public void likingACommentFromItsImageViewer() throws InterruptedException {
        ReplyItemViewModel head = (ReplyItemViewModel) viewModel.items.get(0);
        head.likeButtonCommand.execute(new CustomLikeButton(RuntimeEnvironment.getApplication()));
        // Two images are passed with start index 1, so the indicator reads 2/2. The callback runs
        // the head's likeCommand, tying the viewer's like to the comment.
        PreviewUtil.commentPreview(new ArrayList<>(Arrays.asList("http://127.0.0.1/a.png", "http://127.0.0.1/b.png")),
                new ArrayList<>(Arrays.asList(false, false)), null, 1, head.postInfo, () -> head.likeCommand.execute());
        shadowOf(Looper.getMainLooper()).idle();
        CommentImagePreview preview = (CommentImagePreview) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CommentImagePreview.class);
        assertEquals("2/2", preview.indicatorText.getText().toString());

        // The viewer's count shows 1 at once, and the head's liked flag follows only after the
        // request.
        preview.likeButton.performClick();
        assertEquals("1", preview.likeCountText.getText().toString());
        waitFor(() -> head.liked.get());
        assertEquals(1, repository.getReplyList(1, 20, commentId, postId).blockingFirst().getData().getPostComment().getLikeCount());
    }

    @Test
    public void secondLikeTakesTheLikeBack() throws InterruptedException {
        // Liking twice takes the like back: the count goes 0, then 1, then 0.
        ReplyItemViewModel2 reply = (ReplyItemViewModel2) viewModel.items.get(1);
        reply.likeButtonBinding.execute(new CustomLikeButton(RuntimeEnvironment.getApplication()));
        reply.likeCommand.execute();
        waitFor(() -> reply.liked.get() && !viewModel.isLiking);
        reply.likeCommand.execute();
        // This waits for both the flag to clear and the request to finish before the stored count
        // is read.
        waitFor(() -> !reply.liked.get() && !viewModel.isLiking);
        assertEquals(0, reply.likeCount.get());
        assertEquals(0, repository.getReplyList(1, 20, commentId, postId).blockingFirst().getData().getReplys().get(0).getLikeCount());
    }

    @Test
    public void someoneElsesReplyIsNotDeleted() throws InterruptedException {
        // Index 1 is the author's reply, so replyCommand reports it as not the reader's (0).
        ReplyItemViewModel2 others = (ReplyItemViewModel2) viewModel.items.get(1);
        others.replyCommand.execute();
        assertEquals(Integer.valueOf(0), viewModel.uiEvents.isMineEvent.getValue());
        viewModel.deleteComment();
        // There is no change to wait for, so a fixed sleep and a looper idle give any request time
        // to land before the checks.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // All three rows remain, and both replies are still stored.
        assertEquals(3, viewModel.items.size());
        assertEquals(2, repository.getReplyList(1, 20, commentId, postId).blockingFirst().getData().getReplys().size());
    }

    @Test
    public void aLockedThreadRefusesLikes() throws InterruptedException {
        // This second screen is opened with isLocked set and without numCount.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplyListActivity.class);
        intent.putExtra("postId", postId);
        intent.putExtra("postCommentId", commentId);
        intent.putExtra("isLocked", true);
        ActivityController<ReplyListActivity> lockedScreen = Robolectric.buildActivity(ReplyListActivity.class, intent).setup();
        ReplyListViewModel locked = lockedScreen.get().viewModel;
        waitFor(() -> locked.items.size() == 3);
        ReplyItemViewModel head = (ReplyItemViewModel) locked.items.get(0);
        head.likeButtonCommand.execute(new CustomLikeButton(RuntimeEnvironment.getApplication()));
        head.likeCommand.execute();
        ((ReplyItemViewModel2) locked.items.get(1)).likeCommand.execute();
        // Again nothing changes, so the test sleeps and idles instead of polling.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Neither the comment's like nor the reply's like is applied, on screen or in storage.
        assertEquals(false, head.liked.get());
        ReplyListResponse saved = repository.getReplyList(1, 20, commentId, postId).blockingFirst().getData();
        assertEquals(0, saved.getPostComment().getLikeCount());
        assertEquals(0, saved.getReplys().get(0).getLikeCount());
        // This screen is not the one @After destroys, so it is destroyed here.
        lockedScreen.destroy();
    }
}
