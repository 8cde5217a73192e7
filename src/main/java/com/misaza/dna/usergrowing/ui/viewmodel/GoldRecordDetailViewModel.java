/*
 * Loads one tab of the gold record list page by page into records, which the list binds to.
 * refresh and loadMore set pageNum and call loadRecords with recordType; each response tags every
 * record with the tab type and moneyType, replaces the list on page 1 and appends on later pages.
 * emptyEvent and finishLoadMoreEvent tell the view when a refresh or load-more has finished and
 * whether more pages remain.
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
import com.misaza.dna.usergrowing.entity.GoldRecordBean;
import com.misaza.dna.usergrowing.entity.GoldRecordEntity;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class GoldRecordDetailViewModel extends BaseViewModel<UserGrowingRepository> {

    public int recordType, moneyTypeCode;  //记录类型；货币类型代码（jiaojiao_money 为 1，其余为 2）
    /**
     * Stepped back on failure, but never below 1.
     */
    public int pageNum = 1;  //记录页数
    public final int pageSize = 20;  //每页加载数量
    public String moneyType;

    public GoldRecordDetailViewModel(@NonNull Application application, UserGrowingRepository repository) {
        super(application, repository);
    }

    /**
     * True when records is empty after a successful response.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public SingleLiveEvent<Integer> emptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> finishLoadMoreEvent = new SingleLiveEvent<>();

    public final ItemBinding<Object> itemBinding = ItemBinding
            .of(10, R.layout.fragment_gold_record_item);
    public final ObservableList<GoldRecordBean> records = new ObservableArrayList<>();

    public BindingCommand refreshCommand = new BindingCommand(this::refresh);
    public BindingCommand loadMoreCommand = new BindingCommand(this::loadMore);

    /**
     * finishLoading runs first, so on a later page finishLoadMoreEvent is set to false before it
     * is set again from the page size below.
     */
    private void onRecordResponse(int type, TimeBasicResponse<GoldRecordEntity> response) throws Exception {
        finishLoading();
        if (response.isSuccess()) {
            if (pageNum == 1) {
                records.clear();
            }
            List<GoldRecordBean> recordList = response.getData().getLogList();
            if (recordList != null && recordList.size() > 0) {
                for (GoldRecordBean bean : recordList) {  //给每个bean添加一个type
                    bean.setPageType(type);
                    bean.setMoneyType(moneyType);
                    records.add(bean);
                }
                // true marks the last page, e.g. 7 records out of 20 stop further loading, while
                // exactly 20 allow another loadMore.
                finishLoadMoreEvent.setValue(recordList.size() < pageSize);
            } else {
                finishLoadMoreEvent.setValue(true);
            }
            isEmpty.set(records.size() > 0 ? false : true);
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    private void onRecordError(Throwable throwable) throws Exception {
        finishLoading();
        if (pageNum > 1) {
            pageNum--;
        }
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    private void refresh() {
        pageNum = 1;
        loadRecords(recordType);
    }

    private void loadMore() {
        pageNum++;
        loadRecords(recordType);
    }

    /**
     * Page 1 is a refresh and is ended by emptyEvent; a later page ends a load-more with false.
     */
    public final void finishLoading() {
        if (pageNum == 1) {
            emptyEvent.call();
        } else {
            finishLoadMoreEvent.setValue(false);
        }
    }

    @SuppressLint("CheckResult")
    public void loadRecords(int type) {
        // moneyType must be set before loading; any other value, null included, maps to the second
        // code.
        if ("jiaojiao_money".equals(moneyType)) {
            moneyTypeCode = 1;
        } else {
            moneyTypeCode = 2;
        }
        model.getGoldDetailList(pageNum, pageSize, type, moneyTypeCode)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> ignoreLoading(disposable))
                .subscribe(response -> onRecordResponse(type, response), throwable -> onRecordError(throwable));
    }

    /**
     * Empty subscribe hook; record loads show no dialog.
     */
    public static void ignoreLoading(Disposable disposable) throws Exception {
    }

}
