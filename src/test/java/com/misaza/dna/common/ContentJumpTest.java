package com.misaza.dna.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.dna.userlogin.ui.activity.LoginActivity;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.dna.usergrowing.ui.activity.GoldMallActivity;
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
 * Promoted content (banners, ads, pushes) opened through JumpPageUtil.jumpNew: a post opens for
 * anyone; the gold mall only with a session, else the login comes first.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentJumpTest {

    private Server server;
    private Application app;
    private Activity from;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        UserViewModelFactory.destroyInstance();
        // ARouter is set up once per JVM and keeps the application of the first test
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        LoginUtils.clearToken();
        server = Server.standard().start();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Intent started() throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing started");
    }

    @Test
    public void postOpensForAnyone() throws InterruptedException {
        JumpPageUtil.jumpNew(from, 1, "42", null, 0);
        Intent next = started();
        assertEquals(PostDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42L, next.getLongExtra("postId", 0));
    }

    @Test
    public void goldMallNeedsLogin() throws InterruptedException {
        JumpPageUtil.jumpNew(from, 3, null, null, 0);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        UserDataBean login = new UserDataBean();
        login.setToken("t");
        login.setUserId("10001");
        UserCenter.getInstance().setLoginResponse(login);
        JumpPageUtil.jumpNew(from, 3, null, null, 0);
        assertEquals(GoldMallActivity.class.getName(), started().getComponent().getClassName());
    }
}
