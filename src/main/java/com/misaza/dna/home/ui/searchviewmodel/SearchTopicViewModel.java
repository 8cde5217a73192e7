/*
 * Runs a paged topic search for a keyword and an optional filter, and turns each page into row
 * view models in items, which the list binds through itemBinding. loadTopics is the only request
 * path. refreshCommand and loadMoreCommand set loadMode, currentPage and isRefreshing before
 * calling it with the stored keyword and filterId. The request callbacks read those same fields
 * back to decide whether to end the refresh, roll the page back, clear the list or add an empty
 * placeholder row. uiEvents carries the refresh-finished and loading signals to the view, and
 * onPause posts both.
 */
package com.misaza.dna.home.ui.searchviewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.entity.SearchTopicBean;
import com.misaza.dna.home.entity.TopicListEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingAction;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.EmptyPostViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.home.ui.searchviewmodel.SearchTopicItemViewModel;

public class SearchTopicViewModel extends BaseViewModel<HomeRepository> {

    //下拉刷新
    public static final String TYPE_REFRESH = "refresh";
    //上拉加载
    public static final String TYPE_LOAD = "load";
    //内容的itemType
    public static final String ITEM_CONTENT = "content";
    //空样式itemType
    public static final String ITEM_POST_EMPTY = "post_empty";

    //每页数量
    public final int pageSize = 20;
    //当前页
    public int currentPage = 1;

    //加载数据方式
    public String loadMode = TYPE_REFRESH;

    /**
     * Set on every loadTopics call and reused by both commands, so before the first call the
     * commands pass null for keyword and filter.
     */
    public String keyword;
    public Integer filterId;

    //封装一个界面发生改变的观察者
    public TopicUiEvents uiEvents = new TopicUiEvents();

    //由刷新或加载指令触发时为 true，此次请求不显示加载框
    public boolean isRefreshing = false;

    //是否有内容
    public MutableLiveData<Boolean> hasContent = new MutableLiveData<>();

