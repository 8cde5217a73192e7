/*
 * Exercises LoginUtils from outside any screen: with the one-tap path refused, asking to log in
 * must open LoginActivity in its phone-number mode, and logging out must leave UserCenter without
 * a token or user name. Each test starts from reset statics, so no session from an earlier test is
 * present.
 */
package com.misaza.dna.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.nextStarted;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.misaza.dna.userlogin.ui.activity.LoginActivity;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The way into and out of a session: "log in" anywhere (LoginUtils.oneLogin) asks the server
 * whether one-tap login is allowed and, when it is not, opens the phone-number login; logging out
 * (LoginUtils.logoutAction) drops the session.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginEntryTest {

    @Rule
    public final TestApp server = new TestApp();
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Reset after the application is fetched, so each test starts without a session.
        TestApp.resetStatics();
    }

    @Test
    public void loginOpensPhoneLoginWhenOneTapIsRefused() throws InterruptedException {
        LoginUtils.oneLogin();
        // The activity that oneLogin started; the screen below is built from this very intent so
        // it keeps the extras it carries.
        Intent next = nextStarted(null);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // loginType 1 selects the phone-number layout, which the two visibility checks below
        // confirm.
        assertEquals(1, next.getIntExtra("loginType", 0));
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, screen.binding.clPhoneLogin.getVisibility());
        assertEquals(View.GONE, screen.binding.clOneLogin.getVisibility());
    }

    @Test
    public void logoutDropsSession() {
        // A session built by hand, with no server call, since the logout needs only a stored
        // login.
        UserDataBean login = new UserDataBean();
        login.setToken("t1");
        login.setRefreshToken("r1");
        login.setUserId("10001");
        login.setUserName("我");
        UserCenter.getInstance().setLoginResponse(login);
        LoginUtils.logoutAction();
        // Null and empty both count as logged out.
        assertTrue(UserCenter.getInstance().getToken() == null || UserCenter.getInstance().getToken().isEmpty());
        // Called before the user name is read again, so the check covers the login data as it
        // stands after the logout.
        UserCenter.getInstance().getLoginData();
        assertTrue(UserCenter.getInstance().getLoginResponse().getUserName() == null
                || UserCenter.getInstance().getLoginResponse().getUserName().isEmpty());
    }
}
