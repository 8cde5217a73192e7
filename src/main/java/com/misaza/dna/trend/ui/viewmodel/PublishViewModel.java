/*
 * Exposes a publish command that fires publishEvent with call(), leaving the actual publishing to
 * whatever observes the event.
 */
package com.misaza.dna.trend.ui.viewmodel;

import android.app.Application;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.dna.trend.data.http.TrendRepository;

import com.misaza.basiclib.binding.command.BindingCommand;

public class PublishViewModel extends BaseViewModel<TrendRepository> {
    public SingleLiveEvent<Boolean> publishEvent = new SingleLiveEvent<Boolean>();
    public BindingCommand<TextView> publishCommand;

    public PublishViewModel(@NonNull Application application, TrendRepository model) {
        super(application, model);
        // The command is built in the constructor and forwards each tap as one publishEvent call.
        publishCommand = new BindingCommand(() -> publishEvent.call());
    }
}
