/*
 * Holds the follow-recommendation block: one list of TrendAttenItemViewModel rows shown
 * horizontally or vertically, with visibilities for both layouts and a "no more" footer. Rows come
 * from the constructor and from addNewAttenList. The exchange button asks TrendViewModel, which
 * setTrendViewModel must supply first, to reload recommended users. Two Messenger subscriptions
 * tie the block to that flow: "requestFinish" clears clickExchange, which blocks row follow clicks
 * in the meantime, and "changeAttenBtnStatus" updates the row at SelectIndex, which rows record
 * before following or opening a profile. Scroll listeners toggle the global exposure switch.
 */
package com.misaza.dna.trend.ui.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.dna.R;
import com.misaza.dna.trend.entity.RecomdBean;
import com.misaza.librarycommon.utils.FastClickUtil;
import com.misaza.librarycommon.utils.UmengStatisticsUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TrendAttenViewModel extends MultiItemViewModel<BaseViewModel> {
  /**
   * Index of the row last clicked for follow or profile. Rows write it, and the
   * "changeAttenBtnStatus" handler reads it.
   */
  public int SelectIndex;
  public RecyclerView rvListHor;
  /**
   * Used by both layouts; only the item binding differs.
   */
  public ObservableList<TrendAttenItemViewModel> observableListHor = new ObservableArrayList<>();
  public ItemBinding<TrendAttenItemViewModel> itemBindingHor = ItemBinding.of(31, R.layout.atten_item_hor);
  public ItemBinding<TrendAttenItemViewModel> itemBindingVertical = ItemBinding.of(31, R.layout.atten_item_vertical);
  public ObservableInt attenItemVerticalVisible = new ObservableInt();
  public ObservableInt attenItemHorizontalVisible = new ObservableInt();
  public ObservableInt noMoreVisible =new ObservableInt();

  TrendViewModel trendViewModel;
  /**
   * Set on exchange click and cleared on "requestFinish". While it is true, row follow clicks do
   * nothing.
   */
  public boolean clickExchange;
  public void setTrendViewModel(TrendViewModel viewModel) {
    trendViewModel = viewModel;
  }

  /**
   * Appends rows with the current layout mode. Unlike the constructor, this has no five-row limit
   * in horizontal mode.
   */
  public void addNewAttenList(List<RecomdBean.RecommendUsersBean> newList) {
    for (int i = 0; i < newList.size(); i++) {
      RecomdBean.RecommendUsersBean entity = newList.get(i);
      TrendAttenItemViewModel itemModel= new TrendAttenItemViewModel(viewModel, this, entity, isShowVerAttend);
      observableListHor.add(itemModel);
    }
  }

  public BindingCommand exchangeClick = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // Set before the fast-click check, so even a throttled click blocks follow clicks until
      // "requestFinish" arrives.
      clickExchange = true;
      if (FastClickUtil.notFastClick()) {
        trendViewModel.loadMode = "refresh";
        trendViewModel.loadRecommendUsers(true);
      }
    }
  });

  public BindingCommand<RecyclerView> rv_list_hor = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
    @Override
    public void call(RecyclerView recyclerView) {
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
          // A horizontal step over 100 px turns exposure reporting off, and a smaller one turns it
          // back on. For example, dx -150 sets false and dx 40 sets true.
          if (Math.abs(dx) > 100) {
            UmengStatisticsUtil.uMExposureSwitch = false;
          } else {
            UmengStatisticsUtil.uMExposureSwitch = true;
          }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

        }
      });
      // Keeps the horizontal RecyclerView for outside use.
      rvListHor = recyclerView;
    }
  });
  public BindingCommand<RecyclerView> rv_list_ver = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
    @Override
    public void call(RecyclerView recyclerView) {
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
          // Same rule as the horizontal list, applied to dy.
          if (Math.abs(dy) > 100) {
            UmengStatisticsUtil.uMExposureSwitch = false;
          } else {
            UmengStatisticsUtil.uMExposureSwitch = true;
          }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

        }
      });
    }
  });
  public boolean isShowVerAttend;

  public TrendAttenViewModel(@NonNull BaseViewModel viewModel, List<RecomdBean.RecommendUsersBean> userBeans, boolean isShowVerAttend) {
    super(viewModel);
    noMoreVisible.set(View.GONE);
    this.isShowVerAttend = isShowVerAttend;
    if (ObjectUtils.isNotEmpty(userBeans)) {
      for (int i = 0; i < userBeans.size(); i++) {
        if (!isShowVerAttend){
          // In horizontal mode the loop stops after index 4, so at most five rows are built. For
          // example, 8 users give rows 0 to 4.
          if (i > 4) {
            break;
          }
        }
        RecomdBean.RecommendUsersBean entity = userBeans.get(i);
        TrendAttenItemViewModel itemModel= new TrendAttenItemViewModel(viewModel, this, entity, isShowVerAttend);
        observableListHor.add(itemModel);
      }
    }

    Messenger.getDefault().register(this, "requestFinish", Boolean.class, new BindingConsumer<Boolean>() {
      @Override
      public void call(Boolean aBoolean) {
        //请求结束，允许再次操作
        clickExchange = false;
      }
    });

    // Applies to whichever row SelectIndex points at. A value of 0 means not followed
    // (isFollowCheck true), and any other value means followed.
    Messenger.getDefault().register(this, "changeAttenBtnStatus", Integer.class, new BindingConsumer<Integer>() {
      @Override
      public void call(Integer integer) {
        //关注
        TrendAttenItemViewModel mode = observableListHor.get(SelectIndex);
        mode.setHeadFollow(integer);
        //当前关注状态  未关注为true，已关注为false
        if (integer == 0) {
          mode.isFollowCheck = true;
        }else {
          mode.isFollowCheck = false;
        }
      }
    });
    // Exactly one of the two layouts is visible, chosen by isShowVerAttend.
    if (isShowVerAttend) {
      attenItemVerticalVisible.set(View.VISIBLE);
      attenItemHorizontalVisible.set(View.GONE);
    }else {
      attenItemVerticalVisible.set(View.GONE);
      attenItemHorizontalVisible.set(View.VISIBLE);
    }
  }
  public void noDataMore(){
    noMoreVisible.set(View.VISIBLE);
  }
  /**
   * Uses List.indexOf, which compares with equals and returns -1 when the row is absent.
   */
  public int getItemPosition(TrendAttenItemViewModel currentUser) {
    return observableListHor.indexOf(currentUser);//当前动态位于List中的位置
  }

  public void requestIsFollow(int followOpt, String followedUserIdStr) {
    // Delegates to trendViewModel, so setTrendViewModel must have been called.
    trendViewModel.followUser5(followOpt, followedUserIdStr);
  }

    public void followDialog(String userId) {
    // Hands the user id to observers of trendViewModel's routeEvent.
    trendViewModel.events.routeEvent.setValue(userId);
  }
}