    //列表数组
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    //item的关联
    public ItemBinding<MultiItemViewModel> itemBinding =
            ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
                @Override
                public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
                    // The type is whatever multiItemType was given when the row was built. A type
                    // other than the two constants leaves the binding unset.
                    String itemType = (String) item.getItemType();
                    //31 为布局中绑定的变量 id
                    if (ITEM_CONTENT.equals(itemType)) {
                        itemBinding.set(BR.viewModel, R.layout.search_topic_item_viewmodel);
                    } else if (ITEM_POST_EMPTY.equals(itemType)) {
                        itemBinding.set(BR.viewModel, R.layout.item_post_empty);
                    }
                }
            });

    //下拉刷新指令
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Order matters here. loadMode and currentPage are read inside the callbacks, and
            // isRefreshing must be true before loadTopics subscribes so that no dialog is shown
            // for a pull-to-refresh. Refresh always restarts at page 1, so a failed refresh needs
            // no page rollback.
            loadMode = TYPE_REFRESH;
            currentPage = 1;
            isRefreshing = true;
            loadTopics(keyword, filterId);
        }
    });

    //加载更多指令
    public BindingCommand loadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            loadMode = TYPE_LOAD;
            // The page is advanced before the request and rolled back if the request fails, so
            // the next load-more asks for the same page again.
            currentPage++;
            // doOnSubscribe in loadTopics consumes and resets this flag, so it affects only this
            // one request.
            isRefreshing = true;
            loadTopics(keyword, filterId);
        }
    });

    public SearchTopicViewModel(@NonNull Application application, HomeRepository repository) {
        super(application, repository);
    }

    /**
     * Stores the arguments for later commands, then requests page currentPage with pageSize rows
     * through the repository. The RxUtils transformers are applied before subscribing. When it is
     * called directly rather than from a command, isRefreshing is false and the loading dialog is
     * shown.
     */
    @SuppressLint("CheckResult")
    public void loadTopics(String keyword, Integer filterId) {
        this.keyword = keyword;
        this.filterId = filterId;
        model.searchTopic(filterId, keyword, currentPage, pageSize)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //由刷新或加载指令触发时不显示加载框
                        if (isRefreshing) {
                            // Resetting the flag here means a later direct call shows the dialog
                            // again.
                            isRefreshing = false;
                        } else {
                            showDialog(false);
                        }
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<SearchTopicBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<SearchTopicBean> searchTopicBean) throws Exception {
                        // The dialog is dismissed on every outcome, including requests for which
                        // none was shown.
                        dismissDialog();
                        if (TYPE_REFRESH.equals(loadMode)) {
                            //结束刷新
                            uiEvents.refreshEvent.call();
                        } else {
                            // For a load-more, the loading state ends first. Example: if a
                            // load-more for page 4 gets a non-success response, currentPage goes
                            // back to 3.
                            uiEvents.loadingEvent.setValue(false);
                            if (!searchTopicBean.isSuccess()) {
                                currentPage--;
                            }
                        }
                        if (searchTopicBean.isSuccess()) {
                            //清空数据
                            if (TYPE_REFRESH.equals(loadMode)) {
                                // The list is cleared only after a successful response, so a
                                // failed refresh keeps the old rows visible.
                                items.clear();
                            }
                            // The data of a successful response is used directly; only the topic
                            // list inside it is checked for null.
                            List<TopicListEntity> topicList = searchTopicBean.getData().getTopicList();
                            if (topicList != null && topicList.size() > 0) {

                                //数据
                                for (int i = 0; i < topicList.size(); i++) {
                                    TopicListEntity itemBean = topicList.get(i);
                                    // Each row gets this view model as its owner and one
                                    // TopicListEntity. Rows are appended in server order after the
                                    // rows of earlier pages.
                                    MultiItemViewModel<SearchTopicViewModel> itemViewModel = new SearchTopicItemViewModel(SearchTopicViewModel.this, itemBean);
                                    itemViewModel.multiItemType(ITEM_CONTENT);
                                    //添加进项ObservableList
                                    items.add(itemViewModel);
                                }

                                //埋点 - 一次加载都埋。
                                HashMap<String, Object> paramMap = new HashMap<>();
                                // The event fires once for each non-empty page, not once for each
                                // row.
                                paramMap.put("type", "3");//3搜话题
                                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_searchresult_show", paramMap);

                                //不满一页时视为没有更多数据
                                boolean noMoreData = topicList.size() != pageSize;
                                // Example: 20 topics equals pageSize, so false is posted and more
                                // can be loaded; 13 topics posts true. An empty page skips this
                                // block, so loadingEvent keeps the false posted above.
                                uiEvents.loadingEvent.setValue(noMoreData);
                            }

                            // Only a refresh chooses between marking content and adding the
                            // placeholder. A load-more that returns nothing leaves the list
                            // unchanged.
                            if (Objects.equals(loadMode, TYPE_REFRESH)) {
                                //没有数据，加一张空图。
                                if (items.size() > 0) {
                                    hasContent.setValue(true);
                                } else {
                                    // The placeholder is built with argument 2, where the user
                                    // search passes 1. hasContent is not changed on this path.
                                    MultiItemViewModel<BaseViewModel> itemViewModel = new EmptyPostViewModel(SearchTopicViewModel.this, 2);
                                    itemViewModel.multiItemType(ITEM_POST_EMPTY);
                                    //添加进项ObservableList
                                    items.add(itemViewModel);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Mirrors the non-success path. A failed load-more rolls currentPage back;
                        // a failed refresh only ends the refresh indicator. In both cases the list
                        // is left as it was.
                        dismissDialog();
                        if (TYPE_REFRESH.equals(loadMode)) {
                            //结束刷新
                            uiEvents.refreshEvent.call();
                        } else {
                            uiEvents.loadingEvent.setValue(false);
                            currentPage--;
                        }
                        // Only ResponseThrowable messages are shown; other throwables produce no
                        // toast.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });

    }

    /**
     * 封装内部类来处理一些界面
     * 1.刷新状态发生改变
     * 2.加载中状态发生改变
     */
    public class TopicUiEvents {
        //刷新状态
        public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
        //加载状态
        public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts the same end-of-refresh and end-of-loading signals that the callbacks send,
        // whether or not a request is running.
        uiEvents.refreshEvent.call();
        uiEvents.loadingEvent.setValue(false);
    }
}
