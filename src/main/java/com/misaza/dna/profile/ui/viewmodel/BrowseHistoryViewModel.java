/*
 * Drives a paged browse-history list for a data-binding screen. refreshCommand and loadMoreCommand
 * set the shared fields loadType and page, then call loadHistory. loadHistory fetches that page
 * from the repository and either replaces or extends items. It reports the outcome through the
 * single-shot events in uiEvents. The page counter is rolled back when a load-more fails, so page
 * always names the last page actually shown.
 */
package com.misaza.dna.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.dna.profile.entity.HistoryBean;
import com.misaza.dna.profile.entity.HistoryViewBean;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class BrowseHistoryViewModel extends BaseViewModel<ProfileRepository> {

    public BrowseHistoryViewModel(@NonNull Application application,ProfileRepository profileRepository ) {
        super(application, profileRepository);
        // The empty-state view stays hidden until a successful response shows there is nothing to
        // list.
        emptyVisibility.set(View.GONE);
    }
    /**
     * Pages are 1-based. A refresh always restarts at 1.
     */
    public int page=1;
    public final int pageSize=20;
    public static final String REFRESH_TYPE = "refresh";
    public static final String LOAD_TYPE = "load";
    /**
     * The callbacks read this field when the response arrives, not when the request is sent, so it
     * decides whether the list is replaced or extended.
     */
    public String loadType = REFRESH_TYPE;
    public ObservableInt emptyVisibility=new ObservableInt();

    public HistoryUiEvents uiEvents = new HistoryUiEvents();

    public ObservableList<BrowseTextItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<BrowseTextItemViewModel> itemBinding = ItemBinding.of(31, R.layout.browse_text_item);

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadType = REFRESH_TYPE;
            page=1;
            loadHistory();
        }
    });
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadType = LOAD_TYPE;
            // The page is advanced before the request and rolled back on failure, so a failed
            // load-more asks for the same page on the next try.
            page++;
            loadHistory();
        }
    });

    @SuppressLint("CheckResult")
    public void loadHistory() {
        // Sends the current page and pageSize values, so callers must set page and loadType before
        // calling.
        model.historyView(page,pageSize)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<HistoryBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<HistoryBean> response) throws Exception {
                        dismissDialog();
                        // The refresh indicator is closed and old rows are dropped before success
                        // is checked. A failed-status refresh therefore leaves an empty list with
                        // the page counter unchanged.
                        if (REFRESH_TYPE.equals(loadType)) {
                            uiEvents.finishRefresh.call();
                            items.clear();
                        }else {
                            // The footer is reset first, and the hasNext logic below may then mark
                            // loading as finished.
                            uiEvents.finishLoadMore.setValue(false);
                        }
                        // A response whose status is not success changes nothing further. The
                        // empty view is not updated on this path.
                        if (response.isSuccess()) {

                            List<HistoryViewBean> historyViewBeans=response.getData().getHistoryView();
                            if (historyViewBeans!=null&&historyViewBeans.size()>0){
                                boolean isLastHistory=false;
                                for (int i = 0; i < historyViewBeans.size(); i++) {
                                    // Only the final row of a page with hasNext equal to 0 is
                                    // marked last; a null hasNext marks no row last.
                                    if (i==historyViewBeans.size()-1&&response.getData().getHasNext()!=null&&response.getData().getHasNext()==0){
                                        isLastHistory=true;
                                    }
                                    HistoryViewBean bean=historyViewBeans.get(i);
                                    BrowseTextItemViewModel item=new BrowseTextItemViewModel(BrowseHistoryViewModel.this, bean, isLastHistory);
                                    items.add(item);
                                }
                            }

                            if (response.getData().getHasNext()!=null) {
                                // hasNext equal to 1 keeps loading open. Any other non-null value,
                                // such as 0, ends it.
                                uiEvents.finishLoadMore.setValue(response.getData().getHasNext() == 1 ? false : true);
                            }else {
                                // With no hasNext value, a full page implies more data. For
                                // example, 20 rows keep loading open and 7 rows end it.
                                uiEvents.finishLoadMore.setValue(historyViewBeans.size()==pageSize?false:true);
                            }
                            // Checked against the whole accumulated list, so a short last page
                            // after earlier pages still hides the empty view.
                            emptyVisibility.set(items.size()>0? View.GONE : View.VISIBLE);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (REFRESH_TYPE.equals(loadType)) {
                            uiEvents.finishRefresh.call();
                        }else {
                            // The increment made by loadMoreCommand is undone, so the next
                            // load-more asks for the same page again.
                            page--;
                            uiEvents.finishLoadMore.setValue(false);
                        }
                        // Only ResponseThrowable errors raise a toast. Other failures just close
                        // the indicators.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    public class HistoryUiEvents {
        //刷新完成
        public SingleLiveEvent<Integer> finishRefresh = new SingleLiveEvent<>();
        //加载更多完成
        public SingleLiveEvent<Boolean> finishLoadMore = new SingleLiveEvent<>();
    }

    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });



}
