package com.misaza.dna.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.profile.data.http.ProfileInjection;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.dna.profile.ui.viewmodel.BrowseHistoryViewModel;
import com.misaza.dna.profile.ui.viewmodel.DraftViewModel;
import com.misaza.dna.profile.ui.viewmodel.MineFansViewModel;
import com.misaza.dna.profile.ui.viewmodel.MineFollowViewModel;
import com.misaza.dna.profile.ui.viewmodel.ProfileHomepageViewModel;
import com.misaza.dna.profile.ui.viewmodel.ProfilePostViewModel;
import com.misaza.dna.profile.ui.viewmodel.ProfileViewModel;
import com.misaza.dna.profile.ui.viewmodel.RoleBindViewModel;
import com.misaza.dna.profile.ui.viewmodel.RoleManageViewModel;
import com.misaza.dna.trend.data.http.TrendInjection;
import com.misaza.dna.trend.data.http.TrendRepository;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.server.Accounts;
import com.misaza.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * The profile module's jobs through their view models, ProfileRepository and ProfileApiService
 * against the server stand-in: the mine tab, a user's page (posts, collections, blocking), the
 * follow and fans lists, drafts, the viewing history and the manual role binding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ProfileJobsTest {

    private Server server;
    private Application app;
    private Accounts.User me;
    private Accounts.User other;
    private ProfileRepository repository;

    @Before
    public void start() throws IOException {
        app = RuntimeEnvironment.getApplication();
        server = Server.standard().start();
        me = server.store().accounts.create("13800000071");
        me.userName = "me";
        other = server.store().accounts.create("13800000072");
        other.userName = "other";
        repository = ProfileInjection.provideUserRepository();
        login(me);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The mine tab shows the signed-in user's name and counts, and the new fans' dot. */
    @Test
    public void mineTabShowsCountsAndNewFans() {
        other.follows.add(me.userId);
        me.fans.add(other.userId);
        me.newFans.add(other.userId);
        ProfileViewModel viewModel = new ProfileViewModel(app, repository);
        viewModel.loadProfile();
        waitFor(() -> viewModel.events.profileLoaded.getValue() != null);
        assertEquals("me", viewModel.userName.get());
        assertEquals("0", viewModel.followCount.get());
        assertEquals("1", viewModel.fansCount.get());
        assertEquals("1", viewModel.unreadFansText.get());
        assertEquals(View.VISIBLE, viewModel.smallRedDotVisibility.get());
    }

    /** A user's page lists the user's posts, and the collections tab the posts the user collected. */
    @Test
    public void userPageListsPostsAndCollections() {
        TrendRepository trend = TrendInjection.provideUserRepository();
        login(other);
        trend.postPublish("[]", null, 2, 268, "<p>a</p>", "first", 1, "").blockingFirst();
        String second = trend.postPublish("[]", null, 2, 268, "<p>b</p>", "second", 1, "").blockingFirst().getData().getPostId();
        login(me);
        assertTrue(repository.collect(1, Long.parseLong(second), other.userId).blockingFirst().isSuccess());

        ProfilePostViewModel posts = new ProfilePostViewModel(app, repository);
        posts.setQueryParams(other.userId, 1, 1, false, false);
        posts.loadMinePosts();
        waitFor(() -> posts.items.size() == 2);

        ProfilePostViewModel collects = new ProfilePostViewModel(app, repository);
        collects.setQueryParams(me.userId, 2, 1, false, true);
        collects.loadMinePosts();
        waitFor(() -> collects.uiEvents.hasNoMore.getValue() != null);
        assertEquals(1, collects.items.size());

        // The page's profile (user/mine) brings the first page of posts too; the visible tab is
        // rebuilt from it (ContainHeadActivity -> ProfilePostFragment.applyProfileResponse).
        ProfileHomepageViewModel page = new ProfileHomepageViewModel(app, repository);
        page.userId = other.userId;
        page.loadProfile();
        waitFor(() -> page.profile != null);
        posts.onProfileLoaded(page.profile);
        assertEquals(2, posts.items.size());
    }

    /** A collected post its author deleted shows as a clean-up row; removing it drops the collection. */
    @Test
    public void deletedCollectedPostIsCleanedUp() {
        TrendRepository trend = TrendInjection.provideUserRepository();
        login(other);
        String postId = trend.postPublish("[]", null, 2, 268, "<p>a</p>", "gone", 1, "").blockingFirst().getData().getPostId();
        login(me);
        repository.collect(1, Long.parseLong(postId), other.userId).blockingFirst();
        login(other);
        assertTrue(com.misaza.dna.home.data.http.HomeInjection.provideUserRepository().delete(1, Long.parseLong(postId)).blockingFirst().isSuccess());
        login(me);

        ProfilePostViewModel collects = new ProfilePostViewModel(app, repository);
        collects.setQueryParams(me.userId, 2, 1, false, true);
        collects.loadMinePosts();
        waitFor(() -> collects.items.size() == 1);
        assertTrue(collects.items.get(0) instanceof com.misaza.dna.home.ui.viewmodel.OffItemCleanCollectViewModel);
        ((com.misaza.dna.home.ui.viewmodel.OffItemCleanCollectViewModel) collects.items.get(0)).onMoreCommand.execute();
        // ProfilePostFragment confirms, then removes the row from the collection.
        collects.removeCollectedItem();
        waitFor(() -> collects.items.isEmpty());
        assertTrue(repository.getMinePost(me.userId, 1, 20, 2, 1, null).blockingFirst().getData().getPostList().isEmpty());
    }

    /** Unfollowing from one's own follow list removes the row on the server and in the list. */
    @Test
    public void followListUnfollowRemovesRow() {
        me.follows.add(other.userId);
        other.fans.add(me.userId);
        MineFollowViewModel viewModel = new MineFollowViewModel(app, repository);
        viewModel.loadFollows(me.userId);
        waitFor(() -> viewModel.items.size() == 1);
        viewModel.items.get(0).followClickCommand.execute();
        assertEquals(other.userId, viewModel.uiEvents.unfollowEvent.getValue());
        // MineFollowActivity asks for confirmation, then unfollows (operate type 2).
        viewModel.toggleFollow(2, viewModel.uiEvents.unfollowEvent.getValue());
        waitFor(() -> viewModel.items.isEmpty());
        assertFalse(me.follows.contains(other.userId));
        assertEquals(View.VISIBLE, viewModel.emptyVisibility.get());
    }

    /** On another user's follow list the caller's unfollow keeps the row; following it again works. */
    @Test
    public void otherUsersFollowListKeepsRowOnUnfollow() {
        Accounts.User third = server.store().accounts.create("13800000074");
        other.follows.add(third.userId);
        me.follows.add(third.userId);
        MineFollowViewModel viewModel = new MineFollowViewModel(app, repository);
        viewModel.loadFollows(other.userId);
        waitFor(() -> viewModel.items.size() == 1);
        assertFalse(viewModel.items.get(0).canFollow);
        viewModel.items.get(0).followClickCommand.execute();
        viewModel.toggleFollow(2, viewModel.uiEvents.unfollowEvent.getValue());
        waitFor(() -> !me.follows.contains(third.userId) && viewModel.items.get(0).canFollow);
        assertEquals(1, viewModel.items.size());
        viewModel.items.get(0).followClickCommand.execute();
        waitFor(() -> me.follows.contains(third.userId) && !viewModel.items.get(0).canFollow);
    }

    /** Following a fan back from the fans list makes the two follow each other. */
    @Test
    public void fansListFollowBack() {
        other.follows.add(me.userId);
        me.fans.add(other.userId);
        MineFansViewModel viewModel = new MineFansViewModel(app, repository);
        viewModel.loadFans(me.userId);
        waitFor(() -> viewModel.items.size() == 1);
        assertTrue(viewModel.items.get(0).canFollow);
        passClickFilter();
        viewModel.items.get(0).followClickCommand.execute();
        waitFor(() -> me.follows.contains(other.userId) && !viewModel.items.get(0).canFollow);
    }

    /** Opening one new fan's page from one's fans list clears that fan's "new" mark only. */
    @Test
    public void openingANewFanClearsOnlyThatMark() {
        Accounts.User third = server.store().accounts.create("13800000073");
        for (Accounts.User fan : new Accounts.User[]{other, third}) {
            fan.follows.add(me.userId);
            me.fans.add(fan.userId);
            me.newFans.add(fan.userId);
        }
        MineFansViewModel viewModel = new MineFansViewModel(app, repository);
        viewModel.setCheckNewFans(true);
        viewModel.loadFans(me.userId);
        waitFor(() -> viewModel.items.size() == 2);
        viewModel.items.get(0).profileClickCommand.execute();
        String opened = viewModel.items.get(0).fansInfo.get().getUserId();
        waitFor(() -> !me.newFans.contains(opened));
        assertEquals(1, me.newFans.size());
    }

    /** Blocking a user from the user's page puts the user on the black list; unblocking takes it off. */
    @Test
    public void blockAndUnblockFromUserPage() {
        me.follows.add(other.userId);
        ProfileHomepageViewModel viewModel = new ProfileHomepageViewModel(app, repository);
        viewModel.userId = other.userId;
        viewModel.loadProfile();
        waitFor(() -> viewModel.profile != null);
        viewModel.blockUser(1);
        waitFor(() -> Integer.valueOf(1).equals(viewModel.uiEvents.blackStateEvent.getValue()));
        assertTrue(me.blocked.contains(other.userId));
        assertFalse(me.follows.contains(other.userId));
        viewModel.blockUser(0);
        waitFor(() -> !me.blocked.contains(other.userId));
    }

    /** The page of a user who blocked the caller opens in the blocked state (2), both ways in 3. */
    @Test
    public void pageOfUserWhoBlockedMe() {
        other.blocked.add(me.userId);
        ProfileHomepageViewModel viewModel = new ProfileHomepageViewModel(app, repository);
        viewModel.userId = other.userId;
        viewModel.loadProfile();
        waitFor(() -> Integer.valueOf(2).equals(viewModel.uiEvents.blackStateEvent.getValue()));
        me.blocked.add(other.userId);
        viewModel.loadProfile();
        waitFor(() -> viewModel.blockState == 3);
    }

    /** The drafts page lists the caller's drafts; deleting one removes it there and on the server. */
    @Test
    public void draftsListAndDelete() {
        TrendRepository trend = TrendInjection.provideUserRepository();
        trend.draftSave("[]", null, "<p>a</p>", "draft a", 1, 268, 0).blockingFirst();
        trend.draftSave("[]", null, "<p>b</p>", "draft b", 1, 268, 0).blockingFirst();
        DraftViewModel viewModel = new DraftViewModel(app, repository);
        viewModel.loadDrafts();
        waitFor(() -> viewModel.items.size() == 2);
        viewModel.position = 0;
        viewModel.draftId = viewModel.items.get(0).draftBean.get().getId();
        viewModel.deleteDraft();
        waitFor(() -> viewModel.items.size() == 1);
        assertEquals(1, repository.getDraftList(1, 20).blockingFirst().getData().getDraftList().size());
    }

    /** The history lists the posts the user opened, the latest first. */
    @Test
    public void browseHistoryLatestFirst() {
        TrendRepository trend = TrendInjection.provideUserRepository();
        login(other);
        String first = trend.postPublish("[]", null, 2, 268, "<p>a</p>", "first", 1, "").blockingFirst().getData().getPostId();
        String second = trend.postPublish("[]", null, 2, 268, "<p>b</p>", "second", 1, "").blockingFirst().getData().getPostId();
        login(me);
        server.store().viewed(me.userId, Long.parseLong(first));
        server.store().viewed(me.userId, Long.parseLong(second));
        BrowseHistoryViewModel viewModel = new BrowseHistoryViewModel(app, repository);
        viewModel.loadHistory();
        waitFor(() -> viewModel.items.size() == 2);
        assertEquals("second", viewModel.items.get(0).entity.get().getPostTitle());
        assertEquals(View.GONE, viewModel.emptyVisibility.get());
    }

    /** A role is bound with the code sent into the game, and then shows in the role list. */
    @Test
    public void roleBindWithCodeThenListed() {
        String roleId = "1234567890";
        RoleBindViewModel bind = new RoleBindViewModel(app, repository);
        bind.roleId = roleId;
        bind.sendCodeCommand.execute();
        waitFor(() -> server.store().accounts.lastCode("role:" + roleId) != null);
        bind.verifyCode.set(server.store().accounts.lastCode("role:" + roleId));
        passClickFilter();
        bind.bindCommand.execute();
        RoleManageViewModel manage = new RoleManageViewModel(app, repository);
        waitFor(() -> {
            if (manage.roleItems.isEmpty()) {
                manage.loadRoles();
            }
            return manage.roleItems.size() == 1;
        });
    }

    /** The role list makes another bound role the default, and removing a role leaves the other. */
    @Test
    public void roleManageDefaultAndRemove() {
        for (String roleId : new String[]{"1000000001", "1000000002"}) {
            repository.manualBound(roleId, 1, null).blockingFirst();
            assertTrue(repository.manualBound(roleId, 2, server.store().accounts.lastCode("role:" + roleId)).blockingFirst().isSuccess());
        }
        RoleManageViewModel manage = new RoleManageViewModel(app, repository);
        manage.loadRoles();
        waitFor(() -> manage.roleItems.size() == 2);
        String second = manage.roleItems.get(1).roleBean.get().getRoleBoundId();
        manage.resetDefault2(second);
        waitFor(() -> manage.roleItems.size() == 2 && manage.roleItems.get(1).roleBean.get().getIsDefault() == 1
                && manage.roleItems.get(0).roleBean.get().getIsDefault() == 0);
        manage.selectedIndex = 0;
        manage.deleteRole2(manage.roleItems.get(0).roleBean.get().getRoleBoundId());
        waitFor(() -> manage.roleItems.size() == 1 && second.equals(manage.roleItems.get(0).roleBean.get().getRoleBoundId()));
    }

    /**
     * ClickFilter lets a tap through 500 ms after the last one; its last time is static and
     * outlives a test, while each test's clock starts again, so it is cleared here.
     */
    private static void passClickFilter() {
        try {
            java.lang.reflect.Field last = unnamed.ClickFilter.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private void login(Accounts.User user) {
        String token = server.store().accounts.newToken();
        server.store().tokens.put(token, user.userId);
        UserDataBean login = new UserDataBean();
        login.setToken(token);
        login.setUserId(user.userId);
        login.setUserName(user.userName);
        UserCenter.getInstance().saveLoginData(login);
        UserCenter.getInstance().getLoginData();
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
