/*
 * Checks one round trip of the signature editor against the TestApp server. The text entered is
 * stored on the account, returned to the caller with result code 4 under the "sign" extra, and
 * written to UserCenter's login response.
 */
package com.misaza.dna.userlogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;

import android.os.Looper;

import com.misaza.dna.userlogin.ui.activity.SignActivity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.server.Accounts;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** The signature editor (SignActivity) saves the text on the server (user/edit/signature) and hands it back. */
@RunWith(RobolectricTestRunner.class)
public class EditSignatureTest {

    @Rule
    public final TestApp server = new TestApp();
    private Accounts.User user;

    @Before
    public void signIn() throws IOException {
        TestApp.resetStatics();
        user = server.store().accounts.create("13800000066");
        UserCenter.getInstance().setLoginResponse(server.login(user));
    }

    @Test
    public void signatureIsSavedAndReturned() throws InterruptedException {
        SignActivity screen = Robolectric.buildActivity(SignActivity.class).setup().get();
        screen.binding.etInput.setText("今天也要加油");
        // Idling runs the work posted by setText before the submit click.
        shadowOf(Looper.getMainLooper()).idle();
        screen.binding.btnSubmit.performClick();
        // The save is asynchronous; the screen finishes only after the server answers.
        waitFor(screen::isFinishing);
        assertEquals("今天也要加油", user.signature);
        assertEquals(4, shadowOf(screen).getResultCode());
        assertEquals("今天也要加油", shadowOf(screen).getResultIntent().getStringExtra("sign"));
        assertEquals("今天也要加油", UserCenter.getInstance().getLoginResponse().getSignature());
    }
}
