/*
 * Drives the SMS-code sign-in on LoginActivity against the server that the TestApp rule runs.
 * Before each test, openLogin clears the saved token and the statics, builds the screen, types the
 * number, checks cbCheck and taps actionText. It then waits until the server has issued a code for
 * that number and the code panel is visible. Each test types a code into the verification field
 * and waits on UserCenter or the screen. It then checks the result against the accounts and tokens
 * in server.store(). UserCenter is a singleton that outlives a test, so a test that changes its
 * permissions resets them in a finally block.
 */
package com.misaza.dna.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.misaza.dna.userlogin.ui.activity.InformationActivity;
import com.misaza.dna.userlogin.ui.activity.LoginActivity;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.server.Accounts;
import com.misaza.server.Store;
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

/**
 * Login by SMS code on LoginActivity (LoginViewModel.sendSms2 / login2) against the server
 * stand-in, which makes the code and hands it over on its side channel (Accounts.lastCode).
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    /**
     * Every test signs in with this one number, and the store's lastCode and byMobile are looked
     * up by it.
     */
    private static final String MOBILE = "13800000061";
    /**
     * The rule owns the server, and the tests read and change its store() directly to set up
     * accounts and check what sign-in did.
     */
    @Rule
    public final TestApp server = new TestApp();
    private Application app;
    private LoginActivity screen;

    @Before
    public void openLogin() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The token and statics are cleared before the activity is built, so the screen starts
        // signed out and keeps no state from an earlier test.
        LoginUtils.clearToken();
        TestApp.resetStatics();
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen.binding.etLoginPhoneNumber.setText(MOBILE);
        screen.binding.cbCheck.setChecked(true);
        screen.binding.actionText.performClick();
        // Tests read the code with lastCode as soon as they start, and it would still be null
        // before the server answered the send request.
        waitFor(() -> server.store().accounts.lastCode(MOBILE) != null
                && screen.binding.clPutVerificationCode.getVisibility() == View.VISIBLE);
    }

    @Test
    public void codeFromServerSignsInNewNumber() {
        // Typing the whole code is the only input the test gives, with no button tap, and the test
        // then waits for a token.
        screen.binding.etLoginVerificationCode.setText(server.store().accounts.lastCode(MOBILE));
        waitFor(() -> UserCenter.getInstance().getToken() != null && !UserCenter.getInstance().getToken().isEmpty());
        Accounts.User user = server.store().accounts.byMobile(MOBILE);
        assertNotNull(user);
        // The token that UserCenter now holds must map, in the server's token table, to the id of
        // the account this sign-in created.
        assertEquals(user.userId, server.store().tokens.get(UserCenter.getInstance().getToken()));
        assertEquals(MOBILE, UserCenter.getInstance().getMobile());
        // a new account fills in its profile next
        waitFor(() -> screen.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InformationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongCodeDoesNotSignIn() {
        String code = server.store().accounts.lastCode(MOBILE);
        // Picks a six-digit code that is sure to differ from the issued one: if the server issued
        // 000000, the test types 111111, otherwise 000000.
        screen.binding.etLoginVerificationCode.setText(code.equals("000000") ? "111111" : "000000");
        // The toast count is taken before waiting, so only a toast shown after the wrong code
        // satisfies the wait.
        int toasts = ShadowToast.shownToastCount();
        // the server's answer is shown
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // A rejected code must leave no account behind for the number, as well as no token.
        assertNull(server.store().accounts.byMobile(MOBILE));
        assertTrue(UserCenter.getInstance().getToken() == null || UserCenter.getInstance().getToken().isEmpty());
    }

    /** A moderator's sign-in loads their permissions, and the video right the server grants lets them post video. */
    @Test
    public void moderatorSignsInWithTheVideoRight() {
        // Creating the account first makes the sign-in that of an existing user. Reading
        // moderators.get(0).gameId needs the store to hold at least one moderator already.
        Accounts.User user = server.store().accounts.create(MOBILE);
        server.store().moderators.add(new Store.Moderator(user.userId, server.store().moderators.get(0).gameId, "版主", 1, 0));
        // Cleared before the sign-in, so the later assertion can only pass on permissions this
        // sign-in loaded.
        UserCenter.getInstance().setPostPermission(null);
        try {
            screen.binding.etLoginVerificationCode.setText(server.store().accounts.lastCode(MOBILE));
            // The moderator permissions being set is the sign that the sign-in's permission load
            // has finished.
            waitFor(() -> UserCenter.getInstance().gameModeratorPermissions != null);
            assertTrue(UserCenter.getInstance().getIsCanPublishVideo());
        } finally {
            // These resets run even if an assertion fails, because the singleton's permissions
            // would otherwise carry into later tests.
            UserCenter.getInstance().setPostPermission(null);
            UserCenter.getInstance().saveModeratorData(null);
            UserCenter.getInstance().setUserPermission(null);
        }
    }

    /** An account whose cancellation is pending: the login asks first, and signing in takes it back. */
    @Test
    public void loginTakesBackPendingCancellation() {
        Accounts.User user = server.store().accounts.create(MOBILE);
        // Giving the account a head image makes it a complete profile, which the last assertion
        // depends on.
        user.headUrl = server.store().baseUrl + "static/head/268_1.png";
        // A value of 1 marks the cancellation as pending, and the dialog must appear before any
        // token is stored.
        user.applyCancel = 1;
        screen.binding.etLoginVerificationCode.setText(server.store().accounts.lastCode(MOBILE));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TwoButtonDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(UserCenter.getInstance().getToken() == null || UserCenter.getInstance().getToken().isEmpty());

        // Confirming the dialog is what lets the sign-in go on.
        ShadowDialog.getLatestDialog().findViewById(com.misaza.librarycommon.R.id.confirm).performClick();
        // The server resets the flag to 0 once the sign-in takes the cancellation back.
        waitFor(() -> user.applyCancel == 0);
        assertEquals(user.userId, server.store().tokens.get(UserCenter.getInstance().getToken()));
        waitFor(() -> screen.isFinishing());   // the view model posts the finish to the main looper
        // the account has its avatar: no profile screen follows
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
