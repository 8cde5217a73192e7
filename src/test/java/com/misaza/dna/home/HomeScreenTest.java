/*
 * Drives the main screen under Robolectric against the rule's server, seeding data through the
 * app's own repositories before any activity starts. start() resets static state, clears
 * preferences and signs in a new user, so every test begins signed in on a clean device. Each test
 * then publishes a post or binds a role with blockingFirst, caches the game config in SPUtils
 * where the home tab needs it, builds MainActivity and polls with waitFor until the asynchronous
 * loads land. find, firstSection and row dig the pages out of nested fragment managers. startApp
 * keeps its controller in started, so closeApp can tear it down after the test.
 */
package com.misaza.dna.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.TextView;
import android.view.KeyEvent;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.MainActivity;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.activity.ReceiveRecordActivity;
import com.misaza.dna.home.ui.fragment.DiscussAreaFragment;
import com.misaza.dna.home.ui.fragment.HomeFragment;
import com.misaza.dna.home.ui.fragment.OffWaterFragment;
import com.misaza.dna.home.ui.fragment.RewardFragment;
import com.misaza.dna.home.ui.viewmodel.ReceiveRecordItemViewModel;
import com.misaza.dna.profile.data.http.ProfileInjection;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.dna.databinding.FragmentPublishPostBinding;
import com.misaza.dna.trend.data.http.TrendInjection;
import com.misaza.dna.trend.ui.activity.PublishActivity;
import com.misaza.dna.trend.ui.adapter.ChooseForumAdapter;
import com.misaza.dna.trend.ui.fragment.PublishPostFragment;
import com.misaza.dna.userlogin.data.http.UserInjection;
import com.misaza.dna.userlogin.ui.activity.SplashActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.server.Accounts;
import com.misaza.server.SignHandler;
import com.misaza.server.Store;
import com.misaza.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.PostItemViewModel5;

