/*
 * Renders one post's detail: a header with the author, level, moderator badge, follow button and
 * either a title or an image carousel; a read-only rich editor that shows the post body as HTML;
 * and a footer with the view count, times, an audit mark and topic tags. A caller passes a
 * PostDetailResponse to initData, which stores it, rebuilds the URL whitelist and loads the HTML.
 * When the editor reports loadFinish, the header is filled at once, the footer about 150 ms later,
 * and then OnLoadFinishListener fires. Clicks inside the HTML open post, topic, web or
 * image-preview screens. Like, comment and follow actions go to the host through OnClickListener.
 * Every rendering method reads the shared mPostDetail, so initData or reloadData must run before
 * any of them.
 */
package com.misaza.dna.home.ui.view.postview;

import com.misaza.dna.home.ui.preview.post.OnPostImagePreviewCallback;
import com.misaza.dna.home.ui.preview.PreviewUtil;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.R;
import com.misaza.dna.common.webactivity.InternalTokenWebActivity;
import com.misaza.dna.databinding.PostViewLayoutBinding;
import com.misaza.dna.home.entity.CreateCommentResponse;
import com.misaza.dna.home.entity.PostContentBean;
import com.misaza.dna.home.entity.PostDetailBean;
import com.misaza.dna.home.entity.PostDetailResponse;
import com.misaza.dna.home.entity.TopicsBean;
import com.misaza.dna.home.ui.activity.HomeDiscusAreaActivity;
import com.misaza.dna.home.ui.activity.LinkTransitActivity;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.adapter.ImagePagerAdapter;
import com.misaza.dna.home.ui.viewpager.adapter.HorizontalDotAdapter;
import com.misaza.dna.webeditor.RichEditor;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.common.router.business.ProfileRouter;
import com.misaza.librarycommon.common.entity.ImageBean;
import com.misaza.librarycommon.preview.PostInfoBean;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import java.util.Locale;
import java.util.Set;

import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.trend.utils.HtmlJsonConvertUtils;
import unnamed.EditorHtmlConverter;
import unnamed.ImageLoader;
import unnamed.LevelHelper;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.dna.home.ui.preview.post.OnPostImagePreviewCallback;
import unnamed.PostTextBinder;
import unnamed.UiUtils;

public class PostView extends ConstraintLayout {
    /**
     * 网址白名单
     */
    private Set<String> whiteUrlSet = new HashSet<>();
    /**
     * Context captured at construction; used to build activity intents, to read strings for the
     * preview and to create the dot adapter.
     */
    private Context mContext;
    private PostViewLayoutBinding mBinding;
    private PostView.OnClickListener mOnClickListener;
    private PostView.OnLoadFinishListener mOnLoadFinishListener;
    /**
     * Set only by initData and reloadData; every rendering method dereferences it without a null
     * check.
     */
    public PostDetailResponse mPostDetail;
    /**
     * True only while the follow state is "not followed" (state 0); states 1 and 2 set it false.
     */
    public boolean isFollowCheck;
    /**
     * Created only when the carousel has more than one image; the page callback touches it only in
     * that same case.
     */
    private HorizontalDotAdapter horizontalAdapter;
    private String mHtmlString; // 缓存编辑器内容，用于重新加载
    private List<PostContentBean> postContent; // 缓存帖子内容数据

    /**
     * Implemented by the host. The like and comment callbacks are relayed from both the
     * full-screen image preview and the carousel adapter; the follow callback comes from
     * followClick.
     */
    public interface OnClickListener {
        /**
         * 关注
         */
        void onRLAttenClick();

        /**
         * 点赞
         */
        void onLikeClick();

        /**
         * 回复，评论数量更新
         */
        void sendCommentSuccess(CreateCommentResponse response);
    }

    /**
     * Fired after the delayed footer step in loadFinish, or directly at the end of reloadData.
     */
    public interface OnLoadFinishListener {
        void onFinish();
    }

    /**
     * 创建网址白名单集合
     */
    private void createWhiteUrlSet(List<String> whiteUrl) {
        // Clearing first means a response with no whitelist drops the entries of a previously
        // shown post instead of keeping them.
        whiteUrlSet.clear();
        if (whiteUrl == null || whiteUrl.isEmpty()) {
            return;
        }
        whiteUrlSet.addAll(whiteUrl);
    }

