package com.misaza.dna.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.dna.userlogin.ui.activity.LoginActivity;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The way into and out of a session: "log in" anywhere (LoginUtils.oneLogin) asks the server
 * whether one-tap login is allowed and, when it is not, opens the phone-number login; logging out
 * (LoginUtils.logoutAction) drops the session.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginEntryTest {

    private Server server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        UserViewModelFactory.destroyInstance();
        // ARouter is set up once per JVM and keeps the application of the first test
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        server = Server.standard().start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loginOpensPhoneLoginWhenOneTapIsRefused() throws InterruptedException {
        LoginUtils.oneLogin();
        Intent next = null;
        for (int i = 0; i < 250 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("loginType", 0));
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, screen.binding.clPhoneLogin.getVisibility());
        assertEquals(View.GONE, screen.binding.clOneLogin.getVisibility());
    }

    @Test
    public void logoutDropsSession() {
        UserDataBean login = new UserDataBean();
        login.setToken("t1");
        login.setRefreshToken("r1");
        login.setUserId("10001");
        login.setUserName("我");
        UserCenter.getInstance().setLoginResponse(login);
        LoginUtils.logoutAction();
        assertTrue(UserCenter.getInstance().getToken() == null || UserCenter.getInstance().getToken().isEmpty());
        UserCenter.getInstance().getLoginData();
        assertTrue(UserCenter.getInstance().getLoginResponse().getUserName() == null
                || UserCenter.getInstance().getLoginResponse().getUserName().isEmpty());
    }
}
