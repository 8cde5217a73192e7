// Stand-in for Umeng share (com.umeng.socialize), which is not served here: an image to share, from
// an address, a bitmap, bytes, a file or a resource. The share sheet gets one given by its address
// as text; any other is written to a file (writeTo) that the sheet gets as a stream.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class UMImage extends BaseMediaObject {
    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private Context context;
    private File file;
    private Bitmap bitmap;
    private byte[] bytes;
    private int resourceId;

    public UMImage(Context context, String url) {
        super(url);
    }

    public UMImage(Context context, File file) {
        super(null);
        this.file = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        this.bitmap = bitmap;
    }

    public UMImage(Context context, byte[] bytes) {
        super(null);
        this.bytes = bytes;
    }

    public UMImage(Context context, int resourceId) {
        super(null);
        this.context = context;
        this.resourceId = resourceId;
    }

    /**
     * Writes the picture into the folder under the name given (a bitmap or a resource as PNG,
     * bytes and a file as they are); null for a picture given by its address.
     */
    public File writeTo(File folder, String name) throws IOException {
        Bitmap picture = bitmap;
        if (picture == null && context != null) {
            picture = BitmapFactory.decodeResource(context.getResources(), resourceId);
        }
        if (picture == null && bytes == null && file == null) {
            return null;
        }
        folder.mkdirs();
        File out = new File(folder, name);
        if (file != null) {
            Files.copy(file.toPath(), out.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return out;
        }
        try (OutputStream stream = new FileOutputStream(out)) {
            if (picture != null) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } else {
                stream.write(bytes);
            }
        }
        return out;
    }
}
