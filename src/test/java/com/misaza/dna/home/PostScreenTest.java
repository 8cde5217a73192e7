/*
 * Each test starts from a post titled 标题 with one comment 一楼 by its author, then opens
 * PostDetailActivity as the author or the reader. open builds the screen and counts its pre-draw
 * passes in the shared passes array. It lays the screen out at 720×1560 and calls the body
 * editor's JsBridge loadFinish in place of the page loading. Only then does it wait for comment
 * rows. The binding's ids do not match their roles: the content descriptions checked below show
 * moreImage comments, followImage opens the menu, shareImage follows, nameText likes and
 * contentText collects. Outcomes are checked both in the view model's rows and in what the
 * repository returns.
 */
package com.misaza.dna.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.find;
import static com.misaza.TestApp.publish;
import static com.misaza.TestApp.text;
import static com.misaza.TestApp.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.R;
import com.misaza.dna.common.postmanager.entity.PostManagerBean;
import com.misaza.dna.common.postmanager.view.PostManagerDialog;
import com.misaza.dna.common.view.CommentDialog;
import com.misaza.dna.databinding.ActivityPostDetailBinding;
import com.misaza.dna.databinding.FragmentPublishPostBinding;
import com.misaza.dna.home.data.http.HomeInjection;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.entity.GameForumListBean;
import com.misaza.dna.home.entity.PostCommentListBean;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.view.CommonCommentView;
import com.misaza.dna.home.ui.view.postview.PostView;
import com.misaza.dna.home.ui.viewmodel.CommentItemViewModel;
import com.misaza.dna.trend.ui.activity.PublishActivity;
import com.misaza.dna.trend.ui.fragment.PublishPostFragment;
import com.misaza.server.Accounts;
import com.misaza.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.HttpException;

