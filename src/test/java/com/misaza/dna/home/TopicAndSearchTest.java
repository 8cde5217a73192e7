/*
 * Covers post, topic and user search, following a found user, a featured post's badge in search
 * results, and reading the search history. In @Before, the author publishes one post with topic 1
 * and one without, then the session switches to the user who searches. Search view models are
 * built directly with HomeInjection's repository and polled with waitFor. The follow test checks
 * both accounts in the server store, and the featured test switches sessions to a moderator and
 * back.
 */
package com.misaza.dna.home;

import static com.misaza.TestApp.clearClickFilter;
import static com.misaza.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.home.data.http.HomeInjection;
import com.misaza.dna.home.ui.searchviewmodel.SearchPostViewModel;
import com.misaza.dna.home.ui.searchviewmodel.SearchTopicItemViewModel;
import com.misaza.dna.home.ui.searchviewmodel.SearchTopicViewModel;
import com.misaza.dna.home.ui.searchviewmodel.SearchUserViewModel;
import com.misaza.dna.home.ui.searchviewmodel.UserItemViewModel;
import com.misaza.dna.trend.data.http.TrendInjection;
import com.misaza.dna.trend.entity.PublishPostResponse;
import com.misaza.librarycommon.database.AppDatabase;
import com.misaza.librarycommon.database.daoutil.HistorySearchDaoUtil;
import com.misaza.librarycommon.database.entity.HistorySearchEntity;
import com.misaza.server.Accounts;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.PostItemViewModel4;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The search screens (SearchPostViewModel,
 * SearchTopicViewModel, SearchUserViewModel, and following a found user from its row) through
 * HomeRepository against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicAndSearchTest {

    /**
     * A fresh TestApp per test, so follows and posts do not carry over.
     */
    @Rule
    public final TestApp server = new TestApp();
    private Accounts.User me;
    private Accounts.User author;

    @Before
    public void signIn() throws IOException {
        Accounts accounts = server.store().accounts;
        me = accounts.create("13800000071");
        // the follow's login gate (IdentityAuth) wants a user with a name
        me.userName = me.mobile;
        author = accounts.create("13800000072");
        author.userName = "攻略达人";
        server.signIn(author);
        // The author publishes both posts: one with topic 1, one without.
        publish("萌新攻略合集", "1");
        publish("闲聊一下", "");
        // The searching user is signed in last, so every test starts as that user.
        server.signIn(me);
    }

    @Test
    public void searchFindsPostsAndTopics() {
        SearchPostViewModel posts = new SearchPostViewModel(RuntimeEnvironment.getApplication(), HomeInjection.provideUserRepository());
        // Only one of the two posts has the query in its title, so exactly one is expected.
        posts.searchPost2("攻略", 268, 3);
        waitFor(() -> posts.posts.size() == 1);
        assertEquals("萌新攻略合集", posts.posts.get(0).getPostTitle());

        SearchTopicViewModel topics = new SearchTopicViewModel(RuntimeEnvironment.getApplication(), HomeInjection.provideUserRepository());
        topics.loadTopics("同人", 268);
        // This waits until the single item is a topic row, not some other row kind.
        waitFor(() -> topics.items.size() == 1 && topics.items.get(0) instanceof SearchTopicItemViewModel);
        assertEquals("同人作品", ((SearchTopicItemViewModel) topics.items.get(0)).entity.get().getTopicName());
    }

    @Test
    public void followAFoundUserFromItsRow() {
        SearchUserViewModel users = new SearchUserViewModel(RuntimeEnvironment.getApplication(), HomeInjection.provideUserRepository());
        users.loadUsers("攻略");
        waitFor(() -> users.items.size() == 1 && users.items.get(0) instanceof UserItemViewModel);
        UserItemViewModel row = (UserItemViewModel) users.items.get(0);
        // Before following, the row allows a follow.
        assertTrue(row.canFollow);
        Drawable before = row.followIcon.get();

        clearClickFilter();
        row.followClickCommand.execute();
        waitFor(() -> !row.canFollow);
        // The follow is recorded on both sides: in the searcher's follows and in the author's
        // fans.
        assertTrue(me.follows.contains(author.userId));
        assertTrue(author.fans.contains(me.userId));
        // A new icon object shows that the row swapped its follow icon.
        assertNotSame(before, row.followIcon.get());
        assertFalse(row.canFollow);
    }

    /** A featured post with a picture, found by search, shows the featured badge before its title. */
    @Test
    public void featuredPostShowsItsBadgeInSearch() {
        server.signIn(author);
        TimeBasicResponse<PublishPostResponse> published = TrendInjection.provideUserRepository()
                .postPublish("[{\"contentType\":2,\"url\":\"http://127.0.0.1/p.png\",\"imgWidth\":600,\"imgHeight\":800}]",
                        null, 2, 268, "<p>精华图文</p>", "精华图文", 1, "").blockingFirst();
        assertTrue(published.getMsg(), published.isSuccess());
        // The first moderator signs in to mark the post featured; the session then returns to the
        // searcher.
        server.signIn(server.store().accounts.get(server.store().moderators.get(0).userId));
        assertTrue(HomeInjection.provideUserRepository()
                .postElite(Long.parseLong(published.getData().getPostId()), 268, 2, 1).blockingFirst().isSuccess());
        server.signIn(me);

        SearchPostViewModel posts = new SearchPostViewModel(RuntimeEnvironment.getApplication(), HomeInjection.provideUserRepository());
        posts.searchPost2("精华", 268, 3);
        waitFor(() -> posts.items.size() == 1);
        TextView title = new TextView(RuntimeEnvironment.getApplication());
        ((PostItemViewModel4) posts.items.get(0)).titleCommand.execute(title);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Spanned shown = (Spanned) title.getText();
        assertTrue(shown.toString(), shown.toString().endsWith("精华图文"));
        // The badge is the one ImageSpan in the title, and the title text still ends with the
        // post's title.
        assertEquals(1, shown.getSpans(0, shown.length(), ImageSpan.class).length);
    }

    /** The search history, read on a worker as the search screen does, opens the app's database there first. */
    @Test
    public void searchHistoryOpensDatabaseOnWorker() throws ReflectiveOperationException {
        // Reflection sets the AppDatabase singleton to null, so getList must open the database
        // itself on its worker.
        Field opened = AppDatabase.class.getDeclaredField("instance");
        opened.setAccessible(true);
        opened.set(null, null);   // not opened yet in this start of the app
        List<List<HistorySearchEntity>> read = new ArrayList<>();
        HistorySearchDaoUtil.getList(read::add);
        // The callback adds the list it receives, so this waits for that first delivery.
        waitFor(() -> !read.isEmpty());
        // A fresh database has no search history.
        assertTrue(read.get(0).isEmpty());
    }

    /**
     * This publishes one text post for the signed-in user, with the given topic ids ("" for none),
     * and fails the test if publishing fails.
     */
    private static void publish(String title, String topics) {
        assertTrue(TrendInjection.provideUserRepository()
                .postPublish("[{\"contentType\":1,\"content\":\"正文\"}]", null, 2, 268, "<p>正文</p>", title, 1, topics)
                .blockingFirst().isSuccess());
    }
}
