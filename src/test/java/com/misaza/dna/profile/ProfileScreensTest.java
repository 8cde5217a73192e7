/*
 * Opens the profile activities and fragments on their real layouts and bindings, with
 * AppApplication as the application. It checks the view models and also what the views display
 * once the TestApp server has answered. Screens take their user from the userId extra that intent
 * builds. Rows are reached by their shown text through tap and hasText, by binding fields, or by
 * view-model commands. Each click is followed by idling the main looper, so posted work and
 * dialogs run before the asserts. The next screen is checked from the Intent Robolectric recorded,
 * without starting it. The moderator permission, which outlives a test, is cleared before and
 * after the one test that sets it.
 */
package com.misaza.dna.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;
import static com.misaza.TestApp.publish;
import static com.misaza.TestApp.clearClickFilter;
import static com.misaza.TestApp.show;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/**
 * The profile screens open on their bindings (layout, binding Impl, view model) and show what the
 * server stand-in answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.misaza.dna.app.AppApplication.class)
public class ProfileScreensTest {

    @Rule
    public final TestApp server = new TestApp();
    private Accounts.User me;
    private Accounts.User other;

    @Before
    public void start() throws IOException {
        me = server.store().accounts.create("13800000081");
        me.userName = "me";
        other = server.store().accounts.create("13800000082");
        other.userName = "other";
        server.signIn(me);
    }

    /**
     * Builds the explicit intent a screen starts from; userId may be null for screens that show
     * the signed-in user's own data.
     */
    private Intent intent(Class<? extends Activity> screen, String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("userId", userId);
        return intent;
    }

    @Test
    public void followListShowsTheFollowedUser() {
        me.follows.add(other.userId);
        other.fans.add(me.userId);
        // setup runs the screen through create, start and resume, so it begins loading as soon as
        // it is built.
        MineFollowActivity activity = Robolectric.buildActivity(MineFollowActivity.class, intent(MineFollowActivity.class, me.userId)).setup().get();
        waitFor(() -> activity.viewModel.items.size() == 1);
        // The items arrive before the rows are drawn; idling the main looper lets the adapter put
        // the name into the view tree.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        assertTrue(hasText(root, "other"));
        // the row's follow control, tapped by its word, asks and unfollows
        tap(root, activity.getString(com.misaza.dna.R.string.str_follow));
        // The unfollow needs the confirm button of the dialog that the tap opened.
        ShadowDialog.getLatestDialog().findViewById(com.misaza.librarycommon.R.id.confirm).performClick();
        waitFor(() -> !me.follows.contains(other.userId));
    }

    @Test
    public void fansListShowsTheFan() {
        other.follows.add(me.userId);
        me.fans.add(other.userId);
        MineFansActivity activity = Robolectric.buildActivity(MineFansActivity.class, intent(MineFansActivity.class, me.userId)).setup().get();
        waitFor(() -> activity.viewModel.items.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hasText(activity.getWindow().getDecorView(), "other"));
        // the row's follow control, tapped by its word, follows the fan back
        tap(activity.getWindow().getDecorView(), activity.getString(com.misaza.dna.R.string.str_follow));
        waitFor(() -> me.follows.contains(other.userId));
    }

    @Test
    public void draftsAndHistoryOpenEmpty() {
        // Nothing is seeded, so both lists load empty and show their empty views.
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
        // Selecting the row should start PublishActivity with the draft's id, the type "draft" and
        // its title as extras.
        drafts.viewModel.items.get(0).selectCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(drafts).getNextStartedActivity();
        assertEquals(com.misaza.dna.trend.ui.activity.PublishActivity.class.getName(), next.getComponent().getClassName());
        // The id is compared with the row's own bean, so the test does not depend on the id the
        // server assigns.
        assertEquals(drafts.viewModel.items.get(0).draftBean.get().getId(), next.getStringExtra("draftId"));
        assertEquals("draft", next.getStringExtra("type"));
        assertEquals("my draft", next.getStringExtra("postTitle"));
    }

    @Test
    public void roleBindScreenBindsWithTheSentCode() {
        String roleId = "1234567899";
        com.misaza.dna.profile.ui.activity.RoleBindActivity screen = Robolectric.buildActivity(
                com.misaza.dna.profile.ui.activity.RoleBindActivity.class, intent(com.misaza.dna.profile.ui.activity.RoleBindActivity.class, null)).setup().get();
        // The number goes into the field first because the code is requested for the number the
        // field holds.
        screen.binding.accountEdit.setText(roleId);
        // Idling lets the text change be handled before the click reads it.
        shadowOf(Looper.getMainLooper()).idle();
        screen.binding.verifyText.performClick();
        // The server files the code under "role:" plus the number; its arrival shows the request
        // went through.
        waitFor(() -> server.store().accounts.lastCode("role:" + roleId) != null);
        screen.binding.codeEdit.setText(server.store().accounts.lastCode("role:" + roleId));
        shadowOf(Looper.getMainLooper()).idle();
        clearClickFilter();
        screen.binding.submitButton.performClick();
        waitFor(screen::isFinishing);
        // After the submit, the first role in the role manager holds one shown binding.
        assertEquals(1, com.misaza.dna.profile.data.http.ProfileInjection.provideUserRepository()
                .roleManager().blockingFirst().getData().getRoles().get(0).getShowVoList().size());
    }

    @Test
    public void draftTabListsDrafts() {
        com.misaza.dna.trend.data.http.TrendInjection.provideUserRepository()
                .draftSave("[]", null, "<p>a</p>", "tab draft", 1, 268, 0).blockingFirst();
        com.misaza.dna.profile.ui.fragment.DraftFragment fragment = com.misaza.dna.profile.ui.fragment.DraftFragment.newInstance(1);
        show(fragment);
        waitFor(() -> fragment.viewModel.items.size() == 1);
        assertEquals(View.GONE, fragment.viewModel.emptyVisibility.get());
        // Bindings apply their values later; executePendingBindings applies them now so the status
        // view's own visibility can be read.
        fragment.binding.executePendingBindings();
        assertEquals(View.GONE, fragment.binding.multipleStatusView.getRoot().getVisibility());
    }

    @Test
    public void historyRowOpensThePost() {
        long postId = publish("seen post");
        server.store().viewed(me.userId, postId);
        BrowseHistoryActivity history = Robolectric.buildActivity(BrowseHistoryActivity.class, intent(BrowseHistoryActivity.class, null)).setup().get();
        waitFor(() -> history.viewModel.items.size() == 1);
        // Measured and laid out at 1080 by 1920 so the RecyclerView creates its rows; unsized, it
        // would have no children.
        history.binding.recyclerView.measure(0, 0);
        history.binding.recyclerView.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hasText(history.binding.recyclerView, "seen post"));
        // The row's generated binding exposes mboundView1, the view that opens the post when
        // clicked.
        com.misaza.dna.databinding.BrowseTextItemBindingImpl row = androidx.databinding.DataBindingUtil.getBinding(history.binding.recyclerView.getChildAt(0));
        row.mboundView1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(com.misaza.dna.home.ui.activity.PostDetailActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing postId extra fail the comparison.
        assertEquals(postId, next.getLongExtra("postId", 0));
    }

    /** A user's page shows the user (name, fans), its header in its background picture's average colour, and lists the user's posts in its posts tab. */
    @Test
    public void userPageShowsTheUserAndTheUsersPosts() throws IOException {
        // A 100 by 50 picture, left half pure red and right half pure blue, so its average colour
        // is known.
        java.awt.image.BufferedImage halves = new java.awt.image.BufferedImage(100, 50, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 50; y++) {
                halves.setRGB(x, y, x < 50 ? 0xFF0000 : 0x0000FF);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(halves, "png", png);
        // putFile stores the PNG and returns its address, which becomes other's background
        // picture.
        other.bgUrl = server.store().putFile("bg", "png", png.toByteArray());
        server.signIn(other);
        publish("first");
        publish("second");
        server.signIn(me);
        // me follows other, so the page's fan count should read 1.
        other.fans.add(me.userId);
        me.follows.add(other.userId);
        ContainHeadActivity activity = Robolectric.buildActivity(ContainHeadActivity.class, intent(ContainHeadActivity.class, other.userId)).setup().get();
        waitFor(() -> activity.viewModel.profile != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", activity.viewModel.fansCountText.get());
        assertTrue(hasText(activity.getWindow().getDecorView(), "other"));
        // half red, half blue: 0x7f007f, at the header's 30 % alpha
        waitFor(() -> activity.binding.divider.getBackground() instanceof android.graphics.drawable.GradientDrawable
                && ((android.graphics.drawable.GradientDrawable) activity.binding.divider.getBackground()).getColors()[0] == 0x4D7F007F);
        com.misaza.dna.profile.ui.fragment.ProfilePostFragment posts = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // loadMode 1 picks the posts tab among the page's ProfilePostFragment instances.
            if (f instanceof com.misaza.dna.profile.ui.fragment.ProfilePostFragment && ((com.misaza.dna.profile.ui.fragment.ProfilePostFragment) f).viewModel.loadMode == 1) {
                posts = (com.misaza.dna.profile.ui.fragment.ProfilePostFragment) f;
            }
        }
        // Copied to a final local because posts is reassigned in the loop and so cannot be
        // captured by the lambda.
        final com.misaza.dna.profile.ui.fragment.ProfilePostFragment postTab = posts;
        waitFor(() -> postTab.viewModel.items.size() == 2);
        assertFalse(activity.isFinishing());
    }

    /** The button of a user I don't follow reads Follow; it follows, and a second tap asks the unfollow question once. */
    @Test
    public void userPageFollowButtonFollows() {
        ContainHeadActivity activity = Robolectric.buildActivity(ContainHeadActivity.class, intent(ContainHeadActivity.class, other.userId)).setup().get();
        waitFor(() -> activity.viewModel.profile != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The label is a literal, so the expected text is that of the default resources.
        assertEquals("Follow", activity.binding.followButton.getText().toString());
        clearClickFilter();
        activity.binding.followButton.performClick();
        waitFor(() -> me.follows.contains(other.userId));
        // Once the follow is answered, the button switches to the have_attention label.
        waitFor(() -> activity.getString(com.misaza.dna.R.string.have_attention).contentEquals(activity.binding.followButton.getText()));
        clearClickFilter();
        activity.binding.followButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second tap on a followed user only asks the question; no unfollow happens without the
        // confirm.
        assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Unfollow this user?"));
    }

    /** The page of a user who is gone answers no profile; its follow and fans counts still open their lists. */
    @Test
    public void countsOfAPageWithoutProfileOpenTheirLists() {
        // No account has this id, so the page gets no profile.
        ContainHeadActivity activity = Robolectric.buildActivity(ContainHeadActivity.class, intent(ContainHeadActivity.class, "999999")).setup().get();
        // Either a toast or loadFinished ends the wait, since a missing profile may be reported
        // either way.
        waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null || Boolean.TRUE.equals(activity.viewModel.loadFinished.getValue()));
        shadowOf(Looper.getMainLooper()).idle();
        clearClickFilter();
        activity.binding.followingText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // followingText opens the follow list and likeCountText the fans list, even though no
        // profile has loaded.
        assertEquals(MineFollowActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        clearClickFilter();
        activity.binding.likeCountText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MineFansActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The avatar's sheet blocks the user (after the confirm) and, opened again, unblocks. */
    @Test
    public void avatarSheetBlocksAndUnblocks() {
        // me follows other first, so the block can be seen to drop that follow.
        me.follows.add(other.userId);
        ContainHeadActivity activity = Robolectric.buildActivity(ContainHeadActivity.class, intent(ContainHeadActivity.class, other.userId)).setup().get();
        waitFor(() -> activity.viewModel.profile != null);
        avatarSheet(activity).findViewById(com.misaza.dna.R.id.tv_black).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Blocking waits for the confirm in the dialog that the sheet entry opened.
        ShadowDialog.getLatestDialog().findViewById(com.misaza.librarycommon.R.id.confirm).performClick();
        waitFor(() -> me.blocked.contains(other.userId));
        assertFalse(me.follows.contains(other.userId));
        // blockState 1 is the state where me blocks other.
        waitFor(() -> activity.viewModel.blockState == 1);
        // The same sheet entry, opened again, unblocks without a confirm.
        avatarSheet(activity).findViewById(com.misaza.dna.R.id.tv_black).performClick();
        waitFor(() -> !me.blocked.contains(other.userId));
    }

    /** The stand-in's moderator, signed in on the login screen (which loads what they may do), mutes the user from the sheet; the server takes it. */
    @Test
    public void moderatorMutesFromTheAvatarSheet() {
        // Cleared first, so a permission left by an earlier test cannot make the mute entry
        // visible on its own.
        forgetModeratorPermission();
        // The store's first moderator, signed in by that account's mobile number.
        String mobile = server.store().accounts.get(server.store().moderators.get(0).userId).mobile;
        com.misaza.dna.userlogin.ui.activity.LoginActivity login = Robolectric.buildActivity(com.misaza.dna.userlogin.ui.activity.LoginActivity.class).setup().get();
        login.binding.etLoginPhoneNumber.setText(mobile);
        login.binding.cbCheck.setChecked(true);
        // Ticking cbCheck accepts the terms before actionText asks the server for a login code.
        login.binding.actionText.performClick();
        waitFor(() -> server.store().accounts.lastCode(mobile) != null);
        // Entering the code signs in, after which the permission is loaded; the wait checks that
        // it arrived.
        login.binding.etLoginVerificationCode.setText(server.store().accounts.lastCode(mobile));
        waitFor(() -> com.misaza.librarycommon.usercenter.UserCenter.getInstance().getUserPermission() != null);
        try {
            ContainHeadActivity activity = Robolectric.buildActivity(ContainHeadActivity.class, intent(ContainHeadActivity.class, other.userId)).setup().get();
            waitFor(() -> activity.viewModel.profile != null);
            View mute = avatarSheet(activity).findViewById(com.misaza.dna.R.id.tv_mute);
            // The mute entry is shown only to a signed-in user holding the permission.
            assertEquals(View.VISIBLE, mute.getVisibility());
            mute.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View muteDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            com.misaza.TestApp.tap(muteDialog, "1天");
            ((android.view.ViewGroup) muteDialog.findViewById(com.misaza.dna.R.id.radioGroup)).getChildAt(0).performClick();
            muteDialog.findViewById(com.misaza.dna.R.id.rl_sure).performClick();
            waitFor(() -> activity.viewModel.muteState == 1);
        } finally {
            // In finally, so a failing assert still clears the permission for later tests.
            forgetModeratorPermission();
        }
    }

    /** Drops the moderator permission that a sign-in keeps (in memory and stored), which outlives a test. */
    private static void forgetModeratorPermission() {
        com.misaza.librarycommon.usercenter.UserCenter.getInstance().saveModeratorData(null);
        com.misaza.librarycommon.usercenter.UserCenter.getInstance().setUserPermission(null);
    }

    /** Taps the avatar of the user page; returns the block sheet it opens. */
    private static android.app.Dialog avatarSheet(ContainHeadActivity activity) {
        // Idled first so the loaded profile has reached the views before the avatar is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        clearClickFilter();
        activity.binding.avatarImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the sheet the avatar click opened; it must be showing before it is
        // returned.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    /** The mine tab shows the signed-in user's name and counts, and the new fans' dot; its rows open the drafts and the history. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    public void mineTabShowsTheSignedInUser() {
        me.fans.add(other.userId);
        other.follows.add(me.userId);
        me.newFans.add(other.userId);
        ProfileFragment fragment = new ProfileFragment();
        // show hosts the fragment and returns its activity, which records the intents started from
        // the rows.
        androidx.fragment.app.FragmentActivity host = show(fragment);
        waitFor(() -> fragment.viewModel.events.profileLoaded.getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("me", fragment.viewModel.userName.get());
        assertEquals("0", fragment.viewModel.followCount.get());
        assertEquals("1", fragment.viewModel.fansCount.get());
        // One entry in newFans gives the unread text "1" and a visible red dot.
        assertEquals("1", fragment.viewModel.unreadFansText.get());
        assertEquals(View.VISIBLE, fragment.viewModel.smallRedDotVisibility.get());
        assertTrue(fragment.viewModel.bottomItems.size() > 5);
        assertTrue(hasText(fragment.getView(), "me"));
        // at 360x780 dp the name, the counts and the entries grid are inside the window
        for (View view : new View[]{fragment.binding.bioText, fragment.binding.postCountText, fragment.binding.tagRecyclerView}) {
            // at[1] is the view's top in the window, so its top plus its height must not pass the
            // root view's height.
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(view.isShown() && view.getHeight() > 0 && at[1] + view.getHeight() <= view.getRootView().getHeight());
        }

        // Rows 3 and 4 are expected to open the drafts and the history screens.
        fragment.viewModel.bottomItems.get(3).clickCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DraftActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        fragment.viewModel.bottomItems.get(4).clickCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BrowseHistoryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the one control that says this word (a picture by its description), as a user taps it. */
    private static void tap(View root, String word) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // With only this flag, views match by content description containing the word, ignoring
        // case, and not by their shown text.
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Exactly one match, so the tap cannot land on the wrong control.
        assertEquals(1, found.size());
        assertTrue(found.get(0).isShown());
        clearClickFilter();
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean hasText(View view, String text) {
        // Matches whole text only, not a substring, searching the tree depth first and stopping at
        // the first hit.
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
}
