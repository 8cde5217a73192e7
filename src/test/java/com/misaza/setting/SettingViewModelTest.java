/*
 * Builds the settings view models directly on the shared SettingModel, and also the hub and about
 * screens. Each check runs against the server's store for a user who is created and named before
 * signing in. Most view model calls return at once and deliver their results later through
 * LiveData or observable lists. So the tests poll with waitFor, and where saves may land out of
 * order they reload inside the loop. The hub test runs at a fixed screen size to check that every
 * row fits in the window. The about test fetches the started URL over HTTP to confirm the page is
 * served.
 */
package com.misaza.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;

import android.app.Application;

import android.view.View;
import android.widget.TextView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.entity.NotifySwitchEntity;
import com.misaza.librarycommon.common.router.RouterHelper;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.server.Accounts;
import com.misaza.setting.entity.PrivateSetBean;
import com.misaza.setting.ui.activity.AboutActivity;
import com.misaza.setting.ui.viewmodel.NotifySetViewModel;
import com.misaza.setting.ui.viewmodel.PrivacySetViewModel;
import com.misaza.setting.ui.viewmodel.SettingBlackShiledViewModel;
import com.misaza.setting.ui.activity.SettingActivity;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.SettingModelProvider;

/**
 * The privacy and notification settings through the screens' view models (as SettingViewModelFactory builds them on
 * SettingModelProvider's model) against the server stand-in: the privacy screen saves a switch and
 * loads it back; the notification screen loads the switches saved for the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingViewModelTest {

    @Rule
    public final TestApp server = new TestApp();
    private Application app;

    @Before
    public void signIn() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // The router is set up before any screen is built, so the screens' navigation calls can
        // start activities.
        RouterHelper.init(app);
        Accounts accounts = server.store().accounts;
        // The user is created in the store first, so its name can be set before sign-in.
        Accounts.User me = accounts.create("13800000031");
        me.userName = "我";
        server.signIn(me);
    }

    /** The settings hub, signed in, shows each row it wires, labelled, inside the window at 360x780 dp. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    public void settingsHubShowsItsLabelledRows() {
        SettingActivity hub = Robolectric.buildActivity(SettingActivity.class).setup().get();
        for (TextView row : new TextView[]{hub.binding.tvAccountInfo, hub.binding.tvAddress, hub.binding.tvNotify, hub.binding.tvPrivacy,
                hub.binding.shieldLayout, hub.binding.clearCacheLayout, hub.binding.tvLogout, hub.binding.tvAbout, hub.binding.tvExit}) {
            int[] at = new int[2];
            row.getLocationInWindow(at);
            // at[1] plus the height at most the root's height means the row ends inside the window
            // at 360x780 dp, so no row is pushed off the bottom.
            assertTrue(row.isShown() && row.getHeight() > 0 && at[1] + row.getHeight() <= row.getRootView().getHeight() && row.getText().length() > 0);
        }
    }

    @Test
    public void privacyScreenSavesSwitchAndLoadsIt() throws InterruptedException {
        // Built directly from the application and the shared model, so no activity is needed.
        PrivacySetViewModel viewModel = new PrivacySetViewModel(app, SettingModelProvider.getSettingModel());
        // the fans switch turned off: hidden (1), field 2
        viewModel.savePrivateSet(1, 2);
        // The second save targets another field, and the wait below checks hiddenRole, so both
        // saves are covered.
        viewModel.savePrivateSet(1, 4);
        // the two saves run side by side: load again until both have landed
        waitFor(() -> {
            PrivateSetBean set = viewModel.privateSet.getValue();
            if (set != null && set.getHiddenFans() == 1 && set.getHiddenRole() == 1) {
                return true;
            }
            // Reloading after each miss fetches the newest state, since a load that ran between
            // the two saves would show only one of them.
            viewModel.loadPrivateSet();
            return false;
        });
        // The follow switch was never saved, so it keeps 0 after both saves.
        assertEquals(0, viewModel.privateSet.getValue().getHiddenFollow());
    }

    @Test
    public void notifyScreenLoadsSavedSwitches() throws InterruptedException {
        // The switch is saved before the view model exists, so the load reads stored state. The
        // assertions show sign turned off and follow left at 1.
        assertTrue(SettingModelProvider.getSettingModel().setPrivacySwitch(0, 6).blockingFirst().isSuccess());
        NotifySetViewModel viewModel = new NotifySetViewModel(app, SettingModelProvider.getSettingModel());
        viewModel.loadNotifySwitch();
        // loadNotifySwitch delivers its result later through LiveData, so the value is waited for
        // before reading.
        waitFor(() -> viewModel.notifySwitchData.getValue() != null);
        NotifySwitchEntity switches = viewModel.notifySwitchData.getValue();
        assertNotNull(switches);
        assertEquals(0, switches.getSign());
        assertEquals(1, switches.getFollow());
    }

    /** A user blocked is on the blacklist; the row's remove command unblocks and drops it. */
    @Test
    public void blacklistScreenListsAndUnblocksUser() throws InterruptedException {
        Accounts.User other = server.store().accounts.create("13800000032");
        other.userName = "被拉黑的人";
        // The account is looked up by the signed-in id, so its blocked set can be read straight
        // from the store.
        Accounts.User me = server.store().accounts.get(UserCenter.getInstance().getUserId());
        // Blocking goes through the model, and the store is checked before the view model loads,
        // so the list starts from a known block.
        assertTrue(SettingModelProvider.getSettingModel().blackUser(other.userId, 1).blockingFirst().isSuccess());
        assertTrue(me.blocked.contains(other.userId));

        SettingBlackShiledViewModel viewModel = new SettingBlackShiledViewModel(app, SettingModelProvider.getSettingModel());
        viewModel.loadData();
        // loadData fills items later, and a single row means exactly the one blocked user.
        waitFor(() -> viewModel.items.size() == 1);
        assertEquals("被拉黑的人", viewModel.items.get(0).userName.get());

        // Executing the row's command does what its remove control does.
        viewModel.items.get(0).removeBlack.execute();
        waitFor(viewModel.items::isEmpty);
        assertTrue(me.blocked.isEmpty());
        // Once the list is empty, the empty view is made visible.
        assertEquals(View.VISIBLE, viewModel.emptyVisibility.get());
    }

    /** The about page's record link opens the record page that the site (the stand-in) serves. */
    @Test
    public void aboutRecordLinkOpensServedPage() throws IOException {
        // Only this test in the file resets statics, and it does so before the about screen is
        // built.
        TestApp.resetStatics();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.viewModel.onRecordClick.execute();
        // The record link starts an activity that carries the page address in its url extra.
        String url = TestApp.nextStarted(about).getStringExtra("url");
        // A separate OkHttpClient fetches the address outside the app, so a 200 shows the page
        // itself is served.
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().code());
    }
}
