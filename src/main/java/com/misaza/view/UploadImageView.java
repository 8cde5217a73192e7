/*
 * A grid tile that shows one picture and runs its upload. For a new local item, bindData either
 * sends the original path straight to the listener's startUpLoad (for a GIF) or first compresses
 * it with ImageCompressTask to a file named after the item's hash code. On success the caller
 * reports back through setImageUrl, which records the URL and size, deletes the compressed copy
 * and marks the item done. setUploadImageViewStatus maps a status to the loading and error
 * overlays. The listener must be set before bindData runs, since uploadPicture calls it without a
 * null check.
 */
package com.misaza.view;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.misaza.basiclib.utils.Utils;
import com.misaza.editor.R;
import com.misaza.imageeditor.ImageEditorAdapter;
import com.misaza.imageeditor.ImageItem;
import com.misaza.librarycommon.utils.BitmapUtil;
import unnamed.ImageCompressTask;

import java.io.File;
import java.util.List;

public class UploadImageView extends FrameLayout {
    public static final String TAG = "UploadImageView";
    private ImageView imageView;
    private View viewTopBg;
    private TextView tvLoading;
    private ImageView ivLoadError;
    private TextView tvLoadError;
    private Button btClose;
    private ImageItem imageItem;
    private UploadImageViewListener uploadImageViewListener;
    private Context mContext;
    /**
     * The most recent compression task; dispose cancels it only while it is running.
     */
    private ImageCompressTask compressTask;

    public UploadImageView(Context context) {
        super(context);
        initView(context);
    }

    public UploadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UploadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setUploadImageViewListener(UploadImageViewListener uploadImageViewListener) {
        this.uploadImageViewListener = uploadImageViewListener;
    }

    private void initView(Context context) {
        mContext = context;
        View view = View.inflate(context, R.layout.upload_image_view_layout, this);
        ConstraintLayout constraintLayout = view.findViewById(R.id.cl_parent);
        imageView = view.findViewById(R.id.image_view);
        viewTopBg = view.findViewById(R.id.view_top_bg);
        tvLoading = view.findViewById(R.id.tv_loading);
        ivLoadError = view.findViewById(R.id.iv_load_error);
        tvLoadError = view.findViewById(R.id.tv_load_error);
        btClose = view.findViewById(R.id.bt_close);

        // Nothing happens without a listener. A running compression is cancelled before the
        // listener removes the item.
        btClose.setOnClickListener(v -> {
            if (uploadImageViewListener != null) {
                dispose();
                uploadImageViewListener.removeBtnClick();
            }
        });
        constraintLayout.setOnClickListener(v -> {
            if (uploadImageViewListener != null) {
                // A tap on a failed item retries the upload
                if(imageItem.getStatus() == 2){
                    // A hash code of -1 means bindData never started an upload for this item, so
                    // there is no compressed file name to retry with.
                    if(imageItem.getHashCode() == -1){
                        return;
                    }
                    // The status moves from 2 to 1 before the upload restarts, so the loading
                    // overlay replaces the error overlay at once.
                    setUploadImageViewStatus(imageItem, 1);
                    if (imageItem.isGif()) {
                        uploadPicture(imageItem, imageItem.getImgPath());
                    } else {
                        dispose();
                        // The output name "boxCompress<hash>.jpg" must match the name setImageUrl
                        // later looks up, measures and deletes.
                        compressTask = new ImageCompressTask(compressImagePath -> uploadPicture(imageItem, compressImagePath));
                        compressTask.execute(imageItem.getImgPath(), "boxCompress" + imageItem.getHashCode() + ".jpg");
                    }
                }else{
                    // Only status 2 retries. Any other value, including a status such as 3 that
                    // setUploadImageViewStatus also draws as failed, is forwarded as a plain tap.
                    uploadImageViewListener.parentItemClick();
                }
            }
        });
    }

    public void bindData(ImageItem imageItem) {
        this.imageItem = imageItem;
        // An item that already has a URL is only redrawn for its stored status and is never
        // uploaded again.
        if (ObjectUtils.isEmpty(imageItem.getImgUrl())) {
            // -1 marks an item that has not been uploaded yet. Assigning its hashCode here means a
            // later bindData of the same item takes the else branch instead of starting a second
            // upload.
            if (imageItem.getHashCode() == -1 && imageItem.getType() != ImageEditorAdapter.ITEM_TYPE_ADD) {
                imageItem.setHashCode(imageItem.hashCode());
                setUploadImageViewStatus(imageItem, 1);
                Glide.with(mContext).load(imageItem.getImgPath()).into(imageView);
                btClose.setVisibility(View.VISIBLE);
                if (imageItem.isGif()) {
                    uploadPicture(imageItem, imageItem.getImgPath());
                } else {
                    dispose();
                    compressTask = new ImageCompressTask(compressImagePath -> uploadPicture(imageItem, compressImagePath));
                    compressTask.execute(imageItem.getImgPath(), "boxCompress" + imageItem.getHashCode() + ".jpg");
                }
            } else {
                setUploadImageViewStatus(imageItem, imageItem.getStatus());
            }
        } else {
            setUploadImageViewStatus(imageItem, imageItem.getStatus());
        }
    }

