/*
 * Renders the first two replies to a comment as rows inflated from item_reply_layout into llReply,
 * plus an "all replies" row when the total passed in exceeds two. initData stores the post, forum,
 * type and comment ids that setReplyData copies into every PostInfoBean it builds, so it must run
 * before any row is created. Row actions (like, more, reply, link, expand, see more, reply sent)
 * are forwarded to the OnCallBack set through setOnCallBackListener; while no listener is set they
 * are dropped. changeLike lets the caller update one row's like text and button by its child
 * index.
 */
package com.misaza.dna.home.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.dna.R;
import com.misaza.dna.databinding.CommentReplyLayoutBinding;
import com.misaza.dna.databinding.ItemReplyLayoutBinding;
import com.misaza.dna.home.entity.ReplayCommentResponse;
import com.misaza.dna.home.entity.ReplyVosBean;
import com.misaza.librarycommon.common.entity.CommentContentBean;
import com.misaza.librarycommon.common.router.business.ProfileRouter;
import com.misaza.librarycommon.preview.PostInfoBean;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.List;

import com.misaza.basiclib.utils.Utils;
import com.google.gson.Gson;
import unnamed.ImageLoader;
import unnamed.LevelHelper;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.reflect.TypeToken;
import unnamed.UiUtils;

public class CommonReplyView extends ConstraintLayout {
    private Context mContext;
    private CommentReplyLayoutBinding mBinding;
    /**
     * Set only by initData and read when reply rows build their PostInfoBean, so rows carry the
     * ids from the latest non-empty initData call.
     */
    private long postId, postCommentId;
    private int forumId;
    private int postType;
    private CommonReplyView.OnCallBack mOnCallBack;


