/*
 * Full-screen preview of a single video, built on a GSY detail player. It has two modes, chosen by
 * the "selectVideo" extra. In picking mode it reads a VideoDataBean, shows a select toggle and a
 * next button, and passes the bean either to the post publishing route or back to ImagePicker. In
 * view mode it only plays "videoUrl". Going back returns the bean as the "updateVideo" result only
 * while it is marked selected, and the player is released on every exit path.
 */
package com.misaza.imagepicker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.AppManager;
import com.misaza.imagepicker.R;
import com.misaza.imagepicker.view.HeroCustomVideoPlayer;
import com.misaza.librarycommon.common.router.business.PostRouter;
import com.misaza.librarycommon.ossupload.bean.VideoDataBean;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;

import unnamed.ImagePicker;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

/**
 * @description： 视频预览
 */
public class VideoPreviewActivity extends GSYBaseActivityDetail<HeroCustomVideoPlayer> {

    public VideoDataBean videoBean;
    public boolean selectVideo;//是否需要选择视频，如果需要 传递给ImagePickerActivity  更新选中状态
    public TextView nextButton;
    public ImageView selectIcon;
    public HeroCustomVideoPlayer player;
    public boolean videoSelected = false;//默认未选中
    public String videoPath;//视频文件路径
    public String videoThumb;//视频文件封面图
    public long videoSize;//视频文件大小
    public boolean jumpPublishPost=false;//是否跳转发布贴


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent with light icons before the layout is set, so the
        // player draws behind it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
        setContentView(R.layout.activity_video_preview);
        player = findViewById(R.id.detail_player);
        //隐藏title
        player.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        player.getBackButton().setVisibility(View.GONE);

        // When the extra is absent, picking mode is assumed.
        selectVideo = getIntent().getBooleanExtra("selectVideo", true);
        if (selectVideo) {
            videoBean = (VideoDataBean) getIntent().getSerializableExtra("videoBean");
            if (videoBean != null) {
                videoPath = videoBean.getVideoPath();
            }
            videoSelected = getIntent().getBooleanExtra("videoSelected", false);
            jumpPublishPost= getIntent().getBooleanExtra("jumpPublishPost", false);
        } else {
            videoPath = getIntent().getStringExtra("videoUrl");
        }

        // Paths that are empty or do not start with "http" put the player into its error state.
        // Setup still continues and playback is still started below.
        if (ObjectUtils.isEmpty(videoPath) || !videoPath.startsWith("http")) {
            player.setErrorRes();
        }

        videoThumb = getIntent().getStringExtra("videoThumb");
        nextButton = findViewById(R.id.tv_next);
        // The next button and the select icon exist only in picking mode.
        nextButton.setVisibility(selectVideo ? View.VISIBLE : View.GONE);
        selectIcon = findViewById(R.id.iv_select_video);
        selectIcon.setVisibility(selectVideo ? View.VISIBLE : View.GONE);
        if (selectVideo) {
            // The size is read only in picking mode; otherwise it stays 0.
            videoSize = getIntent().getLongExtra("videoSize", 0);
            refreshSelectState();
            selectIcon.setOnClickListener(this::toggleSelected);
        }

        findViewById(R.id.iv_back).setOnClickListener(this::returnVideo);
        findViewById(R.id.tv_next).setOnClickListener(this::publishVideo);

        initVideoBuilderMode();

        // An empty or missing thumbnail falls back to the video path as the cover source.
        player.loadCoverImage((videoThumb == null || videoThumb.isEmpty()) ? videoPath : videoThumb);
        player.startPlayLogic();
    }

    /**
     * The duration bounds are inclusive, so 10 and 3600 are accepted while 9 or 3601 only shows a
     * toast and leaves the state unchanged.
     */
    private void toggleSelected(View v) {
        //视频时长限制  须在10到3600之间
        if (videoBean.getVideoDuration()<10||videoBean.getVideoDuration()>3600){
            ToastUtils.showText(getString(R.string.str_video_duration_limit));
            return;
        }
        videoSelected = !videoSelected;
        refreshSelectState();
    }

    /**
     * The result carries the bean only while it is selected; otherwise it carries null, so the
     * caller can clear its selection. The player is released after finish() has been requested.
     */
    private void returnVideo(View v) {
        Intent intent = new Intent();
        intent.putExtra("updateVideo", videoSelected ? videoBean : null);
        setResult(RESULT_OK, intent);
        finish();
        if (player != null) {
            player.release();
        }
    }


    /**
     * The bean goes to exactly one place: the publish route when jumpPublishPost is set, otherwise
     * the ImagePicker singleton. Any open ImagePickerActivity is then closed along with this
     * screen.
     */
    private void publishVideo(View v) {
        if (jumpPublishPost){
            PostRouter.goPublishVideo(videoBean);
        }else {
            ImagePicker.getInstance().selectVideo(videoBean);
        }

        if (AppManager.getAppManager().findActivity(ImagePickerActivity.class) != null) {
            AppManager.getAppManager().findActivity(ImagePickerActivity.class).finish();
        }
        finish();
    }


    /**
     * The next button is enabled only while the video is selected, and its background and text
     * color follow the same flag.
     */
    public final void refreshSelectState() {
        selectIcon.setImageResource(videoSelected ? R.drawable.icon_preview_select : R.drawable.icon_preview_unselect);
        nextButton.setEnabled(videoSelected);
        nextButton.setBackgroundResource(videoSelected ? R.drawable.shape_rectangle_gray02_4 : R.drawable.shape_rectangle_gray06_4);
        nextButton.setTextColor(ResourcesCompat.getColor(videoSelected ? getResources() : getResources(), videoSelected ? R.color.white : R.color.color_gray04, null));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    /**
     * Sets the same result as the back button before the default back handling closes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("updateVideo", videoSelected ? videoBean : null);
        setResult(RESULT_OK, intent);
        if (player != null) {
            player.release();
        }
        super.onBackPressed();
    }

    @Override
    public HeroCustomVideoPlayer getGSYVideoPlayer() {
        return player;
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Plays videoPath and caches while streaming; seek ratio 1 and auto rotation off.
        return new GSYVideoOptionBuilder()
                .setUrl(videoPath)
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setSeekRatio(1);
    }
}