    /**
     * A task that is pending or finished is neither cancelled nor cleared from the field.
     */
    private void dispose() {
        if (compressTask != null) {
            if (compressTask.getStatus() != null) {
                if (compressTask.getStatus() == AsyncTask.Status.RUNNING) {
                    compressTask.cancel(true);
                    compressTask = null;
                }
            }
        }
    }

    /**
     * This view is passed along so the listener can report the result to the tile that started the
     * upload.
     */
    public void uploadPicture(ImageItem imageItem, String compressImagePath) {
        uploadImageViewListener.startUpLoad(this, compressImagePath, imageItem);
    }

    public void setImageUrl(ImageItem imageItem, String imageUrl) {
        this.imageItem = imageItem;
        File file;
        if (imageItem.isGif()) {
            file = new File(imageItem.getImgPath());
        } else {
            // The folder for the compressed copy depends on the SDK level: the app's external
            // files directory from Q up, otherwise the external storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = new File(Utils.getContext().getExternalFilesDir(null).getAbsolutePath(),
                        "boxCompress" + imageItem.getHashCode() + ".jpg");
            } else {
                file = new File(Environment.getExternalStorageDirectory(),
                        "boxCompress" + imageItem.getHashCode() + ".jpg");
            }
        }
        // The width is read from index 0 and the height from index 1 of the returned list.
        List<Integer> imageSize = BitmapUtil.getImageSize(file.getAbsolutePath());
        imageItem.setImgUrl(imageUrl);
        imageItem.setWidth(imageSize.get(0));
        imageItem.setHeight(imageSize.get(1));
        // A GIF was uploaded from the user's own file, so it is kept. Only a compressed copy is
        // deleted after it has been measured.
        if (!imageItem.isGif() && file.exists()) {
            file.delete();
        }
        setUploadImageViewStatus(imageItem, 0);
    }

    // Status: 0 = done, 1 = uploading, anything else = failed
    public void setUploadImageViewStatus(ImageItem imageItem, int newStatus) {
        // The status is stored on the item so that a later bindData can restore the same overlay.
        imageItem.setStatus(newStatus);
        this.imageItem = imageItem;
        if (newStatus == 0) {
            if (imageItem.getType() == ImageEditorAdapter.ITEM_TYPE_ADD) {
                // The add tile shows its placeholder drawable, and its close button is hidden
                // because it cannot be removed.
                Glide.with(mContext).load(ResourcesCompat.getDrawable(mContext.getResources(), imageItem.getAddResId(), null)).into(imageView);
                btClose.setVisibility(View.INVISIBLE);
            } else {
                // The local path is preferred. The URL is used only when the path is null, as for
                // an item that came with a URL.
                Glide.with(mContext).load(imageItem.getImgPath() == null ? imageItem.getImgUrl() : imageItem.getImgPath()).into(imageView);
                btClose.setVisibility(View.VISIBLE);
            }
            viewTopBg.setVisibility(View.GONE);
            tvLoading.setVisibility(View.GONE);
            ivLoadError.setVisibility(View.GONE);
            tvLoadError.setVisibility(View.GONE);
        } else if (newStatus == 1) {
            // The image already loaded stays, and the overlay and loading text are drawn on top of
            // it.
            viewTopBg.setVisibility(View.VISIBLE);
            tvLoading.setVisibility(View.VISIBLE);
            ivLoadError.setVisibility(View.GONE);
            tvLoadError.setVisibility(View.GONE);
        } else {
            // Any status other than 0 or 1 shows the error overlay.
            viewTopBg.setVisibility(View.VISIBLE);
            tvLoading.setVisibility(View.GONE);
            ivLoadError.setVisibility(View.VISIBLE);
            tvLoadError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callbacks for the host: startUpLoad receives the path to send, parentItemClick handles taps
     * on items that are not failed, and removeBtnClick handles the close button.
     */
    public interface UploadImageViewListener {
        void startUpLoad(UploadImageView uploadImageView, String imagePath, ImageItem imageItem);

        void parentItemClick();

        void removeBtnClick();
    }
}
