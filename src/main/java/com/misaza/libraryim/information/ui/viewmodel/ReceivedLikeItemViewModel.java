package com.misaza.libraryim.information.ui.viewmodel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.librarycommon.common.entity.NoticeLikeHeroBean;
import com.misaza.librarycommon.common.entity.NoticeVosBean;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.misaza.libraryim.R;

import java.util.List;
import java.util.Objects;

public class ReceivedLikeItemViewModel extends ItemViewModel<ReceivedLikeViewModel> {

    //数据实体
    public ObservableField<NoticeVosBean> entity = new ObservableField<>();

    public ObservableInt lineVibilty = new ObservableInt();
    public ObservableInt postVibilty = new ObservableInt(); //帖子展示
    public ObservableInt commentVibilty = new ObservableInt(); //评论展示

    public ObservableInt iconplayVibilty = new ObservableInt(); //视频

    public BindingCommand contentClick ;
    public BindingCommand headClick ;

    /*标题*/
    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView title) {
            // Only detailType 1 (a post) has a title; for other types the view is left untouched.
            if(entity.get().getDetailType() == 1){
                TypeReference<NoticeLikeHeroBean> typeReference = new TypeReference<NoticeLikeHeroBean>(){};
                NoticeLikeHeroBean heroBean = JSON.parseObject(entity.get().getNoticeInfo(), typeReference);
                // postStatus 0 shows the parsed title in gray02; any other status shows plain text
                // in gray04.
                if (ObjectUtils.isNotEmpty(heroBean) &&
                        entity.get().getPostStatus() == 0){
                    title.setText(ParseEmojiUtil.setContentParseEmojiAboutFeed(viewModel.getApplication(), heroBean.getTitle()));
                    title.setTextColor(Utils.getContext().getColor(R.color.color_gray02));
                }else{
                    // This branch is also taken when heroBean is empty, which shows empty text.
                    title.setText(heroBean != null ? heroBean.getTitle() : "");
                    title.setTextColor(Utils.getContext().getColor(R.color.color_gray04));
                }
            }
        }
    });

    /*帖子图片或视频*/
    public BindingCommand<RoundedImageView> postImg = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView postImg) {
            if(entity.get().getDetailType() == 1){
                TypeReference<NoticeLikeHeroBean> typeReference = new TypeReference<NoticeLikeHeroBean>(){};
                NoticeLikeHeroBean heroBean = JSON.parseObject(entity.get().getNoticeInfo(), typeReference);
                if (ObjectUtils.isNotEmpty(heroBean) && entity.get().getPostStatus() == 0){
                    // The query string asks the image service for a 750 px wide, quality 60,
                    // interlaced WebP copy.
                    GlideEngine.createGlideEngine().loadAbnormalImage(Utils.getContext(), heroBean.getPic() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp",postImg ,
                            heroBean.isAbnormal() ,R.drawable.error_two,R.drawable.image_default_two);
                    postImg.setVisibility(ObjectUtils.isNotEmpty(heroBean.getPic())?View.VISIBLE:View.GONE);
                    // postType 4 marks a video, which shows the play icon over the image.
                    iconplayVibilty.set(heroBean.getPostType()==4?View.VISIBLE:View.GONE);;
                }else{
                    postImg.setVisibility(View.GONE);

                }
            }
        }
    });

    /*评论或回复*/
    public BindingCommand<TextView> comment_content = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView comment_content) {
            // Any parse or data error falls back to empty text rather than reaching the binding.
            try {
                if(entity.get().getDetailType() == 2 || entity.get().getDetailType() == 3) {
                    Gson gson = new Gson();
                    List<NoticeLikeHeroBean> commentList = gson.fromJson(entity.get().getNoticeInfo(), new TypeToken<List<NoticeLikeHeroBean>>(){}.getType());
                    if (commentList == null || commentList.isEmpty()) {
                        comment_content.setText("");
                        comment_content.setTextColor(Utils.getContext().getColor(R.color.color_gray04));
                    }else {
                        // When commentStatus or replyStatus is 1, the first item's raw content is
                        // shown in gray04 without emoji parsing.
                        if (entity.get().getCommentStatus() == 1 || entity.get().getReplyStatus() == 1) {
                            comment_content.setText(commentList.get(0).getContent()!=null?commentList.get(0).getContent():"");
                            comment_content.setTextColor(Utils.getContext().getColor(R.color.color_gray04));
                        } else {
                            NoticeLikeHeroBean heroBean = commentList.get(0);
                            // Only contentType 1 is text; the first item of another type yields
                            // empty text here, and commentImg handles images.
                            if (heroBean != null && heroBean.getContentType() == 1 && heroBean.getContent() != null) {
                                comment_content.setText(ParseEmojiUtil.setContentParseEmojiAboutFeed(viewModel.getApplication(), heroBean.getContent()));
                            } else {
                                comment_content.setText("");
                            }
                        }
                    }
                } else {
                    comment_content.setText("");
                }
            } catch (Exception e) {
                comment_content.setText("");
            }
        }
    });

    /*评论或回复图片*/
    public BindingCommand<RoundedImageView> commentImg = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView commentImg) {
            // Missing or unparsable notice info hides the image.
            if(entity.get().getDetailType() == 2 || entity.get().getDetailType() == 3) {
                Gson gson = new Gson();
                List<NoticeLikeHeroBean> commentList = null;
                try {
                    commentList = gson.fromJson(entity.get().getNoticeInfo(), new TypeToken<List<NoticeLikeHeroBean>>(){}.getType());
                } catch (Exception e) {
                    commentList = null;
                }
                if (commentList == null || entity.get().getCommentStatus() == 1 || entity.get().getReplyStatus() == 1) {
                    commentImg.setVisibility(View.GONE);
                }else{
                    // Shows the first item with contentType 2 and stops; if none is found the view
                    // ends up hidden. An empty list leaves the visibility as it was.
                    for (int i = 0; i < commentList.size(); i++) {
                        if(commentList.get(i).getContentType() == 2){
                            GlideEngine.createGlideEngine().loadAbnormalImage(Utils.getContext(), commentList.get(i).getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp",
                                    commentImg ,commentList.get(i).isAbnormal() ,
                                    R.drawable.error_two,R.drawable.image_default_two);
                            commentImg.setVisibility(View.VISIBLE);
                            break;
                        }else{
                            commentImg.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    });

    public ReceivedLikeItemViewModel(@NonNull ReceivedLikeViewModel viewModel, NoticeVosBean receivedBean, boolean isLast) {
        super(viewModel);
        this.contentClick = new BindingCommand(new BindingAction() {
                                                   @Override
                                                   public void call() {
                                                       viewModel.onItemClick(getPosition());
                                                   }
                                               }

        );
        this.headClick = new BindingCommand(new BindingAction() {
                                                    @Override
                                                    public void call() {
                                                        viewModel.onAvatarClick(getPosition());
                                                    }
                                                }

        );



        entity.set(receivedBean);

        // The play icon starts hidden and is only shown by postImg when the post is a video.
        iconplayVibilty.set(View.GONE);
        lineVibilty.set(isLast?View.GONE:View.VISIBLE);
        // Exactly one of the post and comment areas is visible: post for detailType 1, comment for
        // any other type.
        postVibilty.set(receivedBean.getDetailType()==1?View.VISIBLE:View.GONE);
        commentVibilty.set(receivedBean.getDetailType()!=1?View.VISIBLE:View.GONE);
    }

    //获取当前条目的位置
    public int getPosition(){
        return viewModel.indexOfItem(this);

    }

}
