/*
 * Drives a paged list of followed users for a data-bound screen and lets each row follow or
 * unfollow that user. The refresh and load-more commands set loadType and pageIndex, then call
 * loadFollows. loadFollows asks the repository for one page of pageSize entries, wraps each
 * MineFollowInfoBean in a MineFollowItemViewModel and appends it to items, which itemBinding
 * renders. loadType decides whether a reply clears items and fires finishRefresh, or fires
 * finishLoadMore. toggleFollow reads clickedPosition, so that field must hold the tapped row's
 * index before the call.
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
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.FollowBean;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.dna.profile.entity.MineFollowBean;
import com.misaza.dna.profile.entity.MineFollowInfoBean;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.google.gson.Gson;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

public class MineFollowViewModel extends BaseViewModel<ProfileRepository> {

    /**
     * loadFollows compares loadType only against REFRESH_TYPE, so any other value is handled as
     * load-more.
     */
    public static final String REFRESH_TYPE = "refresh";//刷新
    public static final String LOAD_TYPE = "load";//加载更多

    /**
     * One-based page number sent with each request; refresh resets it to 1, load-more raises it
     * before the call, and a failed load-more lowers it again so the same page is asked for next
     * time.
     */
    public int               pageIndex       = 1;
    /**
     * Also marks the last page: a reply with exactly 20 entries is taken to mean more may follow.
     */
    public final int         pageSize        = 20;
    public String            loadType        = REFRESH_TYPE;
    /**
     * Set to GONE in the constructor; it becomes VISIBLE only after a successful reply leaves
     * items empty, or when the last row of the signed-in user's own list is unfollowed.
     */
    public ObservableInt     emptyVisibility = new ObservableInt();
    /**
     * Index in items of the row that toggleFollow's reply updates or removes; toggleFollow's
     * position argument is only passed on to the repository.
     */
    public        int               clickedPosition;
    //通过LiveData 从外部访问
    public        UiEvents          uiEvents        = new UiEvents();
    //列表
    public        List<MineFollowInfoBean> followInfos;
    /**
     * Saved by loadFollows so the commands can reload for the same user; it is null until
     * loadFollows first runs.
     */
    public        String            userId          = null;
    /**
     * 1 when listing the signed-in user's own follows, which are requested with a null id; 2 for
     * another user's follows.
     */
    public        int               followType      = 1;

    //封装一个界面发生改变的观察者
    public class UiEvents {
        /**
         * Fired after a refresh reply or failure so the view can stop its refresh indicator.
         */
        public SingleLiveEvent<Integer> finishRefresh  = new SingleLiveEvent<>();
        /**
         * Carries true when the page held fewer than pageSize entries, which is read as no more
         * pages, and false otherwise, including after a failure.
         */
        public SingleLiveEvent<Boolean>     finishLoadMore = new SingleLiveEvent<>();
        public SingleLiveEvent<String>      unfollowEvent  = new SingleLiveEvent<>();
    }

    public MineFollowViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);
        emptyVisibility.set(View.GONE);
    }

    //当前页的管理
    public ObservableList<MineFollowItemViewModel> items = new ObservableArrayList<>();

    /**
     * Returns -1 when the item is not in the list, as List.indexOf does.
     */
    public int indexOfItem(MineFollowItemViewModel item) {
        return items.indexOf(item);
    }

    //给RecyclerView添加ItemBind
    public ItemBinding<MineFollowItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.mine_follow_item_viewmodel);

    /**
     * 给刷新绑定命令
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadType = REFRESH_TYPE;
            pageIndex = 1;
            loadFollows(userId);
        }
    });

    /**
     * 上拉加载更多
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadType = LOAD_TYPE;
            // If this request fails, the error handler subtracts 1 again.
            pageIndex += 1;
            loadFollows(userId);
        }
    });

    /**
     * 关注 or 取消关注
     */
    @SuppressLint("CheckResult")
    public void toggleFollow(final int position, String mFollowId) {
        ((io.reactivex.Observable) model.followUser(mFollowId, position)).compose(RxUtils.<TimeBasicResponse<Object>>schedulersTransformer()) //子线程访问网络
                .compose(RxUtils.<TimeBasicResponse<Object>>schedulersTransformer())    //回主线程处理结果
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<TimeBasicResponse<Object>>() {
            @Override
            public void accept(TimeBasicResponse<Object> response) throws Exception {
                // The row comes from clickedPosition, not position, so it must already point at
                // the tapped row.
                MineFollowItemViewModel mFollowItemViewModel = items.get(clickedPosition);
                //请求成功
                if (response.isSuccess()) {
                    // The reply data is turned back into text and parsed as FollowBean to read its
                    // follow state.
                    int isFollow = ((FollowBean) new Gson().fromJson(response.getData().toString(), new TypeToken<FollowBean>() {
                    }.getType())).getIsFollow();
                    //0-未关注  1-已关注  2-相互关注
                    if (isFollow == 1) {
                        mFollowItemViewModel.updateFollowState(1);
                        ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                    } else if (isFollow == 0) {
                        ToastUtils.showText(Utils.getContext().getResources().getString(R.string.cancle_attention));
                        // Only on the signed-in user's own list is the row removed; on another
                        // user's list it stays and its state is set to 0.
                        if(userId.equals(UserCenter.getInstance().getUserId())){
                            // Visibility is worked out before the removal, so size minus 1 is the
                            // count left afterwards: with one row, 1 - 1 == 0 shows the empty
                            // view.
                            emptyVisibility.set(items.size() -1 == 0 ? View.VISIBLE : View.GONE);
                            items.remove(clickedPosition);
                        }
                        mFollowItemViewModel.updateFollowState(0);
                    }else if(isFollow ==2){
                        mFollowItemViewModel.updateFollowState(2);
                        ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                    }
                    // Flips canFollow after every successful reply, whatever isFollow holds,
                    // including values other than 0, 1 and 2.
                    mFollowItemViewModel.canFollow = !mFollowItemViewModel.canFollow;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only ResponseThrowable messages are shown; other errors end without feedback.
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    /**
     *
     * @param userId
     * 获取关注人
     */
    @SuppressLint("CheckResult")
    public void loadFollows(String userId) {
        // Saved before the own-user check, so the field keeps the real id while the local
        // parameter may be cleared to null for the request.
        this.userId = userId;
        // With a null userId, equals throws NullPointerException, which the catch below prints,
        // and no request is sent.
        try{
            if (userId.equals(UserCenter.getInstance().getUserId())) {
                followType = 1;
                userId = null;
            } else {
                followType = 2;
            }
            model.follow(userId, pageIndex, pageSize, followType).compose(RxUtils.<TimeBasicResponse<MineFollowBean>>schedulersTransformer()) //子线程访问网络
                    .compose(RxUtils.<TimeBasicResponse<MineFollowBean>>schedulersTransformer())    //回主线程处理结果
                    .doOnSubscribe(new Consumer<Disposable>() {
                        // A progress dialog is shown on subscribe; both the success and the error
                        // handler dismiss it.
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            //弹出进度条
                            showDialog(false);
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<MineFollowBean>>() {
                        @Override
                        public void accept(TimeBasicResponse<MineFollowBean> response) throws Exception {
                            dismissDialog();
                            // Refresh clears items only when the reply arrives, so old rows stay
                            // visible during the request, and they are cleared even when the reply
                            // reports failure.
                            if (REFRESH_TYPE.equals(loadType)) {
                                uiEvents.finishRefresh.call();
                                items.clear();
                            } else {
                                uiEvents.finishLoadMore.setValue(false);
                            }
                            //请求成功
                            if (response.isSuccess()) {
                                // After the rows are added, finishLoadMore is set a second time,
                                // now from the page size: 7 entries give true, 20 give false.
                                followInfos = response.getData().getFollowInfo();
                                if (followInfos != null) {
                                    //遍历
                                    for (int i = 0; i < getFollowInfos().size(); i++) {
                                        // Only the last entry of a short page is marked: with
                                        // pageSize 20, a 7-entry page marks index 6 true, and a
                                        // full 20-entry page marks none.
                                        boolean isSelected = false;
                                        if (i == getFollowInfos().size() - 1) {
                                            //最后一条且不满一页时为true
                                            if (getFollowInfos().size() == pageSize) {
                                                isSelected = false;
                                            } else {
                                                isSelected = true;
                                            }
                                        }
                                        MineFollowInfoBean followInfo = getFollowInfos().get(i);
                                        //创建多个ViewModel,并且让ViewModel与Model建议关系
                                        MineFollowItemViewModel itemViewModel = new MineFollowItemViewModel(MineFollowViewModel.this, followInfo,
                                                isSelected);
                                        //一个ItemViewModel代表各列表中的条目
                                        //双向绑定动态添加Item,每次添加一条会回到Bind_ViewModel中的items,动态加载出布局效果
                                        items.add(itemViewModel);
                                    }
                                    //加载更多成功,一页加载完毕,使上拉加载控件状态改变
                                    uiEvents.finishLoadMore.setValue(getFollowInfos().size() == pageSize ? false : true);
                                }
                                //页面数据返回,是否显示数据页面
                                emptyVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            if (REFRESH_TYPE.equals(loadType)) {
                                uiEvents.finishRefresh.call();
                            } else {
                                // Undoes the increment made by loadMoreCommand, so the next
                                // load-more asks for the same page.
                                pageIndex -= 1;
                                uiEvents.finishLoadMore.setValue(false);
                            }
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showText(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * @return
     * 获取关注用户
     */
    public List<MineFollowInfoBean> getFollowInfos() {
        // Returns the latest page's entries; null before the first successful reply or when the
        // reply had no entry list.
        return followInfos;
    }
}
