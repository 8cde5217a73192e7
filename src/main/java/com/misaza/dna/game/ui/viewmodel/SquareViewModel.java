/*
 * Drives a game-data screen: it loads one role record and one short-note record, then turns them
 * into two card lists. switchMode stores the mode, resets the shared completion counter and starts
 * the loads. Each success handler, error handler or skipped load raises the counter through
 * checkLoadComplete, and the second raise runs buildItems. mainItems holds the full cards and
 * previewItems holds shortened ones, and each of the two ItemBindings picks a layout from an
 * item's type string. Card timers are stopped before the lists are rebuilt and again when the
 * ViewModel is cleared.
 */
package com.misaza.dna.game.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.data.http.GameRepository;
import com.misaza.dna.game.entity.RoleEntity;
import com.misaza.dna.game.entity.RoleParamBean;
import com.misaza.dna.game.entity.RoleShareBean;
import com.misaza.dna.game.entity.RoleShowBean;
import com.misaza.dna.game.entity.ShortNoteEntity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.JsonUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.dna.game.ui.viewmodel.GameRoleListViewModel;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.dna.game.ui.viewmodel.GameDailyNotesViewModel;
import com.misaza.dna.game.ui.viewmodel.GameDelegationLetterViewModel;
import com.misaza.dna.game.ui.viewmodel.GameWeaponListViewModel;
import com.misaza.basiclib.utils.toast.ToastUtils;
import io.reactivex.disposables.Disposable;
import com.misaza.dna.game.ui.viewmodel.GameImmersiveDramaViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.RougeLikeItemViewModel;
import com.blankj.utilcode.util.ObjectUtils;

public class SquareViewModel extends BaseViewModel<GameRepository> {
    public static final String DAILY_NOTES_TYPE = "daily_notes";//实时便笺
    public static final String ENTRUST_LETTER_TYPE = "entrust_letter";//委托信件
    public static final String ROLE_LIST_TYPE = "role_list";//角色列表
    public static final String ARMS_LIST_TYPE = "arms_list";//武器列表
    public static final String MI_JIN_TYPE = "mi_jin";//秘境
    public static final String IMMERSIVE_THEATER_TYPE = "immersive_theater";//沉浸式剧场

    /**
     * Mode 3 passes 2 instead of 1 as the second argument of the role request, skips the
     * short-note load and leaves the note and delegation cards out. Any other value loads both
     * records. reload reuses the last mode set here.
     */
    public int mode = 1;
    /**
     * Sent with every role request; it starts out empty.
     */
    public String roleId = "";
    /**
     * Latest role data read by buildItems. Only a successful response replaces it, so an error
     * keeps the earlier record for the rebuild.
     */
    public RoleEntity roleEntity;
    /**
     * Any short-note response overwrites this, even with null data. An error leaves the previous
     * value in place.
     */
    public ShortNoteEntity shortNote;
    //结束加载事件
    public SingleLiveEvent<Integer> finishLoadingEvent = new SingleLiveEvent<>();
    /**
     * Counts the loads finished since the last switchMode. Because the check is ">= 2", every
     * raise after the second also rebuilds the lists.
     */
    public final AtomicInteger completedCount = new AtomicInteger(0);
    public ObservableList<RoleParamBean> roleParams = new ObservableArrayList<>();
    /**
     * Each RoleParamBean row is inflated from role_data_layout.
     */
    public ItemBinding<RoleParamBean> roleParamItemBinding = ItemBinding.of(19, R.layout.role_data_layout);// 参数列表绑定
    public ObservableBoolean showEmpty = new ObservableBoolean();

    public ObservableField<RoleShowBean> roleShow = new ObservableField<>();

