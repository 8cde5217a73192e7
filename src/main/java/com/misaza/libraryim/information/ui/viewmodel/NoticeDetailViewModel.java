/*
 * Backs the notice screen with a single back command that calls the base view model's finish; the
 * notice text is set by the activity and is not held here.
 */
package com.misaza.libraryim.information.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;

/**
 * One help / official notice in full; the screen only goes back.
 */
public class NoticeDetailViewModel extends BaseViewModel {

    public BindingCommand backCommand = new BindingCommand(this::finish);

    public NoticeDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
