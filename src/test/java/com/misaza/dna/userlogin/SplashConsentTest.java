package com.misaza.dna.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.nextStarted;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.MainActivity;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.userlogin.ui.activity.AgreementActivity;
import com.misaza.dna.userlogin.ui.activity.SplashActivity;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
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

    @Rule
    public final TestApp server = new TestApp();
    private Application app;

    @Before
    public void startServer() throws IOException {
        app = RuntimeEnvironment.getApplication();
        LoginUtils.clearToken();
        TestApp.resetStatics();
    }

    @Test
    public void firstStartAsksConsentThenOpensMain() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent agreement = nextStarted(null);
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
        Intent main = nextStarted(null);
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
        Intent next = nextStarted(null);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A link into the app (ACTION_VIEW, path /postDetail) opens that post once consent was given. */
    @Test
    public void linkToPostOpensPostDetail() throws InterruptedException {
        SPUtils.getInstance().putBoolean("POLICY_AGREE", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("misaza://app/postDetail?postId=42"));
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        Intent next = nextStarted(null);
        assertEquals(PostDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42L, next.getLongExtra("postId", 0));
    }
}
