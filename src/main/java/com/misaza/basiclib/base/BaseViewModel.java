/*
 * Lets a view model drive its screen without a reference to it: each request posts a value to one
 * of the SingleLiveEvent fields of a lazily created UIChangeLiveData. The screen observes these
 * and turns them into dialog, navigation or finish calls. The optional model is released in
 * onCleared, and the @OnLifecycleEvent hooks are empty points for subclasses.
 */
package com.misaza.basiclib.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.misaza.basiclib.bus.event.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * The base of the view models: holds the model (a repository) and the events through which the
 * view model asks its screen to show or dismiss the loading dialog, start an activity, finish or
 * go back. The screen observes them (BaseActivity, BaseFragment) and registers the view model
 * as an observer of its lifecycle.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver {

    /**
     * Map keys shared with the screens' startActivityEvent observers.
     */
    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String CANONICAL_NAME = "CANONICAL_NAME";
        public static final String BUNDLE = "BUNDLE";
    }

    protected M model;
    private UIChangeLiveData uc;

    /**
     * Without a model, onCleared has nothing to release.
     */
    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public UIChangeLiveData getUC() {
        // Created on first use by either side and returned as the same object afterwards, so
        // screen and view model share it.
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    /**
     * Shows the loading dialog; the flag says whether the user can cancel it.
     */
    public void showDialog(boolean cancelable) {
        // postValue may be called from any thread; the observer runs on the main thread.
        getUC().showDialogEvent.postValue(cancelable);
    }

    public void dismissDialog() {
        getUC().dismissDialogEvent.postValue(null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        // There is no BUNDLE key without a bundle; the observer then reads null and adds no
        // extras.
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().startActivityEvent.postValue(params);
    }

    public void finish() {
        getUC().finishEvent.postValue(null);
    }

    public void onBackPressed() {
        getUC().onBackPressedEvent.postValue(null);
    }

    /**
     * Called only because the screens add this view model as an observer of their lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
    }

    /**
     * The events that the screen of this view model observes.
     */
    public static final class UIChangeLiveData {
        public final SingleLiveEvent<Boolean> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
    }
}
