/*
 * Provides the picture-size lookups, the view snapshots, the blur, and the JPEG compression and
 * saving. The compressed or saved file is written into the app's external files folder, and its
 * path is returned. Each group of aliases forwards to a single method.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.misaza.basiclib.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Bitmaps of views and picture files: sizes ([width, height], empty for a file that isn't a
 * picture), snapshots of a view, a cheap blur, JPEG compression and saving into the app's external
 * files folder.
 */
public class ViewBitmapUtil {

    public static List<Integer> getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no pixels are allocated; the width and height land in
        // options.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        List<Integer> size = new ArrayList<>();
        // outWidth and outHeight stay non-positive when decoding fails (a missing or non-image
        // file), so the list comes back empty rather than null.
        if (options.outWidth > 0 && options.outHeight > 0) {
            size.add(options.outWidth);
            size.add(options.outHeight);
        }
        return size;
    }

    /**
     * getSize, getImageSizes, getImageWidthHeight and getBitmapSize all return getImageSize's
     * result.
     */
    public static List<Integer> getSize(String path) {
        return getImageSize(path);
    }

    public static List<Integer> getImageSizes(String path) {
        return getImageSize(path);
    }

    public static List<Integer> getImageWidthHeight(String path) {
        return getImageSize(path);
    }

    public static List<Integer> getBitmapSize(String path) {
        return getImageSize(path);
    }

    /** The view as drawn now. */
    public static Bitmap createBitmap(View view) {
        // A view not yet laid out has zero width or height, and createBitmap rejects zero sizes,
        // so the result is at least 1×1.
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The bitmap holds whatever the view draws at this moment.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap fromView(View view) {
        return createBitmap(view);
    }

    public static Bitmap capture(View view) {
        return createBitmap(view);
    }

    /** A blurred copy: scaled down by the factor's complement and back up. */
    public static Bitmap blur(Bitmap bitmap, float radius) {
        if (bitmap == null) {
            return null;
        }
        // The scale is clamped to at least 0.05: a radius of 0.75 gives 0.25, and 0.95 or more
        // gives 0.05.
        float scale = Math.max(0.05f, 1f - radius);
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, true);
        // Filtered scaling down and back up smooths the picture: 400×300 with radius 0.75 becomes
        // 100×75, then 400×300 again.
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }

    /** Compresses the picture to at most maxKb as JPEG under the file name; returns its path. */
    public static String compressImage(String path, int maxKb, String fileName) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            // An unreadable picture is returned as its own path, untouched.
            return path;
        }
        // A file with the same name is overwritten.
        File out = new File(Utils.getContext().getExternalFilesDir(null), fileName);
        int quality = 90;
        try {
            // Quality is tried at 90, 80 and so on down to 20 while the file is over maxKb. With
            // maxKb 200 and sizes of 350, 240 and 180 KB, it stops at quality 70.
            do {
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                }
                quality -= 10;
            } while (out.length() / 1024 > maxKb && quality > 10);
        } catch (Exception e) {
            e.printStackTrace();
            // On a write failure the original path is returned, while a partly written output file
            // may remain.
            return path;
        }
        return out.getAbsolutePath();
    }

    /** Saves the bitmap as JPEG under the file name in the app's external files folder; returns its path. */
    public static String saveBitmap(String fileName, Bitmap bitmap) {
        File out = new File(Utils.getContext().getExternalFilesDir(null), fileName);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the method returns null, unlike compressImage, which falls back to the
            // original path.
            return null;
        }
        return out.getAbsolutePath();
    }
}
