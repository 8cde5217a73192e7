/*
 * Works in two passes. It first decodes only the bounds to pick a power-of-two sample size, then
 * decodes, rotates and writes at JPEG quality 80 on the background thread; onPostExecute reports
 * on the main thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import com.misaza.basiclib.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses a picture before its upload (UploadImageView): execute(sourcePath, fileName) writes
 * a JPEG of at most 2048 px a side, turned upright by its EXIF rotation, under the name given in
 * the app's external files dir (shared external storage before Android Q), and hands its path
 * (null on failure) to the callback on the main thread.
 */
public class CompressTask extends AsyncTask<String, Void, String> {

    public interface Callback {
        void onCompressed(String path);
    }

    private static final int MAX_SIDE = 2048;
    private final Callback callback;

    public CompressTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... args) {
        String source = args[0];
        File dir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? Utils.getContext().getExternalFilesDir(null) : Environment.getExternalStorageDirectory();
        File out = new File(dir, args[1]);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding allocates no pixels. An unreadable file leaves the sizes at -1, so
        // sample stays 1 and the full decode below returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, options);
        int sample = 1;
        // Doubles until the larger side fits. For example, 5000 x 3000 gives 5000 > 2048, then
        // 2500 > 2048, then 1250, so sample 4 yields about 1250 x 750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        // Fresh options, so the pixel decode is not bounds-only.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source, options);
        if (bitmap == null) {
            return null;
        }
        int rotation = ImageFileUtils.getExifRotation(source);
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // Rotating builds a new bitmap with filtering on, which also swaps width and height
            // for 90 and 270 degrees.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            // Any write failure yields null, the same value the callback gets for a source that
            // cannot be decoded.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        if (callback != null) {
            callback.onCompressed(path);
        }
    }
}
