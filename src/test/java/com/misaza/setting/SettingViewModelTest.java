package com.misaza.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;

import android.app.Application;
import android.text.SpannableStringBuilder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import android.view.View;
import android.widget.TextView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.entity.NotifySwitchEntity;
import com.misaza.librarycommon.common.router.RouterHelper;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.server.Accounts;
import com.misaza.setting.entity.PrivateSetBean;
import com.misaza.setting.ui.viewmodel.NotifySetViewModel;
import com.misaza.setting.ui.viewmodel.PrivacySetViewModel;
import com.misaza.setting.ui.viewmodel.ReceiveAddressViewModel;
import com.misaza.setting.entity.AddressInformationBean;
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
import java.util.ArrayList;
import java.util.List;

import unnamed.SettingModelProvider;

/**
 * ST12 and ST14 through the screens' view models (as SettingViewModelFactory builds them on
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
        RouterHelper.init(app);
        Accounts accounts = server.store().accounts;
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
            assertTrue(row.isShown() && row.getHeight() > 0 && at[1] + row.getHeight() <= row.getRootView().getHeight() && row.getText().length() > 0);
        }
    }

    @Test
    public void privacyScreenSavesSwitchAndLoadsIt() throws InterruptedException {
        PrivacySetViewModel viewModel = new PrivacySetViewModel(app, SettingModelProvider.getSettingModel());
        // the fans switch turned off: hidden (1), field 2
        viewModel.savePrivateSet(1, 2);
        viewModel.savePrivateSet(1, 4);
        Thread.sleep(300);
        viewModel.loadPrivateSet();
        waitFor(() -> viewModel.privateSet.getValue() != null);
        PrivateSetBean set = viewModel.privateSet.getValue();
        assertEquals(1, set.getHiddenFans());
        assertEquals(1, set.getHiddenRole());
        assertEquals(0, set.getHiddenFollow());
    }

    @Test
    public void notifyScreenLoadsSavedSwitches() throws InterruptedException {
        assertTrue(SettingModelProvider.getSettingModel().setPrivacySwitch(0, 6).blockingFirst().isSuccess());
        NotifySetViewModel viewModel = new NotifySetViewModel(app, SettingModelProvider.getSettingModel());
        viewModel.loadNotifySwitch();
        waitFor(() -> viewModel.notifySwitchData.getValue() != null);
        NotifySwitchEntity switches = viewModel.notifySwitchData.getValue();
        assertNotNull(switches);
        assertEquals(0, switches.getSign());
        assertEquals(1, switches.getFollow());
    }

    /** ST16: a user blocked is on the blacklist; the row's remove command unblocks and drops it. */
    @Test
    public void blacklistScreenListsAndUnblocksUser() throws InterruptedException {
        Accounts.User other = server.store().accounts.create("13800000032");
        other.userName = "被拉黑的人";
        Accounts.User me = server.store().accounts.get(UserCenter.getInstance().getUserId());
        assertTrue(SettingModelProvider.getSettingModel().blackUser(other.userId, 1).blockingFirst().isSuccess());
        assertTrue(me.blocked.contains(other.userId));

        SettingBlackShiledViewModel viewModel = new SettingBlackShiledViewModel(app, SettingModelProvider.getSettingModel());
        viewModel.loadData();
        waitFor(() -> viewModel.items.size() == 1);
        assertEquals("被拉黑的人", viewModel.items.get(0).userName.get());

        viewModel.items.get(0).removeBlack.execute();
        waitFor(viewModel.items::isEmpty);
        assertTrue(me.blocked.isEmpty());
        assertEquals(View.VISIBLE, viewModel.emptyVisibility.get());
    }

    /** ST11: the address form checks the phone number, then adds the address, then edits it. */
    @Test
    public void addressFormValidatesAddsAndEdits() throws InterruptedException {
        Owner owner = new Owner();
        ReceiveAddressViewModel form = new ReceiveAddressViewModel(app, SettingModelProvider.getSettingModel());
        List<Integer> focus = new ArrayList<>();
        List<String> finished = new ArrayList<>();
        form.events.focusEvent.observe(owner, focus::add);
        form.events.finishEvent.observe(owner, finished::add);

        form.nameWatcher.afterTextChanged(new SpannableStringBuilder("张三"));
        form.phoneWatcher.afterTextChanged(new SpannableStringBuilder("1380000"));
        form.detailWatcher.afterTextChanged(new SpannableStringBuilder("某市某路1号"));
        focus.clear();
        form.submitCommand.execute();
        assertEquals(Integer.valueOf(3), focus.get(focus.size() - 1));
        assertTrue(finished.isEmpty());

        form.phoneWatcher.afterTextChanged(new SpannableStringBuilder("13800000099"));
        form.submitCommand.execute();
        waitFor(() -> finished.size() == 1);
        List<AddressInformationBean> list = SettingModelProvider.getSettingModel()
                .getUserAddress(Long.valueOf(UserCenter.getInstance().getUserId()), 2).blockingFirst()
                .getData().getAddressInformationBeanList();
        assertEquals(1, list.size());
        assertEquals("13800000099", list.get(0).getReceiverMobile());

        form.isEditMode = true;
        form.addressId = list.get(0).getAddressId();
        form.nameWatcher.afterTextChanged(new SpannableStringBuilder("李四"));
        form.submitCommand.execute();
        waitFor(() -> finished.size() == 2);
        assertEquals("李四", SettingModelProvider.getSettingModel()
                .getUserAddress(Long.valueOf(UserCenter.getInstance().getUserId()), 2).blockingFirst()
                .getData().getAddressInformationBeanList().get(0).getReceiverName());
    }

    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
