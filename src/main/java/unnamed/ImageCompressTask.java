/*
 * Decodes one picture from a plain path, a file uri or a content uri on a worker thread, writes it
 * again as JPEG at quality 80 under the name in the second parameter, and passes the new path to
 * the callback on the main thread. doInBackground never throws. Every failure, an undecodable
 * picture included, returns the source string instead, so the callback always gets a usable path.
 * The only state is the callback, and each instance serves a single execute call, as AsyncTask
 * allows.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import com.misaza.basiclib.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Compresses one picture off the main thread: execute(uriOrPath, fileName) writes a JPEG copy under
 * that name where its callers read it back (the app's external files directory from Android 10
 * on, shared external storage before) and hands its path to the callback (the source path if it
 * can't be read).
 */
public class ImageCompressTask extends AsyncTask<String, Void, String> {

    public interface Callback {
        void onCompressed(String path);
    }

    /**
     * May be null, in which case onPostExecute drops the result.
     */
    private final Callback callback;

    public ImageCompressTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... params) {
        String source = params[0];
        try {
            Uri uri = Uri.parse(source);
            Bitmap bitmap;
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                bitmap = BitmapFactory.decodeFile(uri.getScheme() == null ? source : uri.getPath());
            } else {
                try (InputStream in = Utils.getContext().getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            // decodeFile and decodeStream return null for data they cannot decode, and the caller
            // then gets the source back unchanged.
            if (bitmap == null) {
                return source;
            }
            // params[1] is used as a bare file name, and an existing file of that name is
            // truncated and overwritten.
            File out = new File(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? Utils.getContext().getExternalFilesDir(null) : Environment.getExternalStorageDirectory(), params[1]);
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            // Catches missing parameters, unreadable streams and write failures alike.
            return source;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        if (callback != null) {
            callback.onCompressed(path);
        }
    }
}
