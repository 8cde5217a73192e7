/*
 * Drives the follow feed under Robolectric against the server that the TestApp rule runs. Each
 * test creates accounts in that server's store, writes follows straight onto the User objects, and
 * publishes posts after signing in as each author. It then signs in as the viewer last, so the
 * feed is requested as that user. The first test calls TrendViewModel.loadTrendList directly and
 * reads its items list. The other two show a TrendFragment in a window, wait on its view model,
 * and step the main looper past the delay between the recommended users arriving and the feed
 * loading. The recursive name helper searches the shown view tree for a TextView with a given id
 * and text.
 */
package com.misaza.dna.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;
import static com.misaza.TestApp.publish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.trend.data.http.TrendInjection;
import com.misaza.dna.trend.data.http.TrendRepository;
import com.misaza.dna.trend.ui.fragment.TrendFragment;
import com.misaza.dna.trend.ui.viewmodel.TrendViewModel;
import com.misaza.server.Accounts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.misaza.dna.trend.ui.viewmodel.RecommendUserViewModel;
import com.misaza.TestApp;

import unnamed.AttenItemData;
import unnamed.PostItemViewModel5;
import unnamed.TrendNotifyInfo;

/**
 * The follow feed through TrendViewModel.loadTrendList (forum/dynamic/list) against the server
 * stand-in: the posts of followed users become feed cards under the notify hint; a post of a user
 * one does not follow is not shown. The follow screen's feed offers users to follow, each
 * row with its name; following one from the card follows them on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FollowFeedTest {

    /**
     * The rule owns the server that the repository talks to; account creation, sign-in and
     * publishing all go through it.
     */
    @Rule
    public final TestApp server = new TestApp();
    private Application app;

    @Before
    public void start() throws IOException {
        // Read in @Before because Robolectric sets up the application per test; it is needed to
        // construct TrendViewModel.
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void feedShowsPostsOfFollowedUsersOnly() throws InterruptedException {
        Accounts accounts = server.store().accounts;
        Accounts.User followed = accounts.create("13800000061");
        Accounts.User stranger = accounts.create("13800000062");
        Accounts.User me = accounts.create("13800000063");
        // The follow is written directly into the store's user, so no follow request is needed for
        // the feed to see it.
        me.follows.add(followed.userId);
        TrendRepository repository = TrendInjection.provideUserRepository();
        server.signIn(followed);
        publish("关注的人的帖子");
        server.signIn(stranger);
        publish("陌生人的帖子");

        server.signIn(me);
        TrendViewModel viewModel = new TrendViewModel(app, repository);
        viewModel.loadTrendList("attention_init", false);
        // The load runs off the main thread, so waitFor polls until at least the hint card and one
        // post card are present.
        waitFor(() -> viewModel.items.size() >= 2);
        assertTrue(viewModel.items.get(0) instanceof TrendNotifyInfo);
        List<String> titles = new ArrayList<>();
        // Only PostItemViewModel5 entries are post cards; the hint and any recommend card are
        // skipped, so exactly one collected title proves the stranger's post was left out.
        for (MultiItemViewModel item : viewModel.items) {
            if (item instanceof PostItemViewModel5) {
                assertEquals(TrendViewModel.TEXT_TYPE, item.getItemType());
                titles.add(((PostItemViewModel5) item).post.get().getPostTitle());
            }
        }
        assertEquals(1, titles.size());
        assertEquals("关注的人的帖子", titles.get(0));
    }

    @Test
    public void feedOffersUsersAndFollowsOne() throws InterruptedException {
        Accounts accounts = server.store().accounts;
        Accounts.User author = accounts.create("13800000064");
        author.userName = "推荐的作者";
        Accounts.User followed = accounts.create("13800000066");
        Accounts.User me = accounts.create("13800000065");
        me.userName = "me";
        me.follows.add(followed.userId);
        server.signIn(followed);
        publish("关注的人的帖子");
        server.signIn(me);
        TrendFragment feed = new TrendFragment();
        View root = TestApp.show(feed).getWindow().getDecorView();
        waitFor(() -> feed.viewModel.recommendUsers != null);   // on a device the users arrive within the 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));   // the feed loads 500 ms after the users
        // Items are the hint, then the posts, then the recommend card: one post gives size 3 with
        // the card at index 2, and the third test's two posts give size 4 with the card at 3.
        waitFor(() -> feed.viewModel.items.size() == 3);
        RecommendUserViewModel card = (RecommendUserViewModel) feed.viewModel.items.get(2);
        // The last row of the card is expected to be the author, since the viewer and the followed
        // user are not offered.
        AttenItemData offered = card.items.get(card.items.size() - 1);
        assertEquals(author.userId, offered.user.get().getUserId());
        // the card in the feed lists the users one under another, each with its name
        waitFor(() -> name(root, R.id.tv_nickname, "推荐的作者") != null && name(root, R.id.tv_nickname, "推荐的作者").getWidth() > 0);
        assertEquals(null, name(root, R.id.tv_name, "推荐的作者"));   // and not a second time side by side

        // Runs the row's follow command rather than a click; success shows first in the store as
        // me.follows gaining the author, then on the row as canFollow turning false.
        offered.followClickCommand.execute();
        waitFor(() -> me.follows.contains(author.userId));
        waitFor(() -> !offered.canFollow);
    }

    /** With two posts in the feed, the card's Refresh puts users not shown yet in place of the shown ones. */
    @Test
    public void cardRefreshOffersOtherUsers() {
        Accounts accounts = server.store().accounts;
        // Six extra named users give the card candidates beyond the first ones it shows, so a
        // refresh has someone new to offer.
        for (int i = 0; i < 6; i++) {
            accounts.create("1380000068" + i).userName = "用户" + i;
        }
        Accounts.User followed = accounts.create("13800000067");
        Accounts.User me = accounts.create("13800000069");
        me.userName = "me";
        me.follows.add(followed.userId);
        server.signIn(followed);
        publish("一");
        publish("二");
        server.signIn(me);
        TrendFragment feed = new TrendFragment();
        View root = TestApp.show(feed).getWindow().getDecorView();
        waitFor(() -> feed.viewModel.recommendUsers != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> feed.viewModel.items.size() == 4);
        RecommendUserViewModel card = (RecommendUserViewModel) feed.viewModel.items.get(3);
        // Ids on the first card, kept to compare against the card that replaces it.
        List<String> shown = new ArrayList<>();
        for (AttenItemData row : card.items) {
            shown.add(row.user.get().getUserId());
        }
        ArrayList<View> labelled = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
        // the loop below clicks only exact matches.
        root.findViewsWithText(labelled, app.getString(R.string.recommend_users_refresh), View.FIND_VIEWS_WITH_TEXT);
        // Called before each simulated click in these tests.
        TestApp.clearClickFilter();
        for (View refresh : labelled) {
            if (app.getString(R.string.recommend_users_refresh).contentEquals(((TextView) refresh).getText())) {
                refresh.performClick();
            }
        }
        // Refresh puts a new card object at index 3 instead of changing the old one, so an
        // identity comparison detects it.
        waitFor(() -> feed.viewModel.items.get(3) != card);
        RecommendUserViewModel offered = (RecommendUserViewModel) feed.viewModel.items.get(3);
        assertTrue(!offered.items.isEmpty() && !shown.contains(offered.items.get(0).user.get().getUserId()));
    }

    /**
     * Depth-first search that returns the first view whose id and text both match, or null. A view
     * with the given id is cast to TextView, so the id must belong to one.
     */
    private static View name(View view, int id, String text) {
        if (view.getId() == id && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof test in the loop condition makes leaf views end the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = name(((ViewGroup) view).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
