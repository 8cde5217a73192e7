/*
 * Crop screen that loads the image from the intent's data Uri, fixes its EXIF rotation,
 * downsamples it and shows it in the crop layout; Done crops it and writes a PNG to the
 * EXTRA_OUTPUT Uri. The crop_type extra defaults to 2 (circle), and aspect_x/aspect_y are read
 * only for type 1. Success returns RESULT_OK with the output Uri. Read, decode or write errors set
 * result code 404 with the exception under "crop_error".
 */
package com.misaza.librarycommon.utils.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.databinding.ActivityImageCropBinding;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.DataBindingIds;
import unnamed.FileUtils2;

public class CropImageActivity extends BaseActivity<ActivityImageCropBinding, BaseViewModel> {
    private Uri inputUri;
    private Uri saveUri;
    private int cropType;   //0：默认矩形，1：按aspectX/aspectY比例的矩形，2：圆形
    private int aspectX = 1;
    private int aspectY = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_crop;
    }

    @Override
    public int initVariableId() {
        return DataBindingIds.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing crop_type extra gives the circular crop.
        cropType = getIntent().getIntExtra("crop_type", 2);
        //按照裁剪尺寸进行配置
        if (cropType == 1) {
            aspectX = getIntent().getIntExtra("aspect_x", 3);
            aspectY = getIntent().getIntExtra("aspect_y", 2);
        }
        // This must run before setImageBitmap, because setupCropViews is what creates the zoom
        // view that receives the bitmap.
        binding.cropImage.setupCropViews(cropType,aspectX,aspectY);

        // saveUri can be null; saveOutput then writes nothing and still finishes.
        saveUri = (Uri) getIntent().getExtras().getParcelable(MediaStore.EXTRA_OUTPUT);

        inputUri = getIntent().getData();
        // The content Uri is copied to a file path because both the EXIF reader and the decoder
        // below take a path.
        String originPath = FileUtils2.copyUriToTempPath(this, inputUri);
        //读取图片被旋转的角度，如果解析EXIF出错，此时degree = 0
        int degree = readBitmapDegree(originPath);
        //获取用于设置图片的Bitmap
        Bitmap bitmap = createBitmap(originPath);
        //设置图片
        if (bitmap != null) {
            if (degree == 0) {
                binding.cropImage.setImageBitmap(bitmap);
            } else {
                binding.cropImage.setImageBitmap(rotateBitmap(degree, bitmap));
            }
        } else {
            // A null bitmap means the path was null or decoding failed, so the screen closes with
            // whatever error result was set.
            finish();
        }

        binding.ivBack.setOnClickListener(v->finish());
        binding.btnCancel.setOnClickListener(v->finish());

        binding.btnDone.setOnClickListener(v->{
            try {
                if(cropType == 2){
                    // For circle crops the square crop is masked to a circle before saving.
                    saveOutput(getCircleBitmap(binding.cropImage.getCroppedBitmap()));
                }else{
                    saveOutput(binding.cropImage.getCroppedBitmap());
                }

            } catch (IOException e) {
                // Only an IOException from closing the output stream reaches here; write failures
                // are handled inside saveOutput.
                setResultException(e);
            }
        });
    }

    /**
     * 根据文件路径解码一个压缩后的Bitmap，宽度超过1080时按比例缩小采样
     * 路径为null时返回null
     */
    private Bitmap createBitmap(String uri) {
        if (uri == null) {
            return null;
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            //设置为true，只解析出outWidth/outHeight不加载出整个Bitmap
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(uri, options);

            //计算inSampleSize(缩放值)，并把它设置到options中
            options.inSampleSize = options.outWidth > 540 * 2 ? options.outWidth / (540 * 2) : 1;
            options.inJustDecodeBounds = false;
            options.inDither = false;

            Bitmap bitmap = null;
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(uri);
                bitmap = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, options);
            } catch (IOException e) {
                // On failure the bitmap stays null and the error is recorded as the activity
                // result.
                setResultException(e);
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e) {
                    setResultException(e);
                }
            }
            return bitmap;
        }
    }

    /**
     * 读取图片旋转的角度
     */
    private int readBitmapDegree(String uri) {
        int degree = 0;
        if (uri == null) {
            return degree;
        }
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(uri);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // Only the three pure rotations map to a degree; flipped, transposed or missing
            // orientations leave 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            setResultException(e);
        }
        return degree;
    }

    /**
     * 旋转Matrix，用来纠正图片被旋转的角度
     */
    private Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // For 90 or 270 degrees the returned bitmap has width and height swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, false);
    }

    /**
     * Masks the bitmap to a circle of radius width / 2 centred in the image, so a bitmap taller or
     * shorter than it is wide is not fully covered. The input is recycled, so callers must not use
     * it afterwards.
     */
    public static Bitmap getCircleBitmap(Bitmap bitmap) {
        //创建一个与原图宽高一样的bitmap
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        //创建一个与原图宽高一样的canvas，用来画圆使用
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        // The output starts fully transparent, so pixels outside the circle stay clear.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        //画一个圆
        canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2,
                bitmap.getWidth() / 2, paint);
        // SRC_IN keeps the image's pixels only where the opaque circle was drawn; the circle's
        // grey colour itself does not survive.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        bitmap.recycle();
        return output;
    }

    /**
     * 将图片保存到给定的URI中
     */
    private void saveOutput(Bitmap output) throws IOException {
        if (saveUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(saveUri);
                if (outputStream != null) {
                    // PNG is lossless, so the quality value 90 has no effect.
                    output.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                }
                // RESULT_OK is set even when the resolver returned no stream and nothing was
                // written.
                setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, saveUri));
            } catch (IOException e) {
                setResultException(e);
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        }
        // The cropped bitmap is recycled and the screen finishes whether or not a save Uri was
        // given.
        output.recycle();

        finish();
    }

    private void setResultException(Throwable throwable) {
        // 404 is this screen's own error code for the caller to check.
        setResult(404, new Intent().putExtra("crop_error", throwable));
    }
}
