package com.misaza.setting;

import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.upgrade.AppUpdater;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * ST4: "check for updates" in the settings asks config/appVersion and, when the server has a newer
 * version, opens the download dialog (VersionDialog) with that version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppUpdaterTest {

    @Rule
    public final TestApp server = new TestApp();

    @Before
    public void start() throws Exception {
    }

    @Test
    public void newerVersionOnServerOpensTheDownloadDialog() throws Exception {
        server.store().newestVersion = "99.0.0";
        server.store().newestVersionForce = 1;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUpdater updater = new AppUpdater.Builder().setActivity(activity).setFlag("update_settinf").build();

        updater.checkUpdate();

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView versionName = dialog.findViewById(R.id.tv_verName);
        assertTrue(versionName.getText().toString(), versionName.getText().toString().contains("99.0.0"));
    }
}
