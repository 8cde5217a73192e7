/*
 * Extends the GSY standard video player with its own layout, a cover overlay for videos not yet
 * ready, retry and next buttons, and a listener that learns whether the inline controls are shown.
 * Attributes read in initView pick the bottom progress drawable, the fullscreen button and a
 * detail mode. The library's tap handling routes through onClickUiToggle into the changeUiTo
 * methods, which set view visibility per playback state. The flags isInitLoad, clickVideo and
 * initPreparingClick are shared between those methods so that, in detail mode, the first playing
 * and preparing screens keep the bottom controls hidden until the user taps. Fullscreen copies
 * receive position, flags and the cover through cloneParams and startWindowFullscreen.
 */
package com.misaza.imagepicker.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.misaza.imagepicker.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import moe.codeest.enviews.ENDownloadView;

import unnamed.ImageLoader;
import unnamed.UiUtils;

public class HeroCustomVideoPlayer extends StandardGSYVideoPlayer {
    /**
     * Thumbnail in the layout; loadCoverImage loads the stored cover URL into it.
     */
    private ImageView videoCover;
    /**
     * Second play/pause icon, kept in step with the start button by the click handler and
     * updateStartImage.
     */
    private ImageView startRepeat;
    private TextView nextPlay, tvError;
    private ImageView mIvCover;
    private View mViewMask;
    private View mViewTransparentMask,mLlLottie,mLlError;
    /**
     * Kept by setAuditStatusUI; nothing in this class calls it.
     */
    private CallBack mCallBack;
    private Context mContext;
    /**
     * Detail mode, read from XML in initView. When true and not fullscreen, most UI changes also
     * call showInterface, and the first playing screen keeps the bottom controls hidden.
     */
    private boolean fromDetail;
    /**
     * Last URL passed to loadCoverImage, reapplied to the fullscreen copy in
     * startWindowFullscreen.
     */
    private String cover;
    /**
     * isInitLoad stays true until hideAllWidget clears it, and while it is true
     * changeUiToPlayingShow hides the bottom controls unless clickVideo is set by a tap.
     * initPreparingClick is set by a tap while preparing and consumed once by
     * changeUiToPreparingShow.
     */
    public boolean isInitLoad = true, clickVideo = false, initPreparingClick = false;
    private TextView tvVideoError;
    /**
     * 1 and 2 select the overlay in setAuditStatusUI, and only 0 lets hideAllWidget clear
     * isInitLoad.
     */
    public int auditStatus;

    /**
     * This and the next constructor do not call initView, so fromDetail stays false and the
     * fullscreen button keeps the layout's visibility.
     */
    public HeroCustomVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public HeroCustomVideoPlayer(Context context) {
        super(context);
    }

