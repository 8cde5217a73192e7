/*
 * Backs a paged list of experience records for one record type. requestExpLogs stores the type and
 * fetches page pageIndex; the refresh and load-more commands change pageIndex and then repeat the
 * request with the stored type. Rows go straight into items without item view models. pageIndex
 * alone decides which finish event fires and whether items are cleared, so it must already hold
 * the requested page when the response arrives.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.data.http.UserGrowingRepository;
import com.misaza.dna.usergrowing.entity.UserExperienceRecordBean;
import com.misaza.dna.usergrowing.entity.UserExperienceRecordEntity;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class UserExperienceRecordViewModel extends BaseViewModel<UserGrowingRepository> {

    public UserExperienceRecordViewModel(@NonNull Application application, UserGrowingRepository repository) {
        super(application, repository);
    }

    /**
     * 页数
     */
    public int pageIndex = 1;

    /**
     * 每页数量
     */
    public final int pageSize = 20;

    /**
     * The last type passed to requestExpLogs, which both commands reuse; it is 0 until
     * requestExpLogs is first called.
     */
    public int type;

    /**
     * 空页面显示
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    /**
     * Fired with no value when a page-1 request finishes, whether it succeeded or failed.
     */
    public SingleLiveEvent<Integer> refreshFinishEvent = new SingleLiveEvent<>();
    /**
     * True means no further pages; false means loading stopped but more may follow.
     */
    public SingleLiveEvent<Boolean> loadMoreFinishEvent = new SingleLiveEvent<>();

    public final ItemBinding<Object> itemBinding = ItemBinding.of(30, R.layout.user_experience_record_item);
    public final ObservableList<UserExperienceRecordBean> items = new ObservableArrayList<>();

    /**
     * 返回
     */
    public BindingCommand backCommand = new BindingCommand(this::finish);
    /**
     * 下拉刷新
     */
    public BindingCommand refreshCommand = new BindingCommand(this::onRefresh);

    /**
     * 上拉加载更多
     */
    public BindingCommand loadMoreCommand = new BindingCommand(this::onLoadMore);

    private void onRefresh() {
        pageIndex = 1;
        requestExpLogs(type);
    }

    private void onLoadMore() {
        // Rolled back in onExpLogsError when the request fails, so the same page is requested
        // again.
        pageIndex++;
        requestExpLogs(type);
    }

    private void onExpLogsLoaded(TimeBasicResponse tBase) throws Exception {
        finishLoading();
        if (tBase.isSuccess()) {
            // Items are cleared only on success and only for page 1, so a failed refresh keeps the
            // old rows.
            if (pageIndex == 1) items.clear();
            final UserExperienceRecordEntity entity = (UserExperienceRecordEntity) tBase.getData();
            final List<UserExperienceRecordBean> rows = entity.getList();
            if (rows == null || rows.isEmpty()) {
                loadMoreFinishEvent.setValue(true);
            } else {
                items.addAll(rows);
                // Example: with pageSize 20, a page of 20 rows sends false and a page of 12 rows
                // sends true.
                loadMoreFinishEvent.setValue(rows.size() < pageSize);
            }
            isEmpty.set(items.isEmpty());
        }
    }

    private void onExpLogsError(Throwable throwable) throws Exception {
        finishLoading();
        // The guard keeps pageIndex at 1 or more, so a failed refresh stays on page 1.
        if (pageIndex > 1) pageIndex--;
        if (throwable instanceof ResponseThrowable) ToastUtils.showText(((ResponseThrowable) throwable).message);
    }

    /**
     * onExpLogsError calls this before it rolls pageIndex back, so a failed load of page 2 still
     * reports through loadMoreFinishEvent.
     */
    public final void finishLoading() {
        if (pageIndex == 1) refreshFinishEvent.call();
        else loadMoreFinishEvent.setValue(false);
    }

    @SuppressLint("CheckResult")
    public void requestExpLogs(int type) {
        this.type = type;
        // Results are handled by onExpLogsLoaded or onExpLogsError on the thread chosen by the
        // schedulers transformer.
        model.getExpLogsList(type, pageIndex, pageSize)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribe(tBase -> onExpLogsLoaded(tBase), throwable -> onExpLogsError(throwable));
    }

    public static void showLoading(Disposable disposable) throws Exception {

    }
}
