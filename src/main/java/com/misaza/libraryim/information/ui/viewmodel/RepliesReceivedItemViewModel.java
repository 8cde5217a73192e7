/*
 * Binds one row of a received-replies list to a NoticeVosBean: the constructor fixes the row's
 * visibility flags, and data binding hands each view to a BindingCommand that fills it. On every
 * call, each command re-parses the entity's JSON strings rather than caching them. noticeNewTitle
 * is read as a list of CommentContentBean for the row's text and images. noticeInfo is read as a
 * single NoticeLikeHeroBean when detailType is 1, and as a list of them when detailType is 2 or 3.
 * ivSingle stores its view in mIvSingle, which the delayed runnable posted by mLlImage checks when
 * it runs; click commands forward the row's current index to the parent view model.
 */
package com.misaza.libraryim.information.ui.viewmodel;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.HandlerCompat;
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
import com.misaza.librarycommon.common.entity.CommentContentBean;
import com.misaza.librarycommon.common.entity.NoticeLikeHeroBean;
import com.misaza.librarycommon.common.entity.NoticeVosBean;
import com.misaza.librarycommon.ui.view.CommentImageViewInfo;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.misaza.libraryim.R;

import java.util.ArrayList;
import java.util.List;

public class RepliesReceivedItemViewModel extends ItemViewModel<RepliesReceivedViewModel> {
    /**
     * Every command calls entity.get() when it runs, so binding after a new set(...) uses the new
     * notice.
     */
    public ObservableField<NoticeVosBean> entity = new ObservableField<>();
    /**
     * These flags hold View.VISIBLE or View.GONE for the layout; lineVibilty hides the divider on
     * the last row.
     */
    public ObservableInt lineVibilty = new ObservableInt();
    public ObservableInt postVibilty = new ObservableInt();
    public ObservableInt commentVibilty = new ObservableInt();

    /**
     * Both start as GONE and change only when postImg or ivSingle finds a matching image.
     */
    public ObservableInt iconplayVibilty = new ObservableInt();
    public ObservableInt ivSingleGif = new ObservableInt();

    /**
     * bean must be non-null because its detailType is read directly; detailType 1 shows the post
     * block and any other value shows the comment block, so exactly one of them is visible.
     */
    public RepliesReceivedItemViewModel(@NonNull RepliesReceivedViewModel viewModel, NoticeVosBean bean, boolean isLast) {
        super(viewModel);
        entity.set(bean);
        ivSingleGif.set(View.GONE);
        iconplayVibilty.set(View.GONE);
        lineVibilty.set(isLast? View.GONE:View.VISIBLE);
        postVibilty.set(bean.getDetailType() == 1? View.VISIBLE:View.GONE);
        commentVibilty.set(bean.getDetailType() != 1? View.VISIBLE:View.GONE);
    }


