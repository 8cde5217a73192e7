/*
 * Static forwards to ImageDownload. Three names share save with its watermark flag, two share
 * downImg for a url, and one passes base64 data to downImgFromBase64. Nothing is recorded or
 * returned here.
 */
package unnamed;

import com.misaza.librarycommon.utils.download.imagedownload.ImageDownload;

/**
 * The save-image calls of the preview screens, the save dialog and the web page, on ImageDownload.
 */
public class ImagePreviewTracker {

    /** Saves an image; with a watermark the user picks in the save dialog. */
    public static void saveImage(boolean isWatermark, String url) {
        ImageDownload.save(isWatermark, url);
    }

    public static void downloadImage(boolean isWatermark, String url) {
        ImageDownload.save(isWatermark, url);
    }

    /**
     * Performs the same save as saveImage and records nothing of its own.
     */
    public static void trackImageAction(boolean isWatermark, String url) {
        ImageDownload.save(isWatermark, url);
    }

    public static void savePicture(String url) {
        ImageDownload.downImg(url);
    }

    public static void saveRemoteImage(String url) {
        ImageDownload.downImg(url);
    }

    /** A picture the web page hands over as base64 data. */
    public static void saveLocalImage(String base64) {
        ImageDownload.downImgFromBase64(base64);
    }
}
