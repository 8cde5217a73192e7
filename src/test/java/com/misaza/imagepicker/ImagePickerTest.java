package com.misaza.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.TestApp;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.imagepicker.activity.ImagePickerActivity;
import com.misaza.imagepicker.adapter.PickerViewHolder;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.callback.ImagePickerSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ImagePicker;

/**
 * PK1: a screen opens the picker through ImagePicker under one of its callers' names (pick, as
 * the head/apply-talent screens do): the picker page starts with the limit, and the images the
 * page returns reach that caller's listener; a later session's listener replaces the earlier one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ImagePickerTest {

    static class Recorder implements ImagePickerSelectListener {
        final List<List<ImageDataBean>> selected = new ArrayList<>();

        @Override
        public void onImagesSelected(List<ImageDataBean> images) {
            selected.add(images);
        }
    }

    @Test
    public void pickedImagesReachTheListenerOfTheLastSession() {
        // the show methods ask for the storage (media) permissions first
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder first = new Recorder();
        Recorder second = new Recorder();

        ImagePicker.getInstance().pick(screen, 3, first);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ImagePickerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("maxSelectNum", 0));

        ImagePicker.getInstance().pickImages(screen, 9, second);
        ImageDataBean image = new ImageDataBean();
        image.setImagePath("/sdcard/DCIM/a.jpg");
        List<ImageDataBean> returned = Collections.singletonList(image);
        ImagePicker.getInstance().returnImages(returned);

        assertEquals(0, first.selected.size());
        assertEquals(1, second.selected.size());
        assertSame(returned, second.selected.get(0));
    }

    /** The permission dialog's answer, as Android hands it back to the asking screen. */
    private static void answer(Activity screen, Intent ask, int result) {
        String[] names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK,
                new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** The camera cell asks for the camera: a refusal in the dialog shows the settings hint, a grant starts the camera. */
    @Test
    public void cameraCellStartsCameraOnceGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class).putExtra("maxSelectNum", 9)).setup().get();
        RecyclerView grid = picker.binding.pickerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1400);
        View cameraCell = ((PickerViewHolder) grid.findViewHolderForAdapterPosition(0)).imageView;

        cameraCell.performClick();
        answer(picker, shadowOf(picker).getNextStartedActivity(), PackageManager.PERMISSION_DENIED);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(com.misaza.basiclib.R.id.confirm));

        TestApp.clearClickFilter();
        cameraCell.performClick();
        answer(picker, shadowOf(picker).getNextStartedActivity(), PackageManager.PERMISSION_GRANTED);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(picker).getNextStartedActivityForResult().intent.getAction());
    }
}
