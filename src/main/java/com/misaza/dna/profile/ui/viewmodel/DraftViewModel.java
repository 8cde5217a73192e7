/*
 * Drives a paged draft list and single-draft deletion for a data-binding screen. Refresh and
 * load-more set page and loadType, then call loadDrafts, which fills items and reports through
 * uiEvents. Deletion works on shared state: a caller first stores draftId and the row position,
 * then calls deleteDraft, which removes that row on success. A failed load-more rolls the page
 * counter back.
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
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.dna.profile.entity.DraftBean;
import com.misaza.dna.profile.entity.DraftListBean;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class DraftViewModel extends BaseViewModel<ProfileRepository> {
    public DraftViewModel(@NonNull Application application,ProfileRepository profileRepository ) {
        super(application, profileRepository);
        emptyVisibility.set(View.GONE);
    }
    public int page=1;
    /**
     * postType is never read or written here.
     */
    public int postType;
    public final int pageSize=20;
    public static final String REFRESH_TYPE = "refresh";
    public static final String LOAD_TYPE = "load";
    public String loadType = REFRESH_TYPE;
    public ObservableInt emptyVisibility=new ObservableInt();
    /**
     * deleteDraft reads draftId as the server id and position as the row to drop. Both must be set
     * to the same draft before it runs.
     */
    public String draftId;
    public int position;

    public DraftUiEvents uiEvents = new DraftUiEvents();

    public ObservableList<DraftItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each DraftItemViewModel is bound to the draft_text_item layout through its viewModel
     * variable.
     */
    public ItemBinding<DraftItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.draft_text_item);

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadType = REFRESH_TYPE;
            page=1;
            loadDrafts();
        }
    });
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadType = LOAD_TYPE;
            // The page is advanced before the request and is rolled back if the request fails.
            page++;
            loadDrafts();
        }
    });
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    @SuppressLint("CheckResult")
    public void loadDrafts(){
        // Uses the current page and pageSize fields, so the commands set them first.
        model.getDraftList(page,pageSize)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<DraftBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<DraftBean> draftTimeBasicResponse) throws Exception {
                        dismissDialog();
                        // On refresh the old rows are cleared before success is checked. The
                        // load-more footer is reset before its final state is computed.
                        if (REFRESH_TYPE.equals(loadType)) {
                            uiEvents.finishRefresh.call();
                            items.clear();
                        }else {
                            uiEvents.finishLoadMore.setValue(false);
                        }
                        if (draftTimeBasicResponse.isSuccess()) {
                            List<DraftListBean> draftListBeans=draftTimeBasicResponse.getData().getDraftList();
                            // An empty but non-null list still reaches the finishLoadMore call
                            // below. Zero rows differ from pageSize, so loading is marked
                            // finished.
                            if (draftListBeans!=null){
                                boolean hasNextPage=false;
                                for (int i = 0; i < draftListBeans.size(); i++) {
                                    // The flag passed to each item turns true only at the final
                                    // row, and only when hasNext is exactly 0. Earlier rows, and
                                    // every row when hasNext is null or 1, get false.
                                    if (i==draftListBeans.size()-1&&draftTimeBasicResponse.getData().getHasNext()!=null&&draftTimeBasicResponse.getData().getHasNext()==0){
                                        hasNextPage=true;
                                    }
                                    DraftListBean bean=draftListBeans.get(i);
                                    DraftItemViewModel item=new DraftItemViewModel(DraftViewModel.this, bean, hasNextPage);
                                    items.add(item);
                                }
                                // Only page fullness decides here and hasNext is not consulted.
                                // For example, 20 rows keep loading open, while 19 rows mark it
                                // finished.
                                uiEvents.finishLoadMore.setValue(draftListBeans.size()==pageSize?false:true);

                            }
                            // This is a reference comparison. It matches when loadType holds the
                            // REFRESH_TYPE constant itself, which both commands assign.
                            if (loadType == REFRESH_TYPE){
                                // The empty view is only updated after a refresh. A load-more
                                // leaves it as it was.
                                if (items.size()>0){
                                    emptyVisibility.set(View.GONE);
                                }else {
                                    emptyVisibility.set(View.VISIBLE);
                                }
                            }

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (REFRESH_TYPE.equals(loadType)) {
                            uiEvents.finishRefresh.call();
                        }else {
                            uiEvents.finishLoadMore.setValue(false);
                            // The increment from loadMoreCommand is undone so the same page is
                            // retried next time.
                            page--;
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }

                    }
                });
    }

    /**
     * Returns -1 when the item is not in the list, because this uses List.indexOf.
     */
    public int getItemPosition(MultiItemViewModel item) {
        return items.indexOf(item);
    }

    public class DraftUiEvents {
        //刷新完成
        public SingleLiveEvent<Integer> finishRefresh = new SingleLiveEvent<>();
        //加载更多完成
        public SingleLiveEvent<Boolean> finishLoadMore = new SingleLiveEvent<>();
        //草稿详情
        public SingleLiveEvent<DraftListBean> editDraftEvent = new SingleLiveEvent<>();
        //删除草稿
        public SingleLiveEvent<Boolean> deleteEvent = new SingleLiveEvent<>();

    }

    @SuppressLint("CheckResult")
    public void deleteDraft(){
        // A blocking progress dialog, shown via showDialog(true), covers the delete request. The
        // row is removed by its stored index, not looked up by draftId.
        model.draftDelete(draftId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse timeBasicResponse) throws Exception {
                        dismissDialog();
                        if (timeBasicResponse.isSuccess()) {
                            // position must still index the same row when the response arrives. A
                            // refresh or load-more in between can shift the rows under it.
                            items.remove(position);
                            if (items.size()>0){
                                emptyVisibility.set(View.GONE);
                            }else {
                                emptyVisibility.set(View.VISIBLE);
                                // Once the last draft is removed, the empty view shows and
                                // load-more is switched off, since there are no rows left to page
                                // from.
                                uiEvents.finishLoadMore.setValue(true);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // On failure the list is left untouched, and only ResponseThrowable errors
                        // raise a toast.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }
}
