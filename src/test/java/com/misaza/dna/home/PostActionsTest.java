/*
 * Before each test, publishes a post as one account, adds one comment by that account and one by a
 * second account, and loads the post into a PostDetailViewModel over the repository the app's
 * factory provides. Each test then fires the view model's commands, or the action objects the post
 * screen's views use, and waits through waitFor until an observable field or the repository's
 * stored data changes. All tests read rows through comments(), which filters the view model's
 * mixed item list down to its comment rows. Tests that open windows, such as the image preview
 * dialog and the picture viewer, find them and read toasts through Robolectric's shadows.
 */
package com.misaza.dna.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;
import static com.misaza.TestApp.find;
import static com.misaza.TestApp.showsText;
import static com.misaza.TestApp.publish;
import static com.misaza.TestApp.text;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.R;
import com.misaza.dna.databinding.CommentItemBinding;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.entity.PostCommentListBean;
import com.misaza.dna.home.ui.activity.ImageBrowsActivity;
import com.misaza.dna.home.ui.preview.PreviewUtil;
import com.misaza.dna.home.ui.preview.post.OnPostImagePreviewCallback;
import com.misaza.dna.home.ui.preview.post.PostImagePreview;
import com.misaza.dna.home.ui.viewmodel.CollectClickAction;
import com.misaza.dna.home.ui.viewmodel.CommentItemViewModel;
import com.misaza.dna.home.ui.viewmodel.FollowClickAction;
import com.misaza.dna.home.ui.viewmodel.PostDetailViewModel;
import com.misaza.librarycommon.common.entity.ShowImageBean;
import com.misaza.librarycommon.preview.PostInfoBean;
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
import org.robolectric.shadows.ShadowToast;

