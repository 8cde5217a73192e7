// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here: a video view
// that plays its url with Android's MediaPlayer on a TextureView. It inflates getLayoutId() and
// takes from it the standard parts by their id names (start, surface_container, thumb, layout_top,
// layout_bottom, loading, bottom_progressbar, fullscreen, lock_screen, title, back); the parts a
// layout lacks it makes itself. Its state (CURRENT_STATE_*) drives the changeUiTo* methods that
// show and hide the parts; a tap toggles them; full screen shows the same player over the window.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected long mCurrentPosition;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mShowFullAnimation;
    /**
     * Nothing here reads this, as no audio focus is requested; in the library a loss of audio
     * focus releases the video when this is true.
     */
    protected boolean mReleaseWhenLossAudio = true;
    protected boolean mSurfaceErrorPlay;
    protected View mStartButton;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mLoadingProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ImageView mFullscreenButton;
    protected View mLockScreen;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ViewGroup mTextureViewContainer;
    protected Dialog mBrightnessDialog;
    protected TextView mBrightnessDialogTv;

    private RelativeLayout overlay;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String url;
    private VideoAllCallBack videoAllCallBack;
    private Dialog fullscreenDialog;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public int getEnlargeImageRes() {
        return android.R.drawable.ic_menu_crop;
    }

    public int getShrinkImageRes() {
        return android.R.drawable.ic_menu_close_clear_cancel;
    }

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mTextureViewContainer = part("surface_container", () -> new FrameLayout(context), 0);
        mThumbImageViewLayout = part("thumb", () -> new FrameLayout(context), 1);
        mTopContainer = part("layout_top", () -> bar(context, Gravity.TOP), -1);
        mBottomContainer = part("layout_bottom", () -> bar(context, Gravity.BOTTOM), -1);
        mStartButton = part("start", () -> new ImageView(context), -1);
        mLoadingProgressBar = part("loading", () -> new ProgressBar(context), -1);
        mBottomProgressBar = part("bottom_progressbar", () -> new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal), -1);
        mLockScreen = part("lock_screen", () -> new ImageView(context), -1);
        mTitleTextView = part("title", () -> new TextView(context), -1);
        mBackButton = part("back", () -> new ImageView(context), -1);
        mFullscreenButton = part("fullscreen", () -> new ImageView(context), -1);
        if (mTitleTextView.getParent() == overlay) {
            overlay.removeView(mTitleTextView);
            mTopContainer.addView(mTitleTextView);
        }
        if (mFullscreenButton.getParent() == overlay) {
            overlay.removeView(mFullscreenButton);
            mBottomContainer.addView(mFullscreenButton);
        }
        mFullscreenButton.setImageResource(getEnlargeImageRes());
        // Always hidden here; the library shows the lock button in full screen when mNeedLockFull
        // is set.
        mLockScreen.setVisibility(GONE);
        mStartButton.setOnClickListener(v -> clickStart());
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        mTextureViewContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setOnClickListener(v -> onClickUiToggle(null));
    }

    private interface Maker<T extends View> {
        T make();
    }

    /**
     * The layout's view of that id name, or a new one: the surface and the thumbnail fill the
     * player from below (index 0, 1), the rest lie in an overlay (-1: centred, or a bar at the
     * top or the bottom).
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T part(String idName, Maker<T> maker, int index) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        if (view != null) {
            return (T) view;
        }
        view = maker.make();
        if (index >= 0) {
            addView(view, Math.min(index, getChildCount()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return (T) view;
        }
        if (overlay == null) {
            overlay = new RelativeLayout(getContext());
            addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        RelativeLayout.LayoutParams params;
        if (view instanceof LinearLayout) {
            params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.addRule(((LinearLayout) view).getGravity() == Gravity.TOP ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        overlay.addView(view, params);
        return (T) view;
    }

    private static LinearLayout bar(Context context, int gravity) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(gravity);
        return bar;
    }

    public void setUp(String url, String title) {
        this.url = url;
        mTitleTextView.setText(title);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Always this, as full screen reuses this same view; the library returns its separate
     * full-screen player while one is showing.
     */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public boolean isVerticalVideo() {
        return mediaPlayer != null && mediaPlayer.getVideoHeight() > mediaPlayer.getVideoWidth();
    }

    protected Context getActivityContext() {
        return getContext();
    }

    protected int getBrightnessLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    protected int getBrightnessTextId() {
        return android.R.id.text1;
    }

    /**
     * Shows nothing; the library pops up a brightness dialog while a swipe changes the screen
     * brightness.
     */
    public void showBrightnessDialog(float percent) {
    }

    /**
     * Does nothing: no progress timer runs here and nothing in this class moves the bottom
     * progress bar, while the library restarts its progress updates.
     */
    public void restartTimerTask() {
    }

    public void startPlayLogic() {
        release();
        GSYVideoManager.instance().setCurrent(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(url);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setOnPreparedListener(mp -> {
                mp.start();
                setStateAndUi(CURRENT_STATE_PLAYING);
                if (videoAllCallBack != null) {
                    videoAllCallBack.onPrepared(url);
                }
            });
            player.setOnCompletionListener(mp -> setStateAndUi(CURRENT_STATE_AUTO_COMPLETE));
            player.setOnErrorListener((mp, what, extra) -> {
                onError(what, extra);
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            onError(-1, 0);
        }
    }

    public void onVideoPause() {
        // Only a playing video pauses; a pause while preparing is dropped and the video still
        // starts once prepared, where the library remembers it and stays paused.
        if (mediaPlayer != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mediaPlayer.pause();
            mCurrentPosition = mediaPlayer.getCurrentPosition();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume(boolean seek) {
        if (mediaPlayer != null && mCurrentState == CURRENT_STATE_PAUSE) {
            if (seek) {
                mediaPlayer.seekTo((int) mCurrentPosition);
            }
            mediaPlayer.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    private void clickStart() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        } else {
            // No mobile-network warning comes first, unlike the library's start click, which can
            // show one before playing a url that is not a file.
            startPlayLogic();
        }
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            // Buffering (3) is never set here and would land in this default; the library shows
            // its buffering views for it.
            default:
                changeUiToNormal();
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void onClickUiToggle(MotionEvent e) {
        boolean shown = mBottomContainer.getVisibility() == VISIBLE;
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                if (shown) changeUiToPlayingClear(); else changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                if (shown) changeUiToPauseClear(); else changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                if (shown) changeUiToCompleteClear(); else changeUiToCompleteShow();
                break;
            // Taps while preparing or buffering change nothing here; the library toggles those
            // views too and, in a locked full screen, only shows the lock button.
            default:
        }
    }

    private void show(int top, int bottom, int start, int loading, int thumb, int progress) {
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, progress);
    }

    protected void changeUiToNormal() {
        show(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToPreparingShow() {
        show(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPrepareingClear() {
        show(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    /**
     * The controls stay until the next tap; the library also hides them by itself after a delay.
     */
    protected void changeUiToPlayingShow() {
        show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToPlayingClear() {
        changeUiToClear();
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    protected void changeUiToClear() {
        show(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
        updatePauseCover();
    }

    protected void changeUiToPauseClear() {
        changeUiToClear();
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    protected void changeUiToCompleteShow() {
        show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToCompleteClear() {
        show(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE);
        updateStartImage();
    }

    protected void changeUiToError() {
        show(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToPlayingBufferingShow() {
        show(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingBufferingClear() {
        show(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
        updateStartImage();
    }

    protected void hideAllWidget() {
        show(INVISIBLE, INVISIBLE, INVISIBLE, mLoadingProgressBar.getVisibility(), mThumbImageViewLayout.getVisibility(), VISIBLE);
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    protected void updatePauseCover() {
    }

    /** Copies the playing state to the player that takes over, in or out of full screen. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Copies just these three fields, and nothing in this class calls it; the library copies
        // many more settings into the player it builds for full screen.
        to.mCurrentState = from.mCurrentState;
        to.url = from.url;
        to.videoAllCallBack = from.videoAllCallBack;
    }

    /** Shows this player over the whole window, in a dialog, and returns it. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Moves this same view into a dialog and ignores actionBar and statusBar; the library
        // builds a second player with the full-screen flag on the window's content view, hides the
        // bars as asked and returns that new player.
        if (fullscreenDialog != null) {
            return this;
        }
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent == null ? 0 : normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        if (normalParent != null) {
            normalParent.removeView(this);
        }
        fullscreenDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fullscreenDialog.setContentView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullscreenDialog.setOnCancelListener(d -> backFromFullscreen());
        mIfCurrentIsFullscreen = true;
        mFullscreenButton.setImageResource(getShrinkImageRes());
        fullscreenDialog.show();
        return this;
    }

    /** Back from full screen to where it was; false if it was not full screen. */
    public boolean backFromFullscreen() {
        if (fullscreenDialog == null) {
            return false;
        }
        Dialog dialog = fullscreenDialog;
        fullscreenDialog = null;
        ((ViewGroup) getParent()).removeView(this);
        dialog.dismiss();
        if (normalParent != null) {
            normalParent.addView(this, normalIndex, normalParams);
        }
        mIfCurrentIsFullscreen = false;
        mFullscreenButton.setImageResource(getEnlargeImageRes());
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url);
        }
        return true;
    }

    /** Follows a turn of the screen: landscape goes full screen, portrait comes back. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        // orientationUtils goes unused; on the way back to portrait the library also re-enables
        // its sensor through it.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            backFromFullscreen();
        }
    }
}
