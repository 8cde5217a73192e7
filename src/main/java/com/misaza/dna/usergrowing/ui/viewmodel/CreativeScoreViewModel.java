/*
 * Loads a gold total for display and opens a record screen. loadTotalGold requests the total for
 * type 2 and, on a successful reply, writes the gold number as text into goldText. An unsuccessful
 * reply leaves goldText unchanged, and a ResponseThrowable error is shown as a toast. closeAction
 * finishes the screen, and goldRecordAction opens GoldRecordActivity.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.usergrowing.data.http.UserGrowingRepository;
import com.misaza.dna.usergrowing.entity.GoldTotalBean;
import com.misaza.dna.usergrowing.ui.activity.GoldRecordActivity;

import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.misaza.basiclib.binding.command.BindingCommand;

/**
 * 创作币 ViewModel
 */
public class CreativeScoreViewModel extends BaseViewModel<UserGrowingRepository> {

    public ObservableField<String> goldText = new ObservableField<>();
    public BindingCommand closeAction = new BindingCommand<>(this::finish);
    public BindingCommand goldRecordAction;

    public CreativeScoreViewModel(@NonNull Application application, UserGrowingRepository repository) {
        super(application, repository);
        // Each time the command runs, it opens the record list through openGoldRecord.
        this.goldRecordAction = new BindingCommand<>(() -> {
            openGoldRecord();
        });
    }

    private void handleTotalGold(TimeBasicResponse<GoldTotalBean> response) throws Exception {
        if (response.isSuccess()) {
            GoldTotalBean item = response.getData();
            // The number is converted with String.valueOf, so a value such as 120 shows as "120".
            goldText.set(String.valueOf(item.getGoldNum()));
        }
    }

    /**
     * Puts money_type with the value creation_money into the extras bundle that startActivity
     * passes to GoldRecordActivity.
     */
    private void openGoldRecord() {
        Bundle bundle = new Bundle();
        bundle.putString("money_type", "creation_money");
        startActivity(GoldRecordActivity.class, bundle);
    }

    /**
     * 加载余额
     */
    @SuppressLint("CheckResult")
    public void loadTotalGold() {
        // The doOnSubscribe consumer is empty, so no dialog is shown while the total loads.
        model.getTotalGold(2).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(response -> handleTotalGold(response), throwable -> {
                    // Errors of other types are ignored and goldText keeps its previous value.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }
}
