/*
 * Backs a paged list of receive records for one record type. refreshCommand and loadMoreCommand
 * set loadMode and page, then loadRecords fetches pageSize records and turns them into item view
 * models in items. A refresh clears the list and puts a head row before the records, while load
 * more appends rows. refreshEvent and loadMoreEvent tell the view to end its refresh or load-more
 * state, and emptyVisibility shows the empty view.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.entity.ReceiveRecord;
import com.misaza.dna.home.entity.ReceiveRecordListBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.binding.command.BindingAction;
import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import com.misaza.basiclib.binding.command.BindingCommand;

public class ReceiveRecordViewModel extends BaseViewModel<HomeRepository> {

    /**
     * Never set here; its value is passed to receiveLog as the record type.
     */
    public int type;
    public int page = 1;
    public final int pageSize = 20;
    public static final String REFRESH_MODE = "refresh";
    public static final String LOAD_MODE = "load";
    public static final String ITEM_TYPE = "item";
    public static final String HEAD_TYPE = "head";
    /**
     * Decides how loadRecords merges results: refresh replaces items and load appends to them.
     */
    public String loadMode = REFRESH_MODE;

    public ObservableInt emptyVisibility = new ObservableInt();

    public UiEvents events = new UiEvents();
    public class UiEvents {
        public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
        /**
         * Ends as false after a full page of pageSize or a failed load, and as true when fewer
         * records or none came back.
         */
        public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    }

    /**
     * 给RecyclerView添加ObservableList
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * 给RecyclerView添加ItemBinding
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, MultiItemViewModel multiItemViewModel) {
            // The item type set in loadRecords selects the layout, and both layouts bind the row
            // to the same variable id.
            String type = (String) multiItemViewModel.getItemType();
            if (ITEM_TYPE.equals(type)) {
                binding.set(31, R.layout.receive_record_item);
            } else if (HEAD_TYPE.equals(type)) {
                binding.set(31, R.layout.receive_record_head);
            }
        }
    });

    /**
     * 下拉刷新监听
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadMode = REFRESH_MODE;
            // A refresh always restarts from page 1.
            page = 1;
            loadRecords();
        }
    });

    /**
     * 上拉加载监听
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadMode = LOAD_MODE;
            // The page counter moves before the request and is rolled back if the request
            // fails with an error.
            page++;
            loadRecords();
        }
    });

    /**
     * 返回按钮的点击
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ReceiveRecordViewModel(@NonNull Application application, HomeRepository repository) {
        super(application, repository);
        // The empty view starts hidden until a successful response decides it.
        emptyVisibility.set(View.GONE);
    }

    @SuppressLint("CheckResult")
    public void loadRecords() {
        model.receiveLog(type, page, pageSize)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading dialog; both result handlers dismiss it.
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ReceiveRecord>>() {
                    @Override
                    public void accept(TimeBasicResponse<ReceiveRecord> response) throws Exception {
                        dismissDialog();
                        // On refresh, items is cleared as soon as any response arrives, before new
                        // rows are added.
                        if (REFRESH_MODE.equals(loadMode)) {
                            events.refreshEvent.call();
                            items.clear();
                        } else {
                            events.loadMoreEvent.setValue(false);
                        }
                        if (response.isSuccess()) {
                            List<ReceiveRecordListBean> receiveLogList = response.getData().getReceiveLogList();
                            if (receiveLogList != null && receiveLogList.size() > 0) {
                                // The head row is added only on refresh, so it appears once at the
                                // top.
                                if (loadMode.equals(REFRESH_MODE)) {
                                    MultiItemViewModel<ReceiveRecordViewModel> itemViewModel = new ReceiveRecordHeadViewModel(ReceiveRecordViewModel.this);
                                    itemViewModel.multiItemType(HEAD_TYPE);
                                    items.add(itemViewModel);
                                }
                                for (int i = 0; i < receiveLogList.size(); i++) {
                                    ReceiveRecordItemViewModel itemViewModel = new ReceiveRecordItemViewModel(ReceiveRecordViewModel.this,receiveLogList.get(i));
                                    itemViewModel.multiItemType(ITEM_TYPE);
                                    items.add(itemViewModel);
                                }
                                // A full page leaves more to load: 20 records give false, and 7
                                // give true.
                                events.loadMoreEvent.setValue(receiveLogList.size() != pageSize);
                            } else {
                                events.loadMoreEvent.setValue(true);
                            }
                            // Checked after merging, so during load more the empty view stays
                            // hidden while earlier rows remain.
                            emptyVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (REFRESH_MODE.equals(loadMode)) {
                            events.refreshEvent.call();
                        } else {
                            page--;
                            events.loadMoreEvent.setValue(false);
                        }
                        // Only ResponseThrowable carries a message to toast; other failures show
                        // nothing.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

}
