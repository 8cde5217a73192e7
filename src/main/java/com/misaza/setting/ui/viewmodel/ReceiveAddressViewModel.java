/*
 * Backs an add/edit shipping address form with name, phone and detail fields. Each TextWatcher
 * copies its field into an ObservableField, updates a length counter and posts validity and focus
 * events. submitCommand checks all three fields, posting focus codes and a toast when something is
 * missing or invalid, and otherwise calls model.editAddress (in edit mode, with addressId) or
 * model.addAddress. A successful response fires events.finishEvent so the view can close the page.
 */
package com.misaza.setting.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.setting.R;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.PhoneUtils;
import com.misaza.librarycommon.utils.RxUtils;
import unnamed.SettingModel;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class ReceiveAddressViewModel extends BaseViewModel<SettingModel> {

    //Uc
    public ObservableField<String> nameLength = new ObservableField<>();
    public ObservableField<String> detailLength = new ObservableField<>();
    /**
     * Chooses editAddress over addAddress at submit, which then also sends addressId.
     */
    public boolean isEditMode;
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public Long addressId;
    /**
     * True only when the phone text is exactly 11 characters; PhoneUtils.isMobile is checked as well at
     * submit.
     */
    public boolean numberValid;
    public ObservableField<String> detail = new ObservableField<>("");
    public Events events = new Events();

    public ReceiveAddressViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);
        nameLength.set("0");
        detailLength.set("0");
    }

    public TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Counts the raw text, spaces included, while name below is stored trimmed.
            nameLength.set(String.valueOf(s.length()));
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed, so "  Li  " is stored as "Li"; the length rule below applies to the trimmed
            // value.
            name.set(s.toString().trim());
            if (s.toString().trim().length() > 0) {
                // Each watcher posts an even focus code (2 name, 4 phone, 6 detail) once its field
                // has text; submit posts the odd codes 1, 3 and 5 for problem fields.
                events.focusEvent.setValue(2);
            }
            // More than 10 characters after trimming posts false; e.g. an 11-letter name fails and
            // a 10-letter one passes.
            if (name.get().length() > 10) {
                events.nameValid.setValue(false);
            } else {
                events.nameValid.setValue(true);
            }
        }
    };

    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stored untrimmed, unlike name and detail.
            phone.set(s.toString());
            if (s.toString().trim().length() > 0) {
                events.focusEvent.setValue(4);
            }
            // Tests the raw length, so a space counts toward the 11 characters.
            if (s.length() == 11) {
                numberValid = true;
            } else {
                numberValid = false;
            }
        }
    };

    public TextWatcher detailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            detailLength.set(String.valueOf(s.length()));
            // Marks valid while the raw text is within 200 characters; afterTextChanged then
            // decides on the trimmed, newline-free text.
            if (s.length() <= 200) {
                events.detailValid.setValue(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trims and removes newlines; e.g. "Street 1\nRoom 2" is stored as "Street 1Room 2",
            // and only that length is tested against 200.
            detail.set(s.toString().trim().replaceAll("\n", ""));
            if (s.toString().trim().length() > 0) {
                events.focusEvent.setValue(6);
            }
            if (detail.get().length() > 200) {
                events.detailValid.setValue(false);
            } else {
                events.detailValid.setValue(true);
            }
        }
    };

    public class Events {
        //姓名校验
        public SingleLiveEvent<Boolean> nameValid = new SingleLiveEvent<>();
        //详细地址校验
        public SingleLiveEvent<Boolean> detailValid = new SingleLiveEvent<>();
        //关闭页面
        public SingleLiveEvent<String> finishEvent = new SingleLiveEvent<>();
        //设置焦点
        public SingleLiveEvent<Integer> focusEvent = new SingleLiveEvent<>();
    }

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @SuppressLint("CheckResult")
        @Override
        public void call() {
            // An empty name or detail, a phone that failed the length test, or one
            // PhoneUtils.isMobile rejects blocks submission.
            if (TextUtils.isEmpty(name.get()) || TextUtils.isEmpty(detail.get())
                    || !numberValid || !PhoneUtils.isMobile(phone.get())) {
                // Posts three focus codes in order, name then detail then phone, so the phone's
                // code is set last; e.g. name "Li", empty detail and phone "123" post 2, 5, show
                // the toast and post 3.
                events.focusEvent.setValue(TextUtils.isEmpty(name.get()) ? 1 : 2);
                events.focusEvent.setValue(TextUtils.isEmpty(detail.get()) ? 5 : 6);
                if (TextUtils.isEmpty(phone.get())) {
                    events.focusEvent.setValue(3);
                } else if (!PhoneUtils.isMobile(phone.get()) || !numberValid) {
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_input_correct_number));
                    events.focusEvent.setValue(3);
                } else {
                    // Reached when the phone passes but name or detail is empty; 4 marks the phone
                    // as satisfied.
                    events.focusEvent.setValue(4);
                }
            } else if (isEditMode){
                // Both branches close the dialog on every outcome and fire finishEvent only for a
                // successful response.
                showDialog(true);
                model.editAddress(addressId, name.get(), phone.get(), detail.get())
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse timeBasicResponse) throws Exception {
                        dismissDialog();
                        // A rejected response closes the dialog with no message and keeps the form
                        // open.
                        if (timeBasicResponse.isSuccess()) {
                            events.finishEvent.call();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
            }else {
                // Add mode sends only the three fields, without addressId.
                showDialog(true);
                model.addAddress(name.get(), phone.get(), detail.get())
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse timeBasicResponse) throws Exception {
                        dismissDialog();
                        if (timeBasicResponse.isSuccess()) {
                            events.finishEvent.call();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
            }
        }
    });
}
