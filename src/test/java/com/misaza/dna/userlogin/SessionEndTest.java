/*
 * Signs an account in, starts the app through SplashActivity into MainActivity, then makes the
 * server reject that session's token with code 220 on every request. A click on the mine tab
 * causes a request; the test waits until the app has cleared its token and then takes started
 * activities until the login screen appears. endSession swaps the server's handlers by reflection,
 * so it runs only after the app is up; otherwise the start-up calls would be refused as well.
 */
package com.misaza.dna.userlogin;

import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.nextStarted;
import static com.misaza.TestApp.waitFor;

import android.content.Intent;
import android.text.TextUtils;

import com.misaza.TestApp;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.MainActivity;
import com.misaza.dna.userlogin.ui.activity.LoginActivity;
import com.misaza.dna.userlogin.ui.activity.SplashActivity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.server.Accounts;
import com.misaza.server.ApiException;
import com.misaza.server.Handler;
import com.misaza.server.Server;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * A session that the backend ends while the app is open: the next answer, code 220, logs the user
 * out and opens the login (RxUtils).
 */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest {

    @Rule
    public final TestApp server = new TestApp();

    @Test
    public void endedSessionLogsOutAndOpensLogin() throws Exception {
        TestApp.resetStatics();
        // Consent is given beforehand, so the splash goes to the main screen instead of the
        // agreement.
        SPUtils.getInstance().putBoolean("POLICY_AGREE", true);
        Accounts.User user = server.store().accounts.create("13800001201");
        user.userName = "会话者";
        // The token is kept for endSession, which matches requests by it.
        String token = server.signIn(user);
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted(null)).setup().get();
        // getNextStartedActivity removes each intent it returns, so this drains everything the
        // start queued; the later search then sees only what the ended session causes.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);

        endSession(token);
        // Index 4 is the fifth item of the bottom bar.
        TestApp.find(home.getWindow().getDecorView(), PageNavigationView.class).getChildAt(4).performClick();   // the mine tab
        // The app has ended the session once its token is empty.
        waitFor(() -> TextUtils.isEmpty(UserCenter.getInstance().getToken()));
        Intent next;
        // Other activities may start first, so intents are taken one by one until the login turns
        // up.
        do {
            next = nextStarted(null);   // the login, after what the tab opened
        } while (!next.getComponent().getClassName().equals(LoginActivity.class.getName()));
    }

    /** The backend ends the session: each call with its token is answered with code 220. */
    @SuppressWarnings("unchecked")
    private void endSession(String token) throws ReflectiveOperationException {
        // The server's own token map forgets it too, so the session is gone on both counts.
        server.store().tokens.remove(token);
        // The running server inside the rule and its map of handlers by area are reached through
        // reflection.
        Field running = TestApp.class.getDeclaredField("server");
        running.setAccessible(true);
        Field areas = Server.class.getDeclaredField("handlers");
        areas.setAccessible(true);
        ((Map<String, Handler>) areas.get(running.get(server))).replaceAll((area, handler) -> call -> {
            // The session token travels in the header t.
            if (token.equals(call.header("t"))) {
                throw new ApiException(220, "登录已过期");
            }
            return handler.handle(call);
        });
    }
}
