/*
 * Bottom popup that shows the share and post-management panel for one post and carries out the
 * chosen share. setData supplies the PostManagerEntity, whose share bean decides both the layout
 * in onCreate and the kind of share: the held bitmap as an image, a music link, or the post's web
 * link. onCreate binds the layout, builds the PostMenuViewModel that forwards its events to the
 * optional callback, and wires the buttons to onClick. Each share passes through share(int), which
 * hands its body to SysPermissionAspect together with the method's AndroidPermission annotation;
 * share_aroundBody0 then builds the share and sends it through ShareApi.
 */
package com.misaza.dna.common.postmanager.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.R;
import com.misaza.dna.common.postmanager.entity.MusicInfoBean;
import com.misaza.dna.common.postmanager.entity.PostManagerEntity;
import com.misaza.dna.databinding.PostManagerLayoutBinding;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.common.H5Path;
import com.misaza.sharestatistic.entity.SDescription;
import com.misaza.sharestatistic.entity.SImage;
import com.misaza.sharestatistic.entity.ShareImageInfo;
import com.misaza.sharestatistic.entity.SharePlatType;
import com.misaza.sharestatistic.entity.ShareUrlInfo;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.AnalyticsTracker;
import com.misaza.librarycommon.utils.DownloadShareUtil;
import unnamed.ImageCompressor;
import com.blankj.utilcode.util.ObjectUtils;
import unnamed.PostActionListener2;
import unnamed.PostApi;
import unnamed.PostMenuViewModel;
import com.misaza.sharestatistic.impl.SimpleShareResultListener;
import com.misaza.sharestatistic.ShareApi;
import com.misaza.basiclib.utils.toast.ToastUtils;
import android.annotation.UiContext;
import unnamed.UiUtils;
import unnamed.ViewBitmapUtil;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@SuppressLint("ViewConstructor")
public class PostManagerDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * Created in onCreate and null until then, or for good if binding fails; setData checks it
     * before refreshing the menu.
     */
    public PostMenuViewModel sharePanel;

    public PostManagerLayoutBinding binding;
    /**
     * Must be set through setData before the popup is created, because onCreate reads its share
     * bean directly.
     */
    public PostManagerEntity entity;
    /**
     * Optional; with the one-argument constructor it stays null and the forwarding methods in
     * onCreate do nothing.
     */
    public PostActionListener2 callback;
    public final Activity activity;
    /**
     * Set from outside; source for the blurred backdrop, for image shares (action 2) and for
     * saving to storage.
     */
    public Bitmap bitmap;

    public PostManagerDialog(@NonNull @UiContext Activity context) {
        super(context);
        this.activity = context;
    }

    public PostManagerDialog(@NonNull @UiContext Activity context,
                             PostActionListener2 callBack) {
        super(context);
        this.activity = context;
        this.callback = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.post_manager_layout;
    }

    private void refreshBlurBitmap() {
        // Needs both a bitmap and a bound layout; before onCreate the binding is null and nothing
        // happens.
        if (bitmap != null && null != binding) {
            binding.avatarImg.setVisibility(VISIBLE);
            binding.avatarImg.setImageBitmap(ViewBitmapUtil.blur(bitmap, 0.8f));
        }
    }

    public void refreshBlurDelayed() {
        // The Handler uses the calling thread's looper, so call this from a thread that has one,
        // normally the UI thread; the blur runs 150 ms later.
        new Handler().postDelayed(this::refreshBlurBitmap, 150);
    }

    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void share(int type) {
        try {
            // Each call builds a join point for this dialog and the boxed type from the static
            // part declared below.
            JoinPoint joinPoint = Factory.makeJP(shareStaticPart, this, this, Conversions.intObject(type));
            // The closure's state array holds the dialog, the boxed type and the join point; run
            // unpacks them in that order to call share_aroundBody0.
            SysPermissionAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, Conversions.intObject(type), joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    share_aroundBody0((PostManagerDialog) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648), PostManagerDialog.class.getDeclaredMethod("share", int.class).getAnnotation(AndroidPermission.class));
        } catch (Throwable thrown) {
            // Runtime exceptions pass through unchanged; any other Throwable, such as a reflection
            // failure from getDeclaredMethod, is wrapped.
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    private static final Factory factory = new Factory("PostManagerDialog.java", PostManagerDialog.class);
    /**
     * Describes executions of share(int) with its single int parameter; built once and shared by
     * every call.
     */
    private static final JoinPoint.StaticPart shareStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "share", "com.misaza.dna.common.postmanager.view.PostManagerDialog", "int", "type", "", "void"), 0);

    static final void share_aroundBody0(PostManagerDialog postManagerDialog, int type, JoinPoint joinPoint) {
        PostManagerEntity entity = postManagerDialog.entity;
        Activity activity = postManagerDialog.activity;
        // Runs before the share-bean check, so it fires with the game id even when nothing gets
        // shared.
        PostApi.shareTask2(entity.getGameId());
        Bitmap mBmpCopy = postManagerDialog.bitmap;

        // Example: onClick passes 4 for tv_sina, which matches no branch and picks Weibo; any
        // value outside 0 to 3 does the same.
        SharePlatType platType;
        if (type == 0) {
            platType = SharePlatType.WeChat;
        } else if (type == 1) {
            platType = SharePlatType.WeChatCircle;
        } else if (type == 2) {
            platType = SharePlatType.QQ;
        } else if (type == 3) {
            platType = SharePlatType.QZONE;
        } else {
            platType = SharePlatType.Weibo;
        }
        // A null share bean returns here before any share is built.
        if (null == entity.getShareBean()) {
            return;
        }
        // Action 2 compresses the held bitmap twice, passing 18*1024 = 18432 for the thumbnail and
        // 800*1024 = 819200 for the full image.
        if (entity.getShareBean().getShareAction() == 2) {
            ShareImageInfo info = ShareImageInfo.ShareImageInfoBuilder.buildShareImageInfo()
                    .with(activity)
                    .platType(platType)
                    .thumbImage(new SImage(ImageCompressor.compressToBytes(mBmpCopy, 18 * 1024)))
                    .shareImages(new SImage(ImageCompressor.compressToBytes(mBmpCopy, 800 * 1024)))
                    .callback(new SimpleShareResultListener())
                    .build();
            ShareApi.getInstance()
                    .shareImage(info);
        } else if (entity.getShareBean().getShareAction() == 1) {
            // Action 1 shares only when music info is present; otherwise the method ends without
            // sharing.
            if (null != entity.getShareBean().getMusicInfoBean()) {
                MusicInfoBean infoBean = entity.getShareBean().getMusicInfoBean();

                ShareUrlInfo info = ShareUrlInfo.ShareUrlInfoBuilder.buildShareUrlInfo()
                        .with(activity)
                        .platType(platType)
                        .shareUrl(entity.getShareBean().getMusicInfoBean().getLink())
                        .withDesc(new SDescription(infoBean.getTitle()
                                , new SImage(infoBean.getImgUrl()), infoBean.getDesc()))
                        .callback(new SimpleShareResultListener())
                        .build();
                ShareApi.getInstance()
                        .shareUrl(info);
            }
        } else {
            if (null == entity.getShareBean()) {
                return;
            }
            // Any other action shares the post page: SHARE_POST_URL followed by the post id, the
            // app icon as image, and the post content as description, or fixed placeholder text
            // when the content is empty.
            ShareUrlInfo info = ShareUrlInfo.ShareUrlInfoBuilder.buildShareUrlInfo()
                    .with(activity)
                    .platType(platType)
                    .shareUrl(H5Path.SHARE_POST_URL + entity.getPostId())
                    .withDesc(new SDescription(entity.getShareBean().getPostTitle()
                            , new SImage(R.drawable.app_icon)
                            , TextUtils.isEmpty(entity.getShareBean().getPostContent()) ? "【图片】"
                            : entity.getShareBean().getPostContent()))
                    .callback(new SimpleShareResultListener())
                    .build();
            ShareApi.getInstance()
                    .shareUrl(info);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Without an activity or entity the click is ignored entirely: no share, no tracking, and
        // the dialog stays open.
        if (null == activity || entity == null) {
            return;
        }
        // The buttons map to share types 0 to 4, in the same order as the platform choice in
        // share_aroundBody0.
        if (id == R.id.tv_wechat) {
            share(0);
        } else if (id == R.id.tv_wechat_circle) {
            share(1);
        } else if (id == R.id.tv_qq) {
            share(2);
        } else if (id == R.id.tv_qq_space) {
            share(3);
        } else if (id == R.id.tv_sina) {
            share(4);
        } else if (id == R.id.tv_share_action) {
            // link shares copy the URL, image shares save the bitmap
            if (entity.getShareBean().getShareAction() == 1 || entity.getShareBean().getShareAction() == 3) {
                ClipboardManager mClipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Clipboard failures are swallowed, and the success toast below is shown either
                // way.
                try {
                    if (null != entity.getShareBean().getMusicInfoBean()) {
                        mClipboardManager.setPrimaryClip(ClipData.newPlainText("Label", entity.getShareBean().getMusicInfoBean().getLink()));
                    } else {
                        mClipboardManager.setPrimaryClip(ClipData.newPlainText("Label", H5Path.SHARE_POST_URL + entity.getPostId()));
                    }
                } catch (Exception ignore) {
                }
                ToastUtils.showText(activity.getString(R.string.copy_success));
            } else {
                // Actions other than 1 and 3 save the held bitmap through DownloadShareUtil.
                DownloadShareUtil.initDownloadImg(activity, bitmap);
            }
        }
        // Every click that passes the early check reaches this point, including toLogin, which has
        // no branch of its own, so each click ends with tracking and dismissal.
        AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_post_share_click", null);
        dismiss();

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A null result leaves sharePanel unset and skips all of the wiring below.
        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) {
            return;
        }
        // The view model gets the entity as it is now; later entities reach it only through
        // setData's refreshMenu.
        sharePanel = new PostMenuViewModel(activity, entity, new PostActionListener2() {
            @Override
            public void onLoadingChanged(boolean loading) {
                if (callback != null) {
                    callback.onLoadingChanged(loading);
                }
            }

            @Override
            public void onRefreshRequested() {
                if (callback != null) {
                    callback.onRefreshRequested();
                }
            }

            @Override
            public void onDismissRequested() {
                // Dismiss requests are handled here and not forwarded to callback.
                dismiss();
            }

            @Override
            public void onCommentReasonSelected(boolean commentFlag, String consumeIntegral, Integer selectedReason) {
                if (callback != null) {
                    callback.onCommentReasonSelected(commentFlag, consumeIntegral, selectedReason);
                }
            }
        });

        binding.setPresenter(sharePanel);
        binding.setEntity(entity);

        binding.tvWechat.setOnClickListener(this);
        binding.tvWechatCircle.setOnClickListener(this);
        binding.tvQq.setOnClickListener(this);
        binding.tvQqSpace.setOnClickListener(this);
        binding.tvSina.setOnClickListener(this);
        binding.toLogin.setOnClickListener(this);
        binding.share.setItemAnimator(null);
        binding.bg.setOnClickListener(v -> dismiss());
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.view.getLayoutParams();
        ConstraintLayout.LayoutParams dividerLp = (ConstraintLayout.LayoutParams) binding.title.getLayoutParams();
        ConstraintLayout.LayoutParams shareLineParams = (ConstraintLayout.LayoutParams) binding.infoLayout.getLayoutParams();
        // With a share bean, action 2 gets an 8 dp full-width divider, a cancel button and 16 and
        // 10 dp margins, while other actions get a 0.5 dp divider and 28 and 24 dp margins.
        // Without a share bean the params keep their layout values.
        if (ObjectUtils.isNotEmpty(entity.getShareBean())) {
            if (entity.getShareBean().getShareAction() == 2) {
                binding.view2.setVisibility(GONE);
                binding.tvCancel.setVisibility(VISIBLE);
                lp.height = UiUtils.dpToPx(8f);
                lp.setMarginEnd(0);
                lp.setMarginStart(0);
                dividerLp.topMargin = UiUtils.dpToPx(16);
                dividerLp.leftMargin = UiUtils.dpToPx(16);
                shareLineParams.leftMargin = UiUtils.dpToPx(10);
                shareLineParams.rightMargin = UiUtils.dpToPx(10);
            } else {
                binding.view2.setVisibility(VISIBLE);
                binding.tvCancel.setVisibility(GONE);
                lp.height = UiUtils.dpToPx(0.5f);
                dividerLp.topMargin = UiUtils.dpToPx(28);
                dividerLp.leftMargin = UiUtils.dpToPx(24);
                shareLineParams.leftMargin = UiUtils.dpToPx(24);
                shareLineParams.rightMargin = UiUtils.dpToPx(24);
            }
        }
        // Assigning the edited params back makes the views lay out again with the new sizes.
        binding.view.setLayoutParams(lp);
        binding.title.setLayoutParams(dividerLp);
        binding.infoLayout.setLayoutParams(shareLineParams);
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Hides the blurred backdrop, so the next showing starts without it until
        // refreshBlurDelayed runs again.
        binding.avatarImg.setVisibility(GONE);
    }

    /**
     * Works before or after onCreate: before it, onCreate picks up the stored entity; after it,
     * the menu and the bound entity are refreshed in place.
     */
    public void setData(PostManagerEntity entity) {
        this.entity = entity;
        if (sharePanel != null) {
            sharePanel.refreshMenu(entity);
        }

        if (null != binding) {
            binding.setEntity(this.entity);
        }
    }
}
