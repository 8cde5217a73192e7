/*
 * Thumbnail cell that shows a picked image, compresses it with a CompressTask, reports the
 * resulting file to its listener, and then shows an upload or retry mask based on the item's
 * status. Status 0 shows the finished image and hides the mask, 1 shows the uploading mask, and
 * any other value shows the reupload mask. bindImage starts compression once per item and marks
 * the item with its hash code. onUploaded later reads the compressed copy under the same
 * boxCompress<hash>.jpg name, stores the given file id as the URL along with the image size, and
 * deletes the copy. The current item, listener and running task are held in fields that all these
 * methods share.
 */
package com.misaza.librarycommon.imageeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.entity.ImageItem;

import java.io.File;
import java.util.List;

import unnamed.AnimUtils;
import com.misaza.basiclib.utils.Utils;
import unnamed.CompressTask;
import unnamed.UiUtils;
import com.blankj.utilcode.util.ObjectUtils;
import unnamed.ViewBitmapUtil;

public class UploadImageView extends FrameLayout {

    public static final String TAG = "UploadImageView";

    public Context                          context;

    public Button                           closeButton;

    public ImageView                        imageView;

    public AppCompatImageView               loadMaskView;

    public UploadImageListener              listener;

    /**
     * Stays true for 150 ms after a close-button scale starts; further scale calls are ignored
     * until then.
     */
    public boolean                          animating = false;

    /**
     * Runs on the main looper, where it posts the delayed reset of animating.
     */
    public final Handler                    handler = new Handler(Looper.getMainLooper());

    public Runnable                         hideRunnable;

    public CompressTask                     compressTask;

    public ImageItem                        imageItem;


    public interface UploadImageListener {

        //重新上传的监听
        void onRetryClicked();

        //删除图片的监听
        void onCloseClicked();

        //压缩图片后的回调
        void onImageCompressed(UploadImageView uploadImageView, String imagePath, ImageItem item);

    }

    public UploadImageView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public UploadImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UploadImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void onCompressed(ImageItem item, String path) {
        dispatchResult(item, path);
    }


    public void bindImage(ImageItem item) {
        // isViewInit is cleared so the adapter does not call bindImage again on every rebind.
        item.isViewInit = false;
        imageItem = item;
        // An item with a URL is already uploaded, and an item with a hash code was already loaded
        // and has only moved, so both simply redraw their saved status.
        if ( ObjectUtils.isEmpty( item.getImgUrl() ) ) {
            // 加载过了只改动了位置 不重新加载
            if(item.getHashCode() == -1 && item.getType() != ImageEditorAdapter.TYPE_ADD){
                // The hash code serves both as the marker that loading has started and as part of
                // the compressed file name, which keeps retries and onUploaded pointed at the same
                // file.
                item.setHashCode(item.hashCode());
                showStatus(item, 1);

                Glide.with(context).load(item.getImgPath()).into(imageView);
                closeButton.setVisibility(VISIBLE);
                // gif 图片不压缩
                if ( item.isGif() ) {
                    // GIFs skip compression and report their original path straight away.
                    dispatchResult(item, item.getImgPath());
                } else {
                    // 已经正在压缩就先取消
                    cancelCompress();
                    compressTask = new CompressTask((path) -> {
                        onCompressed(item, path);
                    });
                    // The second argument carries the boxCompress<hash>.jpg name that onUploaded
                    // later looks for.
                    compressTask.execute(item.getImgPath(), "boxCompress"+item.getHashCode()+".jpg");
                }
            }else{
                showStatus(item, item.getStatus());
            }
        } else {
            showStatus(item, item.getStatus());
        }
    }

    private void onCloseClick(View v) {
        if (listener != null) {
            // Compression is cancelled before the removal is reported, and isViewInit is set back
            // to true on the item.
            cancelCompress();
            imageItem.isViewInit = true;
            listener.onCloseClicked();
        }
    }

    public final void cancelCompress() {
        // Only a RUNNING task is cancelled and dropped; a pending or finished task stays
        // referenced.
        if (compressTask != null && compressTask.getStatus() != null && compressTask.getStatus() == AsyncTask.Status.RUNNING) {
            compressTask.cancel(true);
            compressTask = null;
        }
    }

    private void onCompressedPath(String path) {
        dispatchResult(imageItem, path);
    }

    private void onContentClick(View v) {
        if (listener != null) {
            // Status 2 with a recorded hash code shows the uploading mask and redoes the
            // compression for the failed item; status 2 without a hash code does nothing. Any
            // other status passes the tap to onRetryClicked, which the adapter handles as add or
            // edit.
            if (imageItem.getStatus() == 2 ) {
                if(imageItem.getHashCode() != -1){
                    showStatus(imageItem, 1);
                    // gif 图片不压缩
                    if ( imageItem.isGif() ) {
                        dispatchResult(imageItem, imageItem.getImgPath());
                    } else {
                        // 已经正在压缩就先取消
                        cancelCompress();
                        compressTask = new CompressTask((path) -> {
                            onCompressedPath(path);
                        });
                        compressTask.execute(imageItem.getImgPath(), "boxCompress"+imageItem.getHashCode()+".jpg");
                    }
                }
            } else {
                listener.onRetryClicked();
            }
        }
    }

