/*
 * Checks the in-app update flow twice. Once it builds AppUpdater directly on a bare Activity. Once
 * it starts from the settings screen and runs through the download, the allow-installs permission
 * round trip and the install request. The server's store is given the newest version 99.0.0, so
 * each check finds a newer version. Each step is then read from ShadowDialog or from the
 * activities the screen starts, in the order the flow starts them.
 */
package com.misaza.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.upgrade.AppUpdater;
import com.misaza.TestApp;
import com.misaza.setting.ui.activity.SettingActivity;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * "Check for updates" in the settings asks config/appVersion and, when the server has a newer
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
        // The version is stored before checkUpdate runs, so the check's request finds it.
        server.store().newestVersion = "99.0.0";
        server.store().newestVersionForce = 1;
        // A plain Activity is enough to host the dialog, so this check depends on no settings
        // screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUpdater updater = new AppUpdater.Builder().setActivity(activity).setFlag("update_settinf").build();

        updater.checkUpdate();

        // The check completes asynchronously. Reading the dialog before it is shown would find
        // none or a hidden one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView versionName = dialog.findViewById(R.id.tv_verName);
        // The shown text doubles as the failure message, so a failure reports what the dialog
        // actually displayed.
        assertTrue(versionName.getText().toString(), versionName.getText().toString().contains("99.0.0"));
    }

    /**
     * From the settings' version row the newer version downloads, its package (the
     * one the stand-in serves, checked against its md5) is kept, and once installs from the app
     * are allowed the installer is asked to install it.
     */
    @Test
    public void updateDownloadsThePackageAndAsksToInstallIt() throws Exception {
        server.store().newestVersion = "99.0.0";
        server.signIn("13800001901");
        // Cleared before the settings screen is built, so the path cache is rebuilt for this run's
        // data folder when the downloaded file is shared.
        clearFileProviderPaths();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Executing this command makes the screen show the dialog that is waited for on the next
        // line.
        settings.viewModel.logoutDialogCommand.execute();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_download).performClick();

        // Installs from the app are not yet allowed, so the first activity started is the system
        // screen for allowing them.
        Intent allow = TestApp.nextStarted(settings);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.getAction());
        // Installs are allowed before the result is delivered, so the screen's result handling
        // finds them allowed and goes on to the install request.
        shadowOf(settings.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(settings).receiveResult(allow, Activity.RESULT_OK, null);
        Intent install = TestApp.nextStarted(settings);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install URI must end with the file the download wrote, whose name is built from the
        // version: HeroDna-99.0.0.apk under downLoad.
        assertTrue(install.getData().toString(), install.getData().toString().endsWith("/downLoad/HeroDna-99.0.0.apk"));
        File kept = new File(settings.getExternalFilesDir(null), "downLoad/HeroDna-99.0.0.apk");
        // A byte-for-byte comparison with what the server serves for 99.0.0 shows that the whole
        // package was kept, not a partial file.
        assertArrayEquals(server.store().appPackage("99.0.0"), Files.readAllBytes(kept.toPath()));
    }

    /** FileProvider keeps the paths of its first use in a static, which names the data folder of an earlier test. */
    private static void clearFileProviderPaths() throws ReflectiveOperationException {
        // getDeclaredField throws if the field is absent, so the test fails instead of running
        // with a stale cache.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
