/*
 * Backs a paged lucky-draw list screen. The refresh and load-more commands set loadType and
 * pageIndex, then call loadList, which fetches one page from the repository, wraps each row in a
 * LuckyDrawItemViewModel and appends it to items. The view learns the outcome through the one-shot
 * events in LuckyDrawEvents: refresh finished, whether more pages remain, and a request to scroll
 * to the top. loadType is shared state that is read when the response arrives, so it must be set
 * before loadList runs. onDestroy clears pending work on the last created item's handler and
 * raises isDestroyed, and onResume lowers it again.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.data.http.UserGrowingRepository;
import com.misaza.dna.usergrowing.entity.LuckyDrawBean;
import com.misaza.dna.usergrowing.entity.LuckyListBean;
import com.misaza.dna.usergrowing.ui.activity.LuckyDrawRuleActivity;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

/*
 * 抽奖
 */
public class LuckyDrawViewModel extends BaseViewModel<UserGrowingRepository> {
    //下拉刷新
    public static final String REFRESH_TYPE = "refresh";
    //上拉加载
    public static final String LOAD_TYPE = "load";
    //加载类型：上拉or加载
    public String loadType;
    //页数
    public int pageIndex = 1;
    //每页数量
    public final int pageSize = 20;
    //空页面显示
    public ObservableInt emptyVisibility = new ObservableInt();
    //事件
    public LuckyDrawEvents events = new LuckyDrawEvents();
    /**
     * Public flag that onDestroy sets to true, but only when the last item has a handler; onResume
     * resets it.
     */
    public boolean isDestroyed;

    public LuckyDrawViewModel(@NonNull Application application, UserGrowingRepository repo) {
        super(application, repo);
        // Starts in refresh mode, so a first loadList called without a command clears items and
        // reports through refreshFinishEvent.
        loadType = REFRESH_TYPE;
        // Stays hidden until a successful response leaves the list empty.
        emptyVisibility.set(View.GONE);
    }

    /**
     * 事件
     */
    public class LuckyDrawEvents {
        /**
         * Fired with no value after every refresh response or error, so the view can stop its
         * pull-to-refresh indicator.
         */
        public SingleLiveEvent<Integer> refreshFinishEvent = new SingleLiveEvent<>();
        /**
         * True means no further pages, because the last page was empty or shorter than pageSize;
         * false means loading stopped but more may follow.
         */
        public SingleLiveEvent<Boolean> loadFinishEvent = new SingleLiveEvent<>();
        /**
         * Raised only by a successful call with isLoadMore false that leaves at least one item.
         */
        public SingleLiveEvent<Boolean> moveToTopEvent = new SingleLiveEvent<>();
    }

    /**
     * item 监听
     */
    public ObservableList<LuckyDrawItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each item view model is bound to the item layout through the BR.viewModel variable.
     */
    public ItemBinding<LuckyDrawItemViewModel> itemBinding =
            ItemBinding.of(BR.viewModel, R.layout.lucky_draw_item_viewmodel);

    /**
     * 返回
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 规则
     */
    public BindingCommand ruleCommand = new BindingCommand(this::openRule);

    /**
     * 下拉刷新
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resets to the first page. loadList receives true here too, so a pull-to-refresh
            // never raises moveToTopEvent.
            loadType = REFRESH_TYPE;
            pageIndex = 1;
            loadList(true);
        }
    });

    /**
     * 上拉加载更多
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // pageIndex is incremented before the request and rolled back on error, so a
            // failed load-more requests that page again next time.
            loadType = LOAD_TYPE;
            pageIndex++;
            loadList(true);
        }
    });

    /**
     * The item view model created most recently; onDestroy uses it to clear that item's handler.
     */
    public LuckyDrawItemViewModel lastItemViewModel;

    private void openRule() {
        //打开规则页面
        startActivity(LuckyDrawRuleActivity.class);
    }

    /**
     * Returns the item's index in the current list, or -1 when it is not there, as List.indexOf
     * does.
     */
    public int getItemPosition(LuckyDrawItemViewModel item) {
        return items.indexOf(item);
    }

    /**
     * 请求列表
     */
    @SuppressLint("CheckResult")
    public void loadList(boolean isLoadMore) {
        // Requests page pageIndex with pageSize rows. The dialog opens on subscribe and is
        // dismissed in both result handlers.
        model.list(pageIndex, pageSize,
                null, 268)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<LuckyDrawBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<LuckyDrawBean> tBase) throws Exception {
                        dismissDialog();
                        // The mode comes from loadType at response time, not from isLoadMore. A
                        // refresh clears items before isSuccess is checked, so a refresh whose
                        // response is not a success leaves the list empty.
                        if (REFRESH_TYPE.equals(loadType)) {
                            //刷新成功
                            events.refreshFinishEvent.call();
                            //刷新成功后重置数据
                            items.clear();
                        } else {
                            //加载更多成功
                            events.loadFinishEvent.setValue(false);
                        }
                        if (tBase.isSuccess()) {
                            List<LuckyListBean> rows = tBase.getData().getList();
                            if (rows != null && rows.size() > 0) {
                                for (int i = 0; i < rows.size(); i++) {
                                    LuckyListBean item = rows.get(i);
                                    lastItemViewModel = new LuckyDrawItemViewModel(LuckyDrawViewModel.this, item);
                                    items.add(lastItemViewModel);
                                }
                                // Overrides the false set above. Example: with pageSize 20, a page
                                // of 20 rows sends false because more may exist, and a page of 7
                                // sends true.
                                if (rows.size() < pageSize) {
                                    events.loadFinishEvent.setValue(true);
                                } else {
                                    events.loadFinishEvent.setValue(false);
                                }
                            } else {
                                events.loadFinishEvent.setValue(true);
                            }
                            // The empty view appears only when no items remain after this page is
                            // merged.
                            emptyVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);

                            // Only a direct call with isLoadMore false asks the view to scroll to
                            // the top; both commands pass true.
                            if (!isLoadMore && items.size() > 0) {
                                events.moveToTopEvent.setValue(true);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // A refresh error keeps the existing items and only reports that it
                        // finished.
                        if (REFRESH_TYPE.equals(loadType)) {
                            events.refreshFinishEvent.call();
                        } else {
                            events.loadFinishEvent.setValue(false);
                            pageIndex--;
                        }

                        // Only ResponseThrowable errors show a toast; any other error is not shown
                        // to the user.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both null checks cover a destroy before any page has loaded and an item without a
        // handler; in either case isDestroyed is left unchanged.
        if (lastItemViewModel != null) {
            if (lastItemViewModel.handler != null) {
                // A null token makes Handler remove every pending callback and message, so none
                // run after the screen is gone.
                lastItemViewModel.handler.removeCallbacksAndMessages(null);
                isDestroyed = true;
                Log.i("tagHandler", "onDestroy()");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag raised by onDestroy each time the screen resumes.
        isDestroyed = false;
    }
}
