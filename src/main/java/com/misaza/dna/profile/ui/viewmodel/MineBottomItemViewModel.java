/*
 * Backs one row of the profile screen's bottom menu. The row keeps its BottomItemBean in an
 * observable field for data binding. Its click command finds the row's index in the parent
 * ProfileViewModel's bottomItems list and maps that index to a destination. Indices 0 to 5 always
 * open the same screens. From index 6 on, the meaning depends on the is_show_creative preference
 * and on whether UserCenter has a wx URL, so the click mapping relies on the parent list being
 * built in that same order.
 */
package com.misaza.dna.profile.ui.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.AppUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.R;
import com.misaza.dna.profile.entity.BottomItemBean;
import com.misaza.dna.profile.ui.activity.BrowseHistoryActivity;
import com.misaza.dna.profile.ui.activity.DraftActivity;
import com.misaza.dna.profile.ui.activity.ProfileChildActivity;
import com.misaza.dna.profile.ui.activity.ProfileChildPostActionActivity;
import com.misaza.dna.usergrowing.ui.activity.AliMallActivity;
import com.misaza.librarycommon.common.router.business.AppRouter;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.Objects;

public class MineBottomItemViewModel extends ItemViewModel<ProfileViewModel> {

    public ObservableField<BottomItemBean> entity = new ObservableField<>();

    public MineBottomItemViewModel(ProfileViewModel viewModel, BottomItemBean response) {
        super(viewModel);
        entity.set(response);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            Bundle bundle = new Bundle();
            // The row is looked up by its position in the parent list each time it is clicked,
            // rather than storing an index. If the row is not in the list, indexOf gives -1. That
            // falls into the final else, where none of the 6, 7 or 8 checks match, so the click
            // does nothing.
            int itemPosition = viewModel.bottomItems.indexOf(MineBottomItemViewModel.this);
            if (itemPosition == 0) {
                // The searchType values do not follow the positions: index 0 sends 1, index 1
                // sends 3, and index 2 sends 2 to a different activity.
                bundle.putInt("searchType", 1);
                viewModel.startActivity(ProfileChildActivity.class, bundle);
            } else if (itemPosition == 1) {
                bundle.putInt("searchType", 3);
                viewModel.startActivity(ProfileChildActivity.class, bundle);
            } else if (itemPosition == 2) {
                bundle.putInt("searchType", 2);
                viewModel.startActivity(ProfileChildPostActionActivity.class, bundle);
            } else if (itemPosition == 3) {
                viewModel.startActivity(DraftActivity.class);
            } else if (itemPosition == 4) {
                viewModel.startActivity(BrowseHistoryActivity.class);
            } else if (itemPosition == 5) {//DNA商城
                viewModel.startActivity(AliMallActivity.class);

            } else {
                // Entries after index 5 shift with two conditions. With the flag off and a wx URL,
                // 6 opens the wx target and 7 opens the fixed web page. With the flag off and no
                // wx URL, 6 opens the web page. With the flag on, 6 loads the bind status, and the
                // wx and web entries each move up by one.
                boolean isShowCreative = SPUtils.getInstance().getBoolean("is_show_creative");
                if (!isShowCreative) {
                    // 不显示 创作中心
                    if (UserCenter.getInstance().getWxUrl() != null) {
                        if (itemPosition == 6) {
                            if (UserCenter.getInstance().getWxUrl().startsWith("weixin://")) {
                                boolean isInstall = AppUtils.isAppInstalled("com.tencent.mm");
                                if (isInstall) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("weixin://dl/business/?appid=YOUR_WECHAT_APP_ID&path=pgcontents/pages/drainage/index&query=shareInfo%3DnpCRdx1f88_58T_IxVdxek1UxBfDUpvxi0WLVJtsUFIc9G-VD_WzZWUuwsCs4KirmlTAfJgO4jpDlznccOLjBQvFTNMNOIjNFR5R49u8gr5ocJaMgU73TKRyEyE5bd2F"));
                                    // The intent is started from the top activity kept by
                                    // AppManager. requireNonNull throws NullPointerException if no
                                    // top activity is tracked.
                                    Objects.requireNonNull(AppManager.getAppManager().getTopActivity()).startActivity(intent);
                                } else {
                                    ToastUtils.showText(Utils.getContext().getString(R.string.str_install_wx));
                                }

                            } else {
                                // 不以 weixin:// 开头
                                AppRouter.goInternalTokenWeb(UserCenter.getInstance().getWxUrl());
                            }
                        } else if (itemPosition == 7) {
                            AppRouter.goInternalTokenWeb("https://kf.example/kf2.0/user-center?game_id=2277");
                        }
                    } else {
                        if (itemPosition == 6) {
                            // Without a wx URL there is no wx entry, so the fixed web page moves
                            // up from index 7 to index 6.
                            AppRouter.goInternalTokenWeb("https://kf.example/kf2.0/user-center?game_id=2277");
                        }
                    }
                } else {
                    // 显示 创作中心
                    if (itemPosition == 6) {
                        ((ProfileViewModel) viewModel).loadBindStatus();
                    } else {
                        // This branch repeats the flag-off logic with every index raised by one,
                        // because index 6 is taken by the bind-status entry.
                        if (UserCenter.getInstance().getWxUrl() != null) {
                            if (itemPosition == 7) {
                                if (UserCenter.getInstance().getWxUrl().startsWith("weixin://")) {
                                    boolean isInstall = AppUtils.isAppInstalled("com.tencent.mm");
                                    if (isInstall) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("weixin://dl/business/?appid=YOUR_WECHAT_APP_ID&path=pgcontents/pages/drainage/index&query=shareInfo%3DnpCRdx1f88_58T_IxVdxek1UxBfDUpvxi0WLVJtsUFIc9G-VD_WzZWUuwsCs4KirmlTAfJgO4jpDlznccOLjBQvFTNMNOIjNFR5R49u8gr5ocJaMgU73TKRyEyE5bd2F"));
                                        Objects.requireNonNull(AppManager.getAppManager().getTopActivity()).startActivity(intent);
                                    } else {
                                        ToastUtils.showText(Utils.getContext().getString(R.string.str_install_wx));
                                    }

                                } else {
                                    // 不以 weixin:// 开头
                                    AppRouter.goInternalTokenWeb(UserCenter.getInstance().getWxUrl());
                                }
                            } else if (itemPosition == 8) {
                                AppRouter.goInternalTokenWeb("https://kf.example/kf2.0/user-center?game_id=2277");
                            }
                        } else {
                            // Without a wx URL, the web page sits at index 7 instead of index 8.
                            if (itemPosition == 7) {
                                AppRouter.goInternalTokenWeb("https://kf.example/kf2.0/user-center?game_id=2277");
                            }
                        }
                    }
                }

            }

        }
    });
}
