/*
 * Backs an about screen. The constructor fills version with "V" followed by the VERSION_NAME read
 * from ConfigValueProvider, so a name of "2.3" is shown as "V2.3". Two click commands only fire
 * events for the view to handle, back closes the screen, and the record command opens the URL
 * stored under APP_RECORD_URL through AppRouter.goInternalTokenWeb.
 */
package com.misaza.setting.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.librarycommon.common.router.business.AppRouter;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.ConfigValueProvider;
import unnamed.SettingModel;

public class AboutViewModel extends BaseViewModel<SettingModel> {
    public ObservableField<String> version = new ObservableField<>();

    /**
     * The events carry no value: the view only learns that the primary or secondary click happened
     * and decides what to do.
     */
    public class AboutEvents {
        public SingleLiveEvent<Void> primaryEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> secondaryEvent = new SingleLiveEvent<>();
    }

    /**
     * Set up before the command fields below, which read it only when they are clicked.
     */
    public AboutEvents events = new AboutEvents();

    public AboutViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);
        String versionName = (String) ConfigValueProvider.get("VERSION_NAME");
        version.set("V" + versionName);
    }

    public BindingCommand onPrimaryClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            events.primaryEvent.call();
        }
    });

    public BindingCommand onSecondaryClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            events.secondaryEvent.call();
        }
    });

    public BindingCommand onBackClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand onRecordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The URL is read when the command is clicked, not once in the constructor.
            AppRouter.goInternalTokenWeb((String) ConfigValueProvider.get("APP_RECORD_URL"));
        }
    });
}
