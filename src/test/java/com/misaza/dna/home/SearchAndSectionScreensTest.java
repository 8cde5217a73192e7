package com.misaza.dna.home;

import static com.misaza.dna.home.DiscussAreaListTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.home.ui.fragment.DiscussAreaFragment;
import com.misaza.dna.home.ui.fragment.TopicListFragment;
import com.misaza.dna.home.ui.activity.SearchMainActivity;
import com.misaza.dna.trend.data.http.TrendInjection;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.server.Accounts;
import com.misaza.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    private Server server;

    @Before
    public void start() throws IOException {
        server = Server.standard().start();
        Accounts.User me = server.store().accounts.create("13800000091");
        me.userName = "同人画师";
        String token = server.store().accounts.newToken();
        server.store().tokens.put(token, me.userId);
        UserDataBean login = new UserDataBean();
        login.setToken(token);
        login.setUserId(me.userId);
        login.setUserName(me.userName);
        UserCenter.getInstance().saveLoginData(login);
        UserCenter.getInstance().getLoginData();
        // The game config the app caches at start; the topic search reads its game id.
        GameConfigResponse config = new GameConfigResponse();
        config.setGameId(268);
        SPUtils.putObject(RuntimeEnvironment.getApplication(), Constants.GAME_CONFIG, config);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void staggeredSectionScreenShowsItsPosts() {
        TrendInjection.provideUserRepository()
                .postPublish("[{\"contentType\":2,\"url\":\"http://127.0.0.1/a.png\",\"imgWidth\":300,\"imgHeight\":400}]",
                        null, 4, 268, "", "同人图一张", 1, "")
                .blockingFirst();
        GameAllForumListBean forum = new GameAllForumListBean();
        forum.setId(4);
        forum.setName("同人创作");
        forum.setForumUiType(3);
        forum.setForumDataType(2);
        View root = show(DiscussAreaFragment.newInstance(268, forum));
        waitFor(() -> hasText(root, "同人图一张"));
    }

    /** A topic's screen lists the posts that carry the topic. */
    @Test
    public void topicScreenShowsItsPosts() {
        TrendInjection.provideUserRepository()
                .postPublish("[{\"contentType\":1,\"content\":\"正文\"}]", null, 2, 268, "<p>正文</p>", "萌新攻略合集", 1, "1")
                .blockingFirst();
        View root = show(TopicListFragment.newInstance(1, 3));
        waitFor(() -> hasText(root, "萌新攻略合集"));
    }

    /** Typing a query and pressing search opens the result tabs; the topics and users tabs show what was found. */
    @Test
    public void searchScreenShowsFoundUsersAndTopics() {
        SearchMainActivity activity = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        activity.binding.etSearchContent.setText("同人");
        activity.binding.etSearchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        ViewPager tabs = find(root, ViewPager.class);
        tabs.setCurrentItem(2);
        waitFor(() -> hasText(root, "同人作品") && hasText(root, "画作与故事"));

        tabs.setCurrentItem(1);
        waitFor(() -> hasText(root, "同人画师"));
    }

    private static View show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host.getWindow().getDecorView();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
