/*
 * Checks the role-detail screens reached from the game square, run under Robolectric against the
 * test server. Before each test a user signs in and binds a role in two calls, and the second call
 * sends back the code the server recorded for that role. Each test shows a SquareFragment and
 * waits until its view model's item list holds the card it needs. It then fires the card's command
 * and builds the next activity from the intent the square started. The helpers check that the
 * detail's attribute rows lie fully inside the window, and that sharing renders the card at its
 * laid-out size.
 */
package com.misaza.dna.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.common.postmanager.view.PostManagerDialog;
import com.misaza.dna.game.entity.CharDetailBean;
import com.misaza.dna.game.entity.WeaponDetailBean;
import com.misaza.dna.game.ui.activity.MyRoleActivity;
import com.misaza.dna.game.ui.activity.MyWeaponActivity;
import com.misaza.dna.game.ui.fragment.RoleDetailFragment;
import com.misaza.dna.game.ui.fragment.SquareFragment;
import com.misaza.dna.game.ui.viewmodel.GameRoleListViewModel;
import com.misaza.dna.game.ui.viewmodel.GameWeaponListViewModel;
import com.misaza.dna.profile.data.http.ProfileInjection;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.dna.profile.ui.activity.RoleManageActivity;
import com.misaza.librarycommon.common.router.RouterHelper;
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
import java.time.Duration;

