package com.misaza.dna.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.misaza.dna.home.data.http.HomeInjection;
import com.misaza.dna.home.ui.activity.ReceiveRecordActivity;
import com.misaza.dna.home.ui.viewmodel.ReceiveRecordItemViewModel;
import com.misaza.dna.home.ui.viewmodel.ReceiveRecordViewModel;
import com.misaza.dna.home.ui.viewmodel.RewardViewModel;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.server.Accounts;
import com.misaza.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * The welfare tab's records screen (ReceiveRecordActivity, opened from the sign-in card): after
 * today's game sign-in its list shows the award received, under the head row. Runs in the app's
 * own application, whose instance the record rows load their icons with.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardRecordTest {

    private Server server;

    @Before
    public void signIn() throws IOException {
        server = Server.standard().start();
        Accounts accounts = server.store().accounts;
        Accounts.User me = accounts.create("13800000101");
        String token = accounts.newToken();
        server.store().tokens.put(token, me.userId);
        UserDataBean login = new UserDataBean();
        login.setToken(token);
        login.setUserId(me.userId);
        UserCenter.getInstance().saveLoginData(login);
        UserCenter.getInstance().getLoginData();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void recordsShowTodaysAward() {
        RewardViewModel reward = new RewardViewModel(RuntimeEnvironment.getApplication(), HomeInjection.provideUserRepository());
        reward.init();
        waitFor(() -> reward.uiEvents.signInShowEvent.getValue() != null);
        reward.signInGame(1);
        waitFor(() -> reward.uiEvents.gameSignInResultEvent.getValue() != null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveRecordActivity.class);
        intent.putExtra("periodId", 1);
        ReceiveRecordActivity activity = Robolectric.buildActivity(ReceiveRecordActivity.class, intent).setup().get();
        ReceiveRecordViewModel records = activity.viewModel;
        waitFor(() -> records.items.size() > 0);

        assertEquals(2, records.items.size());
        assertEquals(ReceiveRecordViewModel.HEAD_TYPE, records.items.get(0).getItemType());
        ReceiveRecordItemViewModel award = (ReceiveRecordItemViewModel) records.items.get(1);
        assertTrue(award.awardName.get().startsWith("gold"));
        assertEquals(View.GONE, records.emptyVisibility.get());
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
