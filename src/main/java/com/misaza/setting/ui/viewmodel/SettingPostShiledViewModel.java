/*
 * Backs the post-shield screen: it pages shielded posts into a list of multi-type item view
 * models, marks the last row of the final page as a footer, and picks each row's layout from its
 * item type. Refresh and load-more commands set loadType and page before loadData, whose handlers
 * branch on loadType. Rows are removed only by the "removeShiled" Messenger message, which drops
 * the item at the shared position index.
 */
package com.misaza.setting.ui.viewmodel;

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
import com.misaza.setting.R;
import com.misaza.setting.entity.PostBlockListBean;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import unnamed.BR2;
import com.misaza.basiclib.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.librarycommon.utils.RxUtils;
import unnamed.SettingModel;
import com.misaza.basiclib.utils.toast.ToastUtils;

/**
 * 帖子屏蔽
 */
public class SettingPostShiledViewModel extends BaseViewModel<SettingModel> {

    // 刷新传值
    public static final String REFRESH_TYPE = "refresh";
    // 加载更多传值
    public static final String LOAD_TYPE = "load";
    /**
     * Item type set on every row in loadData and matched in itemBinding to choose the row layout.
     */
    public static final String TEXT_AND_IMG_TYPE = "textAndImg";
    // 请求分页第几页
    public int page = 1;
    // 分页大小
    public final int pageSize = 20;
    // 刷新传值
    public String loadType = REFRESH_TYPE;
    // 页面空布局显示
    public ObservableInt emptyVisibility = new ObservableInt();
    //封装一个界面发生改变的观察者
    public PostShieldUiEvents uiEvents = new PostShieldUiEvents();

    /**
     * Returns the row's index in items via indexOf, or -1 if the view model is not present.
     */
    public int itemPosition(MultiItemViewModel viewModel) {
        return items.indexOf(viewModel);
    }

    /**
     * Index of the row the "removeShiled" handler deletes; it must be set to the target row first.
     */
    public int position = 0;

    @SuppressLint("CheckResult")
    public void loadData () {
        // Requests the current page; the handlers read loadType to decide between replacing and
        // appending rows.
        model.getPostShield(page, pageSize, 1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe(response -> {
                    dismissDialog();
                    // On refresh the old rows are cleared only when a response arrives.
                    if(REFRESH_TYPE.equals(loadType)) {
                        uiEvents.refreshEvent.call();
                        items.clear();
                    } else {
                        // A load-more first reports more data; the hasNext check below replaces
                        // that value.
                        uiEvents.loadMoreEvent.setValue(false);
                    }
                    if (response.isSuccess()) {
                        List<PostBlockListBean> postShiledBeanList = response.getData().getPostBlockList();
                        if (postShiledBeanList != null && postShiledBeanList.size() > 0) {
                            for (int i = 0; i < postShiledBeanList.size(); i++) {
                                // isFoot is true only for the last row of a page whose hasNext is
                                // 0: with 7 posts and hasNext 0, only index 6 is a footer, and
                                // with hasNext 1 no row is.
                                boolean isFoot = false;
                                if (i == postShiledBeanList.size() - 1 && response.getData().getHasNext() == 0) {
                                    isFoot = true;
                                }
                                PostBlockListBean postShiledBean = postShiledBeanList.get(i);
                                // Every bean becomes a text item tagged TEXT_AND_IMG_TYPE, so
                                // every row takes the single layout chosen in itemBinding.
                                MultiItemViewModel<SettingPostShiledViewModel> itemViewModel = new SettingPostShiledTextItemViewModel(this, postShiledBean, isFoot);
                                itemViewModel.multiItemType(TEXT_AND_IMG_TYPE);
                                items.add(itemViewModel);
                            }
                        }
                        // hasNext 1 sends false, meaning more pages; any other value sends true
                        // and ends paging, even for an empty page.
                        uiEvents.loadMoreEvent.setValue(response.getData().getHasNext() == 1 ? false : true);
                        // Based on the whole list, so an empty load-more page keeps earlier rows
                        // visible.
                        emptyVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                }, throwable -> {
                    dismissDialog();
                    // Failed loads keep the existing rows; a failed load-more rolls the page back.
                    if(REFRESH_TYPE.equals(loadType)) {
                        uiEvents.refreshEvent.call();
                    } else {
                        page--;
                        uiEvents.loadMoreEvent.setValue(false);
                    }
                    // Only a ResponseThrowable shows a toast; other failures only close the dialog
                    // and send the refresh or load-more event.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Rows of any MultiItemViewModel type; itemPosition and the removal handler work on this list.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Chooses the layout per row from its item type; a type other than TEXT_AND_IMG_TYPE sets no
     * layout in this callback.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, MultiItemViewModel itemType) {
            if (TEXT_AND_IMG_TYPE.equals(itemType.getItemType())) {
                binding.set(BR2.viewModel, R.layout.postshiled_text_item);
            }
        }
    });

    //刷新
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Refresh restarts from page 1; loadType is set first because loadData's handlers read
            // it later.
            loadType = REFRESH_TYPE;
            page = 1;
            loadData();
        }
    });

    //加载更多
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadType = LOAD_TYPE;
            // Incremented before the request and rolled back if the request fails.
            page ++;
            loadData();
        }
    });

    //关闭
    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Closes the screen through the base class.
            finish();
        }
    });

    /**
     * The empty view starts hidden until the first response decides it.
     */
    public SettingPostShiledViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);
        emptyVisibility.set(View.GONE);

        // 发帖屏蔽
        Messenger.getDefault().register(this, "removeShiled", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean s) {
                // The Boolean payload is ignored. The row at position is dropped, and an empty
                // list shows the empty view and reports no more data. remove(int) throws
                // IndexOutOfBoundsException for an index outside the list.
                items.remove(position);
                if (items.isEmpty()) {
                    emptyVisibility.set(View.VISIBLE);
                    uiEvents.loadMoreEvent.setValue(true);
                }
            }
        });
    }

    //封装一个通知界面发生改变的观察者
    public class PostShieldUiEvents {
        //刷新页面状态
        public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
        //加载更多结束，true表示没有更多数据
        public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    }
}