    /**
     * Shows only the first parsed element as text: contentType -1 is set as-is, contentType 1 goes
     * through emoji parsing, and any other first type hides the view.
     */
    public BindingCommand<TextView> rvText = new BindingCommand<>(new BindingConsumer<TextView>() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void call(TextView view) {
            Gson gson = new Gson(); //json 解析后存储的集合
            // Gson returns null for a null title, and ObjectUtils.isNotEmpty treats null like an
            // empty list, so both end in GONE.
            List<CommentContentBean> list = gson.fromJson(entity.get().getNoticeNewTitle(), new TypeToken<List<CommentContentBean>>() {
            }.getType());
            if (ObjectUtils.isNotEmpty(list)) {
                if (list.get(0).getContentType() == -1) {
                    view.setVisibility(View.VISIBLE);
                    view.setText(list.get(0).getContent());
                } else if (list.get(0).getContentType() == 1) { //文本
                    // A text of only whitespace hides the view instead of showing an empty line.
                    if (list.get(0).getContent().trim().isEmpty()) {
                        view.setVisibility(View.GONE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                        view.setText(ParseEmojiUtil.setContentParseEmoji(Utils.getContext(), list.get(0).getContent(), true));
                    }
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    });

    /**
     * Set when the ivSingle binding runs and read later by the runnable that mLlImage posts; it
     * stays null until ivSingle has been bound at least once.
     */
    RoundedImageView mIvSingle;
    /**
     * Shows the single-image preview; it stays hidden when there are no images, when the first
     * element has contentType -1, or when there is more than one image, which leaves multi-image
     * rows to mLlImage.
     */
    public BindingCommand<RoundedImageView> ivSingle = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void call(RoundedImageView view) {
            mIvSingle = view;
            Gson gson = new Gson(); //json 解析后存储的集合
            List<CommentContentBean> list = gson.fromJson(entity.get().getNoticeNewTitle(), new TypeToken<List<CommentContentBean>>() {
            }.getType());
            List<CommentContentBean> images = new ArrayList<>();
            // Iterates the parsed list before the emptiness check; a null noticeNewTitle that
            // Gson turns into a null list is treated as empty here.
            for (CommentContentBean bean : list != null ? list : new ArrayList<CommentContentBean>()) {
                if (bean.getContentType() == 2) {
                    images.add(bean);
                }
            }
            if (images.isEmpty()) {
                view.setVisibility(View.GONE);
            } else if (ObjectUtils.isNotEmpty(list) && list.get(0).getContentType() != -1) {
                // Only an image count of exactly one passes here.
                if (images.size() == 1 && images.size() < 2) {
                    CommentContentBean contentBean = images.get(0);
                    view.setVisibility(View.VISIBLE);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                    // The view's box is picked from the aspect ratio: equal sides give 108x108 dp,
                    // wider gives 160x120 dp, taller gives 120x160 dp. For example, 800x600 is
                    // wider, so it gets 160x120; 0x0 counts as square.
                    if (contentBean.getImgWidth() == contentBean.getImgHeight()) {//正方形
                        params.width = GlobalUtil.dip2px(108);
                        params.height = GlobalUtil.dip2px(108);
                        // The URL gets a query asking for a 750-wide, quality-60, interlaced WebP
                        // rendition; the last two arguments are the error and placeholder
                        // drawables matching the chosen shape.
                        GlideEngine.createGlideEngine().loadAbnormalImage(Utils.getContext(), contentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", view,
                                contentBean.isAbnormal(), R.drawable.error_three, R.drawable.image_default_three
                        );
                    } else if (contentBean.getImgWidth() > contentBean.getImgHeight()) { //横屏
                        params.width = GlobalUtil.dip2px(160);
                        params.height = GlobalUtil.dip2px(120);
                        GlideEngine.createGlideEngine().loadAbnormalImage(Utils.getContext(), contentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", view,
                                contentBean.isAbnormal(), R.drawable.error_hor, R.drawable.image_default_hor
                        );

                    } else if (contentBean.getImgWidth() < contentBean.getImgHeight()) { //长图
                        params.width = GlobalUtil.dip2px(120);
                        params.height = GlobalUtil.dip2px(160);
                        GlideEngine.createGlideEngine().loadAbnormalImage(Utils.getContext(), contentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", view,
                                contentBean.isAbnormal(), R.drawable.error_ver, R.drawable.image_default_ver
                        );

                    }
                    // The changed params object is set back on the view so the new width and
                    // height take effect.
                    view.setLayoutParams(params);
                    // The GIF badge follows the single image; rows without a single image keep the
                    // GONE from the constructor.
                    ivSingleGif.set(contentBean.isGif() ? View.VISIBLE : View.GONE);
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    });
    // Shared by all rows: the thumbnails still pending for a layout are dropped (by the layout as
    // token) when the layout is bound again, to this item or to another one.
    private static final Handler IMAGE_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Fills the horizontal strip of thumbnails for rows with two or more images, after a 100 ms
     * delay on the main looper.
     */
    public BindingCommand<LinearLayoutCompat> mLlImage = new BindingCommand<>(new BindingConsumer<LinearLayoutCompat>() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void call(LinearLayoutCompat llImage) {
            // Clearing the children first keeps a rebound strip from piling new thumbnails on top
            // of the old ones.
            llImage.removeAllViews();
            // Drops a runnable still pending from an earlier bind of this same layout, so only the
            // latest bind fills it.
            IMAGE_HANDLER.removeCallbacksAndMessages(llImage);
            //为图片添加数据,获取评论内容
            Gson gson = new Gson();
            List<CommentContentBean> list = gson.fromJson(entity.get().getNoticeNewTitle(), new TypeToken<List<CommentContentBean>>() {
            }.getType());
            List<CommentContentBean> images = new ArrayList<>();
            for (CommentContentBean bean : list != null ? list : new ArrayList<CommentContentBean>()) {
                if (bean.getContentType() == 2) {
                    images.add(bean);
                }
            }
            // Same rules as ivSingle: no images or a first element of contentType -1 hides the
            // strip.
            if (images.isEmpty()){
                llImage.setVisibility(View.GONE);
            }else if (ObjectUtils.isNotEmpty(list) && list.get(0).getContentType() != -1) {
                // The layout is passed as the token, and that token is what
                // removeCallbacksAndMessages above uses to cancel the post.
                HandlerCompat.postDelayed(IMAGE_HANDLER, new Runnable() {
                    @Override
                    public void run() {
                        // The image count is checked inside the runnable: exactly one image hides
                        // the strip, since ivSingle shows that case.
                        if (images.size() > 1 && llImage != null) {
                            llImage.setVisibility(View.VISIBLE);
                            for (int i = 0; i < images.size(); i++) {
                                // Indexes 0 to 2 add thumbnails; each later index calls showMore
                                // on the third child with the overflow count. For example, 5
                                // images add three thumbnails, and i=3 and i=4 both call
                                // showMore(2).
                                if (i <= 2) {//最多显示三张
                                    // Thumbnails are added only if mIvSingle has been set by the
                                    // time the runnable runs, not when it is posted.
                                    if (mIvSingle != null) {
                                        CommentImageViewInfo view = new CommentImageViewInfo(Utils.getContext());
                                        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                        int margin = GlobalUtil.dip2px(2);
                                        params.setMargins(0, 0, margin, 0);
                                        view.setLayoutParams(params);
                                        view.initData(images.get(i));
                                        llImage.addView(view);
                                        GlideEngine.createGlideEngine().loadAbnormalImage(Utils.getContext(), images.get(i).getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", mIvSingle,
                                                images.get(i).isAbnormal(), R.drawable.error_ver, R.drawable.image_default_ver
                                        );
                                    }
                                } else {//最后一个增加显示更多图片
                                    int num = images.size() - 3;
                                    CommentImageViewInfo grand = (CommentImageViewInfo) llImage.getChildAt(2);
                                    grand.showMore(num);
                                }
                            }
                        } else {
                            llImage.setVisibility(View.GONE);
                        }
                    }
                }, llImage, 100);
            } else {
                llImage.setVisibility(View.GONE);
            }
        }
    });

    /**
     * Sets the post title only for detailType 1; for other types the view is left untouched.
     */
    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void call(TextView view) {
            if (entity.get().getDetailType() == 1) {
                // Here noticeInfo is parsed with fastjson as one object, while the comment
                // commands parse the same field as a list.
                NoticeLikeHeroBean bean = JSON.parseObject(entity.get().getNoticeInfo(), new TypeReference<NoticeLikeHeroBean>() {
                });

                // A non-null bean with postStatus 0 gets emoji parsing and the color_gray02 color;
                // otherwise the raw title, or an empty string when bean is null, is shown in
                // color_gray04.
                if (ObjectUtils.isNotEmpty(bean) && entity.get().getPostStatus() == 0) {
                    view.setText(ParseEmojiUtil.setContentParseEmojiAboutFeed(viewModel.getApplication(), bean.getTitle()));
                    view.setTextColor(Utils.getContext().getColor(R.color.color_gray02));
                } else{
                    view.setText(bean != null ? bean.getTitle() : "");
                    view.setTextColor(Utils.getContext().getColor(R.color.color_gray04));
                }
            }
        }
    });

    /**
     * Shows the post cover for detailType 1 when postStatus is 0, and hides it otherwise.
     */
    public BindingCommand<RoundedImageView> postImg = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView view) {
            if (entity.get().getDetailType() == 1) {
                NoticeLikeHeroBean bean = JSON.parseObject(entity.get().getNoticeInfo(), new TypeReference<NoticeLikeHeroBean>() {
                });

                if (ObjectUtils.isNotEmpty(bean) && entity.get().getPostStatus() == 0) {
                    GlideEngine.createGlideEngine().loadAbnormalImage(Utils.getContext(), bean.getPic() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", view,
                            bean.isAbnormal(), R.drawable.error_two, R.drawable.image_default_two
                    );
                    // The load is started before the check, but the view is shown only when pic is
                    // non-empty.
                    view.setVisibility(ObjectUtils.isNotEmpty(bean.getPic()) ? View.VISIBLE : View.GONE);
                    // The play icon is shown only for postType 4.
                    iconplayVibilty.set(bean.getPostType() == 4 ? View.VISIBLE : View.GONE);
                }else{
                    view.setVisibility(View.GONE);
                }
            }
        }
    });

    /**
     * Sets the quoted comment text only for detailType 2 or 3, using the first element of the
     * noticeInfo list.
     */
    public BindingCommand<TextView> comment_content = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView view) {
            if (entity.get().getDetailType() != 2 && entity.get().getDetailType() != 3) {
                return;
            }

            Gson gson = new Gson(); //json 解析后存储的集合
            List<NoticeLikeHeroBean> noticeLikeHeroBeanList = gson.fromJson(entity.get().getNoticeInfo(), new TypeToken<List<NoticeLikeHeroBean>>() {
            }.getType());

            NoticeLikeHeroBean bean = null;
            if (noticeLikeHeroBeanList != null && !noticeLikeHeroBeanList.isEmpty()) {
                bean = noticeLikeHeroBeanList.get(0);
            }


            // With a non-null bean and a contentType other than -1, only contentType 1 sets text;
            // other types leave the existing text and color unchanged.
            if (bean != null && bean.getContentType() != -1) {
                if (bean.getContentType() == 1) {//文本
                    view.setText(ParseEmojiUtil.setContentParseEmojiAboutFeed(viewModel.getApplication(), bean.getContent()));
                }
            }else{
                // A null bean or a contentType of -1 falls back to the raw content, or an empty
                // string when that is null, in color_gray04.
                view.setText(bean != null && bean.getContent() != null?bean.getContent():"");
                view.setTextColor(Utils.getContext().getColor(R.color.color_gray04));
            }
        }
    });


    /**
     * Shows the first image in the noticeInfo list for detailType 2 or 3; it is hidden when the
     * list is empty or its first element has contentType -1.
     */
    public BindingCommand<RoundedImageView> commentImg = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView view) {
            if (entity.get().getDetailType() != 2 && entity.get().getDetailType() != 3){
                return;
            }

            Gson gson = new Gson(); //json 解析后存储的集合
            List<NoticeLikeHeroBean> noticeLikeHeroBeanList = gson.fromJson(entity.get().getNoticeInfo(), new TypeToken<List<NoticeLikeHeroBean>>() {
            }.getType());
            if (noticeLikeHeroBeanList != null && !noticeLikeHeroBeanList.isEmpty() && noticeLikeHeroBeanList.get(0).getContentType()!= -1){
                // Each element that is not an image sets GONE, and the first contentType 2 element
                // loads and breaks. For example, types [1,2] give GONE and then VISIBLE, while
                // [1,1] ends GONE.
                for (int i = 0; i < noticeLikeHeroBeanList.size(); i++) {
                    if (noticeLikeHeroBeanList.get(i).getContentType() == 2) {
                        GlideEngine.createGlideEngine().loadAbnormalImage(Utils.getContext(), noticeLikeHeroBeanList.get(i).getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", view,
                                noticeLikeHeroBeanList.get(i).isAbnormal(), R.drawable.error_two, R.drawable.image_default_two
                        );
                        view.setVisibility(View.VISIBLE);
                        break;
                    }
                    view.setVisibility(View.GONE);
                }
            }else{
                view.setVisibility(View.GONE);
            }
        }
    });

    /**
     * Both click commands look up the row's index when clicked, so they follow the item's current
     * place in the parent list.
     */
    public BindingCommand contentClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.onItemClick(getPosition());
        }
    });

    public BindingCommand headClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.onAvatarClick(getPosition());
        }
    });

    /**
     * The index comes from the parent view model's indexOfItem, looked up by this item instance.
     */
    public int getPosition() {
        return viewModel.indexOfItem(this);
    }
}
