package com.misaza.dna.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.databinding.DiscussAreaStaggeredItemBindingImpl;
import com.misaza.dna.home.data.http.HomeInjection;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaFilterViewModel;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaPostViewModel;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.dna.home.ui.fragment.DiscussAreaFragment;
import com.misaza.dna.trend.data.http.TrendInjection;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.server.Accounts;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A forum section's post list (DiscussAreaViewModel, driven as DiscussAreaFragment drives it:
 * setupForum, then reloadForumList for the chosen filter) through HomeRepository against the
 * server stand-in: the head row with the pinned posts, one row per post, and the "featured"
 * filter keeping only the featured posts; in the section's screen (DiscussAreaFragment) the
 * recommended filter leaving out the posts shown, and the staggered cards marking video posts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class DiscussAreaListTest {

    private static final int GAME = 268;
    private static final int FORUM = 2;

    @Rule
    public final TestApp server = new TestApp();
    private DiscussAreaViewModel viewModel;

    @Before
    public void signIn() throws IOException {
        // the like's login gate (IdentityAuth) wants a user with a name
        Accounts.User me = server.store().accounts.create("13800000061");
        me.userName = me.mobile;
        server.signIn(me);

        long plain = publish("普通帖");
        long featured = publish("精华帖");
        long pinned = publish("置顶帖");
        HomeRepository home = HomeInjection.provideUserRepository();
        // the game's moderator features one and pins another
        server.signIn(server.store().accounts.get(server.store().moderators.get(0).userId));
        assertTrue(home.postElite(featured, GAME, FORUM, 1).blockingFirst().isSuccess());
        assertTrue(home.strongRecommend(pinned, GAME, FORUM, 1).blockingFirst().isSuccess());
        server.signIn(me);
        assertTrue(plain > 0);
        viewModel = new DiscussAreaViewModel(RuntimeEnvironment.getApplication(), home);
    }

    @After
    public void stop() {
        UserCenter.getInstance().setShowPostRecommend(false);
    }

    @Test
    public void sectionListShowsHeadAndPostsAndFeaturedFilter() {
        GameAllForumListBean forum = new GameAllForumListBean();
        viewModel.setupForum(FORUM, 1, GAME, "综合讨论", "", "", forum, 2);
        int selected = viewModel.selectedFilterId.getValue();
        assertEquals(2, selected);

        reload(selected);
        waitFor(() -> viewModel.displayedPosts.size() == 3);
        DiscussAreaFilterViewModel head = (DiscussAreaFilterViewModel) viewModel.items.get(0);
        assertEquals(1, head.filterItems.size());
        assertTrue(head.filterItems.get(0).postContent.get().endsWith("置顶帖"));
        assertEquals(DiscussAreaViewModel.TEXT_TYPE, viewModel.items.get(1).getItemType());

        reload(4);
        waitFor(() -> viewModel.displayedPosts.size() == 1);
        assertEquals("精华帖", viewModel.displayedPosts.get(0).getPostTitle());
    }

    /** The staggered layout (forum UI type 3): a card's like button likes the post on the server. */
    @Test
    public void staggeredCardLikesThePost() {
        viewModel.setupForum(FORUM, 3, GAME, "综合讨论", "", "", new GameAllForumListBean(), 2);
        reload(1);
        waitFor(() -> viewModel.staggerPosts.size() == 3);
        DiscussAreaPostViewModel card = (DiscussAreaPostViewModel) viewModel.staggerItems.get(1);
        card.likeButton = new CustomLikeButton(RuntimeEnvironment.getApplication());
        card.likeBinder.execute();
        waitFor(() -> card.isLiked.get());
        assertEquals(1, card.likeCount.get());

        long postId = card.post.get().getPostId();
        int liked = 0;
        for (PostListBean post : HomeInjection.provideUserRepository().list(FORUM, GAME, 1, 20, 1, 0, null).blockingFirst().getData().getPostList()) {
            liked += post.getIsLike();
            if (post.getPostId() == postId) {
                assertEquals(1, post.getLikeCount());
            }
        }
        assertEquals(1, liked);
    }

    /** Shows the section's screen, with the game's config cached, in the given layout (forumUiType). */
    private DiscussAreaFragment showSection(int forumUiType) {
        GameConfigResponse config = new GameConfigResponse();
        config.setGameId(GAME);
        SPUtils.putObject(RuntimeEnvironment.getApplication(), Constants.GAME_CONFIG, config);
        GameAllForumListBean forum = new GameAllForumListBean();
        forum.setId(FORUM);
        forum.setForumUiType(forumUiType);
        forum.setForumDataType(1);
        DiscussAreaFragment screen = DiscussAreaFragment.newInstance(GAME, forum);
        TestApp.show(screen);
        return screen;
    }

    /** The staggered layout in the section's screen: text posts, which carry no cover, show as cards. */
    @Test
    public void staggeredScreenShowsTextPostsAsCards() {
        UserCenter.getInstance().setShowPostRecommend(false);   // the section's own posts, not the recommended feed
        DiscussAreaFragment screen = showSection(3);
        waitFor(() -> screen.viewModel.staggerPosts.size() == 3);

        RecyclerView grid = screen.binding.bottomRecyclerView;
        waitFor(() -> grid.getChildCount() > 3);
        int cards = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildViewHolder(grid.getChildAt(i)).getItemViewType() == grid.getAdapter().getItemViewType(1)) {
                cards++;
            }
        }
        assertEquals(3, cards);
    }

    /** The staggered layout in the section's screen: a video post's card marks its cover as a video, a text post's card does not. */
    @Test
    public void staggeredScreenMarksOnlyVideoPosts() {
        long video = Long.parseLong(TrendInjection.provideUserRepository()
                .postPublish("[{\"contentType\":5,\"contentVideo\":{\"coverUrl\":\"" + server.store().baseUrl + "static/head/268_1.png\",\"coverWidth\":300,\"coverHeight\":400}}]",
                        null, FORUM, GAME, "", "视频帖", 2, "1")
                .blockingFirst().getData().getPostId());
        UserCenter.getInstance().setShowPostRecommend(false);
        DiscussAreaFragment screen = showSection(3);
        waitFor(() -> screen.viewModel.staggerPosts.size() == 4);

        RecyclerView grid = screen.binding.bottomRecyclerView;
        waitFor(() -> cards(grid).stream().anyMatch(c -> c.mViewModel.post.get().getPostId() == video && c.ivVideo.getVisibility() == View.VISIBLE));
        int textCards = 0;
        for (DiscussAreaStaggeredItemBindingImpl card : cards(grid)) {
            if (card.mViewModel.post.get().getPostId() != video) {
                assertEquals(View.GONE, card.ivVideo.getVisibility());
                textCards++;
            }
        }
        assertTrue(textCards > 0);
    }

    private static List<DiscussAreaStaggeredItemBindingImpl> cards(RecyclerView grid) {
        List<DiscussAreaStaggeredItemBindingImpl> cards = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(grid.getChildAt(i)) instanceof DiscussAreaStaggeredItemBindingImpl) {
                cards.add(DataBindingUtil.getBinding(grid.getChildAt(i)));
            }
        }
        return cards;
    }

    /**
     * The recommended filter (5, offered when recommendations are on) in the section's screen: the
     * posts its list showed are left out when the feed loads again.
     */
    @Test
    public void recommendedFilterLeavesOutShownPosts() {
        publish("第四帖");
        publish("第五帖");
        UserCenter.getInstance().setShowPostRecommend(true);
        DiscussAreaFragment screen = showSection(1);
        waitFor(() -> screen.viewModel.displayedPosts.size() == 5);
        assertEquals(5, (int) screen.viewModel.selectedFilterId.getValue());

        RecyclerView list = screen.binding.topRecyclerView;
        Set<Long> shown = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getTag() instanceof PostListBean && row.getTop() + row.getHeight() / 2 <= list.getHeight()) {
                shown.add(((PostListBean) row.getTag()).getPostId());
            }
        }
        assertTrue(!shown.isEmpty() && shown.size() < 5);

        screen.viewModel.reload();
        waitFor(() -> screen.viewModel.displayedPosts.size() == 5 - shown.size());
        for (PostListBean post : screen.viewModel.displayedPosts) {
            assertFalse(shown.contains(post.getPostId()));
        }
    }

    /** What DiscussAreaFragment.reloadForumList does for a filter other than the recommended one. */
    private void reload(int filter) {
        viewModel.pageIndex = 1;
        viewModel.loadMode = "refresh";
        viewModel.sortType = 0;
        viewModel.spanCount = filter;
        viewModel.loadPostList(false, false);
    }

    private static long publish(String title) {
        return Long.parseLong(TrendInjection.provideUserRepository()
                .postPublish("[{\"contentType\":1,\"content\":\"正文\"}]", null, FORUM, GAME, "<p>正文</p>", title, 1, "1")
                .blockingFirst().getData().getPostId());
    }
}
