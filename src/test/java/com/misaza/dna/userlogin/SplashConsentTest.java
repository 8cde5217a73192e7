package com.misaza.dna.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.nextStarted;
import static com.misaza.TestApp.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.MainActivity;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentPublishPostBinding;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.trend.ui.activity.PublishActivity;
import com.misaza.dna.trend.ui.fragment.PublishPostFragment;
import com.misaza.dna.trend.ui.viewmodel.PublishPostViewModel;
import com.misaza.dna.userlogin.ui.activity.AgreementActivity;
import com.misaza.dna.userlogin.ui.activity.SplashActivity;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.server.Accounts;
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
 * a later start goes to MainActivity at once; a text shared from the game goes on to the publish
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashConsentTest {

    @Rule
    public final TestApp server = new TestApp();
    private Application app;

    @Before
    public void startServer() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // SPUtils keeps its stores across tests: each test starts from a new install's
        SPUtils.getInstance().clear();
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

    /** W7: a text with a link shared from the game opens the publish screen with the text and the link's card. */
    @Test
    public void sharedTextWithALinkOpensThePublishScreen() throws InterruptedException {
        SPUtils.getInstance().putBoolean("POLICY_AGREE", true);
        Accounts.User me = server.store().accounts.create("13800000141");
        me.userName = "分享者";
        server.signIn(me);
        String link = server.store().baseUrl + "h5/community/post/1000";
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "好文分享 " + link).putExtra("gameShare", true);
        Robolectric.buildActivity(SplashActivity.class, share).setup();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted(null)).setup().get();
        Intent[] publish = {null};
        waitFor(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null && PublishActivity.class.getName().equals(next.getComponent().getClassName())) {
                publish[0] = next;
            }
            return publish[0] != null;
        });

        PublishActivity screen = Robolectric.buildActivity(PublishActivity.class, publish[0]).setup().get();
        PublishPostFragment form = (PublishPostFragment) screen.mFragments.get(0);
        PublishPostViewModel viewModel = (PublishPostViewModel) form.viewModel;
        waitFor(() -> viewModel.ui.linkEvent.getValue() != null);
        String html = ((FragmentPublishPostBinding) form.binding).postEditor.getHtml();
        assertTrue(html, html.contains("好文分享") && html.contains(link));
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
