/*
 * Builds and launches an intent for the crop activity, then unpacks its result. The fluent setters
 * only fill fields, and nothing is sent until start. They must therefore all be called before
 * start, and whichever of configure or withAspectRatio runs last decides the shape. Results come
 * back to the activity's onActivityResult under REQUEST_CROP, where the static getters read them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.misaza.librarycommon.utils.crop.CropImageActivity;

/**
 * Opens the crop screen (librarycommon's CropImageActivity) for one picture with request code
 * 16709: round by default (configure), or a rectangle of the given aspect ratio. The screen
 * answers RESULT_OK with the output Uri (getOutput) or 404 with the error (getError).
 */
public class ImageCropper {

    public static final int REQUEST_CROP = 16709;

    private final Uri source;
    private Uri destination;
    /**
     * 2 is the round crop, and withAspectRatio switches this to 1.
     */
    private int cropType = 2;
    private int aspectX;
    private int aspectY;

    public ImageCropper(Uri source) {
        this.source = source;
    }

    /**
     * Sent under MediaStore.EXTRA_OUTPUT, and null when never set.
     */
    public ImageCropper withDestination(Uri destination) {
        this.destination = destination;
        return this;
    }

    public ImageCropper setDestination(Uri destination) {
        return withDestination(destination);
    }

    public ImageCropper configure() {
        cropType = 2;
        return this;
    }

    public ImageCropper withAspectRatio(int x, int y) {
        cropType = 1;
        aspectX = x;
        aspectY = y;
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.setData(source);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
        intent.putExtra("crop_type", cropType);
        // The aspect extras go only with the rectangle type, so a round crop never carries a
        // leftover ratio.
        if (cropType == 1) {
            intent.putExtra("aspect_x", aspectX);
            intent.putExtra("aspect_y", aspectY);
        }
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * Returns null when the result carries no output extra. The result intent itself must not be
     * null.
     */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra("crop_error");
    }
}
