/*
 * Three independent helpers over the media store and media files. getPathFromUri turns a uri into
 * the filesystem path that getExifRotation and getVideoFrame take. None of them throws on
 * unreadable input: they return an empty string, 0 or null instead.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

/** Files of the media store: the path of a content uri, a picture's EXIF rotation, a video's first frame. */
public class ImageFileUtils {

    /** The file path of a media-store uri (its DATA column), or the path of a file uri; "" when none. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        // File uris need no query. Any other uri is asked for the DATA column, and a provider that
        // lacks it makes the query throw, which is caught below.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // Only the first row is read, and try-with-resources closes the cursor on every path.
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                return path == null ? "" : path;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getFilePath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    /** The rotation in degrees (0, 90, 180, 270) that the picture's EXIF orientation asks for. */
    public static int getExifRotation(String path) {
        try {
            // Flipped and transposed orientations fall to the default and count as 0, as does a
            // file without the tag.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            // An unreadable file is treated as needing no rotation.
            return 0;
        }
    }

    public static int getRotationDegree(String path) {
        return getExifRotation(path);
    }

    /**
     * The video's first frame, scaled to the video's size and turned by its orientation (degrees as
     * the media store gives them, e.g. "90"); null when it can't be read.
     */
    public static Bitmap getVideoFrame(String path, int width, int height, String orientation) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // OPTION_CLOSEST_SYNC takes the sync frame nearest to time 0, which is the first key
            // frame.
            Bitmap frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null) {
                return null;
            }
            int degrees = 0;
            try {
                // An orientation that doesn't parse, such as "abc", leaves degrees at 0.
                degrees = orientation == null || orientation.isEmpty() ? 0 : Integer.parseInt(orientation.trim());
            } catch (NumberFormatException ignored) {
            }
            // width and height describe the unrotated target. At 90 or 270 degrees the frame's
            // width is therefore compared with height, and the frame is scaled to height by width
            // before it is turned. For example, with orientation 90, width 1080 and height 1920, a
            // frame 960 wide is scaled to 1920 by 1080 and then rotated to 1080 by 1920. Only the
            // width is compared, and a size of zero or less skips scaling.
            if (width > 0 && height > 0 && (degrees % 180 == 0 ? frame.getWidth() != width : frame.getWidth() != height)) {
                frame = Bitmap.createScaledBitmap(frame, degrees % 180 == 0 ? width : height, degrees % 180 == 0 ? height : width, true);
            }
            // A multiple of 360, including 0, skips the copy. Otherwise createBitmap applies the
            // matrix and returns a new bitmap, with width and height swapped at 90 or 270 degrees.
            if (degrees % 360 != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                frame = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
            }
            return frame;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // release runs on every exit, and any error it raises is swallowed so it cannot
            // replace the return value.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