/**
 * The role's screens from the game square with a role bound (role/manualBound, the code read from the
 * server stand-in's side channel): the role's name opens the role management, which lists the roles
 * and makes one the default; the character and weapon cards open their details with that role's
 * character and weapon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class GameDetailTest {

    /**
     * The character test expects the detail's conWeaponEid to start with this id.
     */
    private static final String ROLE_ID = "1234567890123";

    @Rule
    public final TestApp server = new TestApp();

    @Before
    public void signInAndBindRole() throws IOException {
        // Static state is reset first, and RouterHelper is then initialised against this test's
        // application.
        TestApp.resetStatics();
        RouterHelper.init(RuntimeEnvironment.getApplication());
        // Signing in has to come before bind, because bind calls the profile repository as the
        // signed-in user.
        server.signIn("13800000051");
        bind(ROLE_ID);
    }

    /**
     * Binding takes two calls. Step 1, sent without a code, makes the server record a code under
     * "role:" plus the id. Step 2 sends that code back, and its reply type must be 5. Calling this
     * again with another id leaves the user with two roles.
     */
    private void bind(String roleId) {
        ProfileRepository profile = ProfileInjection.provideUserRepository();
        profile.manualBound(roleId, 1, null).blockingFirst();
        String code = server.store().accounts.lastCode("role:" + roleId);
        assertEquals(5, profile.manualBound(roleId, 2, code).blockingFirst().getData().getType());
    }

    /** The game square (tab 2) once it shows the bound role's cards. */
    private static SquareFragment square() {
        SquareFragment square = new SquareFragment();
        TestApp.show(square);
        // Only the weapon card is awaited here. The character test switches mode and then waits
        // for the role list card itself.
        waitFor(() -> item(square, GameWeaponListViewModel.class) != null);
        return square;
    }

    /**
     * Returns the first item in mainItems that is an instance of the given class. It returns null
     * until the list has been filled, which is what waitFor polls on.
     */
    private static <T> T item(SquareFragment square, Class<T> type) {
        for (MultiItemViewModel item : square.viewModel.mainItems) {
            if (type.isInstance(item)) {
                return type.cast(item);
            }
        }
        return null;
    }

    /** Each row of an attribute table, once all are in, lies across the window and inside it. */
    private static void rowsShow(ViewGroup table, int rows) {
        // Waits for the row count first, then idles the main looper so layout has run and the
        // positions and widths below are real.
        waitFor(() -> table.getChildCount() == rows);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rows; i++) {
            View row = table.getChildAt(i);
            int[] at = new int[2];
            row.getLocationInWindow(at);
            // Each row must start at x >= 0, be wider than half the window and end within it. With
            // a 1080 window, a row at 24 of width 1032 ends at 1056 and passes; a row of width 500
            // fails.
            int window = row.getRootView().getWidth();
            assertTrue("row " + i + " at " + at[0] + " of width " + row.getWidth(),
                    at[0] >= 0 && row.getWidth() > window / 2 && at[0] + row.getWidth() <= window);
        }
    }

    /** Share hands the panel the card as laid out (not 1x1), and the card holds the attribute rows. */
    private static void sharesCard(View share, View card, View rows) {
        TestApp.clearClickFilter();
        share.performClick();
        // Advances the main looper 200 ms so the share dialog has opened and is the latest dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ViewGroup panel = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The panel's first child is the PostManagerDialog. Its bitmap is compared with the card
        // as "WxH" strings, so a failure shows both sizes.
        Bitmap picture = ((PostManagerDialog) panel.getChildAt(0)).bitmap;
        assertEquals(card.getWidth() + "x" + card.getHeight(), picture.getWidth() + "x" + picture.getHeight());
        View in = rows;
        // Climbs from the rows view until it reaches the card or runs out of View parents. Ending
        // on the card proves the rows are part of what was drawn, and the picture must be taller
        // than the rows alone.
        while (in != card && in.getParent() instanceof View) {
            in = (View) in.getParent();
        }
        assertTrue(in == card && rows.getHeight() > 0 && picture.getHeight() > rows.getHeight());
    }

    @Test
    public void roleNameOpensRoleManagementWhichChangesTheDefault() {
        // A second role is bound so that the management screen lists exactly two.
        bind("1234567890124");
        SquareFragment square = square();
        TestApp.clearClickFilter();
        square.binding.roleNameText.performClick();
        // The click only starts an intent, so the activity is built from the next intent the
        // square's activity started.
        RoleManageActivity screen = Robolectric.buildActivity(RoleManageActivity.class, TestApp.nextStarted(square.getActivity())).setup().get();
        waitFor(() -> screen.viewModel.roleItems.size() == 2);
        // Makes the second role the default. The wait also checks that the size is still 2, so the
        // list it reads after a reload is complete, and that role's isDefault must become 1.
        screen.viewModel.roleItems.get(1).setDefaultCommand.execute();
        waitFor(() -> screen.viewModel.roleItems.size() == 2 && screen.viewModel.roleItems.get(1).roleBean.get().getIsDefault() == 1);
    }

    @Test
    public void weaponCardOpensTheRolesWeapon() {
        SquareFragment square = square();
        TestApp.clearClickFilter();
        // Fires the first weapon in the card's list; its detail must carry atk "80".
        item(square, GameWeaponListViewModel.class).observableList.get(0).itemClick.execute();
        MyWeaponActivity screen = Robolectric.buildActivity(MyWeaponActivity.class, TestApp.nextStarted(square.getActivity())).setup().get();
        waitFor(() -> screen.viewModel.weaponDetail.get() != null);
        WeaponDetailBean weapon = screen.viewModel.weaponDetail.get();
        assertEquals("80", weapon.getAttribute().getAtk());
        waitFor(() -> TestApp.showsText(screen.getWindow().getDecorView(), weapon.getName()));
        // The weapon detail has three attribute rows.
        rowsShow(screen.binding.weaponListLayout, 3);
        sharesCard(screen.binding.ivShare, screen.binding.shareWeaponLayout.getRoot(), screen.binding.shareWeaponLayout.llRoleProperty);
    }

    @Test
    public void characterCardOpensTheRolesCharacter() {
        SquareFragment square = square();
        // Mode 1 adds the role list card, which square() did not wait for.
        square.viewModel.switchMode(1);
        waitFor(() -> item(square, GameRoleListViewModel.class) != null);
        TestApp.clearClickFilter();
        item(square, GameRoleListViewModel.class).observableList.get(0).itemClick.execute();
        MyRoleActivity screen = Robolectric.buildActivity(MyRoleActivity.class, TestApp.nextStarted(square.getActivity())).setup().get();
        // A one-slot array lets the lambda keep the fragment it finds, because a lambda cannot
        // assign a local variable.
        RoleDetailFragment[] detail = {null};
        // The detail fragment is searched for on every poll, and the wait ends only once its view
        // model holds charDetail.
        waitFor(() -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof RoleDetailFragment) {
                    detail[0] = (RoleDetailFragment) fragment;
                }
            }
            return detail[0] != null && detail[0].viewModel.charDetail.get() != null;
        });
        CharDetailBean character = detail[0].viewModel.charDetail.get();
        assertTrue(character.getConWeaponEid().startsWith(ROLE_ID));
        waitFor(() -> TestApp.showsText(screen.getWindow().getDecorView(), character.getCharName()));
        // The character detail has six attribute rows.
        rowsShow(detail[0].binding.roleListLayout, 6);
        sharesCard(screen.binding.ivShare, detail[0].binding.shareLayout.contentLayout, detail[0].binding.shareLayout.statsRow);
    }
}
