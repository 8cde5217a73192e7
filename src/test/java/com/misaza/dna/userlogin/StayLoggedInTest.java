/*
 * Checks session renewal when MainActivity opens: a test signs in through the app's repository,
 * may shorten the server's session length, opens the main screen and runs its main-looper work for
 * a while, then compares the stored token with the one from sign-in. A one-hour session is
 * renewed: the token changes, the server maps the new one to the account, and the old refresh
 * token is gone. A session of the server's usual length keeps its token. The last test removes the
 * token on the server and calls a settings request directly to see the code 220 the app reacts to.
 */
package com.misaza.dna.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.misaza.basiclib.bus.Messenger;
import com.misaza.dna.MainActivity;
import com.misaza.dna.userlogin.data.http.UserRepository;
import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.TestApp;
import com.misaza.basiclib.http.TimeBasicResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;

import unnamed.SettingModelProvider;

/**
 * Staying logged in (AppLifecycleTracker, registered by AppApplication): when the app comes to the
 * foreground with a session that ends within four hours, MainActivity renews it on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class StayLoggedInTest {

    private static final String MOBILE = "13800000062";
    @Rule
    public final TestApp server = new TestApp();

    @Before
    public void startServer() throws IOException, ReflectiveOperationException {
        TestApp.resetStatics();
        // a new message bus: the main screens of earlier tests (kept by the app's activity stack) would
        // each renew the session on MONITORING_STATUS, and the renewal after the first, with the used
        // refresh token, is answered 220, on which the app logs out
        Field bus = Messenger.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Signs in by SMS code through the app's repository, as LoginViewModel keeps the session. */
    private String signIn() {
        // The same repository singleton the app's screens use, so the session made here is the
        // app's session.
        UserRepository users = UserViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).getUserRepository();
        // isSuccess makes a refused code request fail here, rather than later at lastCode.
        assertTrue(users.sendSms(MOBILE, null, 0).blockingFirst().isSuccess());
        UserDataBean login = users.login(1, null, server.store().accounts.lastCode(MOBILE), null, MOBILE)
                .blockingFirst().getData();
        // Stored so that MainActivity finds a logged-in user.
        UserCenter.getInstance().setLoginResponse(login);
        // Returned so a test can compare it with the token after the main screen has run.
        return login.getToken();
    }

    private void openMain() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        // About two seconds in all, 100 rounds of 20 ms, idling the main looper each round so that
        // answers arriving asynchronously can post their results.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void sessionEndingSoonIsRenewedOnStart() throws InterruptedException {
        // One hour, 60 × 60 × 1000 ms, ends within the four hours, so the start must renew.
        server.store().sessionMillis = 60 * 60 * 1000L;
        String old = signIn();
        // Kept to check that the server dropped it after the renewal.
        String oldRefresh = UserCenter.getInstance().getRefreshToken();
        openMain();
        String renewed = UserCenter.getInstance().getToken();
        assertNotNull(renewed);
        // A renewed session carries a new token.
        assertFalse(old.equals(renewed));
        assertEquals(server.store().accounts.byMobile(MOBILE).userId, server.store().tokens.get(renewed));
        // The old refresh token is used up by the renewal.
        assertFalse(server.store().accounts.refreshTokens.containsKey(oldRefresh));
    }

    @Test
    public void longSessionIsKept() throws InterruptedException {
        // Without a shorter sessionMillis the session is not near its end, so the token must stay
        // the same.
        String old = signIn();
        openMain();
        assertEquals(old, UserCenter.getInstance().getToken());
    }

    /** Once the backend ended the session, the app's next request is answered with code 220, on which the app ends its session. */
    @Test
    public void endedSessionIsAnsweredWithTheCodeTheAppActsOn() {
        String token = signIn();
        // The server forgets the token while the app still holds it.
        server.store().tokens.remove(token);
        // Any request with the session will do; the settings model is called directly with the
        // user id and 2, with no screen involved.
        TimeBasicResponse<?> answer = SettingModelProvider.getSettingModel()
                .getUserAddress(Long.valueOf(UserCenter.getInstance().getUserId()), 2).blockingFirst();
        assertEquals(220, answer.getCode());
    }
}
