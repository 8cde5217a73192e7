package com.misaza.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.imagepicker.activity.ImagePickerActivity;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.callback.ImagePickerSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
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

    /** The picker as the publish screen's add tile starts it: the picture grid takes the screen under the title bar, the folder list starts hidden. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    public void pickerShowsTheGridWithTheFolderListHidden() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class).putExtra("maxSelectNum", 9);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        assertFalse(picker.binding.dirSelectView.SelectDirViewIsShow());
        assertTrue(picker.binding.pickerView.getHeight() > picker.binding.getRoot().getHeight() / 2);
        assertTrue(picker.binding.confirmText.isShown() && picker.binding.confirmText.getHeight() > 0);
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
}
