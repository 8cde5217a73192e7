/*
 * Drives PostDetailActivity and HappeningActivity under Robolectric. Each test first publishes
 * posts (and for one test a comment) as one account, then signs in as another. Each screen is
 * built from an Intent carrying the ids it reads. waitFor polls until the view model's items list
 * fills. The decor view is then measured and laid out so the RecyclerView binds real child rows.
 * The post tests call buildItems directly where the body page's load would. Checks cover both the
 * view model's rows and the bound views.
 */
package com.misaza.dna.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;
import static com.misaza.TestApp.publish;

import android.content.Intent;
import android.os.Looper;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.home.data.http.HomeInjection;
import com.misaza.dna.home.entity.PostDetailBean;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.ui.activity.HappeningActivity;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.viewmodel.CommentItemViewModel;
import com.misaza.dna.home.ui.viewmodel.HappeningViewModel;
import com.misaza.dna.home.ui.viewmodel.PostDetailViewModel;
import com.misaza.dna.home.ui.viewmodel.PostHeaderViewModel;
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

import java.io.IOException;

import unnamed.HappeningItemViewModel;

/**
 * Opening a post (PostDetailActivity and its PostDetailViewModel) and the section's hot posts
 * (HappeningViewModel, as HappeningActivity drives it) through HomeRepository and HomeApiService
 * against the server stand-in; the posts are published first through TrendRepository.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PostDetailTest {

    /**
     * The rule's store holds the accounts and games, and its signIn decides which account the
     * repositories speak as.
     */
    @Rule
    public final TestApp server = new TestApp();
    private Accounts accounts;

    @Before
    public void start() throws IOException {
        // Read in @Before, which JUnit runs inside the rule. Each test can then create users with
        // distinct phone numbers.
        accounts = server.store().accounts;
    }

    /**
     * A reader opens another user's post screen: its list's header row carries the post, the view
     * model the game's name; once the body page has loaded, the comments follow under the sort row.
     */
    @Test
    public void openingAPostShowsItsBody() {
        // The first account signed in owns everything publish and createComment make until the
        // second signIn below.
        server.signIn(accounts.create("13800000061"));
        long postId = publish("first post");
        // The comment body is a JSON array with one content block, which is why the comment row
        // checked at the end has exactly one entry in contentList.
        TimeBasicResponse<?> commented = HomeInjection.provideUserRepository()
                .createComment("[{\"type\":1,\"content\":\"nice\"}]", 2, postId, 1, "").blockingFirst();
        // The response's message is the assertion text, so a refused comment shows its reason.
        assertTrue(commented.getMsg(), commented.isSuccess());
        // Switching accounts here makes the screen below open another user's post.
        server.signIn(accounts.create("13800000062"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class);
        intent.putExtra("postId", postId);
        // setup() takes the activity through create, start and resume. The postId extra is what
        // the screen loads.
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        PostDetailViewModel viewModel = activity.viewModel;
        // The post loads asynchronously. Without this wait the list would still be empty when the
        // rows are cast below.
        waitFor(() -> viewModel.items.size() > 0);
        // An unmeasured RecyclerView creates no children, so the child count below would stay 0
        // without this layout pass.
        layOut(activity);
        assertTrue(activity.binding.commentList.getChildCount() > 0);

        // Before buildItems the list holds only the header row. The cast fails if that first row
        // is anything else.
        PostHeaderViewModel header = (PostHeaderViewModel) viewModel.items.get(0);
        PostDetailBean post = header.postResponse.getPostDetail();
        assertEquals("first post", post.getPostTitle());
        assertEquals(PostDetailViewModel.TYPE_POST_BODY, header.getItemType());
        // The post was published into the store's default game, so the screen's gameName must be
        // that game's name.
        assertEquals(server.store().defaultGame().gameName, viewModel.gameName.get());

        // What the body's web page does when it has loaded (PostHeaderViewModel.onLoadFinished).
        viewModel.buildItems();
        layOut(activity);
        // One comment gives three rows: the header, the TYPE_POST_MANAGER row and a single comment
        // row.
        assertEquals(3, viewModel.items.size());
        assertEquals(PostDetailViewModel.TYPE_POST_MANAGER, viewModel.items.get(1).getItemType());
        CommentItemViewModel comment = (CommentItemViewModel) viewModel.items.get(2);
        assertEquals(1, comment.contentList.size());
    }

    /**
     * Opened at a comment (as from a notice) on a post that has no comments: once the body page has
     * loaded, the bar's comment and like counts are bound all the same.
     */
    @Test
    public void openedAtACommentOfAPostWithoutCommentsBindsItsCounts() {
        // The author publishes a post that never gets a comment. The reader then opens it.
        server.signIn(accounts.create("13800000064"));
        long postId = publish("quiet post");
        server.signIn(accounts.create("13800000065"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class);
        intent.putExtra("postId", postId);
        // A postCommentId extra makes the screen open at a comment, here on a post whose comment
        // list is empty.
        intent.putExtra("postCommentId", 1L);
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        PostDetailViewModel viewModel = activity.viewModel;
        waitFor(() -> viewModel.items.size() > 0);

        // What the body's web page does when it has loaded (PostHeaderViewModel.onLoadFinished).
        viewModel.buildItems();
        // The count texts are set through work queued on the main looper. Idling runs it before
        // the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        // With no comments and no likes, the bar shows the label strings themselves, not a number.
        assertEquals(activity.getString(com.misaza.dna.R.string.mine_comment), viewModel.commentCountText.get());
        assertEquals(activity.getString(com.misaza.dna.R.string.str_like), viewModel.likeCountText.get());
    }

    /** A type-3 post without server HTML shows its body, built from its content. */
    @Test
    public void typeThreePostWithoutHtmlShowsItsBody() {
        server.signIn(accounts.create("13800000066"));
        // Published directly through the trend repository with type 3, the case this test names.
        // The body exists only as the content built by TestApp.text.
        TimeBasicResponse<com.misaza.dna.trend.entity.PublishPostResponse> published = com.misaza.dna.trend.data.http.TrendInjection.provideUserRepository()
                .postPublish(TestApp.text("hello body"), null, 2, 268, "", "type three", 3, "").blockingFirst();
        assertTrue(published.getMsg(), published.isSuccess());
        server.signIn(accounts.create("13800000067"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class);
        // The response carries the id as a String. It is parsed into the long extra the screen
        // reads.
        intent.putExtra("postId", Long.parseLong(published.getData().getPostId()));
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        PostDetailViewModel viewModel = activity.viewModel;
        waitFor(() -> viewModel.items.size() > 0);
        layOut(activity);
        PostHeaderViewModel header = (PostHeaderViewModel) viewModel.items.get(0);
        // The header's postView holds the rendered body. The RichEditor is somewhere inside it, so
        // it is searched for.
        com.misaza.dna.webeditor.RichEditor body = richEditor(header.postView);
        // getBrHtml is both the check and the failure message, so a miss prints what was built.
        assertTrue(body.getBrHtml(), body.getBrHtml().contains("hello"));
    }

    /**
     * Depth-first search that returns the view itself if it is a RichEditor, otherwise the first
     * one among its descendants in child order. Returns null when there is none.
     */
    private static com.misaza.dna.webeditor.RichEditor richEditor(android.view.View view) {
        if (view instanceof com.misaza.dna.webeditor.RichEditor) {
            return (com.misaza.dna.webeditor.RichEditor) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                com.misaza.dna.webeditor.RichEditor found = richEditor(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The hot list shows at most the two posts asked for, the last one flagged as last. */
    @Test
    public void hotListShowsTwoPosts() {
        // Three posts are published so that the list's limit of two shows.
        server.signIn(accounts.create("13800000063"));
        publish("one");
        publish("two");
        publish("three");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HappeningActivity.class);
        // The gameId extra picks the section whose hot posts the screen asks for.
        intent.putExtra("gameId", server.store().defaultGame().gameId);
        HappeningActivity activity = Robolectric.buildActivity(HappeningActivity.class, intent).setup().get();
        HappeningViewModel viewModel = activity.viewModel;
        waitFor(() -> viewModel.items.size() > 0);
        layOut(activity);
        // Exactly two child rows are bound after layout, matching the two items.
        assertEquals(2, activity.binding.recyclerView.getChildCount());

        assertEquals(2, viewModel.items.size());
        HappeningItemViewModel first = viewModel.items.get(0);
        HappeningItemViewModel last = viewModel.items.get(1);
        PostListBean firstPost = first.post.get();
        assertEquals(firstPost.getUserName(), first.userName.get());
        // Only the second row carries isLastItem, so the list can treat its final row differently.
        assertTrue(last.isLastItem && !first.isLastItem);
    }

    /** Measures and lays out the screen so its list binds the rows it shows. */
    private static void layOut(android.app.Activity activity) {
        // Measured at an exact 1080×1920 so the list has room to bind every row in these tests.
        // The looper is then idled so binding queued during layout runs.
        android.view.View root = activity.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
