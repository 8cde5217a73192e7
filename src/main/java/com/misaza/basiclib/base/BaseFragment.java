/*
 * Gives fragments the same view-model-driven setup as BaseActivity, spread over the fragment
 * lifecycle: initParam in onCreate, inflation in onCreateView, then binding, event subscriptions,
 * initData and initViewObservable in onViewCreated, which runs again whenever the view is rebuilt.
 * The view model outlives rebuilt views and is released only in onDestroy, while the binding,
 * dialog and view-lifecycle observers end with the view. Finish and back requests go to the host
 * activity.
 */
package com.misaza.basiclib.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.EasyPermissionUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * The base of the fragments: inflates the layout into its binding, creates the view model, binds
 * it to the layout's view-model variable, observes the view model's UI events and then calls
 * initData and initViewObservable.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public V binding;
    public VM viewModel;
    private int viewModelId;
    private ProgressDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false: the fragment manager adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        // The layout must be a data-binding layout, since getRoot is called without a null check.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because the binding and the view lifecycle owner exist only once the view is
        // created.
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        // A view model from an earlier onViewCreated is reused, and initViewModel is not asked
        // again.
        if (viewModel == null) {
            viewModel = initViewModel();
        }
        if (viewModel == null) {
            Class<?> modelClass = BaseViewModel.class;
            // Same lookup as BaseActivity: args[1] of the direct superclass's type arguments, else
            // BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length > 1 && args[1] instanceof Class) {
                    modelClass = (Class<?>) args[1];
                }
            }
            // Scoped to this fragment, so fragments of one activity get separate instances.
            viewModel = (VM) ViewModelProviders.of(this).get((Class<BaseViewModel>) modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        // The view lifecycle owner stops layout LiveData updates when the view is destroyed, even
        // while the fragment itself lives on in the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Removing first leaves a single registration when onViewCreated runs again for a rebuilt
        // view.
        getLifecycle().removeObserver(viewModel);
        getLifecycle().addObserver(viewModel);
    }

    /**
     * Observes the view model's requests: loading dialog, start of an activity, finish, back.
     */
    @SuppressWarnings("unchecked")
    protected void registorUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Observing with the view lifecycle owner drops these observers with the old view, so a
        // rebuilt view does not stack a second set.
        uc.showDialogEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean cancelable) {
                showDialog(cancelable != null && cancelable);
            }
        });
        uc.dismissDialogEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        uc.startActivityEvent.observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        uc.finishEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // A detached fragment has no activity; the request is then dropped.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        uc.onBackPressedEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * Shows the loading dialog (one at a time); the flag says whether the user can cancel it.
     */
    public void showDialog(boolean cancelable) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (dialog == null) {
            // Built on the activity's context, since a dialog needs an activity window; created
            // once and reused.
            dialog = new ProgressDialog(getActivity());
        }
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
        startActivity(new Intent(getContext(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on with the host activity, which is null once the fragment is
        // detached.
        EasyPermissionUtils.onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog and binding end with the view; the view model stays until onDestroy.
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // viewModel stays null if no view was ever created, and the cleanup is then skipped.
        if (viewModel != null) {
            Messenger.getDefault().unregister(viewModel);
            getLifecycle().removeObserver(viewModel);
        }
    }

    public void initParam() {
    }

    /**
     * The layout of the fragment.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * The id of the layout's view-model variable (BR).
     */
    public abstract int initVariableId();

    /**
     * A view model made by the fragment; null lets the base make one of the class named by the
     * type argument.
     */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
