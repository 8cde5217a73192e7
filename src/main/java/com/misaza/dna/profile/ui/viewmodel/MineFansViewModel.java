/*
 * Drives the fans list for either the signed-in user or another user. refreshCommand and
 * loadMoreCommand set page and loadType, then call loadFans, which chooses own or other query mode
 * by comparing ids. When checkNewFans is on, a refresh first clears the new-fan marks on the
 * server, then reloads after a delay and zeroes the unread-fan red dot in UserCenter. Follow
 * actions update the row picked by followPosition. onResume hides the new-fan indicator on
 * resumePosition.
 */
package com.misaza.dna.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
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
import com.misaza.dna.profile.entity.FansInfoBean;
import com.misaza.dna.profile.entity.MineFansBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.NoticeStatusBean;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.google.gson.Gson;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

public class MineFansViewModel extends BaseViewModel<ProfileRepository> {
    public MineFansViewModel(@NonNull Application application, ProfileRepository profileRepository) {
        super(application, profileRepository);
        emptyVisibility.set(View.GONE);
    }

    public int page = 1;
    public final int pageSize = 20;
    public static final String REFRESH_TYPE = "refresh";
    public static final String LOAD_TYPE = "load";
    public String loadType = REFRESH_TYPE;
    public ObservableInt emptyVisibility = new ObservableInt();

    public FansUiEvents uiEvents = new FansUiEvents();

