/*
 * Exercises the profile module's view models one at a time, each built directly on Robolectric's
 * Application and one shared ProfileRepository, against the TestApp server. Data is seeded either
 * by changing the store's account objects in place (follows, fans, newFans and blocked sets) or
 * through real calls such as publish, collect and draftSave. Each test then calls a load method
 * and lets waitFor poll the view model's lists or events until the asynchronous answer lands.
 * Assertions check the view model and also the server side, through the same repository or the
 * account objects. start signs me in, so every call made without another signIn acts as me.
 */
package com.misaza.dna.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;
import static com.misaza.TestApp.publish;
import static com.misaza.TestApp.clearClickFilter;

import android.app.Application;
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
import com.misaza.dna.profile.ui.viewmodel.RoleManageViewModel;
import com.misaza.dna.trend.data.http.TrendInjection;
import com.misaza.dna.trend.data.http.TrendRepository;
import com.misaza.server.Accounts;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

/**
 * The profile module's jobs through their view models, ProfileRepository and ProfileApiService
 * against the server stand-in: a user's page (posts, collections, blocking), the
 * follow and fans lists, drafts, the viewing history and the role list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ProfileJobsTest {

    @Rule
    public final TestApp server = new TestApp();
    private Application app;
    private Accounts.User me;
    private Accounts.User other;
    private ProfileRepository repository;

    @Before
    public void start() throws IOException {
        // Robolectric's application, passed to every view-model constructor below.
        app = RuntimeEnvironment.getApplication();
        me = server.store().accounts.create("13800000071");
        me.userName = "me";
        other = server.store().accounts.create("13800000072");
        other.userName = "other";
        // One repository serves every view model in a test; signIn decides whom its calls act as.
        repository = ProfileInjection.provideUserRepository();
        server.signIn(me);
    }

    /** A user's page lists the user's posts, and the collections tab the posts the user collected. */
    @Test
    public void userPageListsPostsAndCollections() {
        server.signIn(other);
        publish("first");
        long second = publish("second");
        server.signIn(me);
        // Only the second post is collected, so me's collections tab must hold exactly one post.
        assertTrue(repository.collect(1, second, other.userId).blockingFirst().isSuccess());

        ProfilePostViewModel posts = new ProfilePostViewModel(app, repository);
        // The second argument picks the tab: 1 lists the given user's posts and 2 the collections,
        // as the two models here show.
        posts.setQueryParams(other.userId, 1, 1, false, false);
        posts.loadMinePosts();
        waitFor(() -> posts.items.size() == 2);

        ProfilePostViewModel collects = new ProfilePostViewModel(app, repository);
        collects.setQueryParams(me.userId, 2, 1, false, true);
        collects.loadMinePosts();
        // hasNoMore is set once the load has answered, so the count below is checked after the
        // load whatever it turns out to be.
        waitFor(() -> collects.uiEvents.hasNoMore.getValue() != null);
        assertEquals(1, collects.items.size());

        // The page's profile (user/mine) brings the first page of posts too; the visible tab is
        // rebuilt from it (ContainHeadActivity -> ProfilePostFragment.applyProfileResponse).
        ProfileHomepageViewModel page = new ProfileHomepageViewModel(app, repository);
        page.userId = other.userId;
        page.loadProfile();
        waitFor(() -> page.profile != null);
        // The profile's first page of posts replaces the model's items; the count staying at 2
        // rather than 4 shows the rebuild does not append to the earlier load.
        posts.onProfileLoaded(page.profile);
        assertEquals(2, posts.items.size());
    }

    /** A collected post its author deleted shows as a clean-up row; removing it drops the collection. */
    @Test
    public void deletedCollectedPostIsCleanedUp() {
        server.signIn(other);
        long postId = publish("gone");
        server.signIn(me);
        repository.collect(1, postId, other.userId).blockingFirst();
        server.signIn(other);
        // The author deletes through the home module's repository, leaving me's collection
        // pointing at a post that is gone.
        assertTrue(com.misaza.dna.home.data.http.HomeInjection.provideUserRepository().delete(1, postId).blockingFirst().isSuccess());
        server.signIn(me);

        ProfilePostViewModel collects = new ProfilePostViewModel(app, repository);
        collects.setQueryParams(me.userId, 2, 1, false, true);
        collects.loadMinePosts();
        waitFor(() -> collects.items.size() == 1);
        // The gone post comes back as a clean-up row of this type instead of an ordinary post row.
        assertTrue(collects.items.get(0) instanceof com.misaza.dna.home.ui.viewmodel.OffItemCleanCollectViewModel);
        ((com.misaza.dna.home.ui.viewmodel.OffItemCleanCollectViewModel) collects.items.get(0)).onMoreCommand.execute();
        // ProfilePostFragment confirms, then removes the row from the collection.
        collects.removeCollectedItem();
        waitFor(() -> collects.items.isEmpty());
        // The server side is checked too: a fresh first page of me's collections holds no posts.
        assertTrue(repository.getMinePost(me.userId, 1, 20, 2, 1, null).blockingFirst().getData().getPostList().isEmpty());
    }

    /** Unfollowing from one's own follow list removes the row on the server and in the list. */
    @Test
    public void followListUnfollowRemovesRow() {
        // Both sides of the follow are set, me's follows and other's fans, so the server sees one
        // consistent relation.
        me.follows.add(other.userId);
        other.fans.add(me.userId);
        MineFollowViewModel viewModel = new MineFollowViewModel(app, repository);
        viewModel.loadFollows(me.userId);
        waitFor(() -> viewModel.items.size() == 1);
        // The row's click has to publish other's id on unfollowEvent; the unfollow itself is the
        // toggleFollow call that follows.
        viewModel.items.get(0).followClickCommand.execute();
        assertEquals(other.userId, viewModel.uiEvents.unfollowEvent.getValue());
        // MineFollowActivity asks for confirmation, then unfollows (operate type 2).
        viewModel.toggleFollow(2, viewModel.uiEvents.unfollowEvent.getValue());
        waitFor(() -> viewModel.items.isEmpty());
        assertFalse(me.follows.contains(other.userId));
        // With the last row gone, the empty view turns visible.
        assertEquals(View.VISIBLE, viewModel.emptyVisibility.get());
    }

    /** On another user's follow list the caller's unfollow keeps the row; following it again works. */
    @Test
    public void otherUsersFollowListKeepsRowOnUnfollow() {
        // third is followed by both other and me, so on other's list the caller already follows
        // the row's user.
        Accounts.User third = server.store().accounts.create("13800000074");
        other.follows.add(third.userId);
        me.follows.add(third.userId);
        MineFollowViewModel viewModel = new MineFollowViewModel(app, repository);
        viewModel.loadFollows(other.userId);
        waitFor(() -> viewModel.items.size() == 1);
        // canFollow false marks a row whose user the caller already follows.
        assertFalse(viewModel.items.get(0).canFollow);
        viewModel.items.get(0).followClickCommand.execute();
        viewModel.toggleFollow(2, viewModel.uiEvents.unfollowEvent.getValue());
        // On someone else's list an unfollow only flips canFollow back; the row stays, unlike on
        // one's own list.
        waitFor(() -> !me.follows.contains(third.userId) && viewModel.items.get(0).canFollow);
        assertEquals(1, viewModel.items.size());
        // On a followable row the same click follows at once, without a toggleFollow call.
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
        clearClickFilter();
        viewModel.items.get(0).followClickCommand.execute();
        waitFor(() -> me.follows.contains(other.userId) && !viewModel.items.get(0).canFollow);
    }

    /** Opening one new fan's page from one's fans list clears that fan's "new" mark only. */
    @Test
    public void openingANewFanClearsOnlyThatMark() {
        Accounts.User third = server.store().accounts.create("13800000073");
        // other and third both become fans of me and are both marked new.
        for (Accounts.User fan : new Accounts.User[]{other, third}) {
            fan.follows.add(me.userId);
            me.fans.add(fan.userId);
            me.newFans.add(fan.userId);
        }
        MineFansViewModel viewModel = new MineFansViewModel(app, repository);
        // Set before loadFans, so the list loads knowing it must clear new-fan marks.
        viewModel.setCheckNewFans(true);
        viewModel.loadFans(me.userId);
        waitFor(() -> viewModel.items.size() == 2);
        viewModel.items.get(0).profileClickCommand.execute();
        // The id is read from row 0, the row just clicked, so it names the fan whose page was
        // opened.
        String opened = viewModel.items.get(0).fansInfo.get().getUserId();
        waitFor(() -> !me.newFans.contains(opened));
        // Two marks minus the one cleared leaves exactly one: the other fan keeps its mark.
        assertEquals(1, me.newFans.size());
    }

    /** The page of a user who blocked the caller opens in the blocked state (2), both ways in 3. */
    @Test
    public void pageOfUserWhoBlockedMe() {
        // At first only other blocks me, so the page expects state 2.
        other.blocked.add(me.userId);
        ProfileHomepageViewModel viewModel = new ProfileHomepageViewModel(app, repository);
        viewModel.userId = other.userId;
        viewModel.loadProfile();
        // Integer.valueOf(2).equals compares without unboxing, so a null value before the event
        // fires just keeps the wait going.
        waitFor(() -> Integer.valueOf(2).equals(viewModel.uiEvents.blackStateEvent.getValue()));
        me.blocked.add(other.userId);
        // The profile is loaded again so the page sees that me now blocks other as well, which
        // makes state 3.
        viewModel.loadProfile();
        waitFor(() -> viewModel.blockState == 3);
    }

    /** The drafts page lists the caller's drafts; deleting one removes it there and on the server. */
    @Test
    public void draftsListAndDelete() {
        TrendRepository trend = TrendInjection.provideUserRepository();
        // Two drafts saved as me through the trend module; they differ only in content and title.
        trend.draftSave("[]", null, "<p>a</p>", "draft a", 1, 268, 0).blockingFirst();
        trend.draftSave("[]", null, "<p>b</p>", "draft b", 1, 268, 0).blockingFirst();
        DraftViewModel viewModel = new DraftViewModel(app, repository);
        viewModel.loadDrafts();
        waitFor(() -> viewModel.items.size() == 2);
        // deleteDraft works on the position and draftId fields, so both are set to the same row
        // before the call.
        viewModel.position = 0;
        viewModel.draftId = viewModel.items.get(0).draftBean.get().getId();
        viewModel.deleteDraft();
        waitFor(() -> viewModel.items.size() == 1);
        // The server's first page of up to 20 drafts now holds only the remaining one.
        assertEquals(1, repository.getDraftList(1, 20).blockingFirst().getData().getDraftList().size());
    }

    /** The history lists the posts the user opened, the latest first. */
    @Test
    public void browseHistoryLatestFirst() {
        server.signIn(other);
        long first = publish("first");
        long second = publish("second");
        server.signIn(me);
        // Views are recorded first then second, so second is the latest and must head the list.
        server.store().viewed(me.userId, first);
        server.store().viewed(me.userId, second);
        BrowseHistoryViewModel viewModel = new BrowseHistoryViewModel(app, repository);
        viewModel.loadHistory();
        waitFor(() -> viewModel.items.size() == 2);
        assertEquals("second", viewModel.items.get(0).entity.get().getPostTitle());
        // With rows present, the empty view stays hidden.
        assertEquals(View.GONE, viewModel.emptyVisibility.get());
    }

    /** The role list makes another bound role the default, and removing a role leaves the other. */
    @Test
    public void roleManageDefaultAndRemove() {
        // Each role is bound in two steps: ask for a code (type 1), then send it back (type 2)
        // from the store's record for "role:" plus the number.
        for (String roleId : new String[]{"1000000001", "1000000002"}) {
            repository.manualBound(roleId, 1, null).blockingFirst();
            assertTrue(repository.manualBound(roleId, 2, server.store().accounts.lastCode("role:" + roleId)).blockingFirst().isSuccess());
        }
        RoleManageViewModel manage = new RoleManageViewModel(app, repository);
        manage.loadRoles();
        waitFor(() -> manage.roleItems.size() == 2);
        // roleBoundId names the binding and is the key that both resetDefault2 and deleteRole2
        // take.
        String second = manage.roleItems.get(1).roleBean.get().getRoleBoundId();
        manage.resetDefault2(second);
        // The wait checks both rows at once: the new default reads 1, the old one 0, and the order
        // is unchanged.
        waitFor(() -> manage.roleItems.size() == 2 && manage.roleItems.get(1).roleBean.get().getIsDefault() == 1
                && manage.roleItems.get(0).roleBean.get().getIsDefault() == 0);
        // selectedIndex is set to the row whose id is passed, so the view model and the server act
        // on the same role.
        manage.selectedIndex = 0;
        manage.deleteRole2(manage.roleItems.get(0).roleBean.get().getRoleBoundId());
        // Only the role made default remains.
        waitFor(() -> manage.roleItems.size() == 1 && second.equals(manage.roleItems.get(0).roleBean.get().getRoleBoundId()));
    }
}
