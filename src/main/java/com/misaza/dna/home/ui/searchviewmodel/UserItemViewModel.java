/*
 * Presents one user from the search results as a list row. The constructor reads the UserListBean
 * once and fills every observable display field: signature and its visibility, avatar URL,
 * moderator badge, fan and post text, follow button visibility and icon. It also sets canFollow,
 * which the follow click uses to choose between following and opening a chat. After construction,
 * state changes only through updateFollowState, which swaps the follow icon, and through the
 * owning SearchUserViewModel flipping canFollow. nameHtml renders the highlighted name when the
 * view binds it.
 */
package com.misaza.dna.home.ui.searchviewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.UserListBean;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.Objects;
import java.util.regex.Pattern;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import unnamed.UiUtils;

public class UserItemViewModel extends MultiItemViewModel<SearchUserViewModel> {

    //头像地址
    public ObservableField<String> headUrl = new ObservableField<>();
    //版主图标
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    //版主可见
    public ObservableInt moderatorVisible = new ObservableInt();
    //用户信息描述
    public ObservableField<String> signature = new ObservableField<>();
    //用户粉丝和帖子数量
    public ObservableField<String> fansAndPostText = new ObservableField<>();
    //获取列表对象
    public ObservableField<UserListBean> userBean = new ObservableField<>();
    //关注按钮
    public ObservableField<Drawable> followIcon = new ObservableField<>();
    //关注按钮可见
    public ObservableInt followVisible = new ObservableInt();
    //用户描述可见
    public ObservableInt signatureVisible = new ObservableInt();

    public BindingCommand avatarClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //头像点击事件
            Bundle bundle = new Bundle();
            // The user ID goes under the "userId" key to ContainHeadActivity, which is started
            // through the owning view model.
            bundle.putString("userId", userBean.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    /**
     * True only when isFollow is 0. It stays false for 1, 2, null or any other value, and in those
     * cases followIcon also stays null.
     */
    public boolean canFollow;

    //关注按钮点击
    public BindingCommand followClickCommand = new BindingCommand<>(new UserFollowClickAction(this));

    public BindingCommand<TextView> nameHtml = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            String name = userBean.get().getUserName();
            //将搜索关键词的 <em> 标签换成红色字体
            Pattern pattern_em = Pattern.compile("<em>");
            // Example: "a<em>b</em>c" becomes "a<font color=#FF3526>b</font>c", which
            // Html.fromHtml shows with b in red.
            name = pattern_em.matcher(name).replaceAll("<font color=#FF3526>");

            pattern_em = Pattern.compile("</em>");
            name = pattern_em.matcher(name).replaceAll("</font>");

            textView.setText(Html.fromHtml(name));
        }
    });


    public UserItemViewModel(SearchUserViewModel viewModel, UserListBean bean) {
        super(viewModel);
        userBean.set(bean);
        //用户简介为空 不显示用户简介
        if (!TextUtils.isEmpty(bean.getSignature())) {
            signatureVisible.set(View.VISIBLE);
            signature.set(bean.getSignature());
        } else {
            signatureVisible.set(View.GONE);
        }
        headUrl.set(bean.getHeadUrl());
        // Identity null or 2 shows the badge only for a creator (getIsCreator() 1), with the same
        // icon as identity 0. Identities 0, 1 and 3 each pick their own icon. Any other value
        // makes the badge visible with moderatorIcon left null.
        if (bean.getUserModeratorIdentity() == null || bean.getUserModeratorIdentity() == 2) {
            UserListBean userListBean = userBean.get();
            Objects.requireNonNull(userListBean);
            UserListBean bean1 = (UserListBean) userListBean;
            if (userListBean.getIsCreator() == 1) {
                moderatorVisible.set(View.VISIBLE);
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else {
                moderatorVisible.set(View.GONE);
            }

        } else {
            moderatorVisible.set(View.VISIBLE);
            if (bean.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            } else if (bean.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else if (bean.getUserModeratorIdentity() == 3) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            }
        }

        // Both counts are formatted by UiUtils.formatCountWanSimple and joined as fans first, then
        // posts, separated by " · ".
        fansAndPostText.set(UiUtils.formatCountWanSimple(bean.getFansCount()) + Utils.getContext().getString(R.string.fan_head) + " · " +
                UiUtils.formatCountWanSimple(bean.getPostCount()) + Utils.getContext().getString(R.string.mine_post));

        //自己不显示关注按钮
        if (UserCenter.getInstance().getUserId() != null) {
            // If UserCenter's user ID is null this block is skipped and followVisible keeps its
            // default 0, which equals View.VISIBLE, so the button shows.
            if (UserCenter.getInstance().getUserId().equals(bean.getUserId())) {
                followVisible.set(View.GONE);
            } else {
                followVisible.set(View.VISIBLE);
            }
        }

        //加载关注图标
        if (bean.getIsFollow() != null) {
            if (bean.getIsFollow() == 1) {
                //已关注
                followIcon.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_have_follow));
                canFollow = false;
            } else if (bean.getIsFollow() == 0) {
                //未关注
                followIcon.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_add_follow));
                canFollow = true;
            } else if (bean.getIsFollow() == 2) {
                //互相关注
                followIcon.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_all_follow));
                canFollow = false;
            }
        }
    }

    //供 UserFollowClickAction 访问所属的 viewModel
    public static BaseViewModel viewModelOf(UserItemViewModel item) {
        // The return type is BaseViewModel, so callers cast the result to SearchUserViewModel to
        // reach its fields.
        return item.viewModel;
    }

    /**
     * 更新关注状态
     *
     * @param isFollow 关注状态
     */
    public void updateFollowState(int isFollow) {
        // Only the icon changes here; canFollow is flipped separately by the caller. Values other
        // than 0, 1 and 2 leave the icon as it was.
        if (isFollow == 0) {
            //取消关注
            followIcon.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_add_follow));
        } else if (isFollow == 1) {
            //关注
            followIcon.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_have_follow));
        } else if (isFollow == 2) {
            //互相关注
            followIcon.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_all_follow));
        }
    }
}
