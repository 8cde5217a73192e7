/*
 * Loads the user's bound roles into roleItems for a data-bound list and handles adding a role,
 * unbinding one and setting the default. loadRoles rebuilds the list from the first game entry's
 * show list and toggles the empty placeholder. deleteRole2 and resetDefault2 call the repository
 * and, on success, broadcast bindRole and reload. The constructor subscribes to updateRoleOrder,
 * which RoleBindViewModel sends after a successful binding, so the list refreshes after a new role
 * is bound. deleteRole2 relies on selectedIndex already holding the position of the row being
 * removed.
 */
package com.misaza.dna.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.entity.PushSettingInnerBean;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.dna.profile.entity.RoleListBean;
import com.misaza.dna.profile.entity.RoleListGameBean;
import com.misaza.dna.profile.entity.RoleListVoBean;
import com.misaza.dna.profile.ui.activity.RoleBindActivity;
import com.misaza.dna.push.PushImp;

import java.util.HashMap;
import java.util.List;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.utils.Utils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;

public class RoleManageViewModel extends BaseViewModel<ProfileRepository> {
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);

    public RoleEvents events = new RoleEvents();

    /**
     * The bound list observes this collection, so add, remove and clear update the rows directly.
     */
    public ObservableList<RoleItemViewModel> roleItems = new ObservableArrayList<>();
    // 31 is the data-binding variable id that receives each item view model
    public ItemBinding<RoleItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.role_item_viewmodel);

    /**
     * onDeleteSuccess removes the row at this position, so it must be set before deleteRole2 and
     * match the list at that moment.
     */
    public int selectedIndex;
    public String selectedRoleId;

    @SuppressLint("CheckResult")
    public void deleteRole2(String roleId) {
        // The dialog is opened with showDialog(false) on subscribe and closed in both callbacks.
        model.deleteRole(roleId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(o -> hideDeleteDialog(o))
                .subscribe(this::onDeleteSuccess, this::onDeleteError);

    }

    private void hideDeleteDialog(Object o) throws Exception {
        showDialog(false);
    }

    private void onDeleteSuccess(TimeBasicResponse response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            RoleListBean bean = (RoleListBean) response.getData();
            if (bean.isSuccess()) {
                // Removing the row here makes roleItems.isEmpty() below reflect the deletion,
                // while loadRoles then refreshes the list from the server.
                roleItems.remove(selectedIndex);
                Messenger.getDefault().send(true, "bindRole");
                loadRoles();

                HashMap<String, Object> param = new HashMap<>();
                param.put("key", "success");
                AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_bind_manage_unbind", param);
                // once no role is bound, drop the push tags that were switched on
                List<PushSettingInnerBean> pushList = (List<PushSettingInnerBean>) SPUtils.getDataList(getApplication(), "pushAllList", PushSettingInnerBean.class);
                // Only saved settings with on == 1 have their tags removed, e.g. a setting with on
                // 1 and one with on 0 remove just the first one's tag.
                if (roleItems.isEmpty() && !pushList.isEmpty()) {
                    for (int i = 0; i < pushList.size(); i++) {
                        PushSettingInnerBean item = pushList.get(i);
                        if (item.getOn() == 1) {
                            PushImp.removeTag(Utils.getContext(), item.getCode());
                        }
                    }
                }

            }
        }
    }

    private void onDeleteError(Object o) throws Exception {
        dismissDialog();
        // Failure is tracked under the same event name as success, told apart only by the key
        // value.
        HashMap<String, Object> param = new HashMap<>();
        param.put("key", "fail");
        AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_bind_manage_unbind", param);
        if (o instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) o).message);
        }
    }

    @SuppressLint("CheckResult")
    public void loadRoles() {
        model.roleManager()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(o -> hideLoadingDialog(o))
                .subscribe(this::onRolesLoaded, this::onLoadError);

    }

    private void hideLoadingDialog(Object o) throws Exception {
        showDialog(false);
    }

    private void onRolesLoaded(TimeBasicResponse response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            // Cleared only on a success response, so a failed reload keeps the rows already shown.
            roleItems.clear();
            RoleListBean bean = (RoleListBean) response.getData();
            if (bean != null) {
                List<RoleListGameBean> gameBeans = bean.getRoles();
                if (gameBeans != null && !gameBeans.isEmpty()) {
                    // Only the first game's show list is used; roles under any later game entry
                    // are not shown.
                    List<RoleListVoBean> roleListVo = gameBeans.get(0).getShowVoList();
                    if (roleListVo != null && !roleListVo.isEmpty()) {
                        for (int i = 0; i < roleListVo.size(); i++) {
                            RoleListVoBean subBean = roleListVo.get(i);
                            RoleItemViewModel itemViewModel = new RoleItemViewModel(RoleManageViewModel.this, subBean);
                            roleItems.add(itemViewModel);
                        }
                    }
                }
            }

            // Set after every success response, even when the bean or its lists are null, in which
            // case the empty placeholder shows.
            emptyVisibility.set(roleItems.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    private void onLoadError(Object o) throws Exception {
        dismissDialog();
        if (o instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) o).message);
        }
    }

    public BindingCommand addRoleCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // More than four rows blocks adding: with 5 rows the toast appears, with 4 the bind
            // screen opens.
            if (roleItems.size() > 4) {
                ToastUtils.showText(Utils.getContext().getString(R.string.str_bind_max_role));
                return;
            }

            startActivity(RoleBindActivity.class);

            HashMap<String, Object> param = new HashMap<>();
            param.put("source", "manage");
            AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_bind_entry_show", param);

            // The same map is reused, so the click event is sent with both source=manage and
            // key=Manual.
            param.put("key", "Manual");
            AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_bind_entry_click", param);


        }
    });

    public RoleManageViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);

        // Any updateRoleOrder message, such as the one RoleBindViewModel sends after a type 5
        // bind, triggers a full reload.
        Messenger.getDefault().register(this, "updateRoleOrder", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                loadRoles();
            }
        });
    }

    /**
     * Returns -1 when the item is no longer in the list, as List.indexOf does.
     */
    public int getRoleIndex(RoleItemViewModel model) {
        return roleItems.indexOf(model);
    }

    @SuppressLint("CheckResult")
    public void resetDefault2(String roleId) {
        // Unlike delete, no dialog is involved: onResetStart is empty and neither callback
        // dismisses one.
        model.resetDefault(roleId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> onResetStart(disposable))
                .subscribe(this::onResetSuccess, RoleManageViewModel::onResetError);

    }

    public static void onResetStart(Disposable disposable) throws Exception {
    }

    private void onResetSuccess(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            RoleListBean bean = (RoleListBean) response.getData();
            // Both the response and the bean must report success before the change is broadcast
            // and the list reloaded; otherwise nothing happens and no message is shown.
            if (bean.isSuccess()) {
                Messenger.getDefault().send(true, "bindRole");
                loadRoles();
            }
        }
    }

    /**
     * Static because it touches no instance state; only a ResponseThrowable message reaches the
     * user.
     */
    public static void onResetError(Object o) throws Exception {
        if (o instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) o).message);
        }
    }


    public class RoleEvents {
        /**
         * Carries a role id string to the observing view.
         */
        public SingleLiveEvent<String> deleteRoleEvent = new SingleLiveEvent<>();

    }
}