    public final void init(Context context) {
        this.context = context;
        View parent = View.inflate(context, R.layout.upload_image_view_layout, this);
        ConstraintLayout cl_parent = parent.findViewById(R.id.cl_parent);
        imageView = parent.findViewById(R.id.image_view);
        loadMaskView = parent.findViewById(R.id.iv_load_mask);
        closeButton = parent.findViewById(R.id.bt_close);

        closeButton.setOnClickListener(this::onCloseClick);
        cl_parent.setOnClickListener(this::onContentClick);
    }

    public void playScaleAnimation(boolean animationShow) {
        // Calls arriving while a previous scale is still inside its 150 ms window are dropped. Any
        // pending reset is removed before a new one is scheduled.
        if (closeButton != null && !animating) {
            if (hideRunnable != null) {
                handler.removeCallbacks(hideRunnable);
            }
            animating = true;
            if (animationShow) {
                AnimUtils.playScale(closeButton, 1.0f, 0.7f, UiUtils.dpToPx(16.0F), UiUtils.dpToPx(16.0F));
            } else {
                AnimUtils.playScale(closeButton, 0.7f, 1.0f, UiUtils.dpToPx(16.0F), UiUtils.dpToPx(16.0F));
            }
            hideRunnable = () -> resetAnimating();
            handler.postDelayed(hideRunnable, 150L);
        }
    }

    private void resetAnimating() {
        animating = false;
    }

    public void onUploaded(ImageItem item, String fileId) {
        imageItem = item;

        // 获取缓存的位图尺寸

        File cacheImageFile;
        // The file read here must be the one compression wrote. For a GIF that is the original.
        // Otherwise it is boxCompress<hash>.jpg, in the app's external files directory on Android
        // 10 (Q) and later, or in the external storage root before that.
        if ( item.isGif() ) {
            // gif 不压缩图片
            cacheImageFile = new File( item.getImgPath() );
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                cacheImageFile = new File( Utils.getContext().getExternalFilesDir(null).getAbsolutePath(), "boxCompress"+ item.getHashCode() +".jpg" );
            } else {
                cacheImageFile = new File( Environment.getExternalStorageDirectory(), "boxCompress"+ item.getHashCode() +".jpg" );
            }
        }

        String imagePath = cacheImageFile.getAbsolutePath();
        // The size is read before the cached copy is deleted below. Index 0 is stored as width and
        // index 1 as height.
        List<Integer> size = ViewBitmapUtil.getImageSize(imagePath);

        item.setImgUrl( fileId );
        item.setWidth( size.get(0) );
        item.setHeight( size.get(1) );

        // 删除拷贝的非 gif 图片
        if ( !item.isGif() && cacheImageFile.exists() ) {
            cacheImageFile.delete();
        }

        // Status 0 replaces the mask with the finished image.
        showStatus(item, 0);
    }

    public void showStatus(ImageItem item, int status) {
        // The status is written into the item first, so a later rebind of a moved item restores
        // the same mask.
        item.setStatus(status);
        imageItem = item;
        if (status == 0) {
            // The add tile loads its drawable resource and hides the close button. An image loads
            // its local path, or its URL when no path is set. Both are center-cropped with 6 dp
            // rounded corners.
            if ( item.getType() == ImageEditorAdapter.TYPE_ADD ) {
                Glide.with(context)
                        .load(ResourcesCompat.getDrawable(context.getResources(), item.getAddResId(), null) )
                        .apply( new RequestOptions().transforms(
                                new CenterCrop(),
                                new RoundedCorners(UiUtils.dpToPx(6.0F))
                        ))
                        .into(imageView);
                closeButton.setVisibility(INVISIBLE);
            } else {
                Glide.with(context)
                        .load(item.getImgPath() == null ? item.getImgUrl() : item.getImgPath())
                        .apply( new RequestOptions().transforms(
                                new CenterCrop(),
                                new RoundedCorners(UiUtils.dpToPx(6.0F))
                        ))
                        .into(imageView);
                closeButton.setVisibility(VISIBLE);
            }
            loadMaskView.setVisibility(GONE);
        } else if (status == 1) {
            loadMaskView.setImageResource(R.drawable.uploading_image_view);
            loadMaskView.setVisibility(VISIBLE);
        } else {
            loadMaskView.setImageResource(R.drawable.reupload_image_view);
            loadMaskView.setVisibility(VISIBLE);
        }
    }

    @SuppressLint("CheckResult")
    public void dispatchResult(ImageItem item, String path) {
        // Every compression result, the GIF shortcut included, reaches the host through this
        // single call.
        listener.onImageCompressed(this, path, item);
    }


    public void setUploadImageViewListener(UploadImageListener listener) {
        this.listener = listener;
    }
}
