package com.misaza.dna.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentSquareBinding;
import com.misaza.dna.game.data.http.GameInjection;
import com.misaza.dna.game.ui.viewmodel.SquareViewModel;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.server.Accounts;
import com.misaza.server.Server;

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
 * The square tab's layout bound to its view model (FragmentSquareBindingImpl): with no role bound
 * the bind button shows "to bind"; the collapsed header (showEmpty) shows the small role card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SquareBindingTest {

    private Server server;

    @Before
    public void signIn() throws IOException {
        server = Server.standard().start();
        Accounts accounts = server.store().accounts;
        Accounts.User me = accounts.create("13800000081");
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
    public void squareWithoutRoleOffersBinding() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        FragmentSquareBinding binding = FragmentSquareBinding.inflate(LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)));
        SquareViewModel viewModel = new SquareViewModel(app, GameInjection.provideUserRepository());
        binding.setViewModel(viewModel);
        viewModel.bindState.set(0);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.bindButtonLayout.getVisibility());
        assertEquals(View.GONE, binding.headImage.getVisibility());

        viewModel.switchMode(1);
        waitFor(() -> viewModel.bindState.get() == 2);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.bindButtonLayout.getVisibility());
        assertEquals(app.getString(R.string.str_square_to_bind), binding.bindButton.getText().toString());

        viewModel.showEmpty.set(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.headImage.getVisibility());
        assertEquals(View.VISIBLE, binding.roleNameText.getVisibility());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
