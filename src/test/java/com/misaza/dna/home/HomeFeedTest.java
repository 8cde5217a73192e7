package com.misaza.dna.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.home.data.http.HomeInjection;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.dna.trend.data.http.TrendInjection;
import com.misaza.dna.trend.entity.PublishPostResponse;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.server.Accounts;
import com.misaza.server.Server;
import com.misaza.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import unnamed.PostItemViewModel5;

/**
 * The home feed's section list (DiscussAreaViewModel, as DiscussAreaFragment drives it) shows a
 * text post as its feed row (PostItemViewModel5), and the row's like goes through the login gate
 * to forum/like on the server stand-in and back into the row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomeFeedTest {

    private Server server;
    private Accounts accounts;

    @Before
    public void start() throws IOException {
        server = Server.standard().start();
        accounts = server.store().accounts;
    }

    @After
    public void stop() {
        server.stop();
    }

    private void signIn(Accounts.User user) {
        user.userName = "user" + user.userId;
        String token = accounts.newToken();
        server.store().tokens.put(token, user.userId);
        UserDataBean login = new UserDataBean();
        login.setToken(token);
        login.setUserId(user.userId);
        login.setUserName(user.userName);
        UserCenter.getInstance().saveLoginData(login);
        UserCenter.getInstance().getLoginData();
    }

    @Test
    public void sectionFeedShowsATextPostAndLikesIt() {
        Store.Game game = server.store().defaultGame();
        signIn(accounts.create("13800000071"));
        TimeBasicResponse<PublishPostResponse> published = TrendInjection.provideUserRepository()
                .postPublish("[]", null, 2, game.gameId, "<p>hello</p>", "hello feed", 1, "").blockingFirst();
        assertTrue(published.getMsg(), published.isSuccess());
        signIn(accounts.create("13800000072"));

        DiscussAreaViewModel viewModel = new DiscussAreaViewModel(RuntimeEnvironment.getApplication(), HomeInjection.provideUserRepository());
        viewModel.setupForum(2, 1, game.gameId, "综合讨论", game.gameName, "", null, 1);
        viewModel.loadPostList(false, false);
        waitFor(() -> row(viewModel) != null);

        PostItemViewModel5 row = row(viewModel);
        assertEquals("hello feed", row.post.get().getPostTitle());
        assertFalse(row.isLiked.get());

        row.likeClickCommand.execute(new CustomLikeButton(RuntimeEnvironment.getApplication()));
        row.longClickCommand.execute();
        waitFor(row.isLiked::get);
        assertEquals(1, row.likeCount.get());
        assertNotNull(row.likeCountText.get());
        assertEquals("1", row.likeCountText.get());
    }

    private static PostItemViewModel5 row(DiscussAreaViewModel viewModel) {
        for (MultiItemViewModel item : viewModel.items) {
            if (item instanceof PostItemViewModel5) {
                return (PostItemViewModel5) item;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
