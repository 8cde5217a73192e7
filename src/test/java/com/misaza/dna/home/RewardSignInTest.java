package com.misaza.dna.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.home.data.http.HomeInjection;
import com.misaza.dna.home.entity.GameSignInResultBean;
import com.misaza.dna.home.entity.SignInBean;
import com.misaza.dna.home.ui.viewmodel.RewardViewModel;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.server.Accounts;
import com.misaza.server.Server;
import com.misaza.server.SignHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * The welfare tab's sign-in (RewardViewModel, as RewardFragment drives it) through HomeRepository
 * and HomeApiService against the server stand-in, signed in as a fresh user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RewardSignInTest {

    private Server server;
    private Accounts.User me;
    private RewardViewModel viewModel;

    @Before
    public void signIn() throws IOException {
        server = Server.standard().start();
        Accounts accounts = server.store().accounts;
        me = accounts.create("13800000031");
        String token = accounts.newToken();
        server.store().tokens.put(token, me.userId);
        UserDataBean login = new UserDataBean();
        login.setToken(token);
        login.setUserId(me.userId);
        UserCenter.getInstance().saveLoginData(login);
        UserCenter.getInstance().getLoginData();
        viewModel = new RewardViewModel(RuntimeEnvironment.getApplication(), HomeInjection.provideUserRepository());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The community sign-in marks the day signed, counts it, and pays its gold once a day. */
    @Test
    public void communitySignInIsCountedOncePerDay() {
        int gold = me.gold;
        viewModel.doSignIn();
        waitFor(() -> viewModel.uiEvents.signInBeanEvent.getValue() != null);
        SignInBean bean = viewModel.uiEvents.signInBeanEvent.getValue();
        assertTrue(bean.isHaveSignIn());
        assertEquals(1, bean.getTotalSignInDay());
        assertEquals(gold + SignHandler.APP_SIGN_GOLD, me.gold);
        assertFalse(viewModel.uiEvents.loadingEvent.getValue());

        viewModel.uiEvents.signInBeanEvent.setValue(null);
        viewModel.doSignIn();
        waitFor(() -> viewModel.uiEvents.signInBeanEvent.getValue() != null);
        assertEquals(1, viewModel.uiEvents.signInBeanEvent.getValue().getTotalSignInDay());
        assertEquals(gold + SignHandler.APP_SIGN_GOLD, me.gold);
    }

    /** Opening the tab loads the sign state and the game sign-in page; signing in there takes today's award. */
    @Test
    public void gameSignInTakesTodaysAward() {
        viewModel.init();
        waitFor(() -> viewModel.uiEvents.signInInfoEvent.getValue() != null
                && viewModel.uiEvents.signInShowEvent.getValue() != null);
        assertFalse(viewModel.uiEvents.signInInfoEvent.getValue().getSignInBean().isHaveSignIn());

        viewModel.signInGame(1);
        waitFor(() -> viewModel.uiEvents.gameSignInResultEvent.getValue() != null);
        GameSignInResultBean result = viewModel.uiEvents.gameSignInResultEvent.getValue();
        assertNotNull(result);
        assertEquals(1, result.getGameSignInType());
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
