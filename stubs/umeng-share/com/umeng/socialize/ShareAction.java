// Stand-in for Umeng share (com.umeng.socialize), which is not served here: hands the text and the
// media to Android's share sheet (ACTION_SEND): links, videos and music as text, images as streams
// (image/*) of files written in the app's cache, which its FileProvider grants the receiver
// (ACTION_SEND_MULTIPLE for several). The listener hears onStart, then onResult or onCancel when
// the sheet's result comes back through UMShareAPI.onActivityResult, or onError when no app can
// take it or an image can't be written.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    static final int REQUEST_CODE = 10103;
    private final Activity activity;
    private final List<BaseMediaObject> medias = new ArrayList<>();
    private String text;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        if (media != null) {
            medias.add(media);
        }
        return this;
    }

    public ShareAction withMedias(UMImage... images) {
        for (UMImage image : images) {
            withMedia(image);
        }
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        StringBuilder content = new StringBuilder(text == null ? "" : text);
        ArrayList<Uri> streams = new ArrayList<>();
        if (callback != null) {
            callback.onStart(platform);
        }
        try {
            for (BaseMediaObject media : medias) {
                String mediaText = media.toText();
                if (!mediaText.isEmpty()) {
                    content.append(content.length() > 0 ? "\n" : "").append(mediaText);
                }
                File image = media instanceof UMImage ? ((UMImage) media).writeTo(new File(activity.getCacheDir(), "share"),
                        "share_" + System.currentTimeMillis() + "_" + streams.size() + ".png") : null;
                if (image != null) {
                    streams.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", image));
                }
            }
        } catch (IOException e) {
            if (callback != null) {
                callback.onError(platform, e);
            }
            return;
        }
        // setPlatform does not choose the app here: the system chooser always opens, unlike Umeng,
        // which shares straight to the set platform. The platform only goes back to the listener.
        Intent send = new Intent(streams.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
        if (streams.isEmpty()) {
            send.setType("text/plain");
        } else {
            send.setType("image/*");
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (streams.size() == 1) {
                send.putExtra(Intent.EXTRA_STREAM, streams.get(0));
            } else {
                send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
            }
        }
        if (streams.isEmpty() || content.length() > 0) {
            send.putExtra(Intent.EXTRA_TEXT, content.toString());
        }
        try {
            UMShareAPI.get(activity).setPending(this);
            activity.startActivityForResult(Intent.createChooser(send, null), REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            UMShareAPI.get(activity).setPending(null);
            if (callback != null) {
                callback.onError(platform, e);
            }
        }
    }

    void finish(boolean shared) {
        if (callback == null) {
            return;
        }
        if (shared) {
            callback.onResult(platform);
        } else {
            callback.onCancel(platform);
        }
    }
}
