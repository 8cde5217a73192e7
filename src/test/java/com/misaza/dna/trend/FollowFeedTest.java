package com.misaza.dna.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;
import static com.misaza.TestApp.publish;

import android.app.Application;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.trend.data.http.TrendInjection;
import com.misaza.dna.trend.data.http.TrendRepository;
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
import java.util.ArrayList;
import java.util.List;

import com.misaza.dna.trend.ui.viewmodel.RecommendUserViewModel;
import com.misaza.TestApp;

import unnamed.AttenItemData;
import unnamed.PostItemViewModel5;
import unnamed.TrendNotifyInfo;

/**
 * H1: the follow feed through TrendViewModel.loadTrendList (forum/dynamic/list) against the server
 * stand-in: the posts of followed users become feed cards under the notify hint; a post of a user
 * one does not follow is not shown. H2: with nothing followed yet the feed offers users to
 * follow; following one from the card follows them on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FollowFeedTest {

    @Rule
    public final TestApp server = new TestApp();
    private Application app;

    @Before
    public void start() throws IOException {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void feedShowsPostsOfFollowedUsersOnly() throws InterruptedException {
        Accounts accounts = server.store().accounts;
        Accounts.User followed = accounts.create("13800000061");
        Accounts.User stranger = accounts.create("13800000062");
        Accounts.User me = accounts.create("13800000063");
        me.follows.add(followed.userId);
        TrendRepository repository = TrendInjection.provideUserRepository();
        server.signIn(followed);
        publish("关注的人的帖子");
        server.signIn(stranger);
        publish("陌生人的帖子");

        server.signIn(me);
        TrendViewModel viewModel = new TrendViewModel(app, repository);
        viewModel.loadTrendList("attention_init", false);
        waitFor(() -> viewModel.items.size() >= 2);
        assertTrue(viewModel.items.get(0) instanceof TrendNotifyInfo);
        List<String> titles = new ArrayList<>();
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
    public void emptyFeedOffersUsersAndFollowsOne() throws InterruptedException {
        Accounts accounts = server.store().accounts;
        Accounts.User author = accounts.create("13800000064");
        Accounts.User me = accounts.create("13800000065");
        me.userName = "me";
        server.signIn(me);
        TrendViewModel viewModel = new TrendViewModel(app, TrendInjection.provideUserRepository());
        viewModel.loadRecommendUsers(false);
        waitFor(() -> viewModel.recommendUsers != null);
        viewModel.loadTrendList("attention_init", false);
        waitFor(() -> viewModel.items.size() == 2);
        RecommendUserViewModel card = (RecommendUserViewModel) viewModel.items.get(1);
        AttenItemData offered = card.items.get(card.items.size() - 1);
        assertEquals(author.userId, offered.user.get().getUserId());

        offered.followClickCommand.execute();
        waitFor(() -> me.follows.contains(author.userId));
        waitFor(() -> !offered.canFollow);
    }
}
