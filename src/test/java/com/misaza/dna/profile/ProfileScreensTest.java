package com.misaza.dna.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.misaza.dna.profile.ui.activity.BrowseHistoryActivity;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.dna.profile.ui.activity.DraftActivity;
import com.misaza.dna.profile.ui.activity.MineFansActivity;
import com.misaza.dna.profile.ui.activity.MineFollowActivity;
import com.misaza.dna.profile.ui.fragment.ProfileFragment;
import com.misaza.librarycommon.usercenter.UserCenter;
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
import java.util.function.BooleanSupplier;

/**
 * The profile screens open on their bindings (layout, binding Impl, view model) and show what the
 * server stand-in answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.misaza.dna.app.AppApplication.class)
public class ProfileScreensTest {

    private Server server;
    private Accounts.User me;
    private Accounts.User other;

    @Before
    public void start() throws IOException {
        server = Server.standard().start();
        me = server.store().accounts.create("13800000081");
        me.userName = "me";
        other = server.store().accounts.create("13800000082");
        other.userName = "other";
        login(me);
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

    @After
    public void stop() {
        server.stop();
    }

    private Intent intent(Class<? extends Activity> screen, String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("userId", userId);
        return intent;
    }

    @Test
    public void followListShowsTheFollowedUser() {
        me.follows.add(other.userId);
        other.fans.add(me.userId);
        MineFollowActivity activity = Robolectric.buildActivity(MineFollowActivity.class, intent(MineFollowActivity.class, me.userId)).setup().get();
        waitFor(() -> activity.viewModel.items.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        assertTrue(hasText(root, "other"));
    }

    @Test
    public void fansListShowsTheFan() {
        other.follows.add(me.userId);
        me.fans.add(other.userId);
        MineFansActivity activity = Robolectric.buildActivity(MineFansActivity.class, intent(MineFansActivity.class, me.userId)).setup().get();
        waitFor(() -> activity.viewModel.items.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hasText(activity.getWindow().getDecorView(), "other"));
    }

    @Test
    public void draftsAndHistoryOpenEmpty() {
        DraftActivity drafts = Robolectric.buildActivity(DraftActivity.class, intent(DraftActivity.class, null)).setup().get();
        waitFor(() -> drafts.viewModel.emptyVisibility.get() == View.VISIBLE);
        BrowseHistoryActivity history = Robolectric.buildActivity(BrowseHistoryActivity.class, intent(BrowseHistoryActivity.class, null)).setup().get();
        waitFor(() -> history.viewModel.emptyVisibility.get() == View.VISIBLE);
    }

    @Test
    public void draftRowOpensTheEditor() {
        com.misaza.dna.trend.data.http.TrendInjection.provideUserRepository()
                .draftSave("[]", null, "<p>a</p>", "my draft", 1, 268, 0).blockingFirst();
        DraftActivity drafts = Robolectric.buildActivity(DraftActivity.class, intent(DraftActivity.class, null)).setup().get();
        waitFor(() -> drafts.viewModel.items.size() == 1);
        assertEquals("my draft", drafts.viewModel.items.get(0).titleText.get());
        drafts.viewModel.items.get(0).selectCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(drafts).getNextStartedActivity();
        assertEquals(com.misaza.dna.trend.ui.activity.PublishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(drafts.viewModel.items.get(0).draftBean.get().getId(), next.getStringExtra("draftId"));
        assertEquals("draft", next.getStringExtra("type"));
        assertEquals("my draft", next.getStringExtra("postTitle"));
    }

    @Test
    public void roleBindScreenBindsWithTheSentCode() {
        String roleId = "1234567899";
        com.misaza.dna.profile.ui.activity.RoleBindActivity screen = Robolectric.buildActivity(
                com.misaza.dna.profile.ui.activity.RoleBindActivity.class, intent(com.misaza.dna.profile.ui.activity.RoleBindActivity.class, null)).setup().get();
        screen.binding.accountEdit.setText(roleId);
        shadowOf(Looper.getMainLooper()).idle();
        screen.binding.verifyText.performClick();
        waitFor(() -> server.store().accounts.lastCode("role:" + roleId) != null);
        screen.binding.codeEdit.setText(server.store().accounts.lastCode("role:" + roleId));
        shadowOf(Looper.getMainLooper()).idle();
        clearClickFilter();
        screen.binding.submitButton.performClick();
        waitFor(screen::isFinishing);
        assertEquals(1, com.misaza.dna.profile.data.http.ProfileInjection.provideUserRepository()
                .roleManager().blockingFirst().getData().getRoles().get(0).getShowVoList().size());
    }

    @Test
    public void draftTabListsDrafts() {
        com.misaza.dna.trend.data.http.TrendInjection.provideUserRepository()
                .draftSave("[]", null, "<p>a</p>", "tab draft", 1, 268, 0).blockingFirst();
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.misaza.dna.profile.ui.fragment.DraftFragment fragment = com.misaza.dna.profile.ui.fragment.DraftFragment.newInstance(1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.viewModel.items.size() == 1);
        assertEquals(View.GONE, fragment.viewModel.emptyVisibility.get());
        fragment.binding.executePendingBindings();
        assertEquals(View.GONE, fragment.binding.multipleStatusView.getRoot().getVisibility());
    }

    @Test
    public void historyRowOpensThePost() {
        String postId = com.misaza.dna.trend.data.http.TrendInjection.provideUserRepository()
                .postPublish("[]", null, 2, 268, "<p>a</p>", "seen post", 1, "").blockingFirst().getData().getPostId();
        server.store().viewed(me.userId, Long.parseLong(postId));
        BrowseHistoryActivity history = Robolectric.buildActivity(BrowseHistoryActivity.class, intent(BrowseHistoryActivity.class, null)).setup().get();
        waitFor(() -> history.viewModel.items.size() == 1);
        history.binding.recyclerView.measure(0, 0);
        history.binding.recyclerView.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hasText(history.binding.recyclerView, "seen post"));
        com.misaza.dna.databinding.BrowseTextItemBindingImpl row = androidx.databinding.DataBindingUtil.getBinding(history.binding.recyclerView.getChildAt(0));
        row.mboundView1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(com.misaza.dna.home.ui.activity.PostDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Long.parseLong(postId), next.getLongExtra("postId", 0));
    }

    @Test
    public void userPageShowsTheUser() {
        other.fans.add(me.userId);
        me.follows.add(other.userId);
        ContainHeadActivity activity = Robolectric.buildActivity(ContainHeadActivity.class, intent(ContainHeadActivity.class, other.userId)).setup().get();
        waitFor(() -> activity.viewModel.profile != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", activity.viewModel.fansCountText.get());
        assertTrue(hasText(activity.getWindow().getDecorView(), "other"));
    }

    @Test
    public void userPageListsTheUsersPosts() {
        login(other);
        com.misaza.dna.trend.data.http.TrendRepository trend = com.misaza.dna.trend.data.http.TrendInjection.provideUserRepository();
        trend.postPublish("[]", null, 2, 268, "<p>a</p>", "first", 1, "").blockingFirst();
        trend.postPublish("[]", null, 2, 268, "<p>b</p>", "second", 1, "").blockingFirst();
        login(me);
        ContainHeadActivity activity = Robolectric.buildActivity(ContainHeadActivity.class, intent(ContainHeadActivity.class, other.userId)).setup().get();
        waitFor(() -> activity.viewModel.profile != null);
        com.misaza.dna.profile.ui.fragment.ProfilePostFragment posts = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.misaza.dna.profile.ui.fragment.ProfilePostFragment && ((com.misaza.dna.profile.ui.fragment.ProfilePostFragment) f).viewModel.loadMode == 1) {
                posts = (com.misaza.dna.profile.ui.fragment.ProfilePostFragment) f;
            }
        }
        final com.misaza.dna.profile.ui.fragment.ProfilePostFragment postTab = posts;
        waitFor(() -> postTab.viewModel.items.size() == 2);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void userPageFollowButtonFollows() {
        ContainHeadActivity activity = Robolectric.buildActivity(ContainHeadActivity.class, intent(ContainHeadActivity.class, other.userId)).setup().get();
        waitFor(() -> activity.viewModel.profile != null);
        shadowOf(Looper.getMainLooper()).idle();
        clearClickFilter();
        activity.binding.followButton.performClick();
        waitFor(() -> me.follows.contains(other.userId));
        waitFor(() -> activity.getString(com.misaza.dna.R.string.have_attention).contentEquals(activity.binding.followButton.getText()));
    }

    @Test
    public void mineTabShowsTheSignedInUser() {
        me.fans.add(other.userId);
        other.follows.add(me.userId);
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ProfileFragment fragment = new ProfileFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.viewModel.events.profileLoaded.getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", fragment.viewModel.fansCount.get());
        assertTrue(fragment.viewModel.bottomItems.size() > 5);
        assertTrue(hasText(fragment.getView(), "me"));

        fragment.viewModel.bottomItems.get(3).clickCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DraftActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        fragment.viewModel.bottomItems.get(4).clickCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BrowseHistoryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** ClickFilter's last time is static and outlives a test, while each test's clock starts again. */
    private static void clearClickFilter() {
        try {
            java.lang.reflect.Field last = unnamed.ClickFilter.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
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
