/*
 * Loads one weapon's detail for a role and publishes it to both an observable field for data
 * binding and a LiveData for observers. The constructor restores a cached role-share object from
 * shared preferences. Callers must set weaponId, roleId, level and tabId before loadDetail, which
 * passes them to the repository.
 */
package com.misaza.dna.game.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.game.data.http.GameRepository;
import com.misaza.dna.game.entity.RoleShareBean;
import com.misaza.dna.game.entity.WeaponDetailBean;
import com.misaza.dna.game.entity.WeaponDetailEntity;
import com.misaza.librarycommon.common.Constants;

import io.reactivex.disposables.Disposable;
import unnamed.JsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class RoleWeaponViewModel extends BaseViewModel<GameRepository> {
    public String tabId;
    public String roleId;
    public String weaponId;
    public int level;
    public MutableLiveData<RoleShareBean> roleShare = new MutableLiveData<>();
    public ObservableField<WeaponDetailBean> weaponDetail = new ObservableField<>();
    public MutableLiveData<WeaponDetailBean> weaponDetailLive = new MutableLiveData<>();

    /**
     * A null parse result leaves roleShare unset; any exception while reading or parsing is
     * printed and otherwise ignored.
     */
    public RoleWeaponViewModel(@NonNull Application application,
                               GameRepository repository) {
        super(application, repository);
        try {
            RoleShareBean bean = JsonUtils.fromJson(SPUtils.getInstance().getString(Constants.SHARE_ROLE), RoleShareBean.class);
            if (bean != null) {
                roleShare.setValue(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    public void loadDetail() {
        model.getWeaponDetail(weaponId, roleId, level, tabId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(RoleWeaponViewModel::noOpSubscribe)
                .subscribe(this::onDetailLoaded, RoleWeaponViewModel::onLoadError);
    }

    /**
     * Subscription hook that intentionally does nothing.
     */
    public static void noOpSubscribe(Disposable disposable) throws Exception {
    }

    /**
     * Only a ResponseThrowable shows its message as a toast.
     */
    public static void onLoadError(Throwable throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
            ToastUtils.showText(responseThrowable.message);
        }
    }

    /**
     * A failed call or empty detail returns early and keeps the previous values. Otherwise the
     * field and the LiveData receive the same bean, and LiveData setValue requires the main
     * thread.
     */
    private void onDetailLoaded(TimeBasicResponse<WeaponDetailEntity> response) throws Exception {
        if (!response.isSuccess() || !ObjectUtils.isNotEmpty(response.getData().getWeaponDetail())) {
            return;
        }
        WeaponDetailBean bean = response.getData().getWeaponDetail();
        weaponDetail.set(bean);
        weaponDetailLive.setValue(bean);
    }
}
