/*
 * Calls JumpPageUtil.jumpNew from a bare activity and checks which activity it starts, each test
 * beginning signed out after resetStatics and LoginUtils.clearToken. Type 1 with id "42" leads to
 * PostDetailActivity; type 3 leads to LoginActivity until a login response is set in UserCenter,
 * then to GoldMallActivity. The push test hands a Umeng message naming PostDetailActivity to the
 * registered click handler, which starts MainActivity, and MainActivity then goes on to the post.
 */
package com.misaza.dna.common;

import static org.junit.Assert.assertEquals;
import static com.misaza.TestApp.nextStarted;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.misaza.dna.MainActivity;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.userlogin.ui.activity.LoginActivity;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.dna.usergrowing.ui.activity.GoldMallActivity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.TestApp;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Promoted content (banners, ads, pushes) opened through JumpPageUtil.jumpNew: a post opens for
 * anyone; the gold mall only with a session, else the login comes first.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentJumpTest {

    /**
     * Though named server, this rule is the TestApp whose signIn the push test uses.
     */
    @Rule
    public final TestApp server = new TestApp();
    private Application app;
    private Activity from;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestApp.resetStatics();
        LoginUtils.clearToken();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void postOpensForAnyone() throws InterruptedException {
        JumpPageUtil.jumpNew(from, 1, "42", null, 0);
        Intent next = nextStarted(from);
        assertEquals(PostDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id goes in as the string "42" and comes back as a long extra; 0 is the default only
        // if the extra is missing.
        assertEquals(42L, next.getLongExtra("postId", 0));
    }

    @Test
    public void goldMallNeedsLogin() throws InterruptedException {
        JumpPageUtil.jumpNew(from, 3, null, null, 0);
        assertEquals(LoginActivity.class.getName(), nextStarted(from).getComponent().getClassName());

        // Only the token and user id are set; that is enough for the second call to skip the
        // login.
        UserDataBean login = new UserDataBean();
        login.setToken("t");
        login.setUserId("10001");
        UserCenter.getInstance().setLoginResponse(login);
        JumpPageUtil.jumpNew(from, 3, null, null, 0);
        assertEquals(GoldMallActivity.class.getName(), nextStarted(from).getComponent().getClassName());
    }

    /** A push tapped in the notification bar (Umeng's click handler, set as the consent starts the push) opens its post. */
    @Test
    public void tappedPushOpensItsPost() throws Exception {
        server.signIn("13800001205");
        // Sets up the Umeng push, which installs the notification click handler fetched below.
        AppApplication.initUmeng();
        UMessage push = new UMessage(new JSONObject("{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{"
                + "\"title\":\"新回复\",\"text\":\"你的帖子有新回复\",\"after_open\":\"go_custom\","
                + "\"custom\":\"{\\\"activity\\\":\\\"PostDetailActivity\\\",\\\"postId\\\":\\\"42\\\"}\"}}"));
        push.clickOrDismiss = true;
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, push);
        Intent main = nextStarted(from);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Runs the main looper 600 ms ahead so that work MainActivity posts or delays after setup
        // can start the post.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Intent post;
        // Other activities may be started first, so intents are taken until PostDetailActivity's
        // appears.
        do {
            post = nextStarted(null);
        } while (!post.getComponent().getClassName().equals(PostDetailActivity.class.getName()));
        assertEquals(42L, post.getLongExtra("postId", 0));
    }
}
