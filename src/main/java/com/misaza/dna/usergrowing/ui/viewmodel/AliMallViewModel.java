/*
 * Loads the mall configuration and turns it into banner data, one goods fragment per game with its
 * tab name, and the index of the tab for a requested game. loadConfig starts the request. The
 * success handler fills banners, hasBanner, fragments, gameNames and selectedTab, which the view
 * observes. Errors only show a toast when they carry a message.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.home.entity.BannerListBean;
import com.misaza.dna.usergrowing.data.http.UserGrowingRepository;
import com.misaza.dna.usergrowing.entity.AliProductConfigBean;
import com.misaza.dna.usergrowing.entity.GameListBean;
import com.misaza.dna.usergrowing.ui.fragment.AliMallGoodsFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import io.reactivex.disposables.Disposable;
import com.blankj.utilcode.util.ObjectUtils;

public class AliMallViewModel extends BaseViewModel<UserGrowingRepository> {

    public BindingCommand<ImageView> backCommand = new BindingCommand<>(this::finish);

    public ObservableField<List<String>> gameNames = new ObservableField<>();

    public SingleLiveEvent<List<BannerListBean>> banners = new SingleLiveEvent<>();

    public ObservableField<ViewPager> viewPager = new ObservableField<>();

    /**
     * Starts true so the banner area shows until a configuration without banners sets it false.
     */
    public ObservableField<Boolean> hasBanner = new ObservableField<>(true);

    /**
     * Rebuilt from the game list on each successful load, in the same order as gameNames, so a tab
     * index maps to its fragment.
     */
    public List<Fragment> fragments = new ObservableArrayList<>();

    /**
     * Index into the game list of the tab whose game id matched the id passed to loadConfig.
     */
    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>();


    public AliMallViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    @SuppressLint("CheckResult")
    public void loadConfig(int gameId) {
        model.getAliProductConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(AliMallViewModel::ignoreSubscription)
                .subscribe(response -> onConfigLoaded(gameId, response),
                        throwable -> onConfigError(throwable));
    }

    public static void ignoreSubscription(Disposable disposable) throws Exception {
    }

    private void onConfigLoaded(int gameId, TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            if (ObjectUtils.isNotEmpty(((AliProductConfigBean)response.getData()).getBannerList())) {
                banners.setValue(((AliProductConfigBean) response.getData()).getBannerList());
                hasBanner.set(true);
                // The banner exposure event is tracked once for each load that returns at least
                // one banner.
                AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "moyu_mypage_zhoubian_banner_show" , null);
            } else {
                hasBanner.set(false);
            }

            if (ObjectUtils.isNotEmpty(((AliProductConfigBean)response.getData()).getGameList())) {
                // Cleared only when a non-empty game list arrived, so an empty list keeps the
                // fragments from a previous load.
                fragments.clear();
                List<GameListBean> gameListBeans = ((AliProductConfigBean) response.getData()).getGameList();
                List<String> mGameNames = new ArrayList<>();
                for (int i = 0; i < gameListBeans.size(); i++) {
                    GameListBean gameListBean = gameListBeans.get(i);
                    // If no game matches, selectedTab is not set; if several match, the last one
                    // wins. E.g. games with ids 5, 7, 9 and gameId 7 select index 1.
                    if (gameListBean.getGameId() == gameId) {
                        selectedTab.setValue(i);
                    }
                    mGameNames.add(gameListBean.getName());
                    fragments.add(AliMallGoodsFragment.newInstance(gameListBean.getGameId()));
                }
                // Set after the loop so observers get the full name list in one change.
                gameNames.set(mGameNames);
            }
        }
    }

    /**
     * Static because it touches no instance state.
     */
    public static void onConfigError(Throwable throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }
}
