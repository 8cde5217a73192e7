/*
 * Inflates the square tab's data-binding layout under the app theme and attaches a SquareViewModel
 * backed by the signed-in user's repository. It then checks which views are visible as the model's
 * bindState and showEmpty change. Every change is followed by executePendingBindings, because
 * without it the binding applies later and the assertions would read stale views.
 */
package com.misaza.dna.trend;

import static org.junit.Assert.assertEquals;
import static com.misaza.TestApp.waitFor;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentSquareBinding;
import com.misaza.dna.game.data.http.GameInjection;
import com.misaza.dna.game.ui.viewmodel.SquareViewModel;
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
 * The square tab's layout bound to its view model (FragmentSquareBindingImpl): with no role bound
 * the bind button shows "to bind"; the collapsed header (showEmpty) shows the small role card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SquareBindingTest {

    @Rule
    public final TestApp server = new TestApp();

    @Before
    public void signIn() throws IOException {
        // The user signed in here has no bound role, so the load started by switchMode settles on
        // bindState 2.
        server.signIn("13800000081");
    }

    @Test
    public void squareWithoutRoleOffersBinding() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The theme wrapper gives the inflated views the themed attributes the layout uses.
        FragmentSquareBinding binding = FragmentSquareBinding.inflate(LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)));
        SquareViewModel viewModel = new SquareViewModel(app, GameInjection.provideUserRepository());
        binding.setViewModel(viewModel);
        // State 0 must hide both the bind button and the head image.
        viewModel.bindState.set(0);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.bindButtonLayout.getVisibility());
        assertEquals(View.GONE, binding.headImage.getVisibility());

        // Loads asynchronously; waitFor polls until the model reports state 2, the unbound case
        // that offers the bind button.
        viewModel.switchMode(1);
        waitFor(() -> viewModel.bindState.get() == 2);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.bindButtonLayout.getVisibility());
        assertEquals(app.getString(R.string.str_square_to_bind), binding.bindButton.getText().toString());

        // Collapsing the header must show the small role card even with no role bound.
        viewModel.showEmpty.set(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.headImage.getVisibility());
        assertEquals(View.VISIBLE, binding.roleNameText.getVisibility());
    }
}
