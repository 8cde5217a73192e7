/*
 * Manages the user's address list for a settings or order flow through an AddressManageAdapter.
 * initAdapter() must run first and needs a top activity. The adapter's callbacks then turn edit,
 * delete and select actions into one-shot events for the view. "Set default" is handled here with
 * a network call. loadAddresses() fills the adapter from the server. deleteAddress2() deletes one
 * address, then either reloads the list or removes the row locally. The loading dialog is shown
 * before each request and dismissed on both success and error.
 */
package com.misaza.setting.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.setting.adapter.AddressManageAdapter;
import com.misaza.setting.entity.AddressInformationBean;

import java.util.List;

import com.misaza.librarycommon.utils.RxUtils;
import unnamed.SettingModel;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class AddressManageModel extends BaseViewModel<SettingModel> {

    /**
     * Raised when the user asks to delete a row. The actual request is made by deleteAddress2,
     * which the view calls.
     */
    public SingleLiveEvent<AddressInformationBean> deleteEvent = new SingleLiveEvent<>();
    /**
     * Raised from onUseAddress with the chosen address.
     */
    public SingleLiveEvent<AddressInformationBean> selectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AddressInformationBean> editEvent = new SingleLiveEvent<>();

    /**
     * Stays null until initAdapter succeeds. loadAddresses, deleteAddress2 and the set-default
     * callback all use it.
     */
    public AddressManageAdapter adapter;

    public AddressManageModel(@NonNull Application application, SettingModel model) {
        super(application, model);
    }

    /**
     * fromOrder is passed straight to the adapter and is not read here.
     */
    public void initAdapter(boolean fromOrder) {
        Activity top = AppManager.getAppManager().getTopActivity();
        // With no top activity the method returns silently and adapter stays null.
        if (top == null) {
            return;
        }
        adapter = new AddressManageAdapter(top, fromOrder, new AddressManageAdapter.AddressActionListener() {
            @Override
            public void onEdit(AddressInformationBean addressInformationBean) {
                editEvent.setValue(addressInformationBean);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onDelete(AddressInformationBean addressInformationBean) {
                deleteEvent.setValue(addressInformationBean);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onSetDefault(Long addressId) {
                showDialog(false);
                model.setDefaultAddress(addressId)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(
                                (t) -> {
                                    dismissDialog();
                                    // Both the response and its data must report success before
                                    // the adapter is told about the new default.
                                    if (t.isSuccess() && t.getData().isSuccess()) {
                                        // Updates the default flag locally in the adapter instead
                                        // of reloading the list.
                                        adapter.setDefaultAddress(addressId);
                                    }
                                }, e -> {
                                    dismissDialog();
                                    if (e instanceof ResponseThrowable) {
                                        ResponseThrowable thr = (ResponseThrowable) e;
                                        ToastUtils.showText(thr.message);
                                    }
                                }
                        );
            }

            @Override
            public void onUseAddress(AddressInformationBean addressInformationBean) {
                selectEvent.setValue(addressInformationBean);
            }
        });
    }

    @SuppressLint("CheckResult")
    public void loadAddresses() {
        showDialog(false);
        model.getUserAddress(Long.valueOf(UserCenter.getInstance().getUserId()), 2)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(
                        (t) -> {
                            dismissDialog();
                            if (t.isSuccess()) {
                                List<AddressInformationBean> addresses = t.getData().getAddressInformationBeanList();
                                // Needs initAdapter to have created the adapter first.
                                adapter.setAddresses(addresses);
                            }
                        }, e -> {
                            dismissDialog();
                            if (e instanceof ResponseThrowable) {
                                ResponseThrowable thr = (ResponseThrowable) e;
                                ToastUtils.showText(thr.message);
                            }
                        }
                );
    }

    @SuppressLint("CheckResult")
    public void deleteAddress2(AddressInformationBean info) {
        showDialog(true);
        model.deleteAddress(info.getAddressId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(
                        (t) -> {
                            dismissDialog();
                            if (t.isSuccess() && t.getData().isSuccess()) {
                                // removing the default address requires a full reload
                                if (info.isDefault() == 1) {
                                    loadAddresses();
                                } else {
                                    adapter.removeAddress(info.getAddressId());
                                }
                            }
                        }, e -> {
                            dismissDialog();
                            if (e instanceof ResponseThrowable) {
                                ResponseThrowable thr = (ResponseThrowable) e;
                                ToastUtils.showText(thr.message);
                            }
                        }
                );

    }

}
