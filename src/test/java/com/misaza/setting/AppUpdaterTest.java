package com.misaza.setting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.upgrade.AppUpdater;
import com.misaza.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    private Server server;

    @Before
    public void start() throws Exception {
        server = Server.standard().start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void newerVersionOnServerOpensTheDownloadDialog() throws Exception {
        server.store().newestVersion = "99.0.0";
        server.store().newestVersionForce = 1;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUpdater updater = new AppUpdater.Builder().setActivity(activity).setFlag("update_settinf").build();

        updater.checkUpdate();

        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView versionName = dialog.findViewById(R.id.tv_verName);
        assertTrue(versionName.getText().toString(), versionName.getText().toString().contains("99.0.0"));
    }
}
