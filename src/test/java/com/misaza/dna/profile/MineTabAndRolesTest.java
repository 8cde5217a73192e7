/*
 * Drives the real app from its splash screen to the main screen's last tab, and on to the profile
 * screens it opens, against the server held by the TestApp rule. Each test seeds accounts and data
 * through server.store() and signs a user in with server.signIn. It then clicks a view-model
 * command, or builds the next activity from the Intent the previous screen started. Asynchronous
 * loads are awaited with waitFor. startApp keeps the MainActivity controller in started so that
 * closeApp can tear it down after each test. signIn resets statics and preferences before creating
 * accounts, so no test sees another's state.
 */
package com.misaza.dna.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.nextStarted;
import static com.misaza.TestApp.text;
import static com.misaza.TestApp.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.misaza.TestApp;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.MainActivity;
import com.misaza.dna.R;
import com.misaza.dna.common.webactivity.InternalTokenWebActivity;
import com.misaza.dna.home.data.http.HomeInjection;
import com.misaza.dna.profile.data.http.ProfileInjection;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.dna.profile.ui.activity.ProfileChildActivity;
import com.misaza.dna.profile.ui.activity.RoleAuthorActivity;
import com.misaza.dna.profile.ui.fragment.ProfileFragment;
import com.misaza.dna.profile.ui.fragment.ProfilePostFragment;
import com.misaza.dna.userlogin.ui.activity.SplashActivity;
import com.misaza.librarycommon.common.router.business.ProfileRouter;
import com.misaza.server.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The mine tab of the started app and the roles, with the answers of the server stand-in: my
 * comments list what I commented, the WeChat row opens the page the start's config names, a user
 * page shows the role its user bound, and a quick bind binds the role the game holds for the
 * account's number.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabAndRolesTest {

    /**
     * The rule owns the server and its store; every test reaches accounts, sent codes and served
     * data through it.
     */
    @Rule
    public final TestApp server = new TestApp();
    /**
     * Set only by startApp, so it stays null in tests that never open the main screen, which
     * closeApp checks.
     */
    private ActivityController<MainActivity> started;
    private Accounts.User me;
    private Accounts.User other;

    @Before
    public void signIn() {
        // Done before the accounts are created, so statics left by an earlier test in the same JVM
        // cannot reach this one.
        TestApp.resetStatics();
        // the app's preferences (SPUtils keeps them past a test) as on a fresh device
        SPUtils.getInstance().clear();
        // Both users exist in every test; in the comments test me answers content that other
        // wrote.
        me = server.store().accounts.create("13800001801");
        me.userName = "评论者";
        other = server.store().accounts.create("13800001802");
        other.userName = "玩家";
    }

    /** The "my comments" row lists the comment and the reply I made, newest first, with the post and the comment answered. */
    @Test
    public void myCommentsListWhatICommented() {
        // other writes the post and its first comment, so that me's comment and reply answer
        // another user's content.
        server.signIn(other);
        long post = TestApp.publish("别人的帖子");
        // The new comment's id is read from the create answer because createReply needs it as the
        // postCommentId.
        long comment = HomeInjection.provideUserRepository().createComment(text("楼主的话"), 2, post, 1, other.userId)
                .blockingFirst().getData().getComment().getCommentId();
        server.signIn(me);
        // A plain comment on the post; as the older of me's two entries it is expected in row 1,
        // quoting the post's title.
        HomeInjection.provideUserRepository().createComment(text("我的评论"), 2, post, 1, other.userId).blockingFirst();
        // a reply as the comment's reply row sends it: gameForumId, postCommentId, postId, postType, toUserId
        HomeInjection.provideUserRepository().createReply(text("我的回复"), 2, comment, post, 1, other.userId).blockingFirst();

        // Index 1 of bottomItems is the row that opens the list of me's comments in
        // ProfileChildActivity.
        ProfileFragment mine = mineTab(startApp());
        mine.viewModel.bottomItems.get(1).clickCommand.execute();
        // Built from the intent the tab's activity recorded, so the screen gets the same extras a
        // real tap passes.
        ProfileChildActivity comments = Robolectric.buildActivity(ProfileChildActivity.class, nextStarted(mine.getActivity())).setup().get();
        ProfilePostFragment list = (ProfilePostFragment) comments.getSupportFragmentManager().findFragmentById(R.id.fragment_contain);
        // Two rows, the reply and the comment; waitFor polls because the list fills after the
        // server answers.
        waitFor(() -> list.viewModel.noticeList.size() == 2);
        // Row 0 is the newest entry, the reply, so its detail type is 2 and its info quotes the
        // comment it answered.
        assertEquals(2, list.viewModel.noticeList.get(0).getDetailType());
        assertTrue(list.viewModel.noticeList.get(0).getNoticeNewTitle().contains("我的回复"));
        assertTrue(list.viewModel.noticeList.get(0).getNoticeInfo().contains("楼主的话"));
        // The name shown is that of the answered comment's author, other, not the caller.
        assertEquals("玩家", list.viewModel.noticeList.get(0).getUserName());
        assertTrue(list.viewModel.noticeList.get(1).getNoticeInfo().contains("别人的帖子"));
        // the rows the list shows, not only what the view model holds
        waitFor(() -> list.binding.postRecyclerView.getChildCount() == 2);
    }

    /** The WeChat row opens the page the config of the start names, which the stand-in serves. */
    @Test
    public void weChatRowOpensTheServedPage() throws Exception {
        server.signIn(me);
        ProfileFragment mine = mineTab(startApp());
        // The row is found by its title instead of by index, so the test does not depend on the
        // row order; every row with that title is clicked.
        String label = mine.getString(R.string.str_company_wechat);
        for (int i = 0; i < mine.viewModel.bottomItems.size(); i++) {
            if (label.equals(mine.viewModel.bottomItems.get(i).bottomItem.get().getTitle())) {
                mine.viewModel.bottomItems.get(i).clickCommand.execute();
            }
        }
        Intent page = nextStarted(mine.getActivity());
        assertEquals(InternalTokenWebActivity.class.getName(), page.getComponent().getClassName());
        // The page's address must equal the wxUrl the store hands out in the start config.
        assertEquals(server.store().wxUrl, page.getStringExtra("url"));
        // A real HTTP request shows the address is served with status 200; try-with-resources
        // closes the response.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(page.getStringExtra("url")).build()).execute()) {
            assertEquals(200, r.code());
        }
    }

    /** Another user's page shows the role card of the role that user bound. */
    @Test
    public void userPageShowsTheBoundRole() {
        server.signIn(other);
        ProfileRepository profile = ProfileInjection.provideUserRepository();
        // Manual binding takes two calls: operate type 1 asks for a code, and type 2 sends back
        // the code the store recorded under "role:" plus the role number.
        profile.manualBound("1000001802", 1, null).blockingFirst();
        profile.manualBound("1000001802", 2, server.store().accounts.lastCode("role:1000001802")).blockingFirst();
        // Signing in as me makes the page a visit to someone else's profile.
        server.signIn(me);
        // The router starts the screen on its own; nextStarted(null) picks up that intent without
        // a starting activity.
        ProfileRouter.goContainHead(other.userId);
        ContainHeadActivity page = Robolectric.buildActivity(ContainHeadActivity.class, nextStarted(null)).setup().get();
        // The role card turns visible only once the profile with its bound role has loaded.
        waitFor(() -> page.binding.roleItem.rootLayout.getVisibility() == View.VISIBLE);
        assertEquals("UID:  1000001802", page.binding.roleItem.uidNum.getText().toString());
        assertEquals("角色1802", page.binding.roleItem.roleName.getText().toString());
    }

    /** Another user's page shows the number of users they follow. */
    @Test
    public void userPageShowsTheFollowCount() {
        // Only other's follows change, so a count of 1 must come from the users other follows, not
        // from fans.
        other.follows.add(me.userId);
        server.signIn(me);
        ProfileRouter.goContainHead(other.userId);
        ContainHeadActivity page = Robolectric.buildActivity(ContainHeadActivity.class, nextStarted(null)).setup().get();
        // contentEquals compares against the CharSequence in the view directly; the wait also
        // covers the profile load.
        waitFor(() -> "1".contentEquals(page.binding.titleText.getText()));
        assertTrue(page.binding.titleText.isShown());
    }

    /** The quick bind binds the roles the game holds for the account's number, once; a number with none gets nothing bound. */
    @Test
    public void quickBindBindsTheGamesRolesOfTheNumber() {
        // Game accounts are keyed by mobile number: me's number holds one role and other's holds
        // none.
        server.store().gameAccounts.put(me.mobile, Arrays.asList("1000001801"));
        server.signIn(me);
        RoleAuthorActivity author = Robolectric.buildActivity(RoleAuthorActivity.class).setup().get();
        TestApp.tap(author.getWindow().getDecorView(), "Confirm");
        // The screen finishes once the bind has been answered, so the store can be read
        // afterwards.
        waitFor(author::isFinishing);
        // The only role found for the number becomes me's default role.
        assertEquals("1000001801", server.store().defaultRole(me.userId).roleId);

        server.signIn(other);
        RoleAuthorActivity none = Robolectric.buildActivity(RoleAuthorActivity.class).setup().get();
        TestApp.tap(none.getWindow().getDecorView(), "Confirm");
        waitFor(none::isFinishing);
        // The same confirm with nothing held for the number must leave other with no roles at all.
        assertTrue(server.store().roles(other.userId).isEmpty());
    }

    /** Starts the app as its launcher does, up to the main screen. */
    private MainActivity startApp() {
        // With POLICY_AGREE already set, the splash moves straight on to MainActivity instead of
        // stopping at the policy step.
        SPUtils.getInstance().put("POLICY_AGREE", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // MainActivity is built from the intent the splash started, so it runs as if the splash
        // had launched it.
        started = Robolectric.buildActivity(MainActivity.class, nextStarted(null)).setup();
        return started.get();
    }

    /** Closes the main screen, whose pages would otherwise still answer the app's events in later tests. */
    @After
    public void closeApp() {
        // Pause, stop and destroy run in lifecycle order; without them the main screen's pages
        // would keep answering events in later tests.
        if (started != null) {
            started.pause().stop().destroy();
        }
    }

    /** A tap on the bottom bar's last tab, the mine tab, once its rows are there. */
    private static ProfileFragment mineTab(MainActivity main) {
        // Child 4 of the bottom bar is the last tab, the mine tab.
        main.binding.pagerBottomTab.getChildAt(4).performClick();
        // A one-element array lets the lambda hand out its result, because lambdas can capture
        // only effectively final locals.
        ProfileFragment[] mine = {null};
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // More than one bottom item means the rows are filled in; a visible
                // ProfileFragment alone may still be empty. If several match, the last one wins.
                if (f instanceof ProfileFragment && f.isVisible() && ((ProfileFragment) f).viewModel.bottomItems.size() > 1) {
                    mine[0] = (ProfileFragment) f;
                }
            }
            return mine[0] != null;
        });
        return mine[0];
    }
}
