/*
 * A list item on the profile page that holds one BottomItemBean and turns a click into navigation.
 * The click command asks the parent ProfileViewModel for this item's index and branches on it:
 * indices 0 to 5 always open the same screens, while 6 to 8 depend on the saved "is_show_creative"
 * flag and on whether UserCenter has a wx URL. Screens are started through the parent view model,
 * and web pages through AppRouter. Every resolve helper returns that same parent, so all branches
 * start activities from one object.
 */
package unnamed;

import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.profile.entity.BottomItemBean;
import com.misaza.dna.profile.ui.activity.BrowseHistoryActivity;
import com.misaza.dna.profile.ui.activity.DraftActivity;
import com.misaza.dna.profile.ui.activity.ProfileChildActivity;
import com.misaza.dna.profile.ui.activity.ProfileChildPostActionActivity;
import com.misaza.dna.profile.ui.viewmodel.ProfileViewModel;
import com.misaza.dna.usergrowing.ui.activity.AliMallActivity;
import com.misaza.librarycommon.common.router.business.AppRouter;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.Objects;

public class MineItemViewModel extends ItemViewModel<ProfileViewModel> {

    /**
     * Observable holder for data binding; the constructor fills it with the item passed in.
     */
    public ObservableField<BottomItemBean> bottomItem = new ObservableField<>();
    public MineItemViewModel(ProfileViewModel viewModel, BottomItemBean item) {
        super(viewModel);
        bottomItem.set(item);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            Bundle bundle = new Bundle();
            // The item's position comes from the parent's indexOfItem; the cast is needed because
            // the resolve helper is declared to return BaseViewModel.
            int itemPosition = ((ProfileViewModel) resolveChildViewModel(MineItemViewModel.this)).indexOfItem(MineItemViewModel.this);
            if (itemPosition==0){
                // Index 0 opens ProfileChildActivity with searchType 1, index 1 with searchType 3,
                // and index 2 opens ProfileChildPostActionActivity with searchType 2.
                bundle.putInt("searchType", 1);
                resolveSearchViewModel(MineItemViewModel.this).startActivity(ProfileChildActivity.class, bundle);
            }else if (itemPosition==1){
                bundle.putInt("searchType", 3);
                resolveFollowViewModel(MineItemViewModel.this).startActivity(ProfileChildActivity.class, bundle);
            }else if (itemPosition==2){
                bundle.putInt("searchType", 2);
                resolvePostViewModel(MineItemViewModel.this).startActivity(ProfileChildPostActionActivity.class, bundle);
            }else if (itemPosition==3){
                // Indices 3 and 4 open screens with no extras, so the bundle built above is not
                // passed.
                resolveDraftViewModel(MineItemViewModel.this).startActivity(DraftActivity.class);
            }else if (itemPosition==4){ //浏览历史
                resolveHistoryViewModel(MineItemViewModel.this).startActivity(BrowseHistoryActivity.class);
            } else if (itemPosition==5) {
                // Index 5 records an analytics event before opening the mall screen.
                AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_mypage_zhoubian_click", null);
                resolveMallViewModel(MineItemViewModel.this).startActivity(AliMallActivity.class);
            } else if (!SPUtils.getInstance().getBoolean("is_show_creative")) {

                // With no wx URL only index 6 reacts, opening the fixed web page; for example,
                // index 7 then matches no branch and the click does nothing.
                if (UserCenter.getInstance().getWxUrl() == null) {
                    if (itemPosition == 6) {
                        AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_mypage_writer_click", null);
                        AppRouter.goInternalTokenWeb("https://kf.example/kf2.0/user-center?game_id=2277");
                    }
                } else {
                    if (itemPosition == 6) {
                        // A URL starting with this scheme is opened as an external intent; any
                        // other URL is opened in the internal web page.
                        if (UserCenter.getInstance().getWxUrl().startsWith("weixin://")) {
                            // The launch only happens if the app with this package is installed;
                            // otherwise a toast asks the user to install it.
                            boolean isAppInstall = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm");
                            if (isAppInstall) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // The deep-link URI is a fixed string, not the value returned by
                                // getWxUrl.
                                intent.setData(Uri.parse("weixin://dl/business/?appid=YOUR_WECHAT_APP_ID&path=pgcontents/pages/drainage/index&query=shareInfo%3DnpCRdx1f88_58T_IxVdxek1UxBfDUpvxi0WLVJtsUFIc9G-VD_WzZWUuwsCs4KirmlTAfJgO4jpDlznccOLjBQvFTNMNOIjNFR5R49u8gr5ocJaMgU73TKRyEyE5bd2F"));
                                // requireNonNull throws a NullPointerException if there is no top
                                // activity to start the intent from.
                                Objects.requireNonNull(AppManager.getAppManager().getTopActivity()).startActivity(intent);
                            }else {
                                ToastUtils.showText(Utils.getContext().getString(R.string.str_install_wx));
                            }
                        } else {
                            // A non-null URL without that scheme goes to the internal token web
                            // page as is.
                            AppRouter.goInternalTokenWeb(UserCenter.getInstance().getWxUrl());
                        }

                    } else if (itemPosition == 7) {
                        // Flag false with a wx URL: index 6 is the wx entry and index 7 opens the
                        // fixed web page after recording the event.
                        AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_mypage_writer_click", null);
                        AppRouter.goInternalTokenWeb("https://kf.example/kf2.0/user-center?game_id=2277");
                    }
                }
            } else {
                // Flag true: index 6 asks the parent ProfileViewModel to load the bind status
                // instead of navigating.
                if (itemPosition == 6) {
                    ((ProfileViewModel) resolveCreativeViewModel(MineItemViewModel.this)).loadBindStatus();
                } else {
                    // Flag true with no wx URL: index 7 opens the fixed web page, and index 8
                    // matches no branch.
                    if (UserCenter.getInstance().getWxUrl() == null) {
                        if (itemPosition == 7) {
                            AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_mypage_writer_click", null);
                            AppRouter.goInternalTokenWeb("https://kf.example/kf2.0/user-center?game_id=2277");
                        }
                    } else {
                        if (itemPosition == 7) {
                            // This repeats the wx handling above, one index later, because index 6
                            // is taken by the bind-status entry.
                            if (UserCenter.getInstance().getWxUrl().startsWith("weixin://")) {
                                //通过schema的方式跳回到微信并打开相应的分包页面
                                boolean isAppInstall = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm");
                                if (isAppInstall) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("weixin://dl/business/?appid=YOUR_WECHAT_APP_ID&path=pgcontents/pages/drainage/index&query=shareInfo%3DnpCRdx1f88_58T_IxVdxek1UxBfDUpvxi0WLVJtsUFIc9G-VD_WzZWUuwsCs4KirmlTAfJgO4jpDlznccOLjBQvFTNMNOIjNFR5R49u8gr5ocJaMgU73TKRyEyE5bd2F"));
                                    Objects.requireNonNull(AppManager.getAppManager().getTopActivity()).startActivity(intent);
                                }else {
                                    ToastUtils.showText(Utils.getContext().getString(R.string.str_install_wx));
                                }
                            } else {
                                AppRouter.goInternalTokenWeb(UserCenter.getInstance().getWxUrl());
                            }

                        } else if (itemPosition == 8) {
                            // For example, flag true, a non-null wx URL and index 8 lead here: the
                            // event is recorded and the fixed web page opens.
                            AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_mypage_writer_click", null);
                            AppRouter.goInternalTokenWeb("https://kf.example/kf2.0/user-center?game_id=2277");
                        }
                    }
                }
            }
        }
    });

    /**
     * Returns the inherited viewModel field; all eight resolve helpers return this same parent
     * object.
     */
    public static BaseViewModel resolveChildViewModel(MineItemViewModel viewModel) {
        return viewModel.viewModel;
    }

    /**
     * Same object as resolveChildViewModel, used for the index 0 screen.
     */
    public static BaseViewModel resolveSearchViewModel(MineItemViewModel viewModel) {
        return viewModel.viewModel;
    }

    /**
     * Same parent, used for the index 1 screen.
     */
    public static BaseViewModel resolveFollowViewModel(MineItemViewModel viewModel) {
        return viewModel.viewModel;
    }

    /**
     * Same parent, used for the index 2 screen.
     */
    public static BaseViewModel resolvePostViewModel(MineItemViewModel viewModel) {
        return viewModel.viewModel;
    }

    /**
     * Same parent, used for the draft screen at index 3.
     */
    public static BaseViewModel resolveDraftViewModel(MineItemViewModel viewModel) {
        return viewModel.viewModel;
    }

    /**
     * Same parent, used for the history screen at index 4.
     */
    public static BaseViewModel resolveHistoryViewModel(MineItemViewModel viewModel) {
        return viewModel.viewModel;
    }

    /**
     * Same parent, used for the mall screen at index 5.
     */
    public static BaseViewModel resolveMallViewModel(MineItemViewModel viewModel) {
        return viewModel.viewModel;
    }

    /**
     * Same parent; the caller casts it to ProfileViewModel to call loadBindStatus.
     */
    public static BaseViewModel resolveCreativeViewModel(MineItemViewModel viewModel) {
        return viewModel.viewModel;
    }
}
