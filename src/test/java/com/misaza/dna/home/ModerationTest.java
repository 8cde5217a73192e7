package com.misaza.dna.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.nextStarted;
import static com.misaza.TestApp.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.TestApp;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.common.postmanager.view.MoveGameAdapter;
import com.misaza.dna.common.postmanager.view.PostManagerDialog;
import com.misaza.dna.home.data.http.HomeInjection;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.entity.ModeratorListBean;
import com.misaza.dna.home.ui.activity.ModeratorsActivity;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.router.business.ProfileRouter;
import com.misaza.librarycommon.usercenter.entity.GameNameId;
import com.misaza.server.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The game's moderator (the account the server stand-in holds with its permissions) starts the
 * app, which loads what they may do, and locks, features and deletes another user's post from its
 * menu; a reader finds the game's team from the moderator's user page; a game row of the
 * post manager's move list (MoveGameAdapter) draws the game's icon or its placeholder.
 */
@RunWith(RobolectricTestRunner.class)
public class ModerationTest {

    @Rule
    public final TestApp server = new TestApp();
    private Accounts.User moderator;
    private long postId;

    @Before
    public void post() {
        TestApp.resetStatics();
        // the app's preferences (SPUtils keeps them past a test) as on a fresh device
        SPUtils.getInstance().clear();
        Accounts.User author = server.store().accounts.create("13800001701");
        author.userName = "作者";
        server.signIn(author);
        postId = TestApp.publish("待处理的帖子");
        moderator = server.store().accounts.get(server.store().moderators.get(0).userId);
    }

    /** The moderator's menu offers the permitted actions; lock, feature and a delete with a reason reach the server. */
    @Test
    public void moderatorLocksFeaturesAndDeletesAPost() {
        server.signIn(moderator);
        PostMenuTest.startApp();
        PostDetailActivity screen = open();
        List<String> keys = PostMenuTest.keys(PostMenuTest.menu(screen));
        assertTrue(keys.toString(), keys.containsAll(List.of("postLock", "postMove", "postElite", "postHide", "postDelete")));

        PostMenuTest.tap(PostMenuTest.menu(screen), "postLock");
        HomeRepository home = HomeInjection.provideUserRepository();
        waitFor(() -> home.getPostDetail(0, postId, 1).blockingFirst().getData().getPostDetail().getIsLock() == 1);
        PostMenuTest.tap(PostMenuTest.menu(screen), "postElite");
        waitFor(() -> home.list(2, 268, 1, 20, 4, 0, null).blockingFirst().getData().getPostList().size() == 1);

        PostManagerDialog menu = PostMenuTest.menu(screen);
        menu.sharePanel.listAdapter.execute(menu.sharePanel.menuItems.stream().filter(i -> i.getType().equals("postDelete")).findFirst().get());
        Dialog reasons = ShadowDialog.getLatestDialog();
        ((RadioGroup) reasons.findViewById(R.id.radioGroup)).getChildAt(0).performClick();
        reasons.findViewById(R.id.admin_delete_sure).performClick();
        waitFor(screen::isFinishing);
        assertTrue(home.list(2, 268, 1, 20, 2, 0, null).blockingFirst().getData().getPostList().isEmpty());
    }

    /** A tap on the moderator tag of the moderator's user page opens the game's team with them in it. */
    @Test
    public void moderatorsPageOpensTheGamesTeam() {
        server.signIn("13800001702");
        ProfileRouter.goContainHead(moderator.userId);
        ContainHeadActivity page = Robolectric.buildActivity(ContainHeadActivity.class, nextStarted(null)).setup().get();
        waitFor(() -> page.viewModel.profile != null && page.binding.moderatorItem.logoFlowLayout.getChildCount() > 0);
        page.binding.moderatorItem.logoFlowLayout.getChildAt(0).performClick();
        Intent team = nextStarted(page);
        assertEquals(ModeratorsActivity.class.getName(), team.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<ModeratorListBean> groups = (List<ModeratorListBean>) team.getSerializableExtra("moderatorData");
        assertEquals("版主", groups.get(0).getModeratorName());
        assertEquals(moderator.userId, groups.get(0).getUserInfoVos().get(0).getUserId());
    }

    /** A game row of the post manager's move list (MoveGameAdapter, item_move_post) draws the game's icon, or its placeholder. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void moveGameRowDrawsTheGameIcon() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView games = new RecyclerView(host);
        games.setLayoutManager(new LinearLayoutManager(host));
        games.setAdapter(new MoveGameAdapter(List.of(new GameNameId("游戏", 268, server.store().baseUrl + "static/head/268_1.png"))));
        host.setContentView(games);
        waitFor(() -> games.getChildCount() == 1);
        ImageView icon = games.getChildAt(0).findViewById(com.misaza.dna.R.id.ovalIv);
        waitFor(() -> icon.getDrawable() instanceof BitmapDrawable && icon.getWidth() > 0);
        assertEquals(0xFF80B8FF, drawnCentre(icon));

        // a row as inflated, before its game is bound, draws the layout's grey placeholder shape
        View fresh = games.getAdapter().onCreateViewHolder(games, 0).itemView;
        fresh.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        fresh.layout(0, 0, 320, fresh.getMeasuredHeight());
        assertEquals(0xFF9E9E9E, drawnCentre(fresh.findViewById(com.misaza.dna.R.id.ovalIv)));
    }

    /** A game icon laid out small and then larger keeps the layout's 8dp corners: its top-left pixel stays outside them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void moveGameIconKeepsItsCornersWhenItGrows() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageView icon = View.inflate(host, com.misaza.dna.R.layout.item_move_post, null).findViewById(com.misaza.dna.R.id.ovalIv);
        Bitmap grey = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        grey.eraseColor(0xFF9E9E9E);
        icon.setImageBitmap(grey);
        icon.layout(0, 0, 6, 6);
        drawnCentre(icon);
        icon.layout(0, 0, 100, 100);
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(drawn));
        assertEquals(0, drawn.getPixel(2, 2));
    }

    /** The colour a view draws at its centre. */
    private static int drawnCentre(View view) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @After
    public void closeApp() {
        if (PostMenuTest.started != null) {
            PostMenuTest.started.pause().stop().destroy();
            PostMenuTest.started = null;
        }
    }

    private PostDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("postId", postId);
        PostDetailActivity screen = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        waitFor(() -> screen.viewModel.postDetail != null);
        return screen;
    }
}
