/*
 * Offers two separate ways to re-encode a picture. A Builder collects quality, format and output
 * directory, which default to 80, JPEG and a compressed folder under the app cache. build copies
 * these into an ImageCompressor whose fields are final, and its compressToFile decodes a whole
 * file into memory and writes it out again. The static compressToBytes needs no instance: it steps
 * JPEG quality down from 100 until the bytes fit a limit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Re-encodes a picture before upload (quality, format, output directory) and shrinks a bitmap to
 * a byte limit for share thumbnails.
 */
public class ImageCompressor {

    private final int quality;
    private final Bitmap.CompressFormat format;
    private final String destinationDirectoryPath;

    private ImageCompressor(Builder builder) {
        this.quality = builder.quality;
        this.format = builder.format;
        this.destinationDirectoryPath = builder.destinationDirectoryPath;
    }

    /** Writes the picture again in the builder's format and quality; the source itself on failure. */
    public File compressToFile(File source) {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (bitmap == null) {
            return source;
        }
        // If the directory can't be created, opening the output stream below throws, and the
        // source comes back.
        File dir = new File(destinationDirectoryPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Any format other than PNG or WEBP gets the .jpg extension.
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.WEBP ? ".webp" : ".jpg";
        String name = source.getName();
        // The base name keeps everything before the last dot, so photo.v2.png becomes photo.v2
        // plus the new extension. A name with no dot, or with only a leading dot such as .hidden,
        // is kept whole. A later call with the same base name overwrites the earlier output.
        int dot = name.lastIndexOf('.');
        File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ext);
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(format, quality, os);
        } catch (IOException e) {
            return source;
        }
        return out;
    }

    /** JPEG bytes of the bitmap, at falling quality until they fit maxBytes (or quality 10). */
    public static byte[] compressToBytes(Bitmap bitmap, int maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int q = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, q, out);
        // Runs at most ten encodings, at 100, 90 and so on down to 10. For example, if 100 gives
        // 300 KB and 70 gives 95 KB, a limit of 100 KB stops at 70. If even quality 10 is too
        // large, those bytes are returned anyway, so a limit of zero or less always ends at 10.
        while (out.size() > maxBytes && q > 10) {
            q -= 10;
            // reset empties the buffer so that it holds only the latest encoding.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, q, out);
        }
        return out.toByteArray();
    }

    public static class Builder {
        /**
         * These defaults apply to any setter that is never called.
         */
        private int quality = 80;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        private String destinationDirectoryPath;

        public Builder(Context context) {
            // The context is used only here, and the builder keeps the path string rather than the
            // context.
            destinationDirectoryPath = context.getCacheDir().getAbsolutePath() + File.separator + "compressed";
        }

        public Builder quality(int quality) {
            this.quality = quality;
            return this;
        }

        /**
         * Each set-prefixed method has exactly the same effect as its short-named counterpart.
         */
        public Builder setQuality(int quality) {
            return quality(quality);
        }

        public Builder format(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public Builder setFormat(Bitmap.CompressFormat format) {
            return format(format);
        }

        /**
         * The directory is created on demand by compressToFile. A null path makes compressToFile
         * throw NullPointerException when it builds the File.
         */
        public Builder destinationDirectory(String path) {
            this.destinationDirectoryPath = path;
            return this;
        }

        public Builder setDestinationDirectoryPath(String path) {
            return destinationDirectory(path);
        }

        public ImageCompressor build() {
            return new ImageCompressor(this);
        }
    }
}