/**
 * The post screen as the feeds open it (PostDetailActivity with the post's id), its body page
 * loaded: the comment control, the more menu's edit and delete, each control doing
 * what its label says, a comment whose replies show inline, and the
 * comment box's delete key on selected text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w360dp-h780dp-xhdpi")
public class PostScreenTest {

    @Rule
    public final TestApp server = new TestApp();
    private Accounts.User author;
    private Accounts.User reader;
    private HomeRepository repository;
    private long postId;
    /**
     * A one-element array so the pre-draw lambda in open can count. It is an instance field, and
     * JUnit makes a new instance per test, so every test starts at 0.
     */
    private final int[] passes = {0};

    @Before
    public void postWithAComment() {
        author = server.store().accounts.create("13800000131");
        author.userName = "楼主";
        reader = server.store().accounts.create("13800000132");
        reader.userName = "读者";
        server.signIn(author);
        postId = publish("标题");
        repository = HomeInjection.provideUserRepository();
        // The author's comment 一楼 is the one every test starts from.
        repository.createComment(text("一楼"), 2, postId, 1, author.userId).blockingFirst();
    }

    @After
    public void stop() {
        // Cleared after each test so no click state carries into the next.
        TestApp.clearClickFilter();
    }

    @Test
    public void authorCommentsOnTheirOwnPostFromTheBar() {
        server.signIn(author);
        PostDetailActivity screen = open();
        // moreImage is the comment control. On the author's own post it shows, while the follow
        // control, shareImage, is gone.
        assertTrue(screen.binding.moreImage.isShown());
        assertEquals(View.GONE, screen.binding.shareImage.getVisibility());
        screen.binding.moreImage.performClick();
        CommentDialog box = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CommentDialog.class);
        // A box opened from the bar has comment type 1.
        assertEquals(1, box.postInfo.getCommentType());
        box.binding.postContent.setText("二楼");
        // roundTextView is the box's send button.
        box.binding.roundTextView.performClick();
        // Waits for a row whose first content block is the new text.
        waitFor(() -> comments(screen).stream().anyMatch(row -> "二楼".equals(row.contentList.get(0).getContent())));
        // The server now holds 一楼 and 二楼.
        assertEquals(2, serverComments().size());
    }

    @Test
    public void deleteKeyRemovesTheSelectedTextInTheCommentBox() {
        server.signIn(reader);
        PostDetailActivity screen = open();
        tap(screen.binding.moreImage);
        CommentDialog box = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CommentDialog.class);
        box.binding.postContent.setText("二楼三楼");
        // Selects the last two characters, 三楼. One delete key press, down then up, must remove the
        // whole selection, not just one character.
        box.binding.postContent.setSelection(2, 4);
        box.binding.postContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        box.binding.postContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertEquals("二楼", box.binding.postContent.getText().toString());
    }

    @Test
    public void authorDeletesACommentThenThePost() {
        server.signIn(author);
        PostDetailActivity screen = open();
        // On the author's own comment, replyCommand opens the menu that holds commentDelete.
        // choose then picks it from the latest dialog.
        comments(screen).get(0).replyCommand.execute();
        choose("commentDelete");
        waitFor(() -> comments(screen).isEmpty());
        assertTrue(serverComments().isEmpty());

        // followImage opens the post's more menu, which holds postDelete.
        screen.binding.followImage.performClick();
        choose("postDelete");
        waitFor(screen::isFinishing);
        // Fetching the deleted post now fails with an HTTP error, thrown from blockingFirst.
        assertThrows(HttpException.class, () -> repository.getPostDetail(0, postId, 1).blockingFirst());
    }

    @Test
    public void authorEditsThePostInTheEditor() {
        server.signIn(author);
        PostDetailActivity screen = open();
        // the section the post is in; the server stand-in's post detail doesn't send it yet
        GameForumListBean section = new GameForumListBean();
        // Id 2 is the section the editor must open on, as gameForumId.
        section.setId(2);
        section.setName("综合讨论");
        screen.viewModel.postDetail.setGameForumVo(section);
        screen.binding.followImage.performClick();
        choose("postEdit");
        // The menu's edit starts the editor. Its Intent is taken from the shadow activity's queue
        // of started activities.
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), edit.getComponent().getClassName());

        PublishActivity editor = Robolectric.buildActivity(PublishActivity.class, edit).setup().get();
        // The first fragment is the post form the Intent fills.
        PublishPostFragment form = (PublishPostFragment) editor.mFragments.get(0);
        // Filling the form is asynchronous, so this waits for the title to be that of the post
        // being edited.
        waitFor(() -> "标题".equals(((FragmentPublishPostBinding) form.binding).titleEditText.getText().toString()));
    }

    @Test
    public void eachControlDoesWhatItsLabelSays() {
        server.signIn(reader);
        repository.createComment(text("二楼"), 2, postId, 1, author.userId).blockingFirst();
        repository.createComment(text("三楼"), 2, postId, 1, author.userId).blockingFirst();
        // One like on the second comment the server lists. The hot order below relies on it.
        repository.like(2, 268, 2, 1, serverComments().get(1).getCommentId(), 0, postId, 1, author.userId).blockingFirst();
        PostDetailActivity screen = open();
        ActivityPostDetailBinding bar = screen.binding;
        // The list's comment head reads all_comment once the rows have loaded.
        assertEquals(screen.getString(R.string.all_comment), bar.tagText.getText().toString());

        assertEquals(screen.getString(R.string.post_more), bar.followImage.getContentDescription());
        tap(bar.followImage);
        // The more control's dialog holds the PostManagerDialog, which is dismissed so later finds
        // see the next dialogs.
        PostManagerDialog menu = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), PostManagerDialog.class);
        assertTrue(menu.isShow());
        menu.dismiss();

        assertEquals(screen.getString(R.string.post_comment), bar.moreImage.getContentDescription());
        tap(bar.moreImage);
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CommentDialog.class).isShow());

        assertEquals(screen.getString(R.string.str_follow), bar.shareImage.getContentDescription());
        tap(bar.shareImage);
        // The follow shows up in the reader's follows on the server, not just on screen.
        waitFor(() -> reader.follows.contains(author.userId));

        assertEquals(screen.getString(R.string.str_like), bar.nameText.getContentDescription());
        tap(bar.nameText);
        waitFor(() -> screen.viewModel.isLiked.get());
        // The like count goes from 0 to 1.
        assertEquals("1", bar.nameText.getText().toString());
        assertEquals(screen.getString(R.string.mine_collect), bar.contentText.getContentDescription());
        tap(bar.contentText);
        waitFor(() -> screen.viewModel.isCollected.get());
        assertEquals("1", bar.contentText.getText().toString());
        // The server's like count agrees with the bar's.
        assertEquals(1, repository.getPostDetail(0, postId, 1).blockingFirst().getData().getPostDetail().getLikeCount());

        // Types 3, 2 and 1 are oldest, hot and newest. Oldest gives creation order. Hot puts 二楼,
        // the liked comment, first, then 三楼 before 一楼. Newest reverses creation order.
        sortBy(screen, R.string.post_sort_oldest, 3, "一楼", "二楼", "三楼");
        sortBy(screen, R.string.str_hot_comment, 2, "二楼", "三楼", "一楼");
        sortBy(screen, R.string.str_best_new, 1, "三楼", "二楼", "一楼");
    }

    /**
     * Taps the order by its word in the list's comment head: the comments come in that order, and
     * the scrolled-in bar's order with that word is the marked one.
     */
    private static void sortBy(PostDetailActivity screen, int word, int sortType, String... order) {
        // Laid out first so the comment head row is bound and its words can be found.
        layOut(screen);
        tap(labelled(screen.binding.commentList, screen.getString(word)));
        // The tap changes sortType at once. The comments come back later, so the order is polled.
        assertEquals(sortType, screen.viewModel.sortType.get());
        waitFor(() -> order(screen).equals(Arrays.asList(order)));
        // The bar at commentLayout has its own copy of the sort words. The chosen one must be
        // drawn in color_gray02.
        TextView inBar = labelled(screen.binding.commentLayout, screen.getString(word));
        assertEquals(screen.getColor(R.color.color_gray02), inBar.getCurrentTextColor());
    }

    private static TextView labelled(View view, String word) {
        // Depth-first. Returns the first TextView whose text equals the word, or null. The loop's
        // instanceof check ends the search at views that are not ViewGroups.
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = labelled(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void inlineRepliesLetTheScreenSettle() {
        Accounts.User other = server.store().accounts.create("13800000133");
        server.signIn(other);
        // The comment id is read as the third account, which then adds two replies to it.
        long commentId = serverComments().get(0).getCommentId();
        for (int i = 1; i <= 2; i++) {
            repository.createReply(text("回复" + i), 2, commentId, postId, 1, author.userId).blockingFirst();
        }
        server.signIn(reader);
        PostDetailActivity screen = open();
        // Counts pre-draw passes over one second of looper time after the screen has opened. Fewer
        // than 20 means the screen has stopped laying itself out again.
        int settled = passes[0];
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue((passes[0] - settled) + " layout passes in a second", passes[0] - settled < 20);

        List<CommonCommentView> texts = new ArrayList<>();
        collect(screen.binding.commentList, texts);
        // Three comment views: the comment and its two replies shown inline.
        assertEquals(3, texts.size());
        for (CommonCommentView text : texts) {
            // Each must have been given a width, so the inline replies were really laid out.
            assertTrue(text.getWidth() > 0);
        }
    }

    /**
     * The screen as the feeds start it, laid out, once its body page has loaded (the page's
     * loadFinish). Its layout passes are counted: a screen that lays itself out on every frame
     * fails here rather than holding the looper.
     */
    private PostDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("postId", postId);
        PostDetailActivity screen = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        screen.getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(() -> {
            // The error is thrown from inside the draw, so a screen that keeps asking for layout
            // ends the test instead of running on.
            if (++passes[0] > 300) {
                throw new AssertionError("the post screen lays itself out on every frame");
            }
            return true;
        });
        waitFor(() -> screen.viewModel.items.size() > 0);
        layOut(screen);
        PostView body = find(screen.binding.commentList, PostView.class);
        // JsBridge is an inner class of the editor. Calling loadFinish does what the body page
        // does once it has loaded, which lets the comment rows follow.
        body.getEditor().new JsBridge(screen).loadFinish();
        // Work queued with a delay after the load runs within these 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> !comments(screen).isEmpty());
        // Laid out again because rows were added after the first layout.
        layOut(screen);
        return screen;
    }

    /** Taps the menu's item of this type (the row's command), then the confirm button if one asks. */
    private static void choose(String type) {
        PostManagerDialog menu = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), PostManagerDialog.class);
        for (PostManagerBean item : menu.sharePanel.menuItems) {
            if (item.getType().equals(type)) {
                menu.sharePanel.listAdapter.execute(item);
            }
        }
        // Idled so a confirm question, if the item shows one, is open before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.confirm);
        // Only items that ask a question have a confirm button in the latest dialog. Otherwise
        // nothing is clicked.
        if (confirm != null) {
            confirm.performClick();
        }
    }

    private static void tap(View control) {
        // Each tap clears the click state first and idles after, so several taps in a row all run.
        TestApp.clearClickFilter();
        control.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(PostDetailActivity screen) {
        View root = screen.getWindow().getDecorView();
        // 720×1560 px is the qualifiers' 360×780 dp at xhdpi's factor of 2.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1560, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1560);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<CommonCommentView> out) {
        // A found CommonCommentView is not searched further. Only ViewGroups are descended into.
        if (view instanceof CommonCommentView) {
            out.add((CommonCommentView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<CommentItemViewModel> comments(PostDetailActivity screen) {
        List<CommentItemViewModel> rows = new ArrayList<>();
        // Keeps only comment rows, leaving out the header and manager rows.
        for (Object item : screen.viewModel.items) {
            if (item instanceof CommentItemViewModel) {
                rows.add((CommentItemViewModel) item);
            }
        }
        return rows;
    }

    /** The listed comments' texts, top to bottom. */
    private static List<String> order(PostDetailActivity screen) {
        List<String> texts = new ArrayList<>();
        // Each row's first content block, which holds the text the comments were created with.
        comments(screen).forEach(row -> texts.add(row.contentList.get(0).getContent()));
        return texts;
    }

    private List<PostCommentListBean> serverComments() {
        // The first page of 20 comments as the server lists them. Index 1 in the test above is the
        // second of these.
        return repository.getPostCommentList(0, 1, 20, postId, 1).blockingFirst().getData().getPostCommentList();
    }
}
