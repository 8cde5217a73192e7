/*
 * Drives the address list screen from end to end. Setup signs in a user and saves two addresses
 * through the same SettingModel the screen uses. The test reaches the list from the settings hub,
 * taps controls inside rendered rows and checks each outcome by reading the saved addresses back,
 * not the views. row forces a layout so the RecyclerView has child views to search. saved
 * re-queries on every call, so waitFor sees each change as it lands.
 */
package com.misaza.setting;

import static org.junit.Assert.assertEquals;
import static com.misaza.TestApp.waitFor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.TestApp;
import com.misaza.librarycommon.common.router.RouterHelper;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.setting.entity.AddressInformationBean;
import com.misaza.setting.ui.activity.AddressManageActivity;
import com.misaza.setting.ui.activity.SettingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.SettingModelProvider;

/**
 * The settings' address row opens the receiving addresses; with two saved, a tap on the
 * second's mark makes it the default and the first is deleted after the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressManageScreenTest {

    @Rule
    public final TestApp server = new TestApp();

    @Before
    public void signInWithTwoAddresses() {
        // Runs before the router is set up and the user signs in, so nothing it resets can undo
        // those two steps.
        TestApp.resetStatics();
        RouterHelper.init(RuntimeEnvironment.getApplication());
        server.signIn("13800000032");
        // blockingFirst waits for each add to finish, so both addresses exist before any screen is
        // built.
        SettingModelProvider.getSettingModel().addAddress("张三", "13800000099", "某市某路1号").blockingFirst();
        SettingModelProvider.getSettingModel().addAddress("王五", "13900000000", "另一市2号").blockingFirst();
    }

    private static List<AddressInformationBean> saved() {
        // The list is fetched fresh on each call, so a condition polled by waitFor sees the newest
        // saved state rather than a copy taken earlier.
        return SettingModelProvider.getSettingModel().getUserAddress(Long.valueOf(UserCenter.getInstance().getUserId()), 2)
                .blockingFirst().getData().getAddressInformationBeanList();
    }

    /** The row of this receiver, as the list shows it. */
    private static View row(RecyclerView list, String name) {
        // Without a measure and layout pass the RecyclerView may hold no child views, and
        // getChildCount would be zero. The exact 720x1400 px size gives the list room to bind its
        // rows before they are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1400);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestApp.showsText(list.getChildAt(i), name)) {
                return list.getChildAt(i);
            }
        }
        // Failing here instead of returning null names the receiver whose row is missing, rather
        // than failing later on a null view.
        throw new AssertionError("no row for " + name);
    }

    @Test
    public void secondAddressMadeDefaultAndFirstDeleted() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.tvAddress.performClick();
        AddressManageActivity screen = Robolectric.buildActivity(AddressManageActivity.class, TestApp.nextStarted(settings)).setup().get();
        RecyclerView list = screen.binding.recyclerView;
        // The adapter is set and filled after the screen starts, so rows are looked up only once
        // both saved addresses are counted.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        row(list, "王五").findViewById(R.id.selected_iv).performClick();
        // The default flag is read from the saved data, since the tap only sends a request and the
        // row alone would not show that it succeeded.
        waitFor(() -> saved().stream().anyMatch(address -> address.getReceiverName().equals("王五") && address.isDefault() == 1));

        row(list, "张三").findViewById(R.id.delete_iv).performClick();
        // The delete control opens a confirmation dialog first. The wait also requires its confirm
        // view, so the click below goes to that dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.misaza.librarycommon.R.id.confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(com.misaza.librarycommon.R.id.confirm).performClick();
        waitFor(() -> saved().size() == 1);
        // With one address left, it must be the one made default, showing that the delete removed
        // only the other.
        assertEquals("王五", saved().get(0).getReceiverName());
    }
}