    /**
     * Remembers the id passed to loadFans, so later refreshes and load-more calls query the same
     * user.
     */
    public String userId = null;
    /**
     * Set by loadFans: 1 when the id matches the signed-in user, 2 otherwise.
     */
    public int queryType=1;
    /**
     * Passed to cleanNewFans as its type argument during a checked refresh.
     */
    public int fansType=1;
    /**
     * Set only by refresh's scan of fansList and reset only after cleanNewFans is sent.
     */
    public boolean hasNewFans=false;
    public ObservableList<MineFansItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<MineFansItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.mine_fans_item_viewmodel);
    /**
     * followUser3 reads the target row from this index. It must be set and in range before that
     * call.
     */
    public Integer followPosition;
    public boolean checkNewFans;
    /**
     * onResume uses this as the row index whose new-fan mark should be hidden.
     */
    public Integer resumePosition;
    /**
     * Replaced by every successful load. After a load-more it holds only the latest page, not the
     * whole list.
     */
    public List<FansInfoBean> fansList;

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            loadType = REFRESH_TYPE;
            page = 1;

            // 判断当前列表是否含有新粉
            if (fansList != null && fansList.size() != 0) {
                for (int i = 0; i < fansList.size(); i++) {
                    FansInfoBean fansInfoBean = fansList.get(i);
                    if (fansInfoBean.getIsNew() == 1) {
                        hasNewFans = true;
                    }
                }
            }

            // Refreshes take one of two paths. In check mode the marks are cleared and the list
            // reloads after a delay. Otherwise the list reloads at once.
            if (shouldCheckNewFans(MineFansViewModel.this)) {
                //是否需要清空新粉
                if(hasNewFans){
                    // A null userId is passed, so the clear is not tied to a particular user id.
                    cleanNewFans(fansType,null);
                    hasNewFans=false;
                }
                // 延时获取最新数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadFans(userId);
                    }
                },500);
                // 更新未读消息数红点

                if (UserCenter.getInstance().getUnreadAddFanCount() > 0) {
                    // The unread count is zeroed even when no NoticeStatusBean exists. In that
                    // case the flag and the broadcast are skipped.
                    UserCenter.getInstance().setUnreadAddFanCount(0);
                    NoticeStatusBean noticeStatusBean = UserCenter.getInstance().getUnReadCount();
                    if (noticeStatusBean != null) {
                        noticeStatusBean.setHaveNewFans(false);
                        UserCenter.getInstance().setUnReadCount(noticeStatusBean);
                        // Sends false under the "profile_red_dot_refresh" token so listeners can
                        // hide the profile red dot.
                        Messenger.getDefault().send(false, "profile_red_dot_refresh");
                    }
                }
            } else{
                // 直接获取最新数据
                loadFans(userId);
            }
        }
    });

    public void setCheckNewFans(boolean checkNewFans) {
        this.checkNewFans = checkNewFans;
    }

    /**
     * Reads the checkNewFans field of the given view model.
     */
    public static boolean shouldCheckNewFans(MineFansViewModel viewModel) {
        return viewModel.checkNewFans;
    }


    @SuppressLint("CheckResult")
    public void cleanNewFans(int type, String userId) {
        // Shows no progress dialog. On success or failure it closes the refresh indicator when
        // loadType is refresh. During a refresh, loadFans can then fire finishRefresh a second
        // time.
        model.cleanFansNew(type, userId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        if (REFRESH_TYPE.equals(loadType)) {
                            uiEvents.finishRefresh.call();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (REFRESH_TYPE.equals(loadType)) {
                            uiEvents.finishRefresh.call();
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    public int getItemPosition(MineFansItemViewModel item) {
        return items.indexOf(item);
    }

    @SuppressLint("CheckResult")
    public void followUser3(int userId, String followedUserId) {
        model.followUser(followedUserId, userId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        // The row is fetched before success is checked, so followPosition must be
                        // valid even when the call is rejected.
                        MineFansItemViewModel item = items.get(followPosition);
                        if (response.isSuccess()) {
                            // The generic data payload is turned into a string and parsed back as
                            // a FollowBean to read isFollow.
                            FollowBean bean = new Gson().fromJson(
                                    response.getData().toString(), new TypeToken<FollowBean>() {
                                    }.getType());
                            // Statuses 1 and 2 both show the followed toast and 0 shows the
                            // unfollowed toast. Any other value changes no state or text.
                            int followStatus = bean.getIsFollow();
                            if (followStatus == 1) {
                                item.updateFollowState(1);
                                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                            } else if (followStatus == 0) {
                                item.updateFollowState(0);
                                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.cancle_attention));
                            } else if(followStatus == 2){
                                item.updateFollowState(2);
                                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                            }
                            // canFollow is toggled after every successful response, whatever
                            // status came back.
                            item.canFollow = !item.canFollow;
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



    @SuppressLint("CheckResult")
    public void loadFans(String userId) {
        // The raw id is stored before the local copy may be nulled, so repeat loads keep the
        // original id.
        this.userId =  userId;
        // A null userId throws inside the try. The exception is caught, queryType keeps its
        // previous value, and null is sent as the id.
        try {
            if (userId.equals(UserCenter.getInstance().getUserId())) {
                this.queryType=1;
                // For the signed-in user the request carries no id and uses query type 1.
                userId = null;
            } else {
                this.queryType=2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.fans(userId, page, pageSize,queryType)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<MineFansBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<MineFansBean> response) throws Exception {
                        dismissDialog();

                        if (REFRESH_TYPE.equals(loadType)) {
                            uiEvents.finishRefresh.call();
                            items.clear();
                        } else {
                            uiEvents.finishLoadMore.setValue(false);
                        }
                        if (response.isSuccess()) {
                            // fansList now points at this page only, which is what the next
                            // refresh scans for new fans.
                            fansList = response.getData().getFansInfo();
                            if (fansList != null) {
                                boolean haveNext = false;
                                for (int i = 0; i < fansList.size(); i++) {
                                    FansInfoBean content = fansList.get(i);
                                    // The last argument is true only for the page's final row,
                                    // since haveNext is never set true.
                                    MineFansItemViewModel item = new MineFansItemViewModel(
                                            MineFansViewModel.this,
                                            content,
                                            shouldCheckNewFans(MineFansViewModel.this),
                                            i == fansList.size() - 1 ? true : haveNext
                                    );
                                    items.add(item);

                                }
                                // Page fullness alone decides: 20 rows keep load-more open, fewer
                                // mark it finished.
                                uiEvents.finishLoadMore.setValue(fansList.size() == pageSize ? false : true);
                            }

                            emptyVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
                        } else if (LOAD_TYPE.equals(loadType)) {
                            page--;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();

                        if (REFRESH_TYPE.equals(loadType)) {
                            uiEvents.finishRefresh.call();
                        } else {
                            uiEvents.finishLoadMore.setValue(false);
                            // The increment from loadMoreCommand is rolled back so the same page
                            // is requested next time.
                            page--;
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadType = LOAD_TYPE;
            page++;
            loadFans(userId);
        }
    });


    @Override
    public void onResume() {
        super.onResume();
        // A null or negative index does nothing. An index past the end is caught by the try below.
        if (resumePosition != null && resumePosition >= 0) {
            try {
                items.get(resumePosition).hideNewFanIndicator();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Single-shot events observed by the screen: finishRefresh closes the refresh indicator, and
     * finishLoadMore's value true means no further pages.
     */
    public class FansUiEvents {
        //刷新完成
        public SingleLiveEvent<Integer> finishRefresh = new SingleLiveEvent<>();
        //加载完成
        public SingleLiveEvent<Boolean> finishLoadMore = new SingleLiveEvent<>();
        // 消息
        public SingleLiveEvent<String> unfollowEvent = new SingleLiveEvent<>();
    }

}
