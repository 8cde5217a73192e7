/*
 * Static helpers around picture files. getImagePath blocks on Glide's download-only request and
 * returns the path of the cached file; getImageSize reads dimensions without decoding pixels. The
 * base64 pair detects GIF data and writes decoded bytes to disk. Failures come back as null or
 * false, not as exceptions.
 */
package com.misaza.librarycommon.utils;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.bumptech.glide.Glide;
import com.misaza.basiclib.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Picture files: the Glide cache file of a URL, sizes, base64 pictures. */
public class BitmapUtil {

    /** The local file Glide keeps for the URL (downloading it first); null when that fails. Not on the main thread. */
    public static String getImagePath(String url) {
        try {
            // submit().get() blocks until Glide has the file; any failure, including interruption,
            // lands in the catch and gives null.
            File file = Glide.with(Utils.getContext()).downloadOnly().load(url).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** [width, height] of the picture file, read from its header. */
    public static List<Integer> getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no bitmap is allocated and decodeFile returns null in this
        // mode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        List<Integer> size = new ArrayList<>();
        // Both values stay -1 when the file cannot be decoded, so callers then get [-1, -1].
        size.add(options.outWidth);
        size.add(options.outHeight);
        return size;
    }

    /** Whether the base64 picture (with or without its data: prefix) is a GIF. */
    public static boolean isGif(String base64) {
        if (base64 == null) {
            return false;
        }
        if (base64.startsWith("data:")) {
            // With a prefix, only the declared MIME type is checked, not the data.
            return base64.startsWith("data:image/gif");
        }
        try {
            // Sixteen base64 characters, a multiple of 4, decode to 12 bytes, more than the 3 the
            // GIF signature needs; shorter strings are decoded whole.
            byte[] head = Base64.decode(base64.length() > 16 ? base64.substring(0, 16) : base64, Base64.DEFAULT);
            return head.length >= 3 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F';
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Writes the decoded base64 data (with or without its data: prefix) to the file; returns the file, or null when it cannot be written. */
    public static File saveBase64ToFile(String base64, File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (base64 != null && base64.startsWith("data:")) {
            // Drops everything up to and including the first comma, so
            // "data:image/png;base64,AAAA" leaves "AAAA"; with no comma, indexOf gives -1 and the
            // whole string is kept.
            base64 = base64.substring(base64.indexOf(',') + 1);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(base64, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
            // Deletes the partly written file before returning null.
            file.delete();
            return null;
        }
        return file;
    }
}
