/*
 * Backs the creative-center application page. loadApplyPage fetches a description holding four
 * string lists, wraps each string in an item view model and appends it to one of four observable
 * lists the layout binds. It then publishes the whole description through events.descEvent.
 * submitApply sends an application for the chosen creatorType and passes the returned status to
 * events.applyStatusEvent. Both calls show a dialog when subscribed and dismiss it on success and
 * on error, and an error shows a toast only when it is a ResponseThrowable.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.data.http.UserGrowingRepository;
import com.misaza.dna.usergrowing.entity.ApplyStatusBean;
import com.misaza.dna.usergrowing.entity.CustomCreativeDesc;

import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

// 申请创作中心
public class ApplyCreativeCenterViewModel extends BaseViewModel<UserGrowingRepository> {
    /**
     * Groups the one-shot events the view observes, so each value reaches the observer once
     * instead of being replayed as lasting state.
     */
    public class UiEvents {
        public SingleLiveEvent<ApplyStatusBean> applyStatusEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<CustomCreativeDesc> descEvent = new SingleLiveEvent<>();
    }

    // UI事件
    public UiEvents events = new UiEvents();

    /**
     * Set to 0 after each successful page load; nothing else here changes it.
     */
    public ObservableInt selectedPosition = new ObservableInt();

    /**
     * The four lists below all use the same item layout and differ only in which list of the
     * description fills them.
     */
    public ObservableList<ApplyCreativeViewModelItem> creatorConditions = new ObservableArrayList<>();
    public ItemBinding<ApplyCreativeViewModelItem> creatorConditionItems = ItemBinding.of(31, R.layout.apply_item_type_inner_duty);

    public ObservableList<ApplyCreativeViewModelItem> talentNeeds = new ObservableArrayList<>();
    public ItemBinding<ApplyCreativeViewModelItem> talentNeedItems = ItemBinding.of(31, R.layout.apply_item_type_inner_duty);

    public ObservableList<ApplyCreativeViewModelItem> authorRights = new ObservableArrayList<>();
    public ItemBinding<ApplyCreativeViewModelItem> authorRightItems = ItemBinding.of(31, R.layout.apply_item_type_inner_duty);

    public ObservableList<ApplyCreativeViewModelItem> creatorRules = new ObservableArrayList<>();
    public ItemBinding<ApplyCreativeViewModelItem> creatorRuleItems = ItemBinding.of(31, R.layout.apply_item_type_inner_duty);

    public ApplyCreativeCenterViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    @SuppressLint("CheckResult")
    public void loadApplyPage() {
        // The dialog appears in doOnSubscribe, when the request starts; both handlers dismiss it,
        // so every outcome closes it.
        model.getApplyPage()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(this::onPageLoaded, this::onPageError);
    }

    private void onPageLoaded(TimeBasicResponse response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            CustomCreativeDesc customCreativeDesc = (CustomCreativeDesc) response.getData();
            // A null or empty list is skipped, leaving its observable list as it was.
            if (customCreativeDesc.getCreatorApplyConditions() != null && customCreativeDesc.getCreatorApplyConditions().size() > 0) {
                // Items are appended without clearing first, so each successful load adds its
                // entries after those already in the list.
                for (int i = 0; i < customCreativeDesc.getCreatorApplyConditions().size(); i++) {
                    String item = customCreativeDesc.getCreatorApplyConditions().get(i);
                    ApplyCreativeViewModelItem applyItem = new ApplyCreativeViewModelItem(item);
                    creatorConditions.add(applyItem);
                }
            }
            if (customCreativeDesc.getTalentApplyNeeds() != null && customCreativeDesc.getTalentApplyNeeds().size() > 0) {
                for (int i = 0; i < customCreativeDesc.getTalentApplyNeeds().size(); i++) {
                    String item = customCreativeDesc.getTalentApplyNeeds().get(i);
                    ApplyCreativeViewModelItem applyItem = new ApplyCreativeViewModelItem(item);
                    talentNeeds.add(applyItem);
                }
            }

            if (customCreativeDesc.getAuthAuthorExclusiveRights() != null && customCreativeDesc.getAuthAuthorExclusiveRights().size() > 0) {
                for (int i = 0; i < customCreativeDesc.getAuthAuthorExclusiveRights().size(); i++) {
                    String item = customCreativeDesc.getAuthAuthorExclusiveRights().get(i);
                    ApplyCreativeViewModelItem applyItem = new ApplyCreativeViewModelItem(item);
                    authorRights.add(applyItem);
                }
            }

            if (customCreativeDesc.getCreatorBaseRule() != null && customCreativeDesc.getCreatorBaseRule().size() > 0) {
                for (int i = 0; i < customCreativeDesc.getCreatorBaseRule().size(); i++) {
                    String item = customCreativeDesc.getCreatorBaseRule().get(i);
                    ApplyCreativeViewModelItem applyItem = new ApplyCreativeViewModelItem(item);
                    creatorRules.add(applyItem);
                }
            }
            // postValue delivers on the main thread later, so observers see the description after
            // the lists above have been filled.
            events.descEvent.postValue((CustomCreativeDesc) response.getData());
            selectedPosition.set(0);
        }
    }

    /**
     * Errors that are not a ResponseThrowable only dismiss the dialog.
     */
    private void onPageError(Throwable throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    // 提交申请
    @SuppressLint("CheckResult")
    public void submitApply(int creatorType) {
        // Only creatorType varies between calls; every other argument is fixed here.
        model
                .apply(1, creatorType, null, null, null, null, null , 268)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ApplyStatusBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<ApplyStatusBean> response) throws Exception {
                        dismissDialog();
                        // An unsuccessful response closes the dialog and publishes nothing.
                        if (response.isSuccess()) {
                            ApplyStatusBean status = response.getData();
                            events.applyStatusEvent.setValue(status);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }
}
