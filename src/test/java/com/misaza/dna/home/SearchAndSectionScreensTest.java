/*
 * Opens real screens and fragments against the test server and checks what text and images they
 * show. Each test first publishes the data it needs, opens the screen through TestApp.show or
 * Robolectric, and polls with waitFor until the expected text appears in the view tree. @Before
 * creates a second user, for the user search to find, and stores a game config with game id 268 in
 * SPUtils.
 */
package com.misaza.dna.home;

import static com.misaza.TestApp.find;
import static com.misaza.TestApp.publish;
import static com.misaza.TestApp.show;
import static com.misaza.TestApp.showsText;
import static com.misaza.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.fragment.DiscussAreaFragment;
import com.misaza.dna.home.ui.fragment.TopicListFragment;
import com.misaza.dna.home.ui.activity.SearchMainActivity;
import com.misaza.dna.trend.data.http.TrendInjection;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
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

/**
 * The (staggered) section screen, a topic's screen and the search screen open on their bindings (layouts, binding Impls, view
 * models) and show what the server stand-in answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SearchAndSectionScreensTest {

    /**
     * A fresh TestApp per test, so each test publishes its own posts.
     */
    @Rule
    public final TestApp server = new TestApp();

    @Before
    public void start() throws IOException {
        // This user exists only to be found by the user search; it is never signed in.
        server.store().accounts.create("13800000092").userName = "同人画师";
        Accounts.User me = server.store().accounts.create("13800000091");
        me.userName = "读者";
        server.signIn(me);
        // The game config the app caches at start; the topic search reads its game id.
        GameConfigResponse config = new GameConfigResponse();
        config.setGameId(268);
        // Stored under Constants.GAME_CONFIG, where the topic search reads its game id.
        SPUtils.putObject(RuntimeEnvironment.getApplication(), Constants.GAME_CONFIG, config);
    }

    @Test
    public void staggeredSectionScreenShowsItsPosts() {
        // This publishes one image post with the same 4 and 268 that the forum below is built
        // with, so the section's list can contain it.
        TrendInjection.provideUserRepository()
                .postPublish("[{\"contentType\":2,\"url\":\"http://127.0.0.1/a.png\",\"imgWidth\":300,\"imgHeight\":400}]",
                        null, 4, 268, "", "同人图一张", 1, "")
                .blockingFirst();
        GameAllForumListBean forum = new GameAllForumListBean();
        forum.setId(4);
        forum.setName("同人创作");
        forum.setForumUiType(3);
        forum.setForumDataType(2);
        // The forum bean takes the place of the one the section screen would get, with UI type 3
        // and data type 2.
        View root = show(DiscussAreaFragment.newInstance(268, forum)).getWindow().getDecorView();
        // This passes once the post's title appears anywhere in the fragment's window.
        waitFor(() -> showsText(root, "同人图一张"));
    }

    /** A topic's screen (TopicListViewModel) lists only the posts that carry the topic. */
    @Test
    public void topicScreenShowsOnlyItsPosts() {
        // The last argument gives this post topic 1; the post from publish carries none.
        TrendInjection.provideUserRepository()
                .postPublish("[{\"contentType\":1,\"content\":\"正文\"}]", null, 2, 268, "<p>正文</p>", "萌新攻略合集", 1, "1")
                .blockingFirst();
        publish("闲聊一下");
        // The screen is opened for topic 1, the topic the first post carries.
        TopicListFragment topic = TopicListFragment.newInstance(1, 3);
        View root = show(topic).getWindow().getDecorView();
        waitFor(() -> showsText(root, "萌新攻略合集"));
        assertEquals("新手攻略", topic.viewModel.topic.getTopicName());
        // Two posts exist, but only the one with the topic is loaded.
        assertEquals(1, topic.viewModel.loadedPosts.size());
    }

    /** Typing a query and pressing search opens the result tabs; the topics and users tabs show what was found, a found user with a follow button. */
    @Test
    public void searchScreenShowsFoundUsersAndTopics() {
        SearchMainActivity activity = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        activity.binding.etSearchContent.setText("同人");
        // Sending the search action on the text field is what opens the result tabs.
        activity.binding.etSearchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        ViewPager tabs = find(root, ViewPager.class);
        // Tab 2 shows the found topics.
        tabs.setCurrentItem(2);
        waitFor(() -> showsText(root, "同人作品") && showsText(root, "画作与故事"));

        // Tab 1 shows the found users.
        tabs.setCurrentItem(1);
        waitFor(() -> showsText(root, "同人画师"));
        // the found user's follow button shows its icon (its label), with nothing drawn over it
        ImageView follow = root.findViewById(R.id.avatar_image);
        // The check waits until the button is shown and laid out, so the test does not read it
        // before binding.
        waitFor(() -> follow.isShown() && follow.getWidth() > 0);
        // The button's look comes from its background, with no image drawn on top.
        assertTrue(follow.getBackground() != null && follow.getDrawable() == null);
        // and its level icon shows (it was transparent for every level)
        assertTrue(find(root.findViewById(R.id.root_layout), ImageView.class).getDrawable() instanceof BitmapDrawable);
    }
}
