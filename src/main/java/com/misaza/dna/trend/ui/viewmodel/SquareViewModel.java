/*
 * Holds the fetched role entity and a bind-state flag for SquareFragment. getRoleInfo asks the
 * repository for the default role, applying the shared thread and exception transformers. It then
 * stores the result and derives isShowNoBindView. Both the success and error paths dismiss the
 * dialog and fire finishRefreshing, which ends the fragment's pull-to-refresh.
 */
package com.misaza.dna.trend.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.trend.data.http.TrendRepository;
import com.misaza.dna.trend.entity.RoleEntity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.RxUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SquareViewModel extends BaseViewModel<TrendRepository> {


    public ObservableField<RoleEntity> entity = new ObservableField<>();
    /**
     * 0 means a role detail is bound. 1 means there is no detail and "is_can_bind_official_role"
     * is true. 2 means there is no detail and that preference is not true; the fragment then opens
     * manual binding.
     */
    public ObservableInt isShowNoBindView = new ObservableInt(0);
    //刷新
    public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
    public BindingCommand<SmartRefreshLayout> onRefreshCommand = new BindingCommand<SmartRefreshLayout>(() -> {
        getRoleInfo();
    });

    public SquareViewModel(Application application, TrendRepository model) {
        super(application, model);
    }

    public void getRoleInfo() {
        // Returning here skips finishRefreshing, so a refresh started while logged out is not
        // ended by this method.
        if (ObjectUtils.isEmpty(UserCenter.getInstance().getToken())) {
            return;
        }

        model.defaultRoleForTool()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle

                .doOnSubscribe(disposable -> {
                })
                .subscribe(baseResponse -> {
                    dismissDialog();
                    finishRefreshing.call();
                    // A non-success response leaves entity and isShowNoBindView as they were,
                    // although the refresh is still finished.
                    if (baseResponse.isSuccess()) {
                        entity.set(baseResponse.getData());
                        if (ObjectUtils.isNotEmpty(baseResponse.getData().getDetail())) {
                            isShowNoBindView.set(0);
                        } else {
                            boolean boo = SPUtils.getInstance().getBoolean("is_can_bind_official_role");
                            isShowNoBindView.set(boo ? 1 : 2);
                        }


                    }
                }, throwable -> {
                    dismissDialog();
                    finishRefreshing.call();
                    // Only ResponseThrowable errors show their message; other throwables end
                    // silently.
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                        ToastUtils.showText(responseThrowable.message);
                    }
                });
    }


}
