/*
 * Signs in a new user and runs the community sign-in twice on the same day through
 * RewardViewModel. The test compares the user's gold in the server store with the value before the
 * first call.
 */
package com.misaza.dna.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.home.data.http.HomeInjection;
import com.misaza.dna.home.entity.SignInBean;
import com.misaza.dna.home.ui.viewmodel.RewardViewModel;
import com.misaza.server.Accounts;
import com.misaza.server.SignHandler;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

/**
 * The welfare tab's sign-in (RewardViewModel, as RewardFragment drives it) through HomeRepository
 * and HomeApiService against the server stand-in, signed in as a fresh user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RewardSignInTest {

    /**
     * A fresh TestApp per test, so the user starts with no sign-ins.
     */
    @Rule
    public final TestApp server = new TestApp();
    private Accounts.User me;
    private RewardViewModel viewModel;

    @Before
    public void signIn() throws IOException {
        // The account object is kept so its gold can be read directly after each sign-in.
        me = server.signIn("13800000031");
        viewModel = new RewardViewModel(RuntimeEnvironment.getApplication(), HomeInjection.provideUserRepository());
    }

    /** The community sign-in marks the day signed, counts it, and pays its gold once a day. */
    @Test
    public void communitySignInIsCountedOncePerDay() {
        // Gold before signing in; each check adds APP_SIGN_GOLD at most once.
        int gold = me.gold;
        viewModel.doSignIn();
        waitFor(() -> viewModel.uiEvents.signInBeanEvent.getValue() != null);
        SignInBean bean = viewModel.uiEvents.signInBeanEvent.getValue();
        assertTrue(bean.isHaveSignIn());
        assertEquals(1, bean.getTotalSignInDay());
        assertEquals(gold + SignHandler.APP_SIGN_GOLD, me.gold);
        // The loading indicator is switched off once the result arrives.
        assertFalse(viewModel.uiEvents.loadingEvent.getValue());

        // Clearing the event makes the next waitFor wait for a new result instead of seeing the
        // old one.
        viewModel.uiEvents.signInBeanEvent.setValue(null);
        viewModel.doSignIn();
        waitFor(() -> viewModel.uiEvents.signInBeanEvent.getValue() != null);
        // A second sign-in on the same day leaves the total at 1 and pays nothing more.
        assertEquals(1, viewModel.uiEvents.signInBeanEvent.getValue().getTotalSignInDay());
        assertEquals(gold + SignHandler.APP_SIGN_GOLD, me.gold);
    }
}
