/*
 * Item model for one user in the user search results. The constructor derives all display state
 * once from the UserListBean. That covers signature visibility, avatar URL, the moderator badge,
 * the fans and posts line, follow button visibility, and the follow background together with
 * isFollowCheck. Binding commands open the user's profile, run the follow click through
 * SearchUserItemViewModel$2 and render the name with search highlights. setHeadFollow lets the
 * parent swap the follow background later.
 */
package com.misaza.dna.home.ui.searchviewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.entity.UserListBean;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.GlobalUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchUserItemViewModel extends MultiItemViewModel<SearchUserViewModel> {


    public ObservableField<String> headCodeUrl = new ObservableField<>();
    public ObservableField<Drawable> drawableLogo = new ObservableField<>();
    public ObservableInt drawableLogoVisibility = new ObservableInt();
    public ObservableField<String> sign = new ObservableField<>();
    public ObservableField<String> fansPostCount = new ObservableField<>();
    public ObservableField<UserListBean> entity = new ObservableField<UserListBean>();
    //attention 关注状态：0 +关注 1 已关注 2 互相关注
    public ObservableField<Drawable> addBackGround = new ObservableField<>();
    public ObservableInt attentionVibilty = new ObservableInt();
    public ObservableInt isSignVisibility = new ObservableInt();

    public SearchUserItemViewModel(@NonNull SearchUserViewModel viewModel, UserListBean response) {
        super(viewModel);
        this.entity.set(response);

        // An empty or null signature hides the signature line and leaves sign unset.
        if (!TextUtils.isEmpty(response.getSignature())) {
            this.isSignVisibility.set(View.VISIBLE);
            this.sign.set(response.getSignature());
        } else {
            this.isSignVisibility.set(View.GONE);
        }
        headCodeUrl.set(response.getHeadUrl());

        // A null identity or 2 counts as an ordinary user, who gets a badge only when isCreator is
        // 1. Identities 1, 0 and 3 each pick their own badge, and any other non-null value makes
        // the badge visible with no drawable set.
        if (response.getUserModeratorIdentity() == null || response.getUserModeratorIdentity() == 2) { // 普通用户
            if (entity.get().getIsCreator() == 1) { // 是否是创建者（吧主）
                this.drawableLogoVisibility.set(View.VISIBLE);
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
            } else {
                this.drawableLogoVisibility.set(View.GONE);
            }
        } else {
            this.drawableLogoVisibility.set(View.VISIBLE);
            if (response.getUserModeratorIdentity() == 1) { // 管理员
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_guan));
            } else if (response.getUserModeratorIdentity() == 0) { // 吧主
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
            } else if (response.getUserModeratorIdentity() == 3) { // Game-Master
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_game));
            }
        }

        // Builds "<fans><fan_head> · <posts><mine_post>", with both counts formatted by
        // GlobalUtil.handlerNum and the labels taken from string resources.
        this.fansPostCount.set(GlobalUtil.handlerNum(this.entity.get().getFansCount()) + Utils.getContext().getString(R.string.fan_head) + " · " + GlobalUtil.handlerNum(this.entity.get().getPostCount()) + Utils.getContext().getString(R.string.mine_post));

        // Hides the follow button on the signed-in user's own entry. With no signed-in user the
        // field keeps its default 0, which equals View.VISIBLE, so the button shows.
        if (UserCenter.getInstance().getUserId() != null) {
            if (UserCenter.getInstance().getUserId().equals(response.getUserId())) {
                attentionVibilty.set(View.GONE);
            } else {
                attentionVibilty.set(View.VISIBLE);
            }
        }

        // isFollowCheck becomes true only for state 0, which makes a click send a follow request.
        // States 1 and 2 set it false, so a click posts to chatEvent instead. A null or unknown
        // state leaves both isFollowCheck and the background unset.
        if (response.getIsFollow() != null) {
            if (response.getIsFollow() == 1) { // 已关注
                addBackGround.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_have_follow));
                isFollowCheck = false;
            } else if (response.getIsFollow() == 0) { // + 关注
                addBackGround.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_add_follow));
                isFollowCheck = true;
            } else if (response.getIsFollow() == 2) { // 互相关注
                addBackGround.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_all_follow));
                isFollowCheck = false;
            }
        }

    }

    /**
     * 点击用户，进入个人信息页面
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    /**
     * Has no initializer, so the constructor's assignment stands; it stays false when isFollow is
     * none of 0, 1 or 2.
     */
    boolean isFollowCheck;

    /**
     * 关注用户逻辑
     */
    public BindingCommand onRLAttenClickCommand = new BindingCommand(new SearchUserItemViewModel$2(this));
    public BindingCommand<TextView> userName = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView creatorSubName) {
            String name = entity.get().getUserName();
            // Same highlight rewrite as topic names but in another colour: "ab<em>cd</em>" becomes
            // "ab<font color=#FF3526>cd</font>" before fromHtml.
            Pattern emStartPattern = Pattern.compile("<em>");
            Matcher emStartMatcher = emStartPattern.matcher(name);
            String modifiedString = emStartMatcher.replaceAll("<font color=#FF3526>");

            Pattern emEndPattern = Pattern.compile("</em>");
            Matcher emEndMatcher = emEndPattern.matcher(modifiedString);

            modifiedString = emEndMatcher.replaceAll("</font>");
            creatorSubName.setText(Html.fromHtml(modifiedString));
        }
    });

    /**
     * Maps 0, 1 and 2 to the add, followed and mutual backgrounds and ignores other values.
     * isFollowCheck is not touched here, so the follow click keeps choosing the branch set by the
     * constructor.
     */
    public void setHeadFollow(int setHeadFollow) {
        if (setHeadFollow == 0) {
            addBackGround.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_add_follow));
        } else if (setHeadFollow == 1) {
            addBackGround.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_have_follow));
        } else if (setHeadFollow == 2) {
            addBackGround.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_all_follow));
        }
    }
}
