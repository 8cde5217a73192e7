/*
 * Background worker that reads an image URL extra from each queued intent and passes it to
 * downloadImage, handling intents one at a time on the IntentService worker thread.
 */
package com.misaza.dna.home.ui.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

public class DownService extends IntentService {

    public static final String IMG_URL_KEY = "img_url";

    public DownService() {
        super("downImage");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        String imgUrl = null;
        if (intent != null) {
            imgUrl = intent.getStringExtra(IMG_URL_KEY);
        }
        // A null intent leaves imgUrl null, and that null is still passed on.
        downloadImage(imgUrl);
    }

    public final void downloadImage(String imgUrl) {
    }
}
