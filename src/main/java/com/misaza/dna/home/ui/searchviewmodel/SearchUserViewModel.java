/*
 * Runs a paged user search and a follow toggle for a single row. The search follows the same
 * pattern as the topic search. refreshCommand and loadMoreCommand set loadMode, currentPage and
 * isRefreshing, then call loadUsers with the stored keyword. Its callbacks fill items with
 * UserItemViewModel rows or an empty placeholder and post refresh and loading signals on uiEvents.
 * Here, though, the end of the list comes from the server's hasNext flag. The follow flow starts
 * in UserFollowClickAction, which writes clickedIndex and then either calls toggleFollow or posts
 * a user ID on chatEvent. toggleFollow's success callback finds the row through clickedIndex and
 * updates its icon and canFollow.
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
import com.misaza.dna.home.entity.FollowBean;
import com.misaza.dna.home.entity.SearchUserBean;
import com.misaza.dna.home.entity.UserListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.misaza.basiclib.binding.command.BindingAction;
import unnamed.AnalyticsTracker;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.EmptyPostViewModel;
import com.google.gson.Gson;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

public class SearchUserViewModel extends BaseViewModel<HomeRepository> {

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

    //封装一个界面发生改变的观察者
    public UserUiEvents uiEvents = new UserUiEvents();

    //点击关注的条目位置
    public int clickedIndex;
    /**
     * Set on every loadUsers call and reused by both commands, so before the first call they pass
     * null.
     */
    public String keyword;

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
                    // ITEM_CONTENT rows use the user row layout and ITEM_POST_EMPTY uses the
                    // placeholder layout. Any other type leaves the binding unset.
                    String itemType = (String) item.getItemType();
                    //31 为布局中绑定的变量 id
                    if (ITEM_CONTENT.equals(itemType)) {
                        itemBinding.set(BR.viewModel, R.layout.search_user_item_viewmodel);
                    } else if (ITEM_POST_EMPTY.equals(itemType)) {
                        itemBinding.set(BR.viewModel, R.layout.item_post_empty);
                    }
                }
            });

    //下拉刷新指令
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Refresh restarts at page 1. isRefreshing must be set before loadUsers subscribes so
            // that no dialog appears for this request.
            loadMode = TYPE_REFRESH;
            currentPage = 1;
            isRefreshing = true;
            loadUsers(keyword);
        }
    });

    //加载更多指令
    public BindingCommand loadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            loadMode = TYPE_LOAD;
            // Example: from page 2 this requests page 3. The callbacks put it back to 2 if the
            // request fails or returns non-success.
            currentPage++;
            isRefreshing = true;
            loadUsers(keyword);
        }
    });

    public SearchUserViewModel(@NonNull Application application, HomeRepository repository) {
        super(application, repository);
    }

    /**
     * Looks the row up with the list's indexOf and returns -1 when the row is no longer in items.
     */
    public int indexOfItem(UserItemViewModel userItem) {
        return items.indexOf(userItem);
    }

    /**
     * Sends isFollow and the target user ID to the repository. The row itself is not passed: the
     * result is applied to the row at clickedIndex, which the caller must set first. A non-success
     * response or an error leaves the row unchanged.
     */
    @SuppressLint("CheckResult")
    public void toggleFollow(int isFollow, String followUserId) {
        model.followUser(followUserId, isFollow)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // No dialog is shown for a follow request.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse basicResponse) throws Exception {
                        // The row is looked up only when the response arrives, so clickedIndex
                        // must still point at the same row by then.
                        UserItemViewModel userItemViewModel = (UserItemViewModel) items.get(clickedIndex);
                        if (basicResponse.isSuccess()) {
                            //成功
                            FollowBean followBean = new Gson().fromJson(basicResponse.getData().toString(), new TypeToken<FollowBean>() {
                            }.getType());
                            // Gson parses the string form of the response data as a FollowBean.
                            // The new state comes from the server, not from the isFollow argument.
                            int followState = followBean.getIsFollow();

                            // States 1 and 2 both show have_attention and differ only in icon;
                            // state 0 shows cancle_attention.
                            if (followState == 1) {
                                //已关注
                                userItemViewModel.updateFollowState(1);
                                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                            } else if (followState == 0) {
                                //取消关注
                                userItemViewModel.updateFollowState(0);
                                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.cancle_attention));
                            } else if (followState == 2) {
                                //对方也关注了你
                                userItemViewModel.updateFollowState(2);
                                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                            }
                            // Flipped on every successful response, including a state outside 0, 1
                            // and 2 that changes no icon. The value decides the next click: true
                            // requests a follow, false posts a chat event.
                            userItemViewModel.canFollow = !userItemViewModel.canFollow;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Same flow as loadTopics, without a filter; the row type and the way the last page is
     * detected differ.
     */
    @SuppressLint("CheckResult")
    public void loadUsers(String keyword) {
        this.keyword = keyword;
        // Requests page currentPage with pageSize rows for the keyword.
        model.searchUser(keyword, currentPage, pageSize)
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
                .subscribe(new Consumer<TimeBasicResponse<SearchUserBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<SearchUserBean> response) throws Exception {
                        // The dialog is dismissed on every outcome, including requests for which
                        // none was shown.
                        dismissDialog();
                        if (TYPE_REFRESH.equals(loadMode)) {
                            //结束刷新
                            uiEvents.refreshEvent.call();
                        } else {
                            // For a load-more, the loading state ends first, and a non-success
                            // response rolls the page back.
                            uiEvents.loadingEvent.setValue(false);
                            if (!response.isSuccess()) {
                                currentPage--;
                            }
                        }
                        if (response.isSuccess()) {
                            //清空数据
                            if (Objects.equals(loadMode, TYPE_REFRESH)) {
                                // The list is cleared only after success, so a failed refresh
                                // keeps the old rows.
                                items.clear();
                            }
                            // The data of a successful response is used directly; only the user
                            // list inside it is checked for null.
                            List<UserListBean> userList = response.getData().getUserList();
                            if (userList != null && userList.size() > 0) {
                                //数据
                                for (int i = 0; i < userList.size(); i++) {
                                    UserListBean itemBean = userList.get(i);
                                    // Each row keeps this view model, which lets its follow button
                                    // reach clickedIndex, toggleFollow and chatEvent.
                                    MultiItemViewModel<SearchUserViewModel> itemViewModel = new UserItemViewModel(SearchUserViewModel.this, itemBean);
                                    itemViewModel.multiItemType(ITEM_CONTENT);
                                    //添加进项ObservableList
                                    items.add(itemViewModel);
                                }

                                //埋点 - 一次加载都埋。
                                HashMap<String, Object> paramMap = new HashMap<>();
                                // The event fires once for each non-empty page.
                                paramMap.put("type", "2");//2搜人
                                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_searchresult_show", paramMap);

                                //是否已没有更多数据
                                boolean noMoreData = !response.getData().isHasNext();
                                // Example: hasNext true posts false, so load-more stays available;
                                // hasNext false posts true. Page size plays no part, so a full
                                // page of 20 can still be the last one. An empty page posts
                                // nothing beyond the earlier false.
                                uiEvents.loadingEvent.setValue(noMoreData);
                            }

                            // Only a refresh chooses between marking content and adding the
                            // placeholder. An empty load-more keeps the list unchanged.
                            if (Objects.equals(loadMode, TYPE_REFRESH)) {
                                if (items.size() > 0) {
                                    hasContent.setValue(true);
                                } else {
                                    // The placeholder is built with argument 1, where the topic
                                    // search passes 2. hasContent is not changed here.
                                    MultiItemViewModel<BaseViewModel> itemViewModel = new EmptyPostViewModel(SearchUserViewModel.this, 1);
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
                        // A failed load-more rolls currentPage back. A failed refresh only ends
                        // the indicator, and the list stays as it was.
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
    public class UserUiEvents {
        //刷新状态
        public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
        //加载状态
        public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
        //聊天
        public SingleLiveEvent<String> chatEvent = new SingleLiveEvent<>();
    }
    public SingleLiveEvent<Boolean> scrollToTopEvent = new SingleLiveEvent<>();

    @Override
    public void onPause() {
        super.onPause();
        // Posts the end-of-refresh and end-of-loading signals whether or not a request is running.
        uiEvents.refreshEvent.call();
        uiEvents.loadingEvent.setValue(false);
    }
}