    /**
     * Set to 0 when role info is present. Without role info and outside mode 3, the stored flag
     * is_can_bind_official_role chooses 1 (true) or 2 (false).
     */
    public ObservableInt bindState = new ObservableInt(0);
    public ObservableList<MultiItemViewModel> mainItems = new ObservableArrayList<>();
    public ObservableList<MultiItemViewModel> previewItems = new ObservableArrayList<>();
    /**
     * Maps each card's type string to its layout; a type matching no branch leaves the binding
     * unset. Only the immersive drama card gets the extra value false here.
     */
    public ItemBinding<MultiItemViewModel> mainItemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String key = (String) item.getItemType();
            //实时便笺
            if (DAILY_NOTES_TYPE.equals(key)) {
                itemBinding.set(BR.viewModel, R.layout.item_game_daily_notes);
            } else if (ENTRUST_LETTER_TYPE.equals(key)) {//委托信件
                itemBinding.set(BR.viewModel, R.layout.item_game_delegation_letter);
            } else if (ROLE_LIST_TYPE.equals(key)) {//角色列表
                itemBinding.set(31, R.layout.item_game_role_list);
            } else if (ARMS_LIST_TYPE.equals(key)) {//武器列表
                itemBinding.set(BR.viewModel, R.layout.item_game_weapon_list);
            } else if (MI_JIN_TYPE.equals(key)) {//秘境
                itemBinding.set(31, R.layout.item_game_mi_jin);
            } else if (IMMERSIVE_THEATER_TYPE.equals(key)) {//沉浸式剧场
                itemBinding.set(BR.viewModel, R.layout.item_game_immersive_drama).bindExtra(16, false);
            }
        }
    });
    /**
     * Has no branches for daily notes or delegation letters, because buildItems puts those cards
     * only into mainItems. The role list and the immersive drama here get the extra value true.
     */
    public ItemBinding<MultiItemViewModel> previewItemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String key = (String) item.getItemType();
            if (ROLE_LIST_TYPE.equals(key)) {//角色列表
                itemBinding.set(31, R.layout.item_game_role_list).bindExtra(16, true);
            } else if (ARMS_LIST_TYPE.equals(key)) {//武器列表
                itemBinding.set(BR.viewModel, R.layout.item_game_weapon_list);
            } else if (MI_JIN_TYPE.equals(key)) {//秘境
                itemBinding.set(31, R.layout.item_game_mi_jin);
            } else if (IMMERSIVE_THEATER_TYPE.equals(key)) {//沉浸式剧场
                itemBinding.set(BR.viewModel, R.layout.item_game_immersive_drama).bindExtra(16, true);
            }
        }
    });

    public SquareViewModel(@NonNull Application application, GameRepository model) {
        super(application, model);
        // A refresh reruns switchMode with the stored mode, so it repeats exactly the loads that
        // mode uses.
        refreshCommand = new BindingCommand<>(this::reload);
        showEmpty.set(false);//不显示空界面
    }

    /**
     * 刷新命令
     */
    public BindingCommand refreshCommand;

    private void reload () {
        switchMode(mode);
    }

    /**
     * 判断是否加载完成
     */
    public final void checkLoadComplete() {
        // Example: in mode 1 while logged in, the role handler raises the count to 1 and the
        // short-note handler raises it to 2, which builds the lists. In mode 3, switchMode raises
        // it once itself and the role handler gives 2.
        if (completedCount.incrementAndGet() >= 2) {
            buildItems();// 全部完成后构建Item
        }
    }


    @SuppressLint("CheckResult")
    public final void loadDefaultRole() {
        model.defaultRoleForTool(roleId, mode == 3 ? 2 : 1).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer("getRoleCharInfo"))
                .doOnSubscribe(SquareViewModel::onRoleSubscribe)
                .subscribe(SquareViewModel.this::onRoleResponse,
                        SquareViewModel.this::onRoleError);
    }

    public static void onRoleSubscribe(Disposable disposable2) throws Exception {

    }

    /**
     * Any response, successful or not, first closes the dialog and fires finishLoadingEvent. The
     * completion is counted last, so buildItems sees the updated roleEntity.
     */
    private void onRoleResponse(TimeBasicResponse<RoleEntity> response) throws Exception {
        dismissDialog();
        finishLoadingEvent.call();
        if(response.isSuccess()){
            // Stored on success even when data is null, which makes buildItems drop every role
            // card.
            roleEntity = response.getData();
            if (response.getData() != null && response.getData().getRoleInfo() != null) {
                bindState.set(0);
                if (response.getData().getRoleInfo().getRoleShow() != null) {
                    roleShow.set(response.getData().getRoleInfo().getRoleShow());
                    RoleShareBean roleShareBean = new RoleShareBean(roleShow.get().getRoleId(), roleShow.get().getRoleName(), roleShow.get().getLevel(), roleShow.get().getHeadUrl());
                    // A small summary of the shown role is saved as JSON under SHARE_ROLE, for
                    // reading outside this screen.
                    SPUtils.getInstance().put(Constants.SHARE_ROLE, JsonUtils.toJson(roleShareBean));
                    roleParams.clear();
                    // The first two params are skipped. For example, six params put entries 2 to
                    // 5, four rows, into roleParams.
                    roleParams.addAll(response.getData().getRoleInfo().getRoleShow().getParams().subList(2, response.getData().getRoleInfo().getRoleShow().getParams().size()));
                }
            }else {
                // No role info: mode 3 only shows a toast, and the other modes switch bindState to
                // a bind prompt.
                if(mode == 3){
                    ToastUtils.showText(BaseApplication.getInstance().getString(R.string.str_no_bind_role));
                } else {
                    boolean isCanBind = SPUtils.getInstance().getBoolean("is_can_bind_official_role");
                    bindState.set(isCanBind ? 1 : 2);
                }
            }
        }
        // Counted even for an unsuccessful response, so the lists are still rebuilt from whatever
        // data is kept.
        checkLoadComplete();
    }

    /**
     * Follows the same close, notify and count steps as a response. Only a ResponseThrowable shows
     * its message to the user.
     */
    private void onRoleError(Throwable throwable) throws Exception {
        dismissDialog();
        finishLoadingEvent.call();
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
        checkLoadComplete();
    }

    @SuppressLint("CheckResult")
    public void switchMode(int mode) {
        this.mode = mode;
        // The counter is reset before the loads start, so this round's completions count up from
        // zero.
        completedCount.set(0);
        loadDefaultRole();
        if(mode != 3){
            loadShortNote();
        }else {
            // Mode 3 makes no short-note request, so the count is raised here and the role load
            // alone can reach 2.
            checkLoadComplete();
        }
    }

    public final void loadShortNote() {
        if (ObjectUtils.isEmpty(UserCenter.getInstance().getToken())) {
            // No request is made when logged out, so this call stands in for that second
            // completion.
            checkLoadComplete();
            return;// 未登录，不用请求
        } else {
            // Logged in: both the success handler and the error handler count one completion.
            model.getShortNoteInfo()
                    .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(SquareViewModel::onShortNoteSubscribe)
                    .subscribe(SquareViewModel.this::onShortNoteResponse,
                            SquareViewModel.this::onShortNoteError);
        }
    }

    public static void onShortNoteSubscribe(Disposable disposable2) throws Exception {

    }

    private void onShortNoteResponse(TimeBasicResponse<ShortNoteEntity> response) throws Exception {
        shortNote = response.getData();
        checkLoadComplete();
    }

    private void onShortNoteError(Throwable throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
        checkLoadComplete();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Card timers are stopped here because the lists go away with this ViewModel.
        stopItemTimers();
    }

    /**
     * Stops the timers of the cards in the list before they are dropped.
     */
    private void stopItemTimers() {
        // Only mainItems is walked. Delegation and daily-note cards are never put into
        // previewItems, so every card with these timers is covered.
        for (MultiItemViewModel item : mainItems) {
            if (item instanceof GameDelegationLetterViewModel) {
                ((GameDelegationLetterViewModel) item).stopTimer();
            } else if (item instanceof GameDailyNotesViewModel) {
                ((GameDailyNotesViewModel) item).cancelCountDown();
            }
        }
    }

    /**
     * 构建Item列表
     */
    public final void buildItems() {
        // Stopped before clearing, because cleared cards can no longer be reached to stop them.
        stopItemTimers();
        mainItems.clear();
        previewItems.clear();

        // Cards are added in this order: daily notes, delegation letter, role list, weapons,
        // rogue-like, immersive drama. Each is added only when its data is present.
        if(shortNote != null && mode != 3){
            MultiItemViewModel<SquareViewModel> viewModel = new GameDailyNotesViewModel(this, shortNote);
            viewModel.multiItemType(DAILY_NOTES_TYPE);
            mainItems.add(viewModel);
        }
        if (roleEntity != null) {
            if(roleEntity.getInstanceInfo() != null && mode != 3){
                MultiItemViewModel<SquareViewModel> viewModel = new GameDelegationLetterViewModel(this,roleEntity.getInstanceInfo());
                viewModel.multiItemType(ENTRUST_LETTER_TYPE);
                mainItems.add(viewModel);
            }
            if (roleEntity.getRoleInfo() != null) {
                if(roleEntity.getRoleInfo().getRoleShow() != null){
                    if (roleEntity.getRoleInfo().getRoleShow().getRoleChars() != null) {
                        MultiItemViewModel<SquareViewModel> viewModel = new GameRoleListViewModel(this,roleEntity.getRoleInfo().getRoleShow().getRoleChars());
                        viewModel.multiItemType(ROLE_LIST_TYPE);
                        mainItems.add(viewModel);
                        // The preview keeps at most the first four characters. For example, 7
                        // gives 4 and 2 gives 2.
                        MultiItemViewModel<SquareViewModel> previewModel = new GameRoleListViewModel(this,
                                roleEntity.getRoleInfo().getRoleShow().getRoleChars().subList(0, Math.min(roleEntity.getRoleInfo().getRoleShow().getRoleChars().size(), 4)));
                        previewModel.multiItemType(ROLE_LIST_TYPE);
                        previewItems.add(previewModel);
                    }
                    // Needs both weapon lists non-null. The preview splits them into two cards,
                    // close weapons flagged true and long-range flagged false, each capped at
                    // four.
                    if (roleEntity.getRoleInfo().getRoleShow().getCloseWeapons() != null && roleEntity.getRoleInfo().getRoleShow().getLangRangeWeapons() != null) {
                        MultiItemViewModel<SquareViewModel> viewModel = new GameWeaponListViewModel(this,roleEntity.getRoleInfo().getRoleShow().getCloseWeapons(), roleEntity.getRoleInfo().getRoleShow().getLangRangeWeapons());
                        viewModel.multiItemType(ARMS_LIST_TYPE);
                        mainItems.add(viewModel);

                        MultiItemViewModel<SquareViewModel> previewViewModel = new GameWeaponListViewModel(this,roleEntity.getRoleInfo().getRoleShow().getCloseWeapons().subList(0, Math.min(roleEntity.getRoleInfo().getRoleShow().getCloseWeapons().size(), 4)), true);
                        previewViewModel.multiItemType(ARMS_LIST_TYPE);
                        previewItems.add(previewViewModel);

                        MultiItemViewModel<SquareViewModel> previewLangViewModel = new GameWeaponListViewModel(this,roleEntity.getRoleInfo().getRoleShow().getLangRangeWeapons().subList(0, Math.min(roleEntity.getRoleInfo().getRoleShow().getLangRangeWeapons().size(), 4)), false);
                        previewLangViewModel.multiItemType(ARMS_LIST_TYPE);
                        previewItems.add(previewLangViewModel);
                    }
                    // Added whenever roleShow exists, even if its rogue-like info is null. The
                    // same instance goes into both lists.
                    MultiItemViewModel<SquareViewModel> viewModel = new RougeLikeItemViewModel(this,roleEntity.getRoleInfo().getRoleShow().getRougeLikeInfo());
                    viewModel.multiItemType(MI_JIN_TYPE);
                    mainItems.add(viewModel);
                    previewItems.add(viewModel);
                }
                // Added whenever roleInfo exists, even without roleShow. The one shared instance
                // is bound with a different extra value in each list.
                MultiItemViewModel<SquareViewModel> viewModel = new GameImmersiveDramaViewModel(this,roleEntity.getRoleInfo().getAbyssInfo());
                viewModel.multiItemType(IMMERSIVE_THEATER_TYPE);
                mainItems.add(viewModel);
                previewItems.add(viewModel);
            }
        }
    }
}
