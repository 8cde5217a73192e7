/*
 * Runs a bottom-sheet media picker that pages images or videos from a cursor, lets the user switch
 * folders, take a photo and then hand the chosen media back to the caller or on to the post
 * publishing flow. initData reads the intent extras, sizes the slider and builds one of two
 * adapter setups, image or video, which share the single currentCursor field and the pickerView
 * grid. Adapter callbacks update the "next" button and the selected-image strip, and Messenger
 * events push folder and range updates into the adapters. The camera path runs in three steps:
 * takePhotoCam stores the target file, path and Uri in fields, and onActivityResult reads them
 * back after the media scan completes. The activity owns currentCursor and closes it whenever it
 * replaces it and again in onDestroy.
 */
package com.misaza.imagepicker.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.widget.roundview.RoundedBackground;
import com.misaza.imagepicker.R;
import com.misaza.imagepicker.adapter.ImagePickerAdapter;
import com.misaza.imagepicker.adapter.SelectedImageAdapter;
import com.misaza.imagepicker.adapter.VideoPickerAdapter;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.databinding.ActivityImagePickerBinding;
import com.misaza.imagepicker.manager.MediaPickerDataManager;
import com.misaza.imagepicker.view.SlideView;
import com.misaza.imagepicker.view.preView.PreviewItemTouchHelper;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.misaza.librarycommon.common.router.business.PostRouter;
import com.misaza.librarycommon.ossupload.bean.VideoDataBean;
import com.misaza.librarycommon.ui.view.GridSpaceItemDecoration;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.SelectedImageListener;
import com.misaza.imagepicker.callback.ImagePickerSelectListener;
import com.misaza.basiclib.bus.Messenger;
import unnamed.SystemBarUtil;
import unnamed.UiUtils;
import unnamed.UiUtils;
import unnamed.MediaScanHelper;
import unnamed.VideoPickCallback;
import unnamed.BindingIds;
import unnamed.ImagePicker;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.ScanCompleteCallback;
import com.misaza.basiclib.binding.command.BindingConsumer;
import unnamed.ConfigValueProvider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Uses the layout binding with a plain BaseViewModel, so the behaviour here lives in the activity
 * and its adapters rather than in a view model.
 */
public class ImagePickerActivity extends BaseActivity<ActivityImagePickerBinding, BaseViewModel> {
    public final static int CALL_CAMERA_ACTIVITY_REQUEST_CODE = 1808;//拍照请求码
    /**
     * The authority is the configured application id plus ".fileprovider", and
     * FileProvider.getUriForFile throws unless a provider with exactly this authority is declared
     * in the manifest.
     */
    private final static String FILE_PROVIDER_AUTHORITY = ConfigValueProvider.getValue("APPLICATION_ID") + ".fileprovider";

    private boolean initTypeSmall = true;//是否从半屏入场
    private boolean isVideoPicker = false;//是否选择视频
    /**
     * The same field holds the image cursor or the video cursor, depending on the mode, and it
     * must be closed before it is reassigned so that earlier cursors are not leaked.
     */
    private Cursor currentCursor;//当前游标
    private ActivityResultLauncher<Intent> launcher;
    /**
     * When true, the confirm and camera paths route through PostRouter instead of returning the
     * selection through ImagePicker.
     */
    private boolean jumpPublishPost = false;//是否直接跳转发帖界面
    private boolean isFromTopicList = false;//是否携带话题

    //选择图片器
    private ImagePickerAdapter imageAdapter;
    //已选择图片适配器
    private SelectedImageAdapter selectedImageAdapter;
    //选择视频适配器
    private VideoPickerAdapter videoAdapter;
    /**
     * Tracks the video that is currently chosen, as last reported by the video adapter or by the
     * preview screen's result, and onVideoPreview uses it to tell the preview whether a selection
     * exists.
     */
    private VideoDataBean mCurrentVideoData = null;

