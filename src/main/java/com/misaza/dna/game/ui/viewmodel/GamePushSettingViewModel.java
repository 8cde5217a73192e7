/*
 * Loads a push-notification settings config from the repository, shows it as a list, and saves the
 * edited selection back before updating the device's push tags. loadSettings parses the config
 * into role, weapon and mzx groups concatenated into one list, remembering the group sizes.
 * saveSettings rebuilds the three groups from the selected item's list using those sizes,
 * serializes them into tagJson and uploads it. On a successful save, each entry's code is added or
 * removed as a push tag by its on flag, and the screen closes. Both requests show a loading dialog
 * when subscribed and dismiss it in their success and error handlers.
 */
package com.misaza.dna.game.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSON;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.game.data.http.GameRepository;
import com.misaza.dna.game.entity.PushSettingBean;
import com.misaza.dna.game.entity.PushSettingInnerBean;
import com.misaza.dna.game.entity.PushStringBean;
import com.misaza.dna.push.PushImp;

import java.util.ArrayList;
import java.util.List;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.GamePushSettingItemViewModel;
import com.google.gson.Gson;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

public class GamePushSettingViewModel extends BaseViewModel<GameRepository> {
    public ObservableList<GamePushSettingItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<GamePushSettingItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_black);

    /**
     * Index into items of the item whose settingList is saved; buildSettingJson and onSaveSuccess
     * both read it, so it must be a valid position before saving.
     */
    public int selectedIndex;
    /**
     * Sizes of the role and weapon groups from the last load; buildSettingJson uses them to split
     * the flat list back into groups.
     */
    public int roleCount;
    public int weaponCount;
    public String tagJson;

    public GamePushSettingViewModel(@NonNull Application application,
                                    GameRepository repository) {
        super(application, repository);
    }

    public BindingCommand<ConstraintLayout> finishCommand = new BindingCommand<>(this::close);

    public BindingCommand<ConstraintLayout> noOpCommand = new BindingCommand<>(GamePushSettingViewModel::doNothing);

    public static void doNothing() {
        //do nothing
    }

    public BindingCommand<ConstraintLayout> saveCommand = new BindingCommand<>(this::onSaveClick);

    private void close() {
        finish();
    }

    private void onSaveClick() {
        saveSettings();
    }

    /**
     * Runs when the load request is subscribed; the dialog is dismissed in onLoadSuccess or
     * onLoadError.
     */
    private void showLoadLoading(Object disposable) throws Exception {
        showDialog(false);
    }

    /**
     * The config field is a JSON string parsed with Gson. Role, weapon and mzx lists are
     * concatenated in that order, so all three must be present. With 2 roles, 3 weapons and 1 mzx,
     * six items are created at indexes 0 to 5, each given the whole list plus both counts.
     */
    private void onLoadSuccess(TimeBasicResponse<PushStringBean> response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            String config = response.getData().getConfig();
            Gson parser = new Gson();
            PushSettingBean settingBean = parser.fromJson(config, new TypeToken<PushSettingBean>() {
            }.getType());
            List<PushSettingInnerBean> roles = settingBean.getRole();
            List<PushSettingInnerBean> weapons = settingBean.getWeapon();
            List<PushSettingInnerBean> mhz = settingBean.getMzx();
            List<PushSettingInnerBean> list = new ArrayList<>();
            list.addAll(roles);
            list.addAll(weapons);
            list.addAll(mhz);
            roleCount = roles.size();
            weaponCount = weapons.size();
            for (int i = 0; i < list.size(); i++) {
                PushSettingInnerBean bean = list.get(i);
                GamePushSettingItemViewModel itemViewModel = new GamePushSettingItemViewModel(this, bean, list, i, roleCount, weaponCount);
                items.add(itemViewModel);
            }
        }

    }

    private void showSaveLoading(Object disposable) throws Exception {
        showDialog(false);
    }

    /**
     * Only after a successful upload are tags changed and the screen finished; on failure the
     * screen stays open.
     */
    private void onSaveSuccess(TimeBasicResponse response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            GamePushSettingItemViewModel item = items.get(selectedIndex);
            for (int i = 0; i < item.settingList.size(); i++) {
                if(item.settingList.get(i).getOn() == 1){
                    // An on value of exactly 1 adds the code as a push tag; any other value
                    // removes it.
                    PushImp.setTag(Utils.getContext(),item.settingList.get(i).getCode());
                }else{
                    PushImp.removeTag(Utils.getContext(),item.settingList.get(i).getCode());
                }
            }
            finish();
        }
    }

    private void onLoadError(Object throwable) throws Exception {
        dismissDialog();
        // Only a ResponseThrowable produces a toast; other errors just close the dialog silently.
        if (throwable instanceof ResponseThrowable) {
            ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
            ToastUtils.showText(responseThrowable.message);
        }
    }

    private void onSaveError(Object throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
            ToastUtils.showText(responseThrowable.message);
        }
    }

    public class NoOpHolder{}
    public NoOpHolder placeholder = new NoOpHolder();

    public int indexOfItem(GamePushSettingItemViewModel viewModel) {
        return items.indexOf(viewModel);
    }

    /**
     * Splits by position. With roleCount 2 and weaponCount 3, indexes 0 and 1 are roles, 2 to 4
     * are weapons, and 5 onward go to mzx. The result is serialized with fastjson into tagJson.
     */
    public void buildSettingJson() {
        PushSettingBean pushSettingBean = new PushSettingBean();
        GamePushSettingItemViewModel item = items.get(selectedIndex);
        List<PushSettingInnerBean> roles = new ArrayList<>();
        List<PushSettingInnerBean> weapons = new ArrayList<>();
        List<PushSettingInnerBean> mhz = new ArrayList<>();
        for (int i = 0; i < item.settingList.size(); i++) {
            if (i < roleCount) {
                roles.add(item.settingList.get(i));
            } else if (i > roleCount - 1 && i < roleCount + weaponCount) {
                weapons.add(item.settingList.get(i));
            } else {
                mhz.add(item.settingList.get(i));
            }
        }
        pushSettingBean.setMzx(mhz);
        pushSettingBean.setWeapon(weapons);
        pushSettingBean.setRole(roles);

        tagJson = JSON.toJSONString(pushSettingBean);
    }

    @SuppressLint("CheckResult")
    public void loadSettings() {
        model.getMhSwitchStatus()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this::showLoadLoading)
                .subscribe(this::onLoadSuccess, this::onLoadError);
    }

    /**
     * buildSettingJson must run first, because the upload sends tagJson as it stands after that
     * call.
     */
    @SuppressLint("CheckResult")
    public void saveSettings() {
        buildSettingJson();
        model.updateMhSwitchStatus(tagJson)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this::showSaveLoading)
                .subscribe(this::onSaveSuccess, this::onSaveError);
    }
}