    public PostView(@NonNull @android.annotation.NonNull Context context) {
        super(context);
        // All three constructors route through initView, so the binding and editor setup exist
        // however the view is created.
        initView(context);
    }

    public PostView(@NonNull @android.annotation.NonNull Context context, @Nullable @android.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PostView(@NonNull @android.annotation.NonNull Context context, @Nullable @android.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The body does not run inline: a join point for this method's execution is built and handed
     * to IdentityAuthAspect with an around closure whose run calls followClick_aroundBody0, so
     * whether the follow callback fires is up to the aspect. Checked throwables from the aspect
     * are rethrown wrapped in RuntimeException.
     */
    @IdentityAuth
    private void followClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(followClickStaticPart, this, this);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    followClick_aroundBody0((PostView) this.state[0], (JoinPoint) this.state[1]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    /**
     * Static join-point metadata describing followClick (private, no parameters, returns void),
     * shared by every call.
     */
    private static final Factory factory = new Factory("PostView.java", PostView.class);
    private static final JoinPoint.StaticPart followClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "followClick", "com.misaza.dna.home.ui.view.postview.PostView", "", "", "", "void"), 0);

    /**
     * The real follow action; it does nothing when no click listener is set.
     */
    static final void followClick_aroundBody0(PostView postView, JoinPoint joinPoint) {
        if (postView.mOnClickListener != null) {
            postView.mOnClickListener.onRLAttenClick();
        }
    }

    /**
     * Picks the carousel height from the first image's size, scaled to the display width and
     * clamped. With a display width of 1080: 1000×400 has ratio 2.5 ≥ 7:3, so 1080*3/7 = 462;
     * 800×600 gives 1080*600/800 = 810; 600×900 has ratio 1.5 ≥ 4:3, so 1080*4/3 = 1440; a square
     * gives 1080.
     */
    private int getImageViewHeight(int width, int height) {
        int rvHeight = height;
        try {
            if (width > height) {
                if (width * 1f / height >= 2.3333333f) {
                    rvHeight = UiUtils.getDisplayWidth() * 3 / 7;
                } else {
                    rvHeight = UiUtils.getDisplayWidth() * height / width;
                }
            } else if (width < height) {
                if (height * 1f / width >= 1.3333334f) {
                    rvHeight = UiUtils.getDisplayWidth() * 4 / 3;
                } else {
                    rvHeight = UiUtils.getDisplayWidth() * height / width;
                }
            } else {
                rvHeight = UiUtils.getDisplayWidth() * height / width;
            }
        } catch (Exception e) {
            // rvHeight still equals height here. For a 0×0 image the square branch divides by
            // zero, and since 0 is not positive, 500 is used.
            rvHeight = rvHeight > 0 ? rvHeight : 500;
        }
        return rvHeight;
    }


    private void initView(Context context) {
        mContext = context;
        // attachToParent is true, so the inflated layout becomes the children of this
        // ConstraintLayout.
        mBinding = PostViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.topicBody.setScrollingEnabled(false); // 禁用编辑器滚动
        // Input is disabled so the body is display-only; setupEditor runs after both flags are
        // set.
        mBinding.topicBody.setInputEnabled(false);
        mBinding.topicBody.setupEditor();
    }

    public void setOnClickListener(PostView.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setOnLoadFinishListener(PostView.OnLoadFinishListener onLoadFinishListener) {
        mOnLoadFinishListener = onLoadFinishListener;
    }

    /**
     * Only the cached model changes, no view. The next image preview reads these values when it
     * builds its PostInfoBean. Before initData the call is ignored.
     */
    public void updateLikeInfo(boolean isLiked, int likeCount) {
        if (mPostDetail != null) {
            mPostDetail.setIsLike(isLiked ? 1 : 0);
            mPostDetail.getPostDetail().setLikeCount(likeCount);
        }
    }

    /**
     * Returns false only for the listed internal hosts. Any other host, and any string URL cannot
     * parse (malformed or without a scheme), counts as not internal.
     */
    public static boolean isNotMoyuUrl(String url) {
        try {
            URL urlObject = new URL(url);
            // Lowercasing with Locale.ROOT keeps the comparison independent of the device
            // language's case rules.
            final String host = urlObject.getHost() == null ? "" : urlObject.getHost().toLowerCase(Locale.ROOT);
            // The suffix check includes the leading dot, so subdomains match but a host such as
            // "xcorp.example" does not.
            if (host.equals("corp.example") || host.endsWith(".corp.example") || host.equals("203.0.113.1") || host.equals("203.0.113.2")) {
                return false;
            }
        } catch (Exception e) {
            return true;
        }
        return true;
    }

    /**
     * Resetting the height to WRAP_CONTENT lets the editor grow with the new content and undoes
     * any height pinned by reloadWebData.
     */
    private void setEditorData() {
        // 编辑器高度自适应内容
        mBinding.topicBody.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        loadWebData();
    }

    /**
     * 加载WebView数据（可重复调用）
     */
    private void loadWebData() {
        // 判断内容走旧字段 or 新字段渲染
        postContent = mPostDetail.getPostDetail().getPostContent();
        int postType = mPostDetail.getPostDetail().getPostType();

        // imgList keeps only images with a URL and is captured by the clickNetImg closure below;
        // imgs collects abnormal URLs; deleteUserPostIdList collects post ids of links marked
        // deleted.
        List<ImageBean> imgList = new ArrayList<>();
        List<String> imgs = new ArrayList<>();
        List<String> deleteUserPostIdList = new ArrayList<>();
        List<PostContentBean> postEditorDataList = new ArrayList<>();

        for (int i = 0; i < postContent.size(); i++) {
            PostContentBean item = postContent.get(i);

            if (item.getContentType() == 2 && !TextUtils.isEmpty(item.getUrl())) {
                ImageBean bean = new ImageBean(item.getUrl(), item.getAbnormal(), 2);
                bean.setImageWidth(item.getImgWidth());
                bean.setImageHeight(item.getImgHeight());
                imgList.add(bean);
            }
            // This check runs for every item, not only images, so any abnormal item's URL is
            // added.
            if (item.getAbnormal()) {
                imgs.add(item.getUrl());
            }
            //不为空
            if (item.getContentLink() != null && item.getContentLink().isDelete()) {
                deleteUserPostIdList.add(item.getContentLink().getPostId());
            }
            // For type 3, only content types 1 and 3 feed the editor; images are left out here and
            // shown by the header carousel instead.
            if (postType == 3 && (item.getContentType() == 1 || item.getContentType() == 3)) {
                postEditorDataList.add(item);
            }
        }

        // The converter receives both lists before any HTML below is built or formatted.
        EditorHtmlConverter.setLists(imgs, deleteUserPostIdList);
        String html = mPostDetail.getPostDetail().getPostH5Content();
        // Both badge flags stay false unless postType is 3.
        boolean isOfficial = postType == 3 && mPostDetail.getPostDetail().getIsOfficial() == 1;
        boolean isJing = postType == 3 && mPostDetail.getPostDetail().getIsElite() == 1;

        // Server HTML is preferred. Other types fall back to HTML generated from the full content
        // with no badges; type 3 adds badges to server HTML, or falls back to HTML generated from
        // the filtered list with badges.
        if (postType != 3) {
            if (TextUtils.isEmpty(html)) {
                html = HtmlJsonConvertUtils.getEditorHtml(false, false, HtmlJsonConvertUtils.getEditItems(postContent));
            }
        } else {
            //针对 Type=3
            if (!ObjectUtils.isEmpty(html)) {
                // Badges are inserted into server HTML only when the first editor item is text
                // (type 1).
                if (postEditorDataList.size() > 0
                        && postEditorDataList.get(0).getContentType() == 1) {
                    html = EditorHtmlConverter.addBadgeImages(html, isOfficial, isJing);
                }
            } else {
                html = HtmlJsonConvertUtils.getEditorHtml(isOfficial, isJing, HtmlJsonConvertUtils.getEditItems(postEditorDataList));
            }
        }

        Log.i("post_debug", "~~~~~~: " + html);

        // 内容解析
        mHtmlString = EditorHtmlConverter.formatForDisplay(html);
        Log.i("post_debug", "setEditorData: " + mHtmlString);

        // mHtmlString is cached so reloadWebData can show it again without rebuilding.
        mBinding.topicBody.setHtml(mHtmlString);

        // A fresh listener is set on each load, so clicks see this call's imgList and the current
        // mPostDetail.
        mBinding.topicBody.setWebClickListener(new RichEditor.WebClickListener() {
            @Override
            public void clickCard(String pid, String url, String dir_id) {
                Log.i("post_debug", "clickNetCard: " + pid + url + dir_id);
                try {
                    ThreadUtils.runOnUiThread(() -> {
                        // Priority is post id, then topic id, then URL. A number that fails to
                        // parse is swallowed and nothing opens.
                        if (pid != null) {
                            Intent intent = new Intent(mContext, PostDetailActivity.class);
                            try {
                                intent.putExtra("postId", Long.valueOf(pid));
                                ActivityUtils.startActivity(intent);
                            } catch (Exception e) {
                            }
                        } else if (dir_id != null) {
                            Intent intent = new Intent(mContext, HomeDiscusAreaActivity.class);
                            try {
                                intent.putExtra("topicId", Integer.valueOf(dir_id));
                                ActivityUtils.startActivity(intent);
                            } catch (Exception e) {
                            }
                        } else {
                            try {
                                // Only the part before the first ",&," is the target; for example
                                // "a,&,b" opens "a".
                                final String urlString = url.split(",&,")[0];
                                final Intent intent;
                                // Internal hosts and whitelisted external URLs open
                                // InternalTokenWebActivity. Other URLs go to LinkTransitActivity.
                                // The whitelist match is exact string equality on the whole URL.
                                if (isNotMoyuUrl(urlString)) {
                                    if (!whiteUrlSet.isEmpty() && whiteUrlSet.contains(urlString)) {
                                        //全局带token，还有白名单
                                        intent = new Intent(mContext, InternalTokenWebActivity.class);
                                    } else {
                                        //非内部域名，非白名单, 跳转到LinkTransitActivity
                                        intent = new Intent(mContext, LinkTransitActivity.class);
                                    }
                                } else {
                                    //内部域名，全局带token
                                    intent = new Intent(mContext, InternalTokenWebActivity.class);
                                }
                                intent.putExtra("url", urlString);
                                ActivityUtils.startActivity(intent);
                            } catch (Exception e) {
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void clickNetImg(String url) {
                try {
                    ThreadUtils.runOnUiThread(() -> {
                        List<Object> imgs = new ArrayList<>();
                        List<Boolean> isLarges = new ArrayList<>();
                        int position = 0;
                        // Removes this exact image-processing query so the clicked URL can equal
                        // the raw URLs stored in imgList.
                        String curImgUrlPure = url.replace("?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", "");

                        Log.i("post_debug", "clickNetImg: " + curImgUrlPure);

                        for (int i = 0; i < imgList.size(); i++) {
                            // Abnormal images get an empty placeholder and isLarge true, so both
                            // lists stay index-aligned with imgList and position stays valid.
                            if (imgList.get(i).isAbnomal()) {
                                imgs.add("");
                                isLarges.add(true);
                            } else {
                                imgs.add(imgList.get(i).getUrl());
                                // An image is large when either side exceeds twice the screen's;
                                // on a 1080-wide screen a 2400-wide image qualifies.
                                isLarges.add(imgList.get(i).getImageWidth() > UiUtils.getScreenWidth() * 2 || imgList.get(i).getImageHeight() > UiUtils.getScreenHeight() * 2);
                            }
                            // If several images share the URL, the last index wins; with no match,
                            // position stays 0.
                            if (imgList.get(i).getUrl().equals(curImgUrlPure)) {
                                position = i;
                            }
                        }
                        // The post id is parsed as a long here; the preview's title, author and
                        // counters come from the cached model.
                        final PostInfoBean postInfoBean = new PostInfoBean(1, mContext.getString(R.string.post_btn_send), mPostDetail.getPostDetail().getGameForumId(), Long.parseLong(mPostDetail.getPostDetail().getId()), 0L, 0L, mPostDetail.getPostDetail().getPostType(), mPostDetail.getPostDetail().getPostUserId());
                        postInfoBean.setAvatarUrl(mPostDetail.getPostDetail().getHeadCodeUrl());
                        postInfoBean.setUserName(mPostDetail.getPostDetail().getUserName());
                        StringBuilder text = new StringBuilder();
                        // The preview caption joins the text of type-1 items with spaces, then
                        // trims it.
                        for (PostContentBean i : mPostDetail.getPostDetail().postContent) {
                            if (i.getContentType() == 1) {
                                text.append(i.getContent()).append(" ");
                            }
                        }

                        postInfoBean.setContent(text.toString().trim());
                        postInfoBean.setCommentCount(mPostDetail.getPostDetail().getCommentCount());
                        postInfoBean.setLickCount(mPostDetail.getPostDetail().getLikeCount());
                        postInfoBean.setFrom("PostDetail");
                        postInfoBean.setLiked(mPostDetail.getIsLike() == 1);
                        postInfoBean.setOfficial(mPostDetail.getPostDetail().getIsOfficial() != 0);
                        postInfoBean.setElite(mPostDetail.getPostDetail().getIsElite() != 0);

                        final int finalPosition = position;
                        PreviewUtil.postPreview(finalPosition, null, imgs, isLarges, postInfoBean, new OnPostImagePreviewCallback() {
                            @Override
                            public void likeClick() {
                                if (mOnClickListener != null) {
                                    mOnClickListener.onLikeClick();
                                }
                            }

                            @Override
                            public void sendCommentSuccess(CreateCommentResponse commentResponse) {
                                if (mOnClickListener != null) {
                                    mOnClickListener.sendCommentSuccess(commentResponse);
                                }
                            }

                            @Override
                            public void updateTitle(TextView descText) {
                                descText.setVisibility(VISIBLE);
                                PostTextBinder.setDetailTitle(mPostDetail.getPostDetail(), descText);
                            }

                            @Override
                            public void seeMore() {
                                OnPostImagePreviewCallback.super.seeMore();
                            }
                        });
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void loadFinish() {
                ThreadUtils.runOnUiThread(() -> setHeadData());
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    setFootData();
                    if (mOnLoadFinishListener != null) {
                        mOnLoadFinishListener.onFinish();
                    }
                }, 150);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setFootData() {
        // The tag layout is looked up by id on each call rather than taken from the binding.
        TagFlowLayout mHotSearchFlowLayout = findViewById(R.id.hot_search_flow_layout);
        final PostDetailBean postDetail = mPostDetail.getPostDetail();
        final List<TopicsBean> topics = postDetail.getTopics();

        // The topic row is hidden when the post has no topics.
        mBinding.categoryList.setVisibility(ObjectUtils.isNotEmpty(topics) ? VISIBLE : GONE);

        final String sendTime = Utils.getContext().getString(R.string.str_send_to) + postDetail.getPostTime();
        // The browse count arrives as a string and is parsed to an int before formatting.
        final String browseCount = UiUtils.formatCountWanSimple(Integer.parseInt(postDetail.getBrowseCount())) + " " + Utils.getContext().getString(R.string.str_browser);
        // Names the last editor when one is present, otherwise uses the self-edited wording. It is
        // appended only when lastEditorTime is non-null.
        final String lastEditTime = postDetail.getLastEditor() != null ? " · " + String.format(Utils.getContext().getString(R.string.str_last_edit_time), postDetail.getLastEditor(), postDetail.getLastEditorTime()) : " · " + String.format(Utils.getContext().getString(R.string.str_last_edit_time_self), postDetail.getLastEditorTime());
        if (postDetail.getLastEditorTime() != null) {
            if (postDetail.getCheckStatus() == 1) {
                final String strValue = browseCount + " · " + sendTime + lastEditTime + " · " + Utils.getContext().getString(R.string.str_audit);
                SpannableStringBuilder spannableString = new SpannableStringBuilder(strValue);
                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_orange));
                // Orange covers the last three characters of the line, which come from str_audit.
                spannableString.setSpan(span, strValue.length() - 3, strValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTime.setText(spannableString);
            } else {
                final String strValue = browseCount + " · " + sendTime + lastEditTime;
                mBinding.tvTime.setText(strValue);
            }
        } else {
            if (postDetail.getCheckStatus() == 1) {
                final String strValue = browseCount + " · " + sendTime + " · " + Utils.getContext().getString(R.string.str_audit);
                SpannableStringBuilder spannableString = new SpannableStringBuilder(strValue);
                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_orange));
                spannableString.setSpan(span, strValue.length() - 3, strValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTime.setText(spannableString);
            } else {
                final String strValue = browseCount + " · " + sendTime;
                mBinding.tvTime.setText(strValue);
            }
        }
        // The tag adapter is set only when a current activity exists, and tag views are inflated
        // with that activity's context.
        Activity topActivity = AppManager.getAppManager().currentActivity();
        if (topActivity != null) {
            mHotSearchFlowLayout.setAdapter(new TagAdapter<TopicsBean>(topics) {
                @Override
                public View getView(FlowLayout parent, int position, TopicsBean s) {
                    View view = View.inflate(topActivity, R.layout.flow_layout_tv, null);
                    DataBindingUtil.bind(view);
                    TextView titleTv = view.findViewById(R.id.title_tv);
                    titleTv.setText(topics.get(position).getTopicName());
                    return view;
                }
            });
        }

        // A tag click opens the topic with that tag's id; returning false leaves the click
        // unconsumed.
        mHotSearchFlowLayout.setOnTagClickListener((view, position, parent) -> {
            try {
                ThreadUtils.runOnUiThread(() -> {
                    Intent intent = new Intent(mContext, HomeDiscusAreaActivity.class);
                    intent.putExtra("topicId", topics.get(position).getTopicId());
                    ActivityUtils.startActivity(intent);
                });
            } catch (Exception e) {
            }
            return false;
        });
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    private void setHeadData() {
        final PostDetailBean postDetail = mPostDetail.getPostDetail();

        mBinding.toolbarBar.setVisibility(postDetail.getUserLevel() > 0 ? VISIBLE : GONE);

        if (postDetail.getUserLevel() > 0) {
            mBinding.toolbarBar.setVisibility(View.VISIBLE);
            mBinding.titleView.setText(String.valueOf(postDetail.getUserLevel()));
            // The badge background drawable is chosen from the level through LevelHelper.
            mBinding.shareBuy.setBackground(Utils.getContext().getDrawable(LevelHelper.getLevelDrawableRes(postDetail.getUserLevel())));
        } else {
            mBinding.toolbarBar.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().displayImage(Utils.getContext(), postDetail.getHeadCodeUrl(), mBinding.ivHead, R.drawable.avatar_image_default);
        mBinding.ivHead.setOnClickListener(v -> ProfileRouter.goContainHead(mPostDetail.getPostDetail().getPostUserId()));
        mBinding.viewCount.setOnClickListener(v -> ProfileRouter.goContainHead(mPostDetail.getPostDetail().getPostUserId()));
        mBinding.viewCount.setText(postDetail.getUserName());
        // Identity 0, 1 and 3 map to their icons. Other values except 2 show the icon view without
        // changing its image. A null identity or 2 falls back to the creator check.
        if (postDetail.getUserModeratorIdentity() != null && postDetail.getUserModeratorIdentity() != 2) {
            mBinding.ivMore.setVisibility(VISIBLE);
            if (postDetail.getUserModeratorIdentity() == 0) {
                mBinding.ivMore.setImageResource(R.drawable.moderator_ban);
            } else if (postDetail.getUserModeratorIdentity() == 1) {
                mBinding.ivMore.setImageResource(R.drawable.moderator_guan);
            } else if (postDetail.getUserModeratorIdentity() == 3) {
                mBinding.ivMore.setImageResource(R.drawable.moderator_game);
            }
        } else {
            if (postDetail.getIsCreator() == 1) {
                mBinding.ivMore.setImageResource(R.drawable.moderator_ban);
                mBinding.ivMore.setVisibility(VISIBLE);
            } else {
                mBinding.ivMore.setVisibility(GONE);
            }
        }

        // Follow state: 1 followed, 0 not followed, 2 mutual. Other values leave the button image
        // and isFollowCheck unchanged.
        if (mPostDetail.getIsFollow() == 1) {
            isFollowCheck = false;
            mBinding.coverView.setImageResource(R.drawable.btn_have_follow);
        } else if (mPostDetail.getIsFollow() == 0) {
            mBinding.coverView.setImageResource(R.drawable.btn_add_follow);
            isFollowCheck = true;
        } else if (mPostDetail.getIsFollow() == 2) {
            isFollowCheck = false;
            mBinding.coverView.setImageResource(R.drawable.btn_all_follow);
        }

        // The follow button shows only when the post is not the viewer's own (isMine 0) and
        // postType is 4.
        mBinding.coverView.setVisibility(postDetail.getIsMine() != null && postDetail.getIsMine() == 0 && postDetail.getPostType() == 4 ? VISIBLE : GONE);
        mBinding.viewGroup.setVisibility(mPostDetail.getPostDetail().getPostType() == 4 ? VISIBLE : GONE);

        mBinding.coverView.setOnClickListener(v -> followClick());

        // Non-type-3 posts show a text title and hide the carousel, its counter and its dots.
        if (postDetail.getPostType() != 3) {
            mBinding.tvUserName.setVisibility(VISIBLE);
            mBinding.viewPager.setVisibility(GONE);
            mBinding.attachmentList.setVisibility(GONE);
            mBinding.tvHead.setVisibility(GONE);

            final CenterAlignImageSpan guanSpan = new CenterAlignImageSpan(Utils.getContext(), BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan), 0);
            final CenterAlignImageSpan jingSpan = new CenterAlignImageSpan(Utils.getContext(), BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing), 0);
            // Each badge image replaces one leading placeholder space. For "  Title", the span on
            // index 0 draws the icon, and index 1 stays as a gap.
            if (postDetail.getIsOfficial() == 1 && postDetail.getIsElite() == 0) {
                SpannableStringBuilder string = new SpannableStringBuilder();
                string.append("  ").append(postDetail.getPostTitle());
                string.setSpan(guanSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvUserName.setText(string);
            } else if (postDetail.getIsOfficial() != 1 && postDetail.getIsElite() != 0) {
                SpannableStringBuilder string = new SpannableStringBuilder();
                string.append("  ").append(postDetail.getPostTitle());
                string.setSpan(jingSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvUserName.setText(string);
            } else if (postDetail.getIsOfficial() == 1 && postDetail.getIsElite() != 0) {
                // Both badges use four spaces: elite at index 0, official at index 2, with spaces
                // 1 and 3 as gaps.
                SpannableStringBuilder string = new SpannableStringBuilder("    " + postDetail.getPostTitle());
                string.setSpan(guanSpan, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                string.setSpan(jingSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.tvUserName.setText(string);
            } else {
                SpannableStringBuilder string = new SpannableStringBuilder();
                string.append(postDetail.getPostTitle());
                mBinding.tvUserName.setText(string);
            }
        } else {
            mBinding.tvUserName.setVisibility(GONE);
            List<ImageBean> imgList = new ArrayList<>();
            //轮播图使用
            int mWidth = -1;
            int mHeight = -1;
            for (PostContentBean item : mPostDetail.getPostDetail().getPostContent()) {
                if (item.getContentType() == 2) {
                    if (mWidth == -1) {
                        mWidth = item.getAbnormal() ? 1 : item.getImgWidth();
                        mHeight = item.getAbnormal() ? 1 : item.getImgHeight();
                    }
                    final ImageBean imageBean = new ImageBean();
                    imageBean.setAbnomal(item.getAbnormal());
                    imageBean.setType(2);
                    imageBean.setUrl(item.getUrl());
                    imageBean.setImageWidth(item.getImgWidth());
                    imageBean.setImageHeight(item.getImgHeight());
                    imgList.add(imageBean);
                }
            }
            if (!ObjectUtils.isEmpty(imgList)) {
                mBinding.viewPager.setVisibility(VISIBLE);
                mBinding.attachmentList.setVisibility(imgList.size() > 1 ? VISIBLE : GONE);
                mBinding.tvHead.setVisibility(imgList.size() > 1 ? VISIBLE : GONE);
                // The counter starts at "1/n" and is shown only when there is more than one image.
                mBinding.tvHead.setText("1/" + imgList.size());

                final int imgHeight = getImageViewHeight(mWidth, mHeight);
                ViewGroup.LayoutParams params = mBinding.viewPager.getLayoutParams();
                // The pager spans the screen width, with the height from getImageViewHeight.
                params.width = UiUtils.getScreenWidth();
                params.height = imgHeight;
                mBinding.viewPager.setLayoutParams(params);

                // The adapter's like and comment events are relayed to the host's listener.
                final ImagePagerAdapter adapter = new ImagePagerAdapter(imgList, imgHeight, mPostDetail);
                adapter.setInteractionListener(new ImagePagerAdapter.InteractionListener() {
                    @Override
                    public void onLikeClick() {
                        if (mOnClickListener != null) {
                            mOnClickListener.onLikeClick();
                        }
                    }

                    @Override
                    public void sendCommentSuccess(CreateCommentResponse commentResponse) {
                        if (mOnClickListener != null) {
                            mOnClickListener.sendCommentSuccess(commentResponse);
                        }
                    }
                });
                mBinding.viewPager.setAdapter(adapter);
                // Page changes update the counter and the selected dot only for multi-image posts.
                mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        if (imgList.size() > 1) {
                            mBinding.tvHead.setText(position + 1 + "/" + imgList.size());
                            horizontalAdapter.setSelectedPosition(position);
                        }
                    }
                });
                // The dot adapter is created after the callback is registered, but before any page
                // change could use it.
                if (imgList.size() > 1) {
                    horizontalAdapter = new HorizontalDotAdapter(mContext, imgList.size(), R.drawable.dot_post_image_select, R.drawable.dot_post_image_unselect);
                    mBinding.attachmentList.setAdapter(horizontalAdapter);
                }
            } else {
                mBinding.viewPager.setVisibility(GONE);
                mBinding.attachmentList.setVisibility(GONE);
                mBinding.tvHead.setVisibility(GONE);
            }
        }
    }

    /**
     * Returns whichever view in this hierarchy has the id rich_editor, found by lookup rather than
     * through the binding.
     */
    public RichEditor getEditor() {
        return findViewById(R.id.rich_editor);
    }

    /**
     * Reads the editor's current HTML and strips the editor-only decorations through
     * EditorHtmlConverter.
     */
    public String getHtml() {
        return EditorHtmlConverter.stripEditorDecorations(mBinding.topicBody.getBrHtml());
    }

    /**
     * Null until loadWebData has run.
     */
    public List<PostContentBean> getPostContentData() {
        return postContent;
    }

    /**
     * Head and footer are not filled here; they follow the editor's loadFinish callback.
     */
    public void initData(PostDetailResponse postDetailResponse) {
        mPostDetail = postDetailResponse;
        createWhiteUrlSet(mPostDetail.getPostDetail().getWhiteUrl());
        setEditorData();
    }

    /**
     * 重新加载数据（包括头部、底部、WebView内容）
     */
    public void reloadData(PostDetailResponse postDetailResponse) {
        mPostDetail = postDetailResponse;
        createWhiteUrlSet(mPostDetail.getPostDetail().getWhiteUrl());
        setHeadData();
        setFootData();
        loadWebData();
        // 数据重新加载完成,手动触发监听器
        if (mOnLoadFinishListener != null) {
            mOnLoadFinishListener.onFinish();
        }
    }

    /**
     * 仅重新加载WebView内容，保持当前高度
     */
    public void reloadWebData() {
        if (!TextUtils.isEmpty(mHtmlString)) {
            // Posting defers the work until after layout, so getHeight returns the measured
            // height.
            mBinding.topicBody.post(() -> {
                int currentWebViewHeight = mBinding.topicBody.getHeight();
                mBinding.topicBody.setHtml(mHtmlString);
                // Pins the height to its previous value so the view keeps its size while the same
                // HTML reloads.
                mBinding.topicBody.getLayoutParams().height = currentWebViewHeight;
            });
        }
    }

    /**
     * Mirrors the follow-state mapping used in setHeadData; unknown states leave the button
     * unchanged.
     */
    public void setFollowView(int state) {
        //  0未关注 1已关注 2互相关注
        if (state == 0) {
            mBinding.coverView.setImageResource(R.drawable.btn_add_follow);
            isFollowCheck = true;
        } else if (state == 1) {
            mBinding.coverView.setImageResource(R.drawable.btn_have_follow);
            isFollowCheck = false;
        } else if (state == 2) {
            mBinding.coverView.setImageResource(R.drawable.btn_all_follow);
            isFollowCheck = false;
        }
    }

}