    public CommonReplyView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CommonReplyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonReplyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mBinding = CommentReplyLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Builds one row and appends it to llReply; i is echoed back to onMoreClick and onLike, and it
     * equals the row's child index because initData clears llReply and adds rows in order, which
     * changeLike relies on.
     */
    private void setReplyData(ReplyVosBean replyVosBean, int i) {
        View currentRootView;//当前回复
        currentRootView = View.inflate(mContext, R.layout.item_reply_layout, null);
        ItemReplyLayoutBinding currentItemBinding = ItemReplyLayoutBinding.bind(currentRootView);
        // A level of 0 or below hides both the level icon and the number.
        if (replyVosBean.getUserLevel() > 0) {
            currentItemBinding.ivLevel.setVisibility(VISIBLE);
            currentItemBinding.tvLevel.setVisibility(VISIBLE);
            //加载等级图标
            currentItemBinding.ivLevel.setImageResource(LevelHelper.getLevelIcon(replyVosBean.getUserLevel()));
            currentItemBinding.tvLevel.setText(String.valueOf(replyVosBean.getUserLevel()));
        } else {
            currentItemBinding.ivLevel.setVisibility(GONE);
            currentItemBinding.tvLevel.setVisibility(GONE);
        }
        // The more button appears only when UserCenter reports a user id.
        if (UserCenter.getInstance().getUserId() != null) {
            currentItemBinding.ivMore.setVisibility(VISIBLE);
        } else {
            currentItemBinding.ivMore.setVisibility(GONE);
        }
        currentItemBinding.ivMore.setOnClickListener(v -> {
            if (mOnCallBack != null)
                mOnCallBack.onMoreClick(replyVosBean, i);
        });
        //是否喜欢
        currentItemBinding.ivLike.setLiked(replyVosBean.getIsLike() == 1);
        //点赞数量
        currentItemBinding.tvLike.setText(replyVosBean.getLikeCount() > 0 ? UiUtils.formatCountWanSimple(replyVosBean.getLikeCount()) : Utils.getContext().getString(R.string.str_like));
        currentItemBinding.tvFloor.setText(replyVosBean.getReplyTime());//时间
        currentItemBinding.ivLike.setOnClickListener(v -> {
            if (mOnCallBack != null) {
                // Passes the button's liked state at click time along with the reply id and row
                // index; the button's state is not changed here.
                mOnCallBack.onLike(currentItemBinding.ivLike, currentItemBinding.ivLike.isLiked(), replyVosBean.getReplyId(), i);
            }
        });
        currentItemBinding.tvComment.setOnClickListener(v -> {
            //楼中楼
            String title = mContext.getString(R.string.reply) + " " + replyVosBean.getUserName();
            // Type 3 with the title "reply <name>"; the reply button and the whole row build the
            // same bean, so either one starts a reply to this reply.
            PostInfoBean reply_me = new PostInfoBean(3, title, forumId, postId, postCommentId, replyVosBean.getReplyId(),postType,replyVosBean.getUserId());
            if (mOnCallBack != null) {
                mOnCallBack.sendReply(reply_me);
            }
        });
        currentItemBinding.rootLayout.setOnClickListener(v -> {
            String title = mContext.getString(R.string.reply) + " " + replyVosBean.getUserName();
            PostInfoBean reply_me = new PostInfoBean(3, title, forumId, postId, postCommentId, replyVosBean.getReplyId(),postType,replyVosBean.getUserId());
            if (mOnCallBack != null) {
                mOnCallBack.sendReply(reply_me);
            }
        });
        // Holds 3, the moderator identity that selects the game badge below.
        int separatorIndex = 3;
        //跳转个人h页
        currentItemBinding.tvUserName.setOnClickListener(v -> ProfileRouter.goContainHead(replyVosBean.getUserId()));
        currentItemBinding.ivHead.setOnClickListener(v -> ProfileRouter.goContainHead(replyVosBean.getUserId()));
        //徽章图片
        if (replyVosBean.getUserModeratorIdentity() != null && replyVosBean.getUserModeratorIdentity() != 2) {
            //徽章图
            currentItemBinding.ivBadge.setVisibility(VISIBLE);
            // Identity 0 picks moderator_ban, 1 picks moderator_guan and 3 picks moderator_game; a
            // null identity or 2 falls through to the creator check, where isCreator 1 reuses
            // moderator_ban.
            if (replyVosBean.getUserModeratorIdentity() == 0) {
                currentItemBinding.ivBadge.setImageResource(R.drawable.moderator_ban);
            } else if (replyVosBean.getUserModeratorIdentity() == 1) {
                currentItemBinding.ivBadge.setImageResource(R.drawable.moderator_guan);
            } else if (replyVosBean.getUserModeratorIdentity() == separatorIndex) {
                currentItemBinding.ivBadge.setImageResource(R.drawable.moderator_game);
            }
        } else if (replyVosBean.getIsCreator() == 1) {
            currentItemBinding.ivBadge.setImageResource(R.drawable.moderator_ban);
            currentItemBinding.ivBadge.setVisibility(VISIBLE);
        } else {
            currentItemBinding.ivBadge.setVisibility(GONE);
        }

        currentItemBinding.tvUserName.setText(replyVosBean.getUserName());//用户名
        // The ivLouZhu marker shows only when isPublisher is 1.
        currentItemBinding.ivLouZhu.setVisibility(replyVosBean.getIsPublisher() == 1 ? VISIBLE : GONE);

        ImageLoader.getInstance().load(Utils.getContext(), replyVosBean.getUserHeadUrl(), currentItemBinding.ivHead, R.drawable.avatar_image_default);

        List<CommentContentBean> replyContent = replyVosBean.getReplyContent();
        // The Gson round trip yields new bean objects, so the prefixes added below change only
        // this copy while replyContent, used for replyBean, keeps the reply's original text.
        List<CommentContentBean> commonContentList = new Gson().fromJson(new Gson().toJson(replyContent), new TypeToken<List<CommentContentBean>>() {
        }.getType());
        if (ObjectUtils.isNotEmpty(commonContentList) && commonContentList.size() > 0) {
            // With toUserName "A", a first text item "hi" becomes "回复A：hi" and also records A as
            // its target.
            if (commonContentList.get(0).getContentType() == 1 && ObjectUtils.isNotEmpty(replyVosBean.getToUserName())) {
                //文字
                commonContentList.get(0).setContent("回复" + replyVosBean.getToUserName() +
                        "：" + commonContentList.get(0).getContent());
                commonContentList.get(0).setToUserName(replyVosBean.getToUserName());
            } else if (commonContentList.get(0).getContentType() == 2 && ObjectUtils.isNotEmpty(replyVosBean.getToUserName())) {
                // When the first item is an image (type 2), a new text item "回复A：" is inserted at
                // index 0 so the prefix appears before the image.
                CommentContentBean commentContentBean1 = new CommentContentBean();
                commentContentBean1.setContentType(1);//默认为文本，所以追加一个回复对象
                commentContentBean1.setToUserName(replyVosBean.getToUserName());
                commentContentBean1.setContent("回复" + replyVosBean.getToUserName() + "：");
                commonContentList.add(0, commentContentBean1);
            }
        }
        // Describes this reply for the comment view; content is the original first item's text
        // trimmed, or an empty string when the list is empty or that text is null.
        PostInfoBean replyBean = new PostInfoBean(3, "回复 " + replyVosBean.getUserName(), forumId, postId, postCommentId, replyVosBean.getReplyId(),postType,replyVosBean.getUserId());
        replyBean.setAvatarUrl(replyVosBean.getUserHeadUrl());
        replyBean.setUserName(replyVosBean.getUserName());
        String content = "";
        if (ObjectUtils.isNotEmpty(replyContent) && replyContent.size() > 0) {
            content = replyContent.get(0).getContent() != null ? replyContent.get(0).getContent() : "";
        }
        replyBean.setContent(content.trim());
        replyBean.setLickCount(replyVosBean.getLikeCount());
        replyBean.setFrom("PostReply");
        replyBean.setLiked(replyVosBean.getIsLike() == 1);
        // Bridges the comment view's events to OnCallBack: likeClick replays ivLike's click so it
        // reaches onLike along the same path, seeMore maps to lookMore, and textClick does
        // nothing.
        currentItemBinding.commentView.initData(commonContentList, replyBean, new CommonCommentView.OnClickListener() {
            @Override
            public void clickLink(Bundle bundle) {
                if (mOnCallBack != null) {
                    mOnCallBack.clickLink(bundle);
                }
            }

            @Override
            public void likeClick() {
                currentItemBinding.ivLike.callOnClick();
            }

            @Override
            public void expandClick() {
                if (mOnCallBack != null) {
                    mOnCallBack.expandClick();
                }

            }

            @Override
            public void seeMore() {
                if (mOnCallBack != null) {
                    mOnCallBack.lookMore();
                }

            }

            @Override
            public void sendReplySuccess(ReplayCommentResponse replayCommentResponse) {
                if (mOnCallBack != null)
                    mOnCallBack.sendReplySuccess(replayCommentResponse);
            }

            @Override
            public void textClick() {

            }
        });
        // Appended in call order, keeping child indexes equal to the i values.
        mBinding.llReply.addView(currentRootView);
    }

