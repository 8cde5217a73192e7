/*
 * Gives a data-bound screen its fixed start-up order: initParam, then binding and view model, then
 * subscriptions to the view model's UIChangeLiveData, then initData and initViewObservable.
 * Subclass hooks therefore find binding, viewModel and the event observers ready. The view model
 * also follows the activity's lifecycle, and onDestroy undoes the dialog, subscriptions and
 * binding. Subclasses supply the layout and BR id and may supply their own view model.
 */
package com.misaza.basiclib.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.EasyPermissionUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * The base of the screens: inflates the layout into its binding, creates the view model, binds
 * it to the layout's view-model variable, observes the view model's UI events and then calls
 * initData and initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    public V binding;
    public VM viewModel;
    private int viewModelId;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the binding exists, so it may read intent extras but must not touch binding
        // or viewModel.
        initParam();
        initViewDataBinding(savedInstanceState);
        // Must follow initViewDataBinding, since it dereferences viewModel.
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<?> modelClass = BaseViewModel.class;
            // Reads the type arguments of the direct superclass: for a class declared as extends
            // BaseActivity<ActivityMainBinding, MainViewModel>, args[1] is MainViewModel. A deeper
            // subclass reads its own parent's arguments instead, and a non-parameterized parent
            // falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length > 1 && args[1] instanceof Class) {
                    modelClass = (Class<?>) args[1];
                }
            }
            // The default provider factory builds AndroidViewModel subclasses through their
            // (Application) constructor and returns the same instance after a configuration
            // change.
            viewModel = (VM) ViewModelProviders.of(this).get((Class<BaseViewModel>) modelClass);
        }
        // A layout that yields no binding still gets its view model created and observed, just not
        // bound.
        if (binding != null) {
            binding.setVariable(viewModelId, viewModel);
            // Lets LiveData used in the layout's expressions refresh the views while this activity
            // is active.
            binding.setLifecycleOwner(this);
        }
        // Makes the view model's @OnLifecycleEvent methods run with this activity's events.
        getLifecycle().addObserver(viewModel);
    }

    /**
     * Observes the view model's requests: loading dialog, start of an activity, finish, back.
     */
    @SuppressWarnings("unchecked")
    protected void registorUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean cancelable) {
                // A null value counts as not cancelable.
                showDialog(cancelable != null && cancelable);
            }
        });
        uc.dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        uc.startActivityEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // Keys match BaseViewModel.startActivity; BUNDLE is absent when no bundle was
                // given, so the get yields null and no extras are added.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        uc.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
        uc.onBackPressedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                onBackPressed();
            }
        });
    }

    /**
     * Shows the loading dialog (one at a time); the flag says whether the user can cancel it.
     */
    public void showDialog(boolean cancelable) {
        // Nothing is shown on an activity that is finishing, so no dialog is attached to a window
        // that is going away.
        if (isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        // Flags are applied on every call, so a second call changes the cancelability of a dialog
        // already showing instead of opening another.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            // putExtras merges the bundle's entries into the intent's top-level extras.
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Opens the fragment of the given class name in a ContainerActivity, with the bundle as its
     * arguments.
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            // Nested as one Bundle extra, not merged, because ContainerActivity reads it back with
            // getBundleExtra(BUNDLE).
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog was built on this activity, so it is dismissed here; then the view model is
        // unregistered from Messenger, stops observing the lifecycle, and the binding is unbound.
        dismissDialog();
        Messenger.getDefault().unregister(viewModel);
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    public void initParam() {
    }

    /**
     * The layout of the screen.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The id of the layout's view-model variable (BR).
     */
    public abstract int initVariableId();

    /**
     * A view model made by the screen; null lets the base make one of the class named by the
     * type argument.
     */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * For screens that lay out their own panel under the input (emoji keyboard, chat): the window
     * no longer resizes for the soft keyboard.
     */
    public void disableKeyboardControl() {
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }
}