    public HeroCustomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the base constructor, which must already have created mFullscreenButton
        // because initView dereferences it.
        initView(context, attrs);
    }

    /**
     * Reads the three custom attributes, each defaulting to false. The TypedArray is recycled
     * before the values are applied. Without useBottomProgress the bottom progress drawable is set
     * to null.
     */
    private void initView(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.HeroCustomVideoPlayer);
        boolean useBottomProgress = arr.getBoolean(R.styleable.HeroCustomVideoPlayer_useBottomProgress, false);
        boolean useEnlarge = arr.getBoolean(R.styleable.HeroCustomVideoPlayer_useEnlarge, false);
        fromDetail = arr.getBoolean(R.styleable.HeroCustomVideoPlayer_fromDetail, false);
        arr.recycle();
        setBottomProgressBarDrawable(useBottomProgress ? ResourcesCompat.getDrawable(context.getResources(), R.drawable.custom_video_progress, null) : null);
        mFullscreenButton.setVisibility(useEnlarge ? View.VISIBLE : View.GONE);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mContext=context;
        // Sets IJK player logging to level 2 for every player, because the setter is static.
        IjkPlayerManager.setLogLevel(2);
        startRepeat = findViewById(R.id.startRepeat);
        mIvCover = findViewById(R.id.ivCover);
        mViewMask = findViewById(R.id.viewMask);
        mViewTransparentMask = findViewById(R.id.viewTransparentMask);
        mLlLottie = findViewById(R.id.llLottie);
        mLlError = findViewById(R.id.llError);
        tvVideoError = findViewById(R.id.tvVideoError);
        nextPlay = findViewById(R.id.nextPlay);
        // Next button: hides itself and restarts playback of the current player, fullscreen copy
        // included.
        nextPlay.setOnClickListener(v -> {
            nextPlay.setVisibility(GONE);
            getCurrentPlayer().startPlayLogic();
        });
        tvError = findViewById(R.id.error);
        // Error text doubles as a retry button; setErrorRes later makes it non-clickable.
        tvError.setOnClickListener(v -> {
            tvError.setVisibility(GONE);
            getCurrentPlayer().startPlayLogic();
        });
        videoCover = findViewById(R.id.thumbImage);
        // Replaces the library's start-button handling with three cases. After completion it
        // replays. If the shared manager's player is playing, it pauses and shows the play icons.
        // From normal or error it starts from scratch. Any other state is resumed.
        mStartButton.setOnClickListener(v -> {
            if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                nextPlay.setVisibility(GONE);
                getCurrentPlayer().startPlayLogic();
            } else {
                if (GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().isPlaying()) {
                    getCurrentPlayer().onVideoPause();
                    ((ImageView) getCurrentPlayer().getStartButton()).setImageResource(R.drawable.play);
                    startRepeat.setImageResource(R.drawable.play);
                } else if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
                    getCurrentPlayer().startPlayLogic();
                } else {
                    // Forces the pause state before resuming, so onVideoResume treats the player
                    // as paused from whatever state it was in, then shows the pause icons.
                    mCurrentState = CURRENT_STATE_PAUSE;
                    getCurrentPlayer().onVideoResume(false);
                    ((ImageView) getCurrentPlayer().getStartButton()).setImageResource(R.drawable.pause);
                    startRepeat.setImageResource(R.drawable.pause);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_player;
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.enlarge;
    }

    @Override
    public int getShrinkImageRes() {
        return R.drawable.shrink;
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        HeroCustomVideoPlayer hcVideo = (HeroCustomVideoPlayer) from;
        HeroCustomVideoPlayer hcSample = (HeroCustomVideoPlayer) to;
        hcSample.mCurrentPosition = hcVideo.mCurrentPosition;
        hcSample.mShowFullAnimation = hcVideo.mShowFullAnimation;
        hcSample.mReleaseWhenLossAudio = hcVideo.mReleaseWhenLossAudio;
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        // Shows the retry text; clicking it hides the text and calls startPlayLogic again.
        tvError.setVisibility(VISIBLE);
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // A locked fullscreen only reveals the lock button, so a tap cannot bring back the
        // controls.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // Error uses the playing layouts, but only in fullscreen and when the error was not a
        // surface error.
        if (mIfCurrentIsFullscreen && !mSurfaceErrorPlay && mCurrentState == CURRENT_STATE_ERROR) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    changeUiToPlayingClear();
                } else {
                    changeUiToPlayingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PREPAREING) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    changeUiToPrepareingClear();
                } else {
                    // Marks the tap so changeUiToPreparingShow shows the inline controls instead
                    // of the thin progress bar.
                    initPreparingClick = true;
                    changeUiToPreparingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    changeUiToPlayingClear();
                } else {
                    // Marks the tap so changeUiToPlayingShow shows the bottom controls even while
                    // isInitLoad is still true. Nothing shown here clears it again.
                    clickVideo = true;
                    changeUiToPlayingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    changeUiToPauseClear();
                } else {
                    changeUiToPauseShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    changeUiToCompleteClear();
                } else {
                    changeUiToCompleteShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    changeUiToPlayingBufferingClear();
                } else {
                    changeUiToPlayingBufferingShow();
                }
            }
        }

    }

    @Override
    public void changeUiToPlayingShow() {
        Debuger.printfLog("changeUiToPlayingShow");
        // Same lock rule as onClickUiToggle: only the lock button appears.
        if (mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        setViewShowState(mTopContainer, VISIBLE);
        if (fromDetail) {
            if (isInitLoad == true && !clickVideo) {
                setViewShowState(mBottomContainer, INVISIBLE);
                if (!mIfCurrentIsFullscreen) {
                    showInterface.isShow(false);
                    setViewShowState(mBottomProgressBar, VISIBLE);
                }
            } else {
                setViewShowState(mBottomContainer, VISIBLE);
                if (!mIfCurrentIsFullscreen) {
                    showInterface.isShow(true);
                    setViewShowState(mBottomProgressBar, INVISIBLE);
                }
            }
        } else {
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
        }
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        // The lock button shows only in fullscreen with locking enabled, and is removed from
        // layout otherwise.
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        // Syncs the play/pause icons and the next button with the new state.
        updateStartImage();
    }

    /**
     * 关闭UI显示
     */
    @Override
    public void changeUiToClear() {
        Debuger.printfLog("changeUiToClear");
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        // Inline detail mode only: the listener learns that the controls are hidden.
        if (!mIfCurrentIsFullscreen && fromDetail) {
            showInterface.isShow(false);
        }
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
    }

    /**
     * 播放完成后
     */
    @Override
    public void changeUiToCompleteShow() {
        Debuger.printfLog("changeUiToCompleteShow");
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        if (!mIfCurrentIsFullscreen && fromDetail) {
            showInterface.isShow(true);
        }
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
    }

    @Override
    public void changeUiToCompleteClear() {
        Debuger.printfLog("changeUiToCompleteClear");
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        if (!mIfCurrentIsFullscreen && fromDetail) {
            showInterface.isShow(false);
        }
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
    }

    @Override
    public void changeUiToError() {
        Debuger.printfLog("changeUiToError");
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        if (!mIfCurrentIsFullscreen && fromDetail) {
            showInterface.isShow(true);
        }
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
    }

    /**
     * 暂停后
     */
    @Override
    public void changeUiToPauseShow() {
        Debuger.printfLog("changeUiToPauseShow");
        if (mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        if (!mIfCurrentIsFullscreen && fromDetail) {
            showInterface.isShow(true);
        }
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
        updatePauseCover();
    }

    /**
     * 加载“Loading”图标前 视图变化
     */
    @Override
    public void changeUiToPreparingShow() {
        Debuger.printfLog("changeUiToPreparingShow");
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        if (!mIfCurrentIsFullscreen && fromDetail) {
            if (initPreparingClick) {
                showInterface.isShow(true);
                setViewShowState(mBottomProgressBar, INVISIBLE);
                initPreparingClick = false;
            } else {
                showInterface.isShow(false);
                setViewShowState(mBottomProgressBar, VISIBLE);
            }
        } else {
            setViewShowState(mBottomProgressBar, INVISIBLE);
        }
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            if (((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    @Override
    public void changeUiToPrepareingClear() {
        Debuger.printfLog("changeUiToPrepareingClear");
        tvError.setVisibility(GONE);
        mLoadingProgressBar.setVisibility(VISIBLE);

        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        if (!mIfCurrentIsFullscreen && fromDetail) {
            showInterface.isShow(false);
        }
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        Debuger.printfLog("changeUiToPlayingBufferingShow");
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        if (!mIfCurrentIsFullscreen && fromDetail) {
            showInterface.isShow(false);
        }
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            if (((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        Debuger.printfLog("changeUiToPlayingBufferingClear");
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        if (!mIfCurrentIsFullscreen && fromDetail) {
            showInterface.isShow(false);
        }
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mLockScreen, GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            if (((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
        updateStartImage();
    }

    @Override
    public void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        if (!mIfCurrentIsFullscreen && fromDetail && auditStatus == 0) {
            showInterface.isShow(false);
            isInitLoad = false;
        }
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * 显示亮度dialog，继承的类可以自定义显示样式
     *
     * @param percent 亮度百分比
     */
    @Override
    public void showBrightnessDialog(float percent) {
        // In fullscreen, builds its own dialog once and reuses it on later calls. Inline, the base
        // implementation is used.
        if (isIfCurrentIsFullscreen()) {
            if (mBrightnessDialog == null) {
                View localView = LayoutInflater.from(getActivityContext()).inflate(getBrightnessLayoutId(), null);
                if (localView.findViewById(getBrightnessTextId()) instanceof TextView) {
                    mBrightnessDialogTv = (TextView) localView.findViewById(getBrightnessTextId());
                }
                mBrightnessDialog = new Dialog(getActivityContext(), R.style.video_style_dialog_progress);
                mBrightnessDialog.setContentView(localView);
                // Non-focusable, non-touch-modal and non-touchable, so gestures keep reaching the
                // player under the full-screen dialog.
                mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                mBrightnessDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                mBrightnessDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams localLayoutParams = mBrightnessDialog.getWindow().getAttributes();
                localLayoutParams.x = 0;
                localLayoutParams.y = 0;
                mBrightnessDialog.getWindow().setAttributes(localLayoutParams);
            }
            if (!mBrightnessDialog.isShowing()) {
                mBrightnessDialog.show();
            }
            if (mBrightnessDialogTv != null)
                mBrightnessDialogTv.setText((int) (percent * 100) + "%");
        } else {
            super.showBrightnessDialog(percent);
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        HeroCustomVideoPlayer sampleCoverVideo = (HeroCustomVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        // For vertical videos the fullscreen top bar is made 40dp taller.
        if (isVerticalVideo()) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) sampleCoverVideo.mTopContainer.getLayoutParams();
            lp.height += UiUtils.dpToPx(40.0F);
            sampleCoverVideo.mTopContainer.setLayoutParams(lp);
        }
        // Copies the stored cover to the fullscreen instance. loadCoverImage also hides that
        // instance's review overlay.
        sampleCoverVideo.loadCoverImage(cover);
        return sampleCoverVideo;
    }

    @Override
    public void updateStartImage() {
        // The icons go on the current player's start button, which may be the fullscreen copy.
        // Startrepeat and nextPlay always belong to this instance.
        if (mStartButton instanceof ImageView) {
            GSYBaseVideoPlayer gsyVideoPlayer = getCurrentPlayer();
            ImageView imageView = (ImageView) gsyVideoPlayer.getStartButton();
            Log.i("tag0", "mCurrentState----" + mCurrentState);
            // Fullscreen asks the shared manager whether its player is playing. Inline trusts this
            // instance's mCurrentState. Either way, playing shows pause icons and hides next.
            if (gsyVideoPlayer.isIfCurrentIsFullscreen() && GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().isPlaying()
                    || !gsyVideoPlayer.isIfCurrentIsFullscreen() && mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.pause);
                startRepeat.setImageResource(R.drawable.pause);
                nextPlay.setVisibility(GONE);
            } else {
                imageView.setImageResource(R.drawable.play);
                startRepeat.setImageResource(R.drawable.play);
                // The next button appears only when playback completed in detail mode, and is
                // hidden again when playing resumes.
                if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE && fromDetail) {
                    nextPlay.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Stores the URL even when null. A null URL skips the image load but still hides the cover
     * overlay.
     */
    public void loadCoverImage(String url) {
        cover = url;
        if (url != null) {
            ImageLoader.getInstance().loadImage(getContext(), url, videoCover);
        }
        hideCoverImg();
    }

    public void setShowListener(ShowListenerInterface showListener) {
        // Must be set before any detail-mode UI change runs inline, since those call showInterface
        // without a null check.
        showInterface = showListener;
    }

    public ShowListenerInterface showInterface;

    /**
     * Receives true when the inline bottom controls become visible and false when they are hidden.
     */
    public interface ShowListenerInterface {
        public void isShow(boolean isShow);
    }


    /**
     * Changes only the state field. No icon or layout update follows until a later UI call.
     */
    public void resetPauseState() {
        mCurrentState = CURRENT_STATE_PAUSE;
    }

    /**
     * Shows the cover image with both masks whatever the status. Status 1 shows the loading
     * animation. Status 2 hides it and shows the error panel. Other values leave both panels as
     * they were. The error text is chosen by convertFailed regardless of status.
     */
    public void setAuditStatusUI(boolean convertFailed, int auditStatus, String cover, CallBack cb) {
        mCallBack = cb;
        this.auditStatus = auditStatus;
        //视频封面
        mIvCover.setVisibility(VISIBLE);
        //视频蒙版
        mViewMask.setVisibility(VISIBLE);
        mViewTransparentMask.setVisibility(VISIBLE);
        // mContext is set in init; the null check only skips the cover load.
        if (mContext != null){
            ImageLoader.getInstance().loadImage(mContext, cover, mIvCover);
        }
        //loading
        if (auditStatus == 1) {
            mLlLottie.setVisibility(VISIBLE);
        } else if (auditStatus == 2) {
            mLlLottie.setVisibility(GONE);
            //转码失败、不合适的提示
            mLlError.setVisibility(VISIBLE);
        }
        tvVideoError.setText(convertFailed ? R.string.str_video_convert_fail : R.string.str_video_load_error);
    }

    /**
     * Removes every part of the overlay that setAuditStatusUI may have shown.
     */
    private void hideCoverImg() {
        mIvCover.setVisibility(GONE);
        mViewMask.setVisibility(GONE);
        mViewTransparentMask.setVisibility(GONE);
        mLlLottie.setVisibility(GONE);
        mLlError.setVisibility(GONE);
    }

    public interface CallBack {
        void retry();
    }

    /**
     * Turns the retry text into a static preview-error message with its icon on top. With
     * clickable false, taps no longer restart playback. It needs mContext from init.
     */
    public void setErrorRes() {
        TextView tvError = findViewById(R.id.error);
        tvError.setText(mContext.getString(R.string.str_preview_error));
        tvError.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.preview_error, null), null, null);
        tvError.setClickable(false);
    }
}