    /**
     * position is the llReply child index, the same value onLike received. The count text shows
     * the str_like string instead of zero: liking turns str_like into "1" and "5" into "6";
     * unliking turns "1" into str_like, "5" into "4" and leaves str_like as is. If the child or a
     * view is missing, or the text is not a plain integer, the exception is caught and printed,
     * and the button state is not changed.
     */
    public void changeLike(boolean isChecked, int position) {
        try {
            View view = mBinding.llReply.getChildAt(position);
            CustomLikeButton iv_like = view.findViewById(R.id.iv_like);
            TextView text_like = view.findViewById(R.id.text_like);
            String likeCount = text_like.getText().toString();
            if (isChecked) {
                if (likeCount.equals(Utils.getContext().getString(R.string.str_like))) {
                    text_like.setText("1");
                } else {
                    text_like.setText(String.valueOf(Integer.parseInt(likeCount) + 1));
                }
            } else {
                if (likeCount.equals(Utils.getContext().getString(R.string.str_like))) {
                    text_like.setText(Utils.getContext().getString(R.string.str_like));
                } else if (Integer.parseInt(likeCount) - 1 == 0) {
                    text_like.setText(Utils.getContext().getString(R.string.str_like));
                } else {
                    text_like.setText(String.valueOf(Integer.parseInt(likeCount) - 1));
                }
            }
            iv_like.setLiked(isChecked);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化布局
     *
     * @param replyVos -回复列表
     * @param replyNum -总的回复数
     */
    public void initData(List<ReplyVosBean> replyVos, int replyNum,long postId,int forumId,int postType,long postCommentId) {
        // A null or empty list returns before anything is stored, so earlier rows and ids remain.
        if (ObjectUtils.isEmpty(replyVos)) {
            return;
        }
        this.postId=postId;
        this.forumId=forumId;
        this.postType=postType;
        this.postCommentId=postCommentId;
        // Cleared first so repeated calls replace rows instead of stacking them.
        mBinding.llReply.removeAllViews();
        // Only indexes 0 and 1 are rendered; five replies still produce two rows.
        for (int i = 0; i < replyVos.size(); i++) {
            if (i < 2) {
                setReplyData(replyVos.get(i), i);
            }
        }
        // Uses replyNum, not replyVos.size(): replyNum 7 shows the row with 7 formatted into
        // look_reply, while replyNum 2 hides it.
        mBinding.llAllReply.setVisibility(replyNum > 2 ? VISIBLE : GONE);
        mBinding.tvAllReply.setText(String.format(mContext.getString(R.string.look_reply), replyNum));

        mBinding.llAllReply.setOnClickListener(v -> {
            if (mOnCallBack != null) {
                mOnCallBack.lookMore();
            }
        });
    }

    public void setOnCallBackListener(CommonReplyView.OnCallBack listener) {
        this.mOnCallBack = listener;
    }

    /**
     * Events raised by reply rows; the view calls every method here except lickClick.
     */
    public interface OnCallBack {
        void clickLink(Bundle bundle);

        void lickClick();

        void expandClick();

        void lookMore();

        void onMoreClick(ReplyVosBean replayResponse, int position);

        void onLike(CustomLikeButton view, boolean isChecked, long replyId, int position);

        void sendReply(PostInfoBean replyBean);

        void sendReplySuccess(ReplayCommentResponse replayCommentResponse);

    }
}
