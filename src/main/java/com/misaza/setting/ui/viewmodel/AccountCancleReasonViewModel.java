/*
 * Tracks the free-text cancellation reason and tells the view, through canSubmit, whether its
 * length is within 100 characters. onTextChanged can only set canSubmit to true, based on the raw
 * text including newlines. afterTextChanged then stores the text with newlines removed in reason
 * and can only set canSubmit to false. Because TextWatcher calls onTextChanged before
 * afterTextChanged, a single edit can send true and then false.
 */
package com.misaza.setting.ui.viewmodel;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.SettingModel;

public class AccountCancleReasonViewModel extends BaseViewModel<SettingModel> {

    public class ReasonEvents {
        public SingleLiveEvent<Boolean> canSubmit = new SingleLiveEvent<>();
    }

    public ReasonEvents events = new ReasonEvents();

    public String reason;
    //关闭界面
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public TextWatcher reasonWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Counts the raw text, newlines included. For example, 101 characters with one newline
            // leaves canSubmit unchanged here and again in afterTextChanged, because the stripped
            // length is 100.
            if (s.length() <= 100) {
                events.canSubmit.setValue(true);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only "\n" is removed; other whitespace stays. This stripped value is what reason
            // holds for later use.
            reason = editable.toString().replaceAll("\n", "");
            if (reason.length() > 100) {
                events.canSubmit.setValue(false);
            }
        }
    };

    public AccountCancleReasonViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);
    }

}
