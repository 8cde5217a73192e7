/*
 * Drives AccountCancleSuccessViewModel the way a screen would: a plain View gets its closeCommand
 * through ViewAdapter.onClickCommand, a click is performed, and the main looper is drained so that
 * anything posted to it is delivered. Observers on an owner held at RESUMED record what arrives on
 * successEvent and on the finishEvent from getUC(), and a second owner observes afterwards.
 */
package com.misaza.basiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.binding.viewadapter.view.ViewAdapter;
import com.misaza.setting.ui.viewmodel.AccountCancleSuccessViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A first-commit view model through the framework: its close command, bound to a view by the
 * click adapter, runs on a click; the view model's SingleLiveEvent reaches a resumed observer
 * once, and its finish request arrives on the UI-change event that BaseActivity observes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseViewModelCommandTest {

    /**
     * LiveData delivers only to observers whose owner is at least STARTED, so this owner moves
     * straight to RESUMED in its constructor and is never sent any other lifecycle event.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void closeCommandFiresSuccessEventOnceAndRequestsFinish() {
        Application app = RuntimeEnvironment.getApplication();
        AccountCancleSuccessViewModel viewModel = new AccountCancleSuccessViewModel(app);
        Owner owner = new Owner();

        List<Boolean> success = new ArrayList<>();
        viewModel.successEvent.observe(owner, success::add);
        List<Object> finishes = new ArrayList<>();
        viewModel.getUC().finishEvent.observe(owner, v -> finishes.add("finish"));

        View closeButton = new View(app);
        // The last two arguments are passed as false and null; the test only needs the command
        // attached as the view's click listener, which performClick then reports as handled by
        // returning true.
        ViewAdapter.onClickCommand(closeButton, viewModel.closeCommand, false, null);
        assertTrue(closeButton.performClick());
        // Drains the main looper, so values posted rather than set are delivered before the counts
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, success.size());
        assertEquals(Boolean.TRUE, success.get(0));
        assertEquals(1, finishes.size());

        // A second observer that comes later does not get the event again.
        List<Boolean> late = new ArrayList<>();
        viewModel.successEvent.observe(new Owner(), late::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(late.isEmpty());
    }
}