    //是否过滤动图
    private boolean excludedGif = false;
    //最大选择数
    private int maxSelectNumber;
    //相机图片路径
    private String mImagePath;
    //相机图片路径uri
    private Uri mImageUri;
    /**
     * Written together with mImagePath and mImageUri before the camera starts, because
     * onActivityResult can only find the captured photo through these fields.
     */
    private File imageFile;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_picker;
    }

    /**
     * 初始化 ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // Must be registered here in initData, which runs during creation, because the result
        // launcher has to exist before the activity starts, and onVideoPreview later relies on it.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                // A RESULT_OK from the preview screen is expected to carry the edited or confirmed
                // video under "updateVideo", and that video replaces the current selection and is
                // toggled in the grid.
                VideoDataBean videoData = (VideoDataBean) result.getData().getSerializableExtra("updateVideo");
                mCurrentVideoData = videoData;
                if (videoAdapter != null) videoAdapter.toggleVideo(videoData);
            }
        });

        //监听图片目录初始化完成
        Messenger.getDefault().register(this, "msg_init_image_dir_success", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer t) {
                // The range insert applies only while the adapter has not yet loaded the folder
                // data, and it is posted to the UI thread because adapter notifications must run
                // on the main thread whatever thread sends the message.
                if (imageAdapter != null && !imageAdapter.isDirBeanExist) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Appends t new rows after the existing mImageCount rows rather than
                            // rebinding everything. For example, with 40 rows and t = 60,
                            // positions 40 to 99 are inserted.
                            imageAdapter.notifyItemRangeInserted(imageAdapter.mImageCount, t);
                        }
                    });
                }
            }
        });

        //监听视频目录初始化完成
        Messenger.getDefault().register(this, "msg_init_video_success", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer t) {
                // The same rule as for images: the insert is skipped once the video adapter
                // reports that its initialisation is done.
                if (videoAdapter != null && !videoAdapter.videoInitDone) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            videoAdapter.notifyItemRangeInserted(videoAdapter.videoCount, t);
                        }
                    });
                }
            }
        });

        //更新目录选择器数据
        Messenger.getDefault().register(this, "update_image_picker_dir", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean t) {
                // Both handlers listen on the same key and run in registration order; each loads
                // the directory type of the current picker mode.
                if (binding.dirSelectView.getAdapter() != null) {
                    binding.dirSelectView.getAdapter().loadDirs(isVideoPicker ? 2 : 1);
                    binding.dirSelectView.getAdapter().notifyDataSetChanged();
                }
            }
        });

        //更新目录选择器数据
        Messenger.getDefault().register(this, "update_image_picker_dir", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean t) {
                if (binding.dirSelectView.getAdapter() != null) {
                    binding.dirSelectView.getAdapter().loadDirs(isVideoPicker ? 2 : 1);
                    binding.dirSelectView.getAdapter().notifyDataSetChanged();
                }
            }
        });

        //阻断点击事件穿透
        binding.bottomLayout.setOnClickListener(v -> {
        });

        //阻止动画执行
        binding.pickerView.setItemAnimator(null);
        // Gives 3dp gaps to a 4-column grid, which matches the 4 spans that the video mode sets
        // later on its GridLayoutManager.
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(4,
                UiUtils.dpToPx(3.0F), UiUtils.dpToPx(3.0F));
        binding.pickerView.addItemDecoration(itemDecoration);

        //获取相关配置
        jumpPublishPost = getIntent().getBooleanExtra("jumpPublishPost", false);
        // Each flag is read once here and stays fixed for the life of the activity. maxSelectNum
        // defaults to 9 when the caller does not pass one.
        isFromTopicList = getIntent().getBooleanExtra("isFromTopicList", false);
        isVideoPicker = getIntent().getBooleanExtra("isVideo", false);
        excludedGif = getIntent().getBooleanExtra("excludedGif", false);
        maxSelectNumber = getIntent().getIntExtra("maxSelectNum", 9);

        int maxHeight;
        // A positive "height" extra opens the picker as a half sheet of that height, and 0 or a
        // missing extra opens it at full height.
        int height = getIntent().getIntExtra("height", 0);
        // In full-screen windows the system bar height is taken off so the sheet's maximum fits
        // the visible area. Otherwise the whole screen height is the ceiling.
        if (UiUtils.isFullScreen(this)) {
            maxHeight = UiUtils.getScreenHeight() - SystemBarUtil.getBarHeight();
        } else {
            maxHeight = UiUtils.getScreenHeight();
        }
        ViewGroup.LayoutParams params = binding.sliderView.getLayoutParams();
        // This choice also sets initTypeSmall, and the close button and the back key read that
        // flag to decide whether to collapse the sheet or finish.
        if (height > 0) {
            params.height = height;
            binding.sliderView.setLayoutParams(params);
            initTypeSmall = true;
        } else {
            // A full-height entry switches to the full-screen chrome at once, because no slide
            // event will arrive to do it.
            params.height = maxHeight;
            binding.sliderView.setLayoutParams(params);
            changeToFullScreenType();
            initTypeSmall = false;
        }
        // Video mode hides the folder title, so folder switching is offered only for images, and
        // it shows a cancel label instead.
        binding.confirmText.setVisibility(isVideoPicker ? View.GONE : View.VISIBLE);
        binding.cancelText.setVisibility(isVideoPicker ? View.VISIBLE : View.GONE);
        binding.confirmText.setText(getString(R.string.str_dir_all));
        binding.dirSelectView.setExcludedGif(excludedGif);

        binding.confirmText.setOnClickListener(v -> {
            // The folder list opens only when the data manager reports init status 2. A tap while
            // loading is still in progress does nothing.
            if (MediaPickerDataManager.getInstance().getImageDirInitStatus() == 2) {
                if (binding.dirSelectView.SelectDirViewIsShow()) {
                    binding.dirSelectView.viewHide();
                } else {
                    binding.dirSelectView.viewShow(binding.confirmText.getText().toString(),
                            isVideoPicker ? 2 : 1);
                }
            }
        });
        // Passing height > 0 makes the image adapter start in select mode 1, the half-sheet mode,
        // and otherwise mode 2.
        initImageData(height > 0);

        // With no height extra the minimum is 328dp. For example, height = 600 gives a slider
        // range of 600 up to maxHeight, with window type 1.
        binding.sliderView.setMinAndMaxHeight(height == 0 ? UiUtils.dpToPx(328.0F) : height, maxHeight);
        binding.sliderView.setWindowType(height == 0 ? 2 : 1);
        binding.sliderView.setSlideViewListener(new SlideView.slideViewListener() {
            @Override
            public void scrollToMinHeight() {
                // Dragging the slider to an edge keeps the adapter's select mode (1 small, 2 full)
                // and the visible chrome in step with each other.
                if (imageAdapter != null)
                    imageAdapter.setSelectMode(1);
                changeToSmallType();
            }

            @Override
            public void scrollToMaxHeight() {
                if (imageAdapter != null)
                    imageAdapter.setSelectMode(2);
                changeToFullScreenType();
            }
        });

        // The selected folder name is compared with confirmText, which always shows the current
        // folder, so choosing the folder that is already open does not reload the cursor.
        binding.dirSelectView.setDirSelectListener(selectDir -> {
            binding.dirSelectView.viewHide();
            if (!selectDir.equals(binding.confirmText.getText().toString())) {
                if (isVideoPicker) {
                    if (videoAdapter != null) {
                        // The old cursor is closed before the new one is queried. The adapter
                        // receives the new cursor right after, so it never reads a closed one.
                        if (currentCursor != null && !currentCursor.isClosed()) {
                            currentCursor.close();
                        }
                        currentCursor = MediaPickerDataManager.getInstance().getVideoCursorByDirName(this, selectDir);
                        videoAdapter.changeCursor(selectDir, currentCursor);
                    }
                } else {
                    if (imageAdapter != null) {
                        if (currentCursor != null && !currentCursor.isClosed()) {
                            currentCursor.close();
                        }
                        currentCursor = MediaPickerDataManager.getInstance().getImageCursorByDirName(this, selectDir, excludedGif);
                        imageAdapter.setDirectory(selectDir, currentCursor);
                    }
                }
                binding.confirmText.setText(selectDir);
            }
        });

        // These empty listeners consume clicks so they do not fall through to the views behind the
        // sheet.
        binding.titleLayout.setOnClickListener(v -> {
        });
        // The order matters: first the folder list is closed, then a sheet that opened at half
        // height collapses through autoScroll(false), and only a sheet that opened at full height
        // finishes.
        binding.closeButton.setOnClickListener(v -> {
            if (binding.dirSelectView.SelectDirViewIsShow()) {
                binding.dirSelectView.viewHide();
            } else if (initTypeSmall) {
                binding.sliderView.autoScroll(false);
            } else {
                finish();
            }
        });
        // The button is enabled only when something is selected (see onSelectedCountChanged and
        // onVideoSelected). It sends the selection to the publish screen or back through
        // ImagePicker, and then it always finishes.
        binding.hintText.setOnClickListener(v -> {
            //返回图片
            if (!isVideoPicker) {
                if (imageAdapter != null) {
                    if (jumpPublishPost) {
                        //直接跳转发贴界面
                        if (isFromTopicList) {
                            // The selection is copied into a new ArrayList, so later changes in
                            // the adapter do not affect what is sent. Topic extras are forwarded
                            // only when the caller came from a topic list.
                            PostRouter.goPublishAction(new ArrayList<>(imageAdapter.getSelected()),
                                    getIntent().getStringExtra("topicList"),
                                    getIntent().getStringExtra("topics"));
                        } else {
                            PostRouter.goPublishAction(new ArrayList<>(imageAdapter.getSelected()));
                        }
                    } else {
                        ImagePicker.getInstance().returnImages(imageAdapter.getSelected());
                    }
                }
            } else {
                if (videoAdapter != null) {
                    //返回视频
                    if (jumpPublishPost) {
                        //直接跳转发贴界面
                        if (isFromTopicList) {
                            PostRouter.goPublishVideo(videoAdapter.getSelectedVideo(),
                                    getIntent().getStringExtra("topicList"),
                                    getIntent().getStringExtra("topics"));
                        } else {
                            PostRouter.goPublishVideo(videoAdapter.getSelectedVideo());
                        }
                    } else {
                        ImagePicker.getInstance().returnVideo(videoAdapter.getSelectedVideo());
                    }
                }
            }
            finish();
        });
    }

    /**
     * 图片初始化
     */
    private void initImageData(boolean initTypeSmall) {
        // Resets the next button to its disabled grey look before any adapter exists, so the first
        // selection callback is what enables it.
        binding.hintText.setText(getString(R.string.str_next));
        binding.hintText.setBackground(new RoundedBackground(ContextCompat.getColor(this,
                R.color.color_gray07), UiUtils.dp2px(4.0F)));
        binding.hintText.setTextColor(getColor(R.color.color_gray04));
        binding.hintText.setEnabled(false);

        if (isVideoPicker) {
            //加载视频
            initVideoPickerAdapter();
        } else {
            //加载图片
            initImageAdapter(initTypeSmall);
        }
    }

    /**
     * 加载图片适配器
     */
    private void initImageAdapter(boolean initTypeSmall) {
        // Image mode always starts on the "all" folder, using the same label that confirmText
        // shows, which the folder listener compares against.
        currentCursor = MediaPickerDataManager.getInstance().getImageCursorByDirName(this, getString(R.string.str_dir_all), excludedGif);
        // If no cursor is returned, the grid adapter is not created and imageAdapter stays null.
        // The selected strip below is still built, and every later use checks imageAdapter for
        // null.
        if (currentCursor != null) {
            imageAdapter = new ImagePickerAdapter(this,
                    jumpPublishPost, excludedGif, maxSelectNumber, currentCursor,
                    binding.confirmText.getText().toString(),
                    initTypeSmall ? 1 : 2, new ImagePickerSelectListener() {
                @Override
                public void onMaxSelectReached() {
                    // The limit is inserted into the string resource, so with the default of 9 the
                    // toast shows 9.
                    ToastUtils.showText(String.format(getString(R.string.str_max_select_number), maxSelectNumber));
                }

                @Override
                public void onImagesPicked(List<ImageDataBean> select) {
                    ImagePicker.getInstance().dispatchPicked(select);
                }

                @Override
                public void onImageSelected(ImageDataBean select) {
                    if (selectedImageAdapter != null) {
                        selectedImageAdapter.addImage(select);
                        // Scrolls the selected strip to its last position, getItemCount() - 1, so
                        // the thumbnail that was just added comes into view.
                        binding.selectedList.smoothScrollToPosition(selectedImageAdapter.getItemCount() - 1);
                    }
                }

                @Override
                public void onCameraClick() {
                    ImagePickerActivity.this.takePhotoCam();
                }

                @Override
                public void onImagesChanged(List<ImageDataBean> selectList) {
                    ImagePicker.getInstance().dispatchChanged(selectList);
                }

                @Override
                public void onImageUnselected(ImageDataBean removeImage) {
                    if (selectedImageAdapter != null) {
                        selectedImageAdapter.removeImage(removeImage);
                    }
                }

                @Override
                public void onSelectedListChanged(List<ImageDataBean> select) {
                    if (selectedImageAdapter != null) {
                        selectedImageAdapter.setImages(select);
                    }
                    // Replacing the whole selected list also refreshes the counter, so the strip
                    // and the button label cannot fall out of step.
                    onSelectedCountChanged(select.size());
                }

                @Override
                public void onSelectedCountChanged(int imageSelectedNum) {
                    String nextStr = getString(R.string.str_next);
                    // The label is str_next, followed by a space and the count when the count is
                    // above zero. For example, 3 selected shows str_next plus " 3" on a dark,
                    // enabled button, and 0 shows the plain grey, disabled label.
                    if (imageSelectedNum > 0) {
                        nextStr += " " + imageSelectedNum;
                        binding.hintText.setTextColor(getColor(R.color.white));
                        binding.hintText.setBackground(new RoundedBackground(ContextCompat.getColor(ImagePickerActivity.this,
                                R.color.color_gray02), UiUtils.dp2px(4.0F)));
                        binding.hintText.setEnabled(true);
                    } else {
                        binding.hintText.setBackground(new RoundedBackground(ContextCompat.getColor(ImagePickerActivity.this,
                                R.color.color_gray07), UiUtils.dp2px(4.0F)));
                        binding.hintText.setTextColor(getColor(R.color.color_gray04));
                        binding.hintText.setEnabled(false);
                    }
                    binding.hintText.setText(nextStr);
                }
            });
            // A fresh recycled pool holds up to 300 views of type 1, and the cache also keeps 300,
            // so fast scrolling through a large gallery rebinds fewer thumbnails.
            binding.pickerView.setAdapter(imageAdapter);
            binding.pickerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
            binding.pickerView.getRecycledViewPool().setMaxRecycledViews(1, 300);
            binding.pickerView.setItemViewCacheSize(300);
        }
        // Taps on strip items go back to the grid adapter: a tap opens the selection preview at
        // that position, and delete removes the image by path so that its check mark in the grid
        // is cleared as well.
        selectedImageAdapter = new SelectedImageAdapter(this, new SelectedImageListener() {
            @Override
            public void highlightImage(int position) {
                SelectedImageListener.super.highlightImage(position);
            }

            @Override
            public void onImageClick(int position) {
                if (imageAdapter != null) {
                    imageAdapter.previewSelected(position);
                }
            }

            @Override
            public void selectedImageDelete(ImageDataBean imageDataBean) {
                if (imageAdapter != null) {
                    imageAdapter.removeByPath(imageDataBean.getImagePath());
                }
            }
        });
        binding.selectedList.setAdapter(selectedImageAdapter);
        // Dragging in the selected strip reorders that adapter through PreviewItemTouchHelper, and
        // the same from and to positions are passed to imageAdapter.moveItem so both lists keep
        // one order.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new PreviewItemTouchHelper(selectedImageAdapter, (fromPosition, toPosition) -> {
            if (imageAdapter != null)
                imageAdapter.moveItem(fromPosition, toPosition);
        }));
        itemTouchHelper.attachToRecyclerView(binding.selectedList);
    }

    /**
     * 加载视频适配器
     */
    private void initVideoPickerAdapter() {
        // Video mode lists all videos from one cursor, so no folder query is made here.
        currentCursor = MediaPickerDataManager.getInstance().getVideoCursor(this);
        videoAdapter = new VideoPickerAdapter(this, currentCursor, binding.confirmText.getText().toString(), new VideoPickCallback() {
            @Override
            public void onVideoPreview(VideoDataBean selectedVideo) {
                Intent intent = new Intent(ImagePickerActivity.this, VideoPreviewActivity.class);
                intent.putExtra("videoSize", selectedVideo.getVideoSize());
                intent.putExtra("videoBean", selectedVideo);
                // Tells the preview screen whether a video is already chosen, and the selection in
                // the grid is then cleared before launching. The preview's result restores a
                // selection through the launcher callback.
                intent.putExtra("videoSelected", mCurrentVideoData != null);
                intent.putExtra("jumpPublishPost", jumpPublishPost);
                if (videoAdapter != null) videoAdapter.setSelectedVideo(null);
                launcher.launch(intent);
            }

            @Override
            public void onVideoSelected(VideoDataBean selectedVideo) {
                // A null selection means nothing is chosen, so the button goes back to its
                // disabled grey look. Any other value enables it.
                if (selectedVideo != null) {
                    binding.hintText.setTextColor(getColor(R.color.white));
                    binding.hintText.setBackground(new RoundedBackground(ContextCompat.getColor(ImagePickerActivity.this,
                            R.color.color_gray02), UiUtils.dp2px(4.0F)));
                    binding.hintText.setEnabled(true);
                } else {
                    binding.hintText.setBackground(new RoundedBackground(ContextCompat.getColor(ImagePickerActivity.this,
                            R.color.color_gray07), UiUtils.dp2px(4.0F)));
                    binding.hintText.setTextColor(getColor(R.color.color_gray04));
                    binding.hintText.setEnabled(false);
                }
                mCurrentVideoData = selectedVideo;
            }
        });

        // Sets an explicit 4-column grid for videos and the same 300-view pool and cache sizes as
        // the image grid.
        GridLayoutManager gm = new GridLayoutManager(this, 4);
        binding.pickerView.setLayoutManager(gm);
        binding.pickerView.setAdapter(videoAdapter);

        binding.pickerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        binding.pickerView.getRecycledViewPool().setMaxRecycledViews(1, 300);
        binding.pickerView.setItemViewCacheSize(300);

    }

    /**
     * 切换为小屏
     */
    private void changeToSmallType() {
        // Half-sheet chrome: a 20dp top gap, the drag bar visible, the title and bottom bar
        // hidden, and a transparent root so the screen behind stays visible.
        ViewGroup.MarginLayoutParams params1 = ((ViewGroup.MarginLayoutParams) binding.pickerView.getLayoutParams());
        params1.topMargin = UiUtils.dpToPx(20.0F);
        binding.pickerView.setLayoutParams(params1);

        binding.barView.setVisibility(View.VISIBLE);
        binding.titleLayout.setVisibility(View.GONE);
        // bottomLayout visibility is the only record of the current mode, and onActivityResult and
        // onBackPressed read it to tell the half sheet from the full screen.
        binding.rootLayout.setBackground(ResourcesCompat.getDrawable(getResources(), android.R.color.transparent, null));
        binding.bottomLayout.setVisibility(View.GONE);
    }

    /**
     * 切换为大屏
     */
    private void changeToFullScreenType() {
        // Full-screen chrome: the top gap grows to 44dp to make room for the title bar, and the
        // root gets a white background.
        ViewGroup.MarginLayoutParams params1 = ((ViewGroup.MarginLayoutParams) binding.pickerView.getLayoutParams());
        params1.topMargin = UiUtils.dpToPx(44.0F);
        binding.pickerView.setLayoutParams(params1);

        binding.barView.setVisibility(View.GONE);
        binding.titleLayout.setVisibility(View.VISIBLE);
        binding.rootLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.white, null));
        binding.bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 调起相机拍照
     */
    @AndroidPermission(Manifest.permission.CAMERA)
    private void takePhotoCam() {
        // Calls SysPermissionAspect's around advice with a join point for this method and the
        // method's AndroidPermission annotation, which names CAMERA. The closure that the advice
        // runs calls takePhotoCam_aroundBody0, where the real camera logic is.
        try {
            JoinPoint joinPoint = Factory.makeJP(takePhotoCamStaticPart, this, this);
            SysPermissionAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    takePhotoCam_aroundBody0((ImagePickerActivity) this.state[0], (JoinPoint) this.state[1]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648), ImagePickerActivity.class.getDeclaredMethod("takePhotoCam").getAnnotation(AndroidPermission.class));
        } catch (Throwable thrown) {
            // RuntimeExceptions are rethrown as they are, and any other Throwable, including the
            // NoSuchMethodException from the reflective lookup, is wrapped in a RuntimeException.
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    /**
     * Static join point data for takePhotoCam, created once per class load and reused on every
     * call.
     */
    private static final Factory factory = new Factory("ImagePickerActivity.java", ImagePickerActivity.class);
    private static final JoinPoint.StaticPart takePhotoCamStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "takePhotoCam", "com.misaza.imagepicker.activity.ImagePickerActivity", "", "", "", "void"), 0);

    /**
     * Holds the body of takePhotoCam, and it is reached only through the closure above, after the
     * permission advice lets it run.
     */
    static final void takePhotoCam_aroundBody0(ImagePickerActivity imagePickerActivity, JoinPoint joinPoint) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(imagePickerActivity.getPackageManager()) != null) {
            // Assigns the shared imageFile field and a local variable in one step. If
            // createImageFile returns null, the camera is not launched and the fields from any
            // earlier shot are left as they were.
            File imageFile = imagePickerActivity.imageFile = imagePickerActivity.createImageFile();
            // Continue only if the File was successfully created
            if (imageFile != null) {
                imagePickerActivity.mImagePath = imageFile.getAbsolutePath();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    imagePickerActivity.mImageUri = Uri.fromFile(imageFile);
                } else {
                    imagePickerActivity.mImageUri = FileProvider.getUriForFile(imagePickerActivity,
                            FILE_PROVIDER_AUTHORITY, imageFile);
                }
                // The camera app writes the full-size photo to mImageUri, so the result Intent is
                // not read. onActivityResult matches the result by the request code 1808.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imagePickerActivity.mImageUri);
                imagePickerActivity.startActivityForResult(takePictureIntent, CALL_CAMERA_ACTIVITY_REQUEST_CODE);
            }
        }
    }

    /**
     * 创建图片
     */
    private File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        // The prefix has the form "JPEG_" + yyyyMMdd_HHmmss + "_", and createTempFile adds a
        // unique part and ".jpg", so two photos taken in the same second still get separate files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the public Pictures directory if it is missing, because createTempFile fails
        // when its directory does not exist.
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns null when the file could not be created, and takePhotoCam reads null as a sign
        // to skip launching the camera.
        return image;
    }

    /**
     * 添加图片进入相册
     */
    private void galleryAddPic(Uri uri, String path, ScanCompleteCallback addPicCallback) {
        // 其次把文件插入到系统图库
        MediaScanHelper galleryMediaHelper = new MediaScanHelper(this);
        // Scans the path with the MIME type mapped from "jpg" and passes addPicCallback to the
        // scanner. The legacy scan broadcast below is sent as well, for the same Uri.
        galleryMediaHelper.scanFile(new String[]{path},
                new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg")}, addPicCallback);
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Removes the image with this path from the grid adapter's selection. In video mode, where
     * imageAdapter is null, the call does nothing.
     */
    public void imageDeleted(String path) {
        if (imageAdapter != null) {
            imageAdapter.removeByPath(path);
        }
    }

    /**
     * Passes the new order of selected paths to the grid adapter so it can renumber its selection
     * badges.
     */
    public void imageMoved(List<String> paths) {
        if (imageAdapter != null) {
            imageAdapter.updateSelectIndexes(paths);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is done unless the camera returned RESULT_OK, so a cancelled capture leaves the
        // picker as it was.
        if (requestCode == CALL_CAMERA_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The photo is added to the selection only after the scan callback runs, and the
                // work is posted to the UI thread because the callback may not arrive on the main
                // thread.
                galleryAddPic(mImageUri, mImagePath, () -> runOnUiThread(() -> {
                    //将拍的照片添加到选择列表中
                    if (mImageUri != null && mImagePath != null && !mImagePath.isEmpty()) {
                        List<ImageDataBean> imageSelected = new ArrayList<>();
                        ImageDataBean imageDataBean = new ImageDataBean();
                        imageDataBean.setImagePath(mImagePath);
                        imageDataBean.setImageUri(mImageUri);
                        imageDataBean.setImageSize(new File(mImagePath).length());
                        imageSelected.add(imageDataBean);
                        // A hidden bottom bar means the half sheet: the photo alone is returned
                        // with the flag false, the current folder is refreshed to show it, and the
                        // picker stays open.
                        if (binding.bottomLayout.getVisibility() != View.VISIBLE) {
                            //返回图片
                            ImagePicker.getInstance().returnCameraImages(imageSelected, false);
                            if (imageAdapter != null) imageAdapter.refreshDirectory(mImagePath);
                        } else {
                            //合并已选图片后跳转发贴界面或返回
                            ArrayList<ImageDataBean> sendList = new ArrayList<>(imageSelected);
                            // In full-screen mode the existing selection goes in front of the
                            // photo. For example, if A and B are selected, [A, B, photo] is sent.
                            if (imageAdapter != null && !imageAdapter.getSelected().isEmpty()) {
                                sendList.addAll(0, imageAdapter.getSelected());
                            }
                            // Publishing is used only for image pickers with jumpPublishPost set,
                            // and every other case returns the merged list with the flag true.
                            if (jumpPublishPost && !isVideoPicker) {
                                PostRouter.goPublishAction(sendList);
                            } else {
                                ImagePicker.getInstance().returnCameraImages(sendList, true);
                            }
                        }
                    }
                    // In full-screen mode the activity finishes after the photo is handled. This
                    // check runs even when the stored path or Uri was missing.
                    if (binding.bottomLayout.getVisibility() == View.VISIBLE) {
                        finish();
                    }
                }));
            }
        }
    }

    /**
     * Touches that reach the activity itself, outside any child view, are handed to the caller's
     * screen, which lets the half sheet act as a see-through overlay.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return passThrough(event);
    }

    @Override
    public void onBackPressed() {
        // The picker looks for the activity of the pick listener's class. If that activity is
        // still alive, back follows the sheet's mode, and otherwise the picker just finishes.
        if (ImagePicker.getInstance().getPickListener() != null) {
            if (AppManager.getAppManager().findActivity(ImagePicker.getInstance().getPickListener().getClass()) != null
                    && binding instanceof ActivityImagePickerBinding) {
                // From the half sheet, back finishes the picker and then sends
                // "publish_save_draft" so the caller's screen can save its draft.
                if (binding.bottomLayout.getVisibility() != View.VISIBLE) {
                    finish();
                    Messenger.getDefault().send(true, "publish_save_draft");
                } else {
                    // In full-screen mode back follows the same order as the close button: close
                    // the folder list, then collapse a sheet that opened small, then finish.
                    if (binding.dirSelectView.SelectDirViewIsShow()) {
                        binding.dirSelectView.viewHide();
                    } else if (initTypeSmall) {
                        binding.sliderView.autoScroll(false);
                    } else {
                        finish();
                    }
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends "publish_action_emoji_is_visible" when the picker is destroyed, so the caller can
        // restore its emoji panel.
        Messenger.getDefault().send(true, "publish_action_emoji_is_visible");
        // The cursor is closed here because the activity owns it. The field is set to null so that
        // later code that checks it will not use the closed cursor.
        if (currentCursor != null && !currentCursor.isClosed()) {
            currentCursor.close();
            currentCursor = null;
        }
    }

    /**
     * 事件透传到选择回调所在的界面中
     */
    private boolean passThrough(MotionEvent ev) {
        // The event goes to the activity that matches the pick listener's class, and that
        // activity's dispatchTouchEvent result becomes this method's return value.
        if (ImagePicker.getInstance().getPickListener() != null) {
            Activity publishPostActivity = AppManager.getAppManager().findActivity(
                    ImagePicker.getInstance().getPickListener().getClass());

            if (publishPostActivity != null) {
                return publishPostActivity.dispatchTouchEvent(ev);
            }
        }
        // Without a listener or a live target activity the touch is not handled here, and false is
        // returned.
        return false;
    }


}