/**
 * The home tab of the main screen (MainActivity, the app's own application) with the game config
 * the splash screen caches: its game page's first section lists the section's post as a feed row,
 * and its welfare page loads the user's sign-in state; the time on it counts towards the
 * browse-community task.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Preferences key for the browse task's count. The tests read it with a default of 600, which
     * one minute on screen takes down to at most 540.
     */
    private static final String BROWSE_REMAINDER = "is_report_browse_community";

    /**
     * Runs the server for each test and hands out its store. The fields and setup below depend on
     * it.
     */
    @Rule
    public final TestApp server = new TestApp();
    /**
     * Set only by startApp. Tests that build MainActivity directly leave it null, so closeApp has
     * nothing to tear down for them.
     */
    private ActivityController<MainActivity> started;

    /**
     * The signed-in user. Its gold is checked after the welfare sign-in.
     */
    private Accounts.User me;

    @Before
    public void start() throws IOException {
        // Static app state is reset first so that nothing built by an earlier test, such as a
        // cached repository or signed-in user, carries over.
        TestApp.resetStatics();
        // the app's preferences (SPUtils keeps them past a test) as on a fresh device
        SPUtils.getInstance().clear();
        // Created in the server store before signIn, which needs the account to exist.
        me = server.store().accounts.create("13800000081");
        me.userName = "reader";
        server.signIn(me);
    }

    @Test
    public void gamePageListsTheSectionsPost() throws InterruptedException {
        // The post goes to the game's first forum, the one whose page firstSection looks for.
        Store.Game game = server.store().defaultGame();
        int forumId = game.forums.get(0).id;
        // Published through the app's repository so the server holds one post before the screen
        // loads; blockingFirst waits for the answer.
        assertTrue(TrendInjection.provideUserRepository()
                .postPublish("[]", null, forumId, game.gameId, "<p>x</p>", "home post", 1, "").blockingFirst().isSuccess());
        // Caches the first game config entry as the splash would. Without it the home tab has only
        // two pages and no game page at all.
        SPUtils.putObject(BaseApplication.getInstance(), Constants.GAME_CONFIG,
                UserInjection.provideUserRepository().getGameConfig().blockingFirst().getData().get(0));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The section fragment and its post row both appear asynchronously, so both are polled.
        // row alone would throw on a null section.
        waitFor(() -> firstSection(main.getSupportFragmentManager()) != null
                && row(firstSection(main.getSupportFragmentManager())) != null);
        PostItemViewModel5 row = row(firstSection(main.getSupportFragmentManager()));
        assertNotNull(row);
        assertEquals("home post", row.post.get().getPostTitle());

        // The welfare page next to it has loaded the user's sign-in state.
        RewardFragment reward = (RewardFragment) find(main.getSupportFragmentManager(), RewardFragment.class);
        assertNotNull(reward);
        waitFor(() -> reward.viewModel.uiEvents.signInInfoEvent.getValue() != null);
        // A user created in start() has not signed in yet, so the loaded state reports no sign-in.
        assertFalse(reward.viewModel.uiEvents.signInInfoEvent.getValue().getSignInBean().isHaveSignIn());
    }

    /** At 360x780 dp the home tab's section list shows its post row above the bottom bar. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    public void feedShowsAboveTheBottomBar() {
        // Same seeding as the first test: one post in the first forum and a cached game config.
        Store.Game game = server.store().defaultGame();
        assertTrue(TrendInjection.provideUserRepository()
                .postPublish("[]", null, game.forums.get(0).id, game.gameId, "<p>x</p>", "home post", 1, "").blockingFirst().isSuccess());
        SPUtils.putObject(BaseApplication.getInstance(), Constants.GAME_CONFIG,
                UserInjection.provideUserRepository().getGameConfig().blockingFirst().getData().get(0));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 1 is read below as the post row, so at least two children must be laid out before
        // the check.
        waitFor(() -> firstSection(main.getSupportFragmentManager()) != null
                && firstSection(main.getSupportFragmentManager()).binding.topRecyclerView.getChildCount() > 1);
        RecyclerView feed = firstSection(main.getSupportFragmentManager()).binding.topRecyclerView;
        View title = feed.getChildAt(1).findViewById(com.misaza.dna.R.id.title_text);
        int[] titleAt = new int[2];
        int[] barAt = new int[2];
        // Window coordinates let the title and the bottom bar be compared even though they sit in
        // different view trees.
        title.getLocationInWindow(titleAt);
        main.binding.pagerBottomTab.getLocationInWindow(barAt);
        assertTrue(title.isShown() && title.getHeight() > 0 && feed.getHeight() > 0);
        // The title's top is inside the window and its bottom is no lower than the bar's top, so
        // the bar does not cover it.
        assertTrue(titleAt[1] >= 0 && titleAt[1] + title.getHeight() <= barAt[1]);
        // The bar's bottom edge equals the decor view's height, so the bar sits flush with the
        // bottom of the window.
        assertEquals(main.getWindow().getDecorView().getHeight(), barAt[1] + main.binding.pagerBottomTab.getHeight());
        assertEquals("home post", ((TextView) title).getText().toString());
    }

    /** A first back press on the main screen tells to press back again to quit. */
    @Test
    public void firstBackTellsToPressAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onKeyDown is called directly with a back key-down event, as the system would deliver it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // The first press only shows the toast; the activity keeps running.
        assertFalse(main.isFinishing());
    }

    /** With no game config cached (the splash could not load it), the home tab still opens its follow and welfare pages. */
    @Test
    public void homeTabWithoutGameConfigOpensFollowAndWelfarePages() {
        // start() cleared the preferences, so no game config is cached here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) find(main.getSupportFragmentManager(), HomeFragment.class);
        waitFor(() -> home.binding.viewPager.getAdapter() != null);
        // Only the follow and welfare pages are created. Index 1 is the welfare page.
        assertEquals(2, home.binding.viewPager.getAdapter().getCount());
        // No smooth scroll, so the page switch happens at once and the fragment can be created on
        // the next pass.
        home.binding.viewPager.setCurrentItem(1, false);
        waitFor(() -> find(main.getSupportFragmentManager(), RewardFragment.class) != null);
        assertEquals(1, home.binding.viewPager.getCurrentItem());
    }

    /** A minute on the main screen, signed in, counts off the browse task; in the background the count stops. */
    @Test
    public void aMinuteOnTheMainScreenCountsTowardsTheBrowseTask() {
        // A cached config is needed for the main screen to run the count.
        SPUtils.putObject(BaseApplication.getInstance(), Constants.GAME_CONFIG,
                UserInjection.provideUserRepository().getGameConfig().blockingFirst().getData().get(0));
        // Removed so that contains() below turns true only when the count stores its first value.
        SPUtils.getInstance().remove(BROWSE_REMAINDER);
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler timer now runs on this virtual clock, so a minute passes
        // without waiting. The handler is reset in finally so later tests get real schedulers.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // the count starts on a background thread: its first tick stores the remainder
            waitFor(() -> {
                clock.triggerActions();
                return SPUtils.getInstance().contains(BROWSE_REMAINDER);
            });
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            // Work posted to the main thread by the ticks, such as storing the count, runs only
            // when the main looper idles.
            shadowOf(Looper.getMainLooper()).idle();
            long counted = SPUtils.getInstance().getLong(BROWSE_REMAINDER, 600L);
            // Example: 600 by default, minus 60 ticks, gives 540. The lower bound of 500 allows a
            // few extra ticks from startup but not a second minute.
            assertTrue(counted + " left", counted <= 540L && counted > 500L);

            // After pause, another virtual minute must leave the stored count exactly where it
            // was.
            main.pause();
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(counted, SPUtils.getInstance().getLong(BROWSE_REMAINDER, 600L));
        } finally {
            // Runs even when an assertion fails, so the virtual clock never leaks into another
            // test.
            RxJavaPlugins.reset();
        }
    }

    /** The game page shows the game's banners, whose pictures load from the stand-in. */
    @Test
    public void gamePageShowsTheGamesBanners() throws IOException {
        // startApp goes through the splash screen, which supplies the game config the game page
        // loads from.
        MainActivity main = startApp();
        OffWaterFragment page = (OffWaterFragment) find(main.getSupportFragmentManager(), OffWaterFragment.class);
        // Waits until the page has loaded as many banners as the store holds. Index 1 is read
        // next, so the store needs at least two.
        waitFor(() -> page.viewModel.bannerCount == server.store().defaultGame().banners.size());
        String picture = page.viewModel.banners.get(1).getUrl();
        // Fetches the picture over plain HTTP. decodeByteArray returns null for bytes that are not
        // an image, and the URL is the failure message.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(picture).build()).execute()) {
            byte[] bytes = r.body().bytes();
            assertNotNull(picture, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    /**
     * The welfare page of a user with a bound role names the role; its button signs the
     * day in (the app's gold and the game's award) and its records list the game's award for that role.
     */
    @Test
    public void welfarePageSignsInAndListsTheRecords() {
        ProfileRepository profile = ProfileInjection.provideUserRepository();
        // Binding takes two calls: the first asks for a code, and the second sends the code the
        // account store recorded for this role.
        profile.manualBound("1000000081", 1, null).blockingFirst();
        profile.manualBound("1000000081", 2, server.store().accounts.lastCode("role:1000000081")).blockingFirst();
        MainActivity main = startApp();
        HomeFragment home = (HomeFragment) find(main.getSupportFragmentManager(), HomeFragment.class);
        // More than two pages means the game config loaded, which puts the welfare page at index
        // 2.
        waitFor(() -> home.binding.viewPager.getAdapter() != null && home.binding.viewPager.getAdapter().getCount() > 2);
        home.binding.viewPager.setCurrentItem(2, false);
        waitFor(() -> find(main.getSupportFragmentManager(), RewardFragment.class) != null);
        RewardFragment reward = (RewardFragment) find(main.getSupportFragmentManager(), RewardFragment.class);
        // Polls until the bound role's name is shown, so the role data has reached the page.
        waitFor(() -> reward.benefitView != null && "角色0081".contentEquals(((TextView) reward.benefitView.findViewById(R.id.tv_role_name)).getText()));

        // Resets the static click throttle so this tap is not dropped as too soon after an earlier
        // one.
        TestApp.clearClickFilter();
        reward.benefitView.findViewById(R.id.tv_sign_in).performClick();
        waitFor(() -> reward.hasSignedIn);
        // the game's sign-in follows 100 ms after the app's, whose answer it does not wait for
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Both awards have reached the server only when the user's gold is their sum.
        waitFor(() -> me.gold == SignHandler.APP_SIGN_GOLD + SignHandler.DAY_AWARD_GOLD);
        reward.benefitView.findViewById(R.id.iv_reward_list).performClick();
        // nextStarted(main) returns the intent the records tap started, and the records screen is
        // built from it.
        ReceiveRecordActivity records = Robolectric.buildActivity(ReceiveRecordActivity.class, TestApp.nextStarted(main)).setup().get();
        // Two records are expected; item 1 is the game's award, named for the bound role.
        waitFor(() -> records.viewModel.items.size() == 2);
        assertTrue(((ReceiveRecordItemViewModel) records.viewModel.items.get(1)).roleName.get().endsWith("角色0081"));
    }

    /** The picture post's section chooser offers the community's sections that take pictures, the user's ones. */
    @Test
    public void picturePostOffersTheSectionsThatTakePictures() {
        // Starts the app first so the game config and forum data are loaded before the editor
        // opens.
        startApp();
        // This extra selects the picture post editor.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class).putExtra("is_publish_type", "publish_type_img");
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        PublishPostFragment editor = (PublishPostFragment) publish.mFragments.get(0);
        waitFor(() -> ((FragmentPublishPostBinding) editor.binding).secondRecyclerView.getAdapter() != null);
        ChooseForumAdapter sections = (ChooseForumAdapter) ((FragmentPublishPostBinding) editor.binding).secondRecyclerView.getAdapter();
        // Exactly one section name is offered, in the adapter's own order.
        assertEquals(List.of("综合讨论"), sections.forums.stream().map(GameForumListBean::getName).collect(Collectors.toList()));
    }

    /** Starts the app as its launcher does, up to the main screen. */
    private MainActivity startApp() {
        // Marks the policy as accepted so the splash goes on to the main screen.
        SPUtils.getInstance().put("POLICY_AGREE", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // nextStarted(null) hands over the intent the splash started, so MainActivity is built
        // with the splash's extras.
        started = Robolectric.buildActivity(MainActivity.class, TestApp.nextStarted(null)).setup();
        return started.get();
    }

    /** Closes the main screen, whose pages would otherwise still answer the app's events in later tests. */
    @After
    public void closeApp() {
        if (started != null) {
            // Moves through the lifecycle in order; destroy alone would skip pause and stop.
            started.pause().stop().destroy();
        }
    }

    /**
     * Depth-first search that checks each fragment before its children and returns the first match
     * in manager order, or null. It descends only into added fragments.
     */
    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
            Fragment found = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A fragment pager adapter's tag ends with the page position, so a DiscussAreaFragment tagged
     * ":0" is the first section page. Returns null until that page exists, which the waitFor loops
     * rely on.
     */
    private static DiscussAreaFragment firstSection(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DiscussAreaFragment && fragment.getTag() != null && fragment.getTag().endsWith(":0")) {
                return (DiscussAreaFragment) fragment;
            }
            if (fragment.isAdded()) {
                DiscussAreaFragment found = firstSection(fragment.getChildFragmentManager());
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first post row among the section's items, or null while none has loaded.
     */
    private static PostItemViewModel5 row(DiscussAreaFragment section) {
        for (MultiItemViewModel item : section.viewModel.items) {
            if (item instanceof PostItemViewModel5) {
                return (PostItemViewModel5) item;
            }
        }
        return null;
    }
}