import unnamed.ClickFilter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A post's comments as PostDetailViewModel lists them (CommentItemViewModel rows),
 * liking a comment from its row (LikeAction), collecting the post (CollectClickAction) and
 * following its author (FollowClickAction), deleting one's own comment (ReplyAction, then the
 * manager dialog's delete), liking the post from its image viewer (PreviewUtil.postPreview),
 * saving a comment's picture from its viewer (ImageBrowsActivity), against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PostActionsTest {

    @Rule
    public final TestApp server = new TestApp();
    /**
     * Created fresh for each test through the rule's store. author owns the post and the first
     * comment; reader writes the second comment and stays signed in.
     */
    private Accounts.User author;
    private Accounts.User reader;
    private HomeRepository repository;
    /**
     * The id publish returns, for the post that every test acts on.
     */
    private long postId;
    private PostDetailViewModel viewModel;

    @Before
    public void postWithComments() throws IOException, InterruptedException {
        author = server.store().accounts.create("13800000071");
        author.userName = "楼主";
        reader = server.store().accounts.create("13800000072");
        reader.userName = "读者";
        // Publishing while signed in as author makes the post author's.
        server.signIn(author);
        postId = publish("标题");
        repository = HomeViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).getHomeRepository();
        // Both comments pass the same arguments apart from the text. They differ only in content
        // and in who is signed in when each is made.
        repository.createComment(text("一楼"), 2, postId, 1, author.userId).blockingFirst();
        // Signing in as reader before the second comment makes that comment reader's. It also
        // leaves reader signed in for every test, which is why that row reports mine and why the
        // follow and delete tests act as reader.
        server.signIn(reader);
        repository.createComment(text("二楼"), 2, postId, 1, author.userId).blockingFirst();

        viewModel = new PostDetailViewModel(RuntimeEnvironment.getApplication(), repository);
        viewModel.init(postId, null, 2);
        viewModel.loadPostDetail(false);
        // loadPostDetail answers asynchronously; waitFor polls until postDetail is set.
        waitFor(() -> viewModel.postDetail != null);
        // what the post header does once its body has loaded
        viewModel.buildItems();
        // Two rows confirms that both comments were loaded before any test runs.
        assertEquals(2, comments().size());
    }

    @After
    public void stop() {
        // ClickFilter's last tap time is static: cleared so the follow tap here holds up no later test
        TestApp.clearClickFilter();
    }

    @Test
    public void listsTheCommentsInOrder() {
        List<CommentItemViewModel> rows = comments();
        // Rows come newest first. Index 0 is reader's later comment and index 1 is the author's
        // earlier one, which carries the publisher flag.
        assertEquals("一楼", rows.get(1).contentList.get(0).getContent());
        assertEquals("楼主", rows.get(1).commentBean.get().getUserName());
        assertEquals(1, rows.get(1).commentBean.get().getIsPublisher());
        assertEquals("二楼", rows.get(0).contentList.get(0).getContent());
        assertEquals(1, rows.get(0).mine);

        // Inflates a real row layout and binds it, so the check covers the text reaching the view
        // and not only the view model.
        CommentItemBinding row = CommentItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        row.setViewModel(rows.get(1));
        row.executePendingBindings();
        assertTrue(showsText(row.commentView, "一楼"));
    }

    @Test
    public void likingACommentIsSavedAndCounted() throws InterruptedException {
        CommentItemViewModel first = comments().get(0);
        // likeButtonCommand is handed a button view before likeCommand runs; the test gives it one
        // built on the application context.
        first.likeButtonCommand.execute(new CustomLikeButton(RuntimeEnvironment.getApplication()));
        first.likeCommand.execute();
        waitFor(() -> first.liked.get());
        assertEquals(1, first.likeCount.get());

        // Reads page 1 of up to 20 comments back from the repository. get(0) is the newest
        // comment, the same row that was liked, so its count and flag show the like was stored.
        PostCommentListBean saved = repository.getPostCommentList(0, 1, 20, postId, 1).blockingFirst().getData().getPostCommentList().get(0);
        assertEquals(1, saved.getLikeCount());
        assertEquals(1, saved.getIsLike());
    }

    @Test
    public void collectingThePostAndFollowingItsAuthor() throws InterruptedException {
        new BindingCommand(new CollectClickAction(viewModel)).execute();
        waitFor(() -> viewModel.isCollected.get());

        // canFollow is set directly so the follow action goes ahead.
        viewModel.canFollow = true;
        new BindingCommand(new FollowClickAction(viewModel)).execute();
        // Completion shows on reader's follows in the store, because reader has been the signed-in
        // user since setup.
        waitFor(() -> reader.follows.contains(author.userId));
    }

    @Test
    public void authorOnlyModeListsOnlyTheAuthorsComments() throws InterruptedException {
        // As this test checks, after refreshPost only the author's single comment is listed, and
        // switchToAllComments brings both back.
        viewModel.refreshPost();
        waitFor(() -> comments().size() == 1);
        assertEquals("一楼", comments().get(0).contentList.get(0).getContent());
        viewModel.switchToAllComments();
        waitFor(() -> comments().size() == 2);
    }

    @Test
    public void collectingTwiceTakesTheCollectBack() throws InterruptedException {
        BindingCommand collect = new BindingCommand(new CollectClickAction(viewModel));
        collect.execute();
        waitFor(() -> viewModel.isCollected.get());
        // The second execute goes through collectButton. One built on the application context is
        // set so that the un-collect path has a button to act on.
        viewModel.collectButton = new CustomLikeButton(RuntimeEnvironment.getApplication());
        collect.execute();
        waitFor(() -> !viewModel.isCollected.get());
    }

    @Test
    public void deletingOnesOwnCommentRemovesItsRow() throws InterruptedException {
        CommentItemViewModel mine = comments().get(0);
        // replyCommand on reader's own comment sets isMineEvent to 1, and that comment is the one
        // deleteComment then removes. deleteComment is called here with null for both arguments.
        mine.replyCommand.execute();
        assertEquals(Integer.valueOf(1), viewModel.events.isMineEvent.getValue());
        viewModel.deleteComment(null, null);
        waitFor(() -> comments().size() == 1);
        assertEquals("一楼", comments().get(0).contentList.get(0).getContent());
        // The stored list also drops to one comment, so the delete reached the repository and not
        // only the rows.
        assertEquals(1, repository.getPostCommentList(0, 1, 20, postId, 1).blockingFirst().getData().getPostCommentList().size());
    }

    @Test
    public void likingThePostFromItsImageViewer() throws InterruptedException {
        // A resumed activity gives the preview dialog a window to attach to; it is destroyed at
        // the end.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // The post info carries postId and author.userId among its constructor arguments, tying
        // the preview to this post.
        PostInfoBean info = new PostInfoBean(1, "", 2, postId, 0, 0, 1, author.userId);
        info.setUserName("楼主");
        info.setContent("正文");
        info.setFrom("PostDetail");
        // Two image addresses with two matching false flags; the lists pair up by index.
        PreviewUtil.postPreview(0, null, new ArrayList<>(Arrays.asList("http://127.0.0.1/a.png", "http://127.0.0.1/b.png")),
                new ArrayList<>(Arrays.asList(false, false)), info, new OnPostImagePreviewCallback() {
                    @Override
                    public void updateTitle(TextView titleTextView) {
                        titleTextView.setText("标题");
                    }

                    @Override
                    public void likeClick() {
                        // what the post view's like hook runs (PostHeaderViewModel.onLikeClick)
                        viewModel.likeClickCommand.execute();
                    }
                });
        // Draining the looper lets the preview dialog show before the test searches for it.
        shadowOf(Looper.getMainLooper()).idle();
        PostImagePreview preview = (PostImagePreview) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), PostImagePreview.class);
        preview.getLikeButton().performClick();
        // The count text reads "1" right after the click, before the view model's isLiked changes,
        // which is waited for separately.
        assertEquals("1", preview.getLikeCountView().getText().toString());
        waitFor(() -> viewModel.isLiked.get());
        // The stored post's like count confirms that the callback's command reached the server.
        assertEquals(1, repository.getPostDetail(0, postId, 1).blockingFirst().getData().getPostDetail().getLikeCount());
        screen.destroy();
    }

    /** The comment's image viewer (ImageBrowsActivity) says the picture is saved only once its copy is in the gallery folder. */
    @Test
    public void imageViewerSaysSavedOnceTheCopyIsThere() {
        // Both storage permissions are granted so the viewer may write into the camera folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        // Counting the files before the save makes the final check relative, so files left by
        // earlier runs don't matter.
        int saved = camera.list().length;
        ShowImageBean image = new ShowImageBean();
        image.setUrl(server.store().baseUrl + "static/head/268_1.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageBrowsActivity.class)
                .putParcelableArrayListExtra("bigImgList", new ArrayList<>(Arrays.asList(image)));
        ImageBrowsActivity viewer = Robolectric.buildActivity(ImageBrowsActivity.class, intent).setup().get();
        viewer.viewModel.uc.downloadImg.setValue(image.getUrl());   // what its save button sends
        // Waits on the toast rather than the file, matching the claim that the message comes only
        // once the copy exists. The count check afterwards confirms exactly one new file.
        waitFor(() -> viewer.getString(R.string.save_completed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(saved + 1, camera.list().length);
    }

    /**
     * Keeps only the comment rows, in list order, out of items, which also holds other kinds of
     * items.
     */
    private List<CommentItemViewModel> comments() {
        List<CommentItemViewModel> rows = new ArrayList<>();
        for (Object item : viewModel.items) {
            if (item instanceof CommentItemViewModel) {
                rows.add((CommentItemViewModel) item);
            }
        }
        return rows;
    }
}
