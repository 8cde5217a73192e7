package com.misaza.dna.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.MainActivity;
import com.misaza.dna.R;
import com.misaza.dna.game.data.http.GameViewModelFactory;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.profile.data.http.ProfileViewModelFactory;
import com.misaza.dna.trend.data.http.TrendViewModelFactory;
import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.dna.userlogin.ui.activity.AgreementActivity;
import com.misaza.dna.userlogin.ui.activity.SplashActivity;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/**
 * The start: SplashActivity loads the start-up config from the server stand-in, asks for consent
 * on AgreementActivity (PrivacyDialog) on the first start, and opens MainActivity once it is given;
 * a later start goes to MainActivity at once.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashConsentTest {

    private Server server;
    private Application app;

    @Before
    public void startServer() throws IOException {
        app = RuntimeEnvironment.getApplication();
        LoginUtils.clearToken();
        // the factories keep the application of the test that made them
        UserViewModelFactory.destroyInstance();
        HomeViewModelFactory.destroyInstance();
        GameViewModelFactory.destroyInstance();
        ProfileViewModelFactory.destroyInstance();
        TrendViewModelFactory.destroyInstance();
        server = Server.standard().start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the app starts an activity (the requests run off it). */
    private Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no activity started");
    }

    @Test
    public void firstStartAsksConsentThenOpensMain() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent agreement = nextStarted();
        assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("splash", agreement.getStringExtra("from"));
        assertTrue(splash.isFinishing());
        // the game config from the server was kept for the home screen
        assertNotNull(SPUtils.getObject(app, Constants.GAME_CONFIG));
        assertFalse(SPUtils.getInstance().getBoolean("POLICY_AGREE"));

        AgreementActivity screen = Robolectric.buildActivity(AgreementActivity.class, agreement).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.bt_agree).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("POLICY_AGREE"));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void laterStartGoesStraightToMain() throws InterruptedException {
        SPUtils.getInstance().putBoolean("POLICY_AGREE", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A link into the app (ACTION_VIEW, path /postDetail) opens that post once consent was given. */
    @Test
    public void linkToPostOpensPostDetail() throws InterruptedException {
        SPUtils.getInstance().putBoolean("POLICY_AGREE", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("misaza://app/postDetail?postId=42"));
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        Intent next = nextStarted();
        assertEquals(PostDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42L, next.getLongExtra("postId", 0));
    }
}
