/*
 * Backs one text-post row on the shielded-posts screen. The constructor copies the
 * PostBlockListBean's avatar, title, name and time into observable fields and sets three
 * visibilities: the title, the divider and the video play icon. Two consumer commands receive
 * their views and fill the body text and preview image from the bean. A click command records the
 * row's index in the parent and opens the post's detail screen.
 */
package com.misaza.setting.ui.viewmodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.entity.PublishVideoBean;
import com.misaza.librarycommon.common.router.business.PostRouter;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.misaza.setting.R;
import com.misaza.setting.entity.PostBlockListBean;

import java.util.Objects;

public class SettingPostShiledTextItemViewModel extends MultiItemViewModel<SettingPostShiledViewModel> {


    //头像
    public ObservableField<String> headUrl = new ObservableField<>();
    //标题
    public ObservableField<String> title = new ObservableField<>();
    //昵称
    public ObservableField<String> name = new ObservableField<>();
    //时间
    public ObservableField<String> time = new ObservableField<>();


    public ObservableField<PostBlockListBean> entity = new ObservableField<>();

    /**
     * VISIBLE only when the title is non-empty and the post type is not 3.
     */
    public ObservableInt titleVibilty = new ObservableInt();
    //分割线
    public ObservableInt lineVibilty = new ObservableInt();
    //视频播放图标布局
    public ObservableInt iconplayVibilty = new ObservableInt();


    /**
     * 帖子内容
     */
    public BindingCommand<TextView> content = new BindingCommand(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView mContent) {
            // requireNonNull throws a NullPointerException if no bean is set; a null body hides
            // the text view rather than showing it empty.
            if (Objects.requireNonNull(entity.get()).getPostContent()!=null){
                mContent.setText(ParseEmojiUtil.setContentParseEmojiAboutFeed(Utils.getContext(), entity.get().getPostContent()));
                mContent.setVisibility(View.VISIBLE);
            }else {
                mContent.setVisibility(View.GONE);
            }
        }
    });


    //item点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.position=getItemPosition();
            PostRouter.goPostDetailFromSettingPostShield(Long.valueOf(entity.get().getPostId()));
        }
    });



    /**
     * 帖子配图
     */
    public BindingCommand<ImageView> drawableImg = new BindingCommand(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView contentImage) {
            PostBlockListBean postsContentViewBean = entity.get();
            // Shown when the bean exists and either its image has a non-null URL or it has video
            // content; && binds tighter than ||, so both image checks pair up before the video
            // alternative.
            if (postsContentViewBean != null && (postsContentViewBean.getPostContentImg() != null && postsContentViewBean.getPostContentImg().getUrl() != null
                    || postsContentViewBean.getVideoContent() != null)) {
                contentImage.setVisibility(View.VISIBLE);

                // Video takes precedence over an image: its cover URL is loaded with the abnormal
                // flag false.
                if (postsContentViewBean.getVideoContent() != null) {
                    PublishVideoBean videoContent = postsContentViewBean.getVideoContent();
                    GlideEngine.createGlideEngine().loadAbnormalImage(Utils.getContext(), videoContent.getCoverUrl(), contentImage, false, R.drawable.error_two, R.drawable.image_default_ver);
                } else {
                    // An image without video hides the play icon even if the constructor showed it
                    // for type 4.
                    iconplayVibilty.set(View.GONE);
                    GlideEngine.createGlideEngine().loadAbnormalImage(Utils.getContext(), postsContentViewBean.getPostContentImg().getUrl(), contentImage, postsContentViewBean.getPostContentImg().isAbnormal(), R.drawable.error_two, R.drawable.image_default_ver);

                }
            } else {
                // No bean, or neither image nor video: the preview takes no space.
                contentImage.setVisibility(View.GONE);
            }
        }
    });





    public SettingPostShiledTextItemViewModel(@NonNull SettingPostShiledViewModel viewModel, PostBlockListBean response,boolean isLast) {
        super(viewModel);
        entity.set(response);
        headUrl.set(response.getUserHeadUrl());
        // Example: type 2 with title "Hi" shows "Hi"; type 3 with that title, or any type with an
        // empty title, hides it and leaves title unset.
        if (ObjectUtils.isNotEmpty(response.getPostTitle()) ){
            if (response.getPostType()!=3){
                titleVibilty.set(View.VISIBLE);
                title.set(response.getPostTitle());
            }else {
                titleVibilty.set(View.GONE);
            }

        }else {
            titleVibilty.set(View.GONE);
        }

        name.set(response.getUserName());
        time.set(response.getCreateTime());
        // isLast hides the divider under the final row; every other row shows it.
        lineVibilty.set(isLast?View.GONE:View.VISIBLE);
        // Only post type 4 starts with the play icon visible; drawableImg may hide it later.
        iconplayVibilty .set(response.getPostType() == 4 ? View.VISIBLE : View.GONE);
    }

    public int getItemPosition(){
        return viewModel.itemPosition(this);
    }

}
