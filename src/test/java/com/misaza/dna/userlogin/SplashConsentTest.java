/*
 * Runs SplashActivity and the screens it leads to against the server from TestApp: consent on the
 * first start, a direct start later, deep links and shared text, and what login and logout leave
 * behind. Setup clears the SPUtils store map and the Messenger singleton by reflection, so stored
 * consent, keys and bus listeners do not carry over between tests. Each step is built from the
 * intent nextStarted returns, so it sees the extras the previous screen set. The helpers smsLogin
 * and agreeAtFirstStart replay the login and consent flows for the later tests.
 */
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
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.MainActivity;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentPublishPostBinding;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.fragment.HomeFragment;
import com.misaza.dna.trend.entity.PublishShareDataBean;
import com.misaza.dna.trend.ui.activity.PublishActivity;
import com.misaza.dna.trend.ui.adapter.ChooseForumAdapter;
import com.misaza.dna.trend.ui.fragment.PublishPostFragment;
import com.misaza.dna.trend.ui.viewmodel.PublishPostViewModel;
import com.misaza.dna.userlogin.ui.activity.AgreementActivity;
import com.misaza.dna.userlogin.ui.activity.InformationActivity;
import com.misaza.dna.userlogin.ui.activity.LoginActivity;
import com.misaza.dna.userlogin.ui.activity.SplashActivity;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.dna.wxapi.WXEntryActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.server.Accounts;
import com.misaza.setting.ui.activity.SettingActivity;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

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
    public void startServer() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        // clearToken comes first, so no session from another test is active.
        LoginUtils.clearToken();
        TestApp.resetStatics();
        // the app's stores and its message bus are statics that outlive a test: new ones
        Field stores = SPUtils.class.getDeclaredField("sSPMap");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
        Field bus = Messenger.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Test
    public void firstStartAsksConsentThenOpensMain() throws InterruptedException {
        // Setup cleared the stores, so no POLICY_AGREE exists and this counts as a first start.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent agreement = nextStarted(null);
        assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // The extra tells AgreementActivity that it was opened by the splash.
        assertEquals("splash", agreement.getStringExtra("from"));
        assertTrue(splash.isFinishing());
        // the game config from the server was kept for the home screen
        assertNotNull(SPUtils.getObject(app, Constants.GAME_CONFIG));
        // Consent is not stored until the agree button is pressed.
        assertFalse(SPUtils.getInstance().getBoolean("POLICY_AGREE"));

        AgreementActivity screen = Robolectric.buildActivity(AgreementActivity.class, agreement).setup().get();
        // Setting up the agreement screen shows the consent dialog, which is then the latest
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.bt_agree).performClick();
        // The click stores consent at once, before the next screen is built.
        assertTrue(SPUtils.getInstance().getBoolean("POLICY_AGREE"));
        Intent main = nextStarted(null);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Idling lets the main screen attach its fragments, which the next check needs.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals(0, ShadowToast.shownToastCount());   // no Umeng toast once the consent starts it
    }

    @Test
    public void laterStartGoesStraightToMain() throws InterruptedException {
        // Stored consent makes the splash skip AgreementActivity.
        SPUtils.getInstance().putBoolean("POLICY_AGREE", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted(null);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The app's own activity that another app's intent resolves to, or null. */
    private Intent resolved(Intent intent) {
        // Matches the intent as a launch would, with default-category activities only; the first
        // one in the app's own package wins, so matches in other packages never count.
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            if (info.activityInfo.packageName.equals(app.getPackageName())) {
                // A copy of the intent aimed at that class, so action, type, categories, data and
                // extras stay as given.
                return new Intent(intent).setClassName(app, info.activityInfo.name);
            }
        }
        // Null lets a test assert that the app declares no activity for the intent.
        return null;
    }

    /** A link into the app (ACTION_VIEW, path /postDetail) from a browser opens that post once consent was given. */
    /** A text with a link shared from the game opens the publish screen with the text, the link's card and the discussion section chosen. */
    @Test
    public void sharedTextWithALinkOpensThePublishScreen() throws InterruptedException {
        SPUtils.getInstance().putBoolean("POLICY_AGREE", true);
        Accounts.User me = server.store().accounts.create("13800000141");
        me.userName = "分享者";
        // The session exists before the splash runs, so the share needs no login, unlike the
        // logged-out test below.
        server.signIn(me);
        // A post link on the server's base URL, which the publish screen turns into a link card.
        String link = server.store().baseUrl + "h5/community/post/1000";
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "好文分享 " + link).putExtra("gameShare", true);
        Robolectric.buildActivity(SplashActivity.class, share).setup();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted(null)).setup().get();
        // A one-element array, because the lambda can only write through an effectively final
        // holder.
        Intent[] publish = {null};
        waitFor(() -> {
            // Other activities the main screen starts are taken and skipped until the publish
            // screen turns up.
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null && PublishActivity.class.getName().equals(next.getComponent().getClassName())) {
                publish[0] = next;
            }
            return publish[0] != null;
        });

        PublishActivity screen = Robolectric.buildActivity(PublishActivity.class, publish[0]).setup().get();
        // The first fragment is the post form; its view model is read directly for the chosen
        // section.
        PublishPostFragment form = (PublishPostFragment) screen.mFragments.get(0);
        PublishPostViewModel viewModel = (PublishPostViewModel) form.viewModel;
        // The editor is read only after the link event is set, so the work on the link has run.
        waitFor(() -> viewModel.ui.linkEvent.getValue() != null);
        String html = ((FragmentPublishPostBinding) form.binding).postEditor.getHtml();
        // The html is the failure message, so a failure shows what the editor held.
        assertTrue(html, html.contains("好文分享") && html.contains(link));
        // Section id 2 is the one the shared text chooses.
        assertEquals(2, viewModel.forumId);   // the discussion section (综合讨论) is chosen
        // Idling lets the section list bind its rows before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        ChooseForumAdapter rows = (ChooseForumAdapter) ((FragmentPublishPostBinding) form.binding).secondRecyclerView.getAdapter();
        // selectedPosition must point at the row with that section's name.
        assertEquals("综合讨论", rows.forums.get(rows.selectedPosition).getName());   // and its row is marked
    }

    /** A link into the app (ACTION_VIEW, path /postDetail) opens that post once consent was given. */
    @Test
    public void linkToPostOpensPostDetail() throws InterruptedException {
        SPUtils.getInstance().putBoolean("POLICY_AGREE", true);
        // Resolving through the package manager proves that the manifest routes this browsable
        // link to SplashActivity.
        Intent link = resolved(new Intent(Intent.ACTION_VIEW, Uri.parse("misaza://app/postDetail?postId=42")).addCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(SplashActivity.class.getName(), link.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        Intent next = nextStarted(null);
        assertEquals(PostDetailActivity.class.getName(), next.getComponent().getClassName());
        // The postId query parameter, 42, arrives as a long extra.
        assertEquals(42L, next.getLongExtra("postId", 0));
    }

    /** WeChat calls back from its own app into the app's WXEntryActivity. */
    @Test
    public void weChatCanStartItsEntry() throws PackageManager.NameNotFoundException {
        // Only an exported activity can be started from another app.
        assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, WXEntryActivity.class), 0).exported);
    }

    /** A tab link (path /mainTab) opens the main screen at that tab. */
    @Test
    public void tabLinkOpensMainAtTab() throws InterruptedException {
        SPUtils.getInstance().putBoolean("POLICY_AGREE", true);
        // bottomPosition=3 in the link must become the tabJump extra 3; the default of -1 tells a
        // missing extra apart from tab 0.
        Intent link = resolved(new Intent(Intent.ACTION_VIEW, Uri.parse("misaza://app/mainTab?bottomPosition=3")).addCategory(Intent.CATEGORY_BROWSABLE));
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        Intent main = nextStarted(null);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra("tabJump", -1));
    }

    /** A text shared from another app while logged out waits for the login, then opens the publish screen with it. */
    @Test
    public void shareWhileLoggedOutIsPublishedAfterLogin() throws InterruptedException {
        SPUtils.getInstance().putBoolean("POLICY_AGREE", true);
        // Image shares must also resolve to the app, though only the text share is followed here.
        assertNotNull(resolved(new Intent(Intent.ACTION_SEND).setType("image/png")));
        Intent share = resolved(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "好文 http://127.0.0.1/x").putExtra("gameShare", true));
        Robolectric.buildActivity(SplashActivity.class, share).setup();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted(null)).setup().get();
        // With no session, the main screen opens the login first; the share is published only
        // after it.
        assertEquals(LoginActivity.class.getName(), nextStarted(null).getComponent().getClassName());

        // The helper logs in on a new LoginActivity; the share waiting for the login then goes on.
        smsLogin("13800001202");
        Intent publish;
        // Activities started in between are skipped until the publish screen.
        do {
            publish = nextStarted(null);
        } while (!publish.getComponent().getClassName().equals(PublishActivity.class.getName()));
        // The shared text travels unchanged inside a PublishShareDataBean extra.
        assertEquals("好文 http://127.0.0.1/x", ((PublishShareDataBean) publish.getSerializableExtra("publishShareContent")).getContent());
    }

    /** Signs in by SMS code on the login screen, an account that exists. */
    private void smsLogin(String mobile) {
        // The account already exists with a name; its name ends with the digits from index 7 on,
        // so 13800001202 gives 1202.
        server.store().accounts.create(mobile).userName = "用户" + mobile.substring(7);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etLoginPhoneNumber.setText(mobile);
        login.binding.cbCheck.setChecked(true);
        login.binding.actionText.performClick();
        // Waits for the code only; the code step's visibility is not checked here.
        TestApp.waitFor(() -> server.store().accounts.lastCode(mobile) != null);
        // Typing the code starts the login without a button.
        login.binding.etLoginVerificationCode.setText(server.store().accounts.lastCode(mobile));
        TestApp.waitFor(() -> !TextUtils.isEmpty(UserCenter.getInstance().getToken()));
    }

    /** The first start with the consent agreed; returns what it opens (the main screen). */
    private Intent agreeAtFirstStart() {
        // No consent is stored at this point, so the splash opens the agreement screen, which is
        // built from that intent.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Robolectric.buildActivity(AgreementActivity.class, nextStarted(null)).setup();
        // The agree click stores consent and starts the main screen, whose intent is returned.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_agree).performClick();
        return nextStarted(null);
    }

    /** A login keeps the consent, the signing key and the start-up config: the next start opens the main screen. */
    @Test
    public void loginKeepsConsentAndConfig() throws InterruptedException {
        agreeAtFirstStart();
        // The key saved during the first start; a login must not replace it.
        String key = SPUtils.getInstance().getString(Constants.REQUEST_KEY);
        assertFalse(key.isEmpty());

        smsLogin("13800001203");
        assertEquals(key, SPUtils.getInstance().getString(Constants.REQUEST_KEY));
        assertNotNull(SPUtils.getObject(app, Constants.GAME_CONFIG));
        // A second start after the login.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next;
        // Skips the profile screen that a login may open, then expects the main screen.
        do {
            next = nextStarted(null);   // the main screen, after what the login opened
        } while (next.getComponent().getClassName().equals(InformationActivity.class.getName()));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A logout from the settings keeps the consent and the config: the next start shows the home pages. */
    @Test
    public void logoutKeepsConsentAndHomePages() throws InterruptedException {
        Accounts.User user = server.store().accounts.create("13800001204");
        user.userName = "退出者";
        // Signed in before the first start, so the settings screen has a session to end.
        server.signIn(user);
        agreeAtFirstStart();

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // exitCommand asks first; confirming the dialog performs the logout.
        settings.viewModel.exitCommand.execute();
        ShadowDialog.getLatestDialog().findViewById(com.misaza.librarycommon.R.id.confirm).performClick();
        assertTrue(TextUtils.isEmpty(UserCenter.getInstance().getToken()));
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The start after logout still opens the main screen, since the consent is kept.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted(null)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first HomeFragment found must have pages; the loop returns there, and with no home
        // tab the test fails below.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof HomeFragment) {
                assertTrue(((HomeFragment) tab).mViewPager.getAdapter().getCount() > 0);
                return;
            }
        }
        throw new AssertionError("no home tab");
    }
}
