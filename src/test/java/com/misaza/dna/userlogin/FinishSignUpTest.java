/*
 * Signs a new account in through the app's own repository, opens the profile screen, and gives it
 * an avatar over the message bus before each test edits the form. The first test saves a nickname
 * and the second gender, then checks the server's account record and the session cached in
 * UserCenter. The second test types a nickname with a space and checks that the server's record is
 * untouched and the screen stays open. Order matters in setup: the login is stored before the
 * activity is built, and the avatar event is sent only after setup, while the screen is live.
 */
package com.misaza.dna.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;

import android.os.Looper;

import com.misaza.basiclib.bus.Messenger;
import com.misaza.dna.userlogin.data.http.UserRepository;
import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.dna.userlogin.entity.GameNewHeadBean;
import com.misaza.dna.userlogin.ui.activity.InformationActivity;
import com.misaza.dna.userlogin.ui.viewmodel.InformationViewModel;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.server.Accounts;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * A new account finishes its sign-up on InformationActivity: the avatar picked (as the head picker
 * hands it over), a nickname and a gender are saved to the server (user/saveUserInfo).
 */
@RunWith(RobolectricTestRunner.class)
public class FinishSignUpTest {

    /**
     * Differs from the numbers the other tests use, so the account the server makes for it belongs
     * to this class alone.
     */
    private static final String MOBILE = "13800000063";
    @Rule
    public final TestApp server = new TestApp();
    private Accounts.User user;
    private InformationActivity screen;

    @Before
    public void signInAndOpen() throws IOException {
        // Runs before any app singleton is read, so state from an earlier test is not reused.
        TestApp.resetStatics();
        UserRepository users = UserViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).getUserRepository();
        // blockingFirst waits for the SMS request to finish, so the server holds a code for this
        // number before lastCode reads it.
        users.sendSms(MOBILE, null, 0).blockingFirst();
        // The login's data is put in UserCenter, as a login screen would, so later requests carry
        // this session's token.
        UserCenter.getInstance().setLoginResponse(users.login(1, null, server.store().accounts.lastCode(MOBILE), null, MOBILE)
                .blockingFirst().getData());
        user = server.store().accounts.byMobile(MOBILE);

        screen = Robolectric.buildActivity(InformationActivity.class).setup().get();
        // Hands the screen the avatar with code 268_2, in the form the head picker posts on
        // HEAD_RESPONSE_EVENT_KEY; that code is what the first test expects in headCode.
        Messenger.getDefault().send(new GameNewHeadBean.HeadResponse("268_2", server.store().baseUrl + "static/head/268_2.png", 2),
                InformationViewModel.HEAD_RESPONSE_EVENT_KEY);
        // Runs the main-looper work the event queued, so the screen holds the avatar before a test
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void avatarNicknameAndGenderAreSaved() throws InterruptedException {
        screen.binding.etNick.setText("小明2");
        // The second radio button is the gender the server should store as 2.
        screen.binding.rbSecond.setChecked(true);
        // A click on the nickname view submits the form.
        screen.binding.tvNick.performClick();
        // The screen finishing is taken as the end of the save, so the assertions below run after
        // the server's update.
        waitFor(() -> screen.isFinishing());
        assertEquals("小明2", user.userName);
        assertEquals(2, user.gender);
        assertEquals("268_2", user.headCode);
        // The local session must carry the new name too, not only the server.
        assertEquals("小明2", UserCenter.getInstance().getLoginResponse().getUserName());
    }

    @Test
    public void nicknameAgainstTheRuleIsNotSent() throws InterruptedException {
        // Counted first so the wait below sees only the toast this submit shows.
        int toasts = ShadowToast.shownToastCount();
        // The space makes the nickname break the app's rule.
        screen.binding.etNick.setText("a b");
        screen.binding.tvNick.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // The short sleep and the idle give any request that would still go out time to land
        // before the check that none did.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Still the empty name the account had when it was made.
        assertEquals("", user.userName);
        assertFalse(screen.isFinishing());
    }
}
