/*
 * Exercises the image and video picker under Robolectric, and how results reach the listener of
 * the caller that opened it. The Media provider, registered under the "media" authority, answers
 * the picker's MediaStore queries with rows built from files the tests write to DCIM/Camera.
 * MediaPickerDataManager is cached in a static field, so tests that change the store null that
 * field by reflection and load it again before building ImagePickerActivity. The cell helper
 * forces a fixed 720x1400 layout so the grid binds its holders. The answer helper returns a
 * permission result the way the system dialog would. The file lists of Media are static and
 * shared, so each test clears the one it fills.
 */
package com.misaza.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.TestApp;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.imagepicker.R;
import com.misaza.imagepicker.activity.ImagePickerActivity;
import com.misaza.imagepicker.adapter.ImagePickerAdapter;
import com.misaza.imagepicker.adapter.PickerViewHolder;
import com.misaza.imagepicker.adapter.VideoPickerAdapter;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.callback.ImagePickerSelectListener;
import com.misaza.imagepicker.manager.MediaPickerDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ImagePicker;

/**
 * A screen opens the picker through ImagePicker under one of its callers' names (pick, as
 * the head/apply-talent screens do): the picker page starts with the limit, and the images the
 * page returns reach that caller's listener; a later session's listener replaces the earlier one.
 * The picker page refuses a file of the media store that isn't a picture; the pictures selected show
 * side by side in its selected strip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ImagePickerTest {

    /**
     * Records each list passed to onImagesSelected, in call order, so a test can count the calls
     * and compare a list by identity.
     */
    static class Recorder implements ImagePickerSelectListener {
        final List<List<ImageDataBean>> selected = new ArrayList<>();

        @Override
        public void onImagesSelected(List<ImageDataBean> images) {
            // The list itself is stored, not a copy, and the assertSame at the end of the listener
            // test depends on that.
            selected.add(images);
        }
    }

    /** The picker as the publish screen's add tile starts it: the picture grid takes the screen under the title bar, the folder list starts hidden. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    public void pickerShowsTheGridWithTheFolderListHidden() {
        // The media permissions are granted before the activity starts, so the picker opens
        // without asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class).putExtra("maxSelectNum", 9);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        assertFalse(picker.binding.dirSelectView.SelectDirViewIsShow());
        // The grid taking more than half the root height is the check that it fills the screen
        // below the title bar.
        assertTrue(picker.binding.pickerView.getHeight() > picker.binding.getRoot().getHeight() / 2);
        assertTrue(picker.binding.confirmText.isShown() && picker.binding.confirmText.getHeight() > 0);
    }

    /** In the picker as the publish screen opens it, a file that isn't a picture can't be selected; two pictures can, and show in the strip; a tap on one shows it in the preview. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFileThatIsNotAPictureIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        File picture = new File(camera, "IMG_1.png");
        // Writes a real 40x30 PNG, the one picture that should be accepted.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        File broken = new File(camera, "IMG_2.png");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            // The file has a .png name but holds text, so only decoding it can show that it is not
            // a picture.
            out.write("not a picture".getBytes());
        }
        File second = new File(camera, "IMG_3.png");
        BufferedImage red = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        // Colours every pixel red: i % 40 is the column and i / 40 the row, so i = 41 is pixel (1,
        // 1). 0xff0000 matches Color.RED once the bitmap is opaque.
        for (int i = 0; i < 40 * 30; i++) red.setRGB(i % 40, i / 40, 0xff0000);
        ImageIO.write(red, "png", second);
        // The order broken, picture, second gives these files ids 1, 2 and 3 in Media.query. They
        // land at grid positions 1 to 3, after the camera cell at position 0.
        Media.files.clear();
        Media.files.add(broken);
        Media.files.add(picture);
        Media.files.add(second);
        // MediaStore URIs use the "media" authority, so the picker's queries reach Media.
        Robolectric.setupContentProvider(Media.class, "media");
        // the device's decoder reads no size from a file that isn't a picture
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // what the picker's permission check does before it opens: the folders are read afresh
        Field instance = MediaPickerDataManager.class.getDeclaredField("mMediaPickerDataManager");
        instance.setAccessible(true);
        // Without this, getInstance would hand back the instance from an earlier test, still
        // holding that test's folders. Nulling the field makes it build a new one.
        instance.set(null, null);
        MediaPickerDataManager.getInstance().initImageDirs(RuntimeEnvironment.getApplication());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class).putExtra("maxSelectNum", 9);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        RecyclerView grid = picker.binding.pickerView;
        ImagePickerAdapter cells = (ImagePickerAdapter) grid.getAdapter();
        // Three cached beans means every file in the store was read, and cell 1 being bound means
        // the grid can be clicked.
        waitFor(() -> cell(grid, 1) != null && cells.mCacheBeanMap.size() == 3);
        // Runs the work that is still posted to the main looper, so the clicks below act on the
        // finished grid.
        shadowOf(Looper.getMainLooper()).idle();
        cell(grid, 1).checkLayout.performClick();
        // The broken file brings up the error3 toast and leaves the selection empty.
        assertEquals(picker.getString(R.string.error3), ShadowToast.getTextOfLatestToast());
        assertTrue(cells.getSelected().isEmpty());
        cell(grid, 2).checkLayout.performClick();
        assertEquals(picture.getAbsolutePath(), cells.getSelected().get(0).getImagePath());
        cell(grid, 3).checkLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the selected strip shows both thumbnails side by side
        View thumb = picker.binding.selectedList.getChildAt(1).findViewById(R.id.riv_image);
        int[] at = new int[2];
        thumb.getLocationInWindow(at);
        // The thumbnail must have a width and its right edge must lie inside the window, so the
        // two thumbnails sit side by side on screen.
        assertTrue(thumb.isShown() && thumb.getWidth() > 0 && at[0] + thumb.getWidth() <= picker.getWindow().getDecorView().getWidth());
        // a tap on it opens the preview, whose page shows the (red) picture in the middle of the window
        thumb.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View preview = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Bitmap shown = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        // The preview is drawn again on every poll, because its picture may load after the dialog
        // opens. The centre pixel turns red only once it does.
        waitFor(() -> {
            preview.draw(new Canvas(shown));
            return shown.getPixel(preview.getWidth() / 2, preview.getHeight() / 2) == Color.RED;
        });
    }

    /** The grid's cell at this position, the grid laid out as the screen shows it. */
    private static PickerViewHolder cell(RecyclerView grid, int position) {
        // Measuring and laying out at an exact 720x1400 makes the RecyclerView bind its children.
        // Without a layout, findViewHolderForAdapterPosition finds no holder.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1400);
        return (PickerViewHolder) grid.findViewHolderForAdapterPosition(position);
    }

    /** The device's media store with the pictures and the videos of the test. */
    public static class Media extends ContentProvider {
        /**
         * Static, because Robolectric creates the provider instance itself, and the tests fill
         * these lists before it does.
         */
        static final List<File> files = new ArrayList<>();
        static final List<File> videos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection, so the columns come back in the order the
            // picker asked for.
            MatrixCursor rows = new MatrixCursor(projection);
            // A URI path containing /video/ is served from videos, and any other path from files.
            List<File> listed = uri.getPath().contains("/video/") ? videos : files;
            for (int i = 0; i < listed.size(); i++) {
                // When the URI ends in a number, only the row with that id is returned, and ids
                // are index + 1. For example, .../2 returns only listed.get(1).
                if (uri.getLastPathSegment().matches("\\d+") && Integer.parseInt(uri.getLastPathSegment()) != i + 1) {
                    continue;
                }
                Object[] row = new Object[projection.length];
                for (int column = 0; column < projection.length; column++) {
                    switch (projection[column]) {
                        case MediaStore.MediaColumns._ID: row[column] = i + 1; break;
                        case MediaStore.MediaColumns.DATA: row[column] = listed.get(i).getAbsolutePath(); break;
                        case MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME: row[column] = "Camera"; break;
                        // Durations are (i + 1) seconds in milliseconds, so the first video lasts
                        // 1000 ms, which the scroll test expects to see as 00:01.
                        case MediaStore.Video.VideoColumns.DURATION: row[column] = (i + 1) * 1000; break;
                        // Any other column the picker asks for gets 40.
                        default: row[column] = 40;
                    }
                }
                rows.addRow(row);
            }
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports image/png, whatever file it names.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The video picker shows each video of the store once when a video whose file is gone comes first. */
    @Test
    public void videoGridShowsEachVideoOnceAfterAMissingFile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        File first = new File(camera, "VID_1.mp4");
        File second = new File(camera, "VID_2.mp4");
        for (File video : new File[]{first, second}) {
            try (FileOutputStream out = new FileOutputStream(video)) {
                out.write("video".getBytes());
            }
        }
        Media.videos.clear();
        // VID_0 is listed first but never written, so its file does not exist while the two after
        // it do.
        Media.videos.add(new File(camera, "VID_0.mp4"));
        Media.videos.add(first);
        Media.videos.add(second);
        RecyclerView grid = openVideoPicker();
        VideoPickerAdapter cells = (VideoPickerAdapter) grid.getAdapter();
        waitFor(() -> cell(grid, 1) != null && cells.videoMap.size() >= 2);
        shadowOf(Looper.getMainLooper()).idle();
        // The missing file is skipped, and the two existing videos take positions 0 and 1 exactly
        // once. The item count of 2 rules out a duplicate.
        assertEquals(first.getAbsolutePath(), cells.videoMap.get(0).getVideoPath());
        assertEquals(second.getAbsolutePath(), cells.videoMap.get(1).getVideoPath());
        assertEquals(2, cells.getItemCount());
    }

    /** Opens the video picker on the videos of Media.videos, its data manager loaded afresh. */
    private static RecyclerView openVideoPicker() throws Exception {
        Robolectric.setupContentProvider(Media.class, "media");
        Field instance = MediaPickerDataManager.class.getDeclaredField("mMediaPickerDataManager");
        instance.setAccessible(true);
        instance.set(null, null);
        // Same reset as in the image test, but the video list is loaded instead of the image
        // folders.
        MediaPickerDataManager.getInstance().initVideo(RuntimeEnvironment.getApplication());

        // isVideo opens the picker on videos, and no selection limit is passed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class).putExtra("isVideo", true);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        return picker.binding.pickerView;
    }

    /** Scrolled far down the video picker and back, the first cell shows its own video's length again. */
    @Test
    public void videoCellShowsItsOwnVideoAfterScrollingBack() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        Media.videos.clear();
        // 400 videos make the grid long enough to recycle its holders, with durations from 1 to
        // 400 seconds.
        for (int i = 0; i < 400; i++) {
            File video = new File(camera, "VID_" + i + ".mp4");
            try (FileOutputStream out = new FileOutputStream(video)) {
                out.write("video".getBytes());
            }
            Media.videos.add(video);
        }
        RecyclerView grid = openVideoPicker();
        VideoPickerAdapter cells = (VideoPickerAdapter) grid.getAdapter();
        waitFor(() -> cell(grid, 0) != null && cells.videoMap.containsKey(0));
        // Jumps down in steps of 20, up to position 380, and lays out at each step, so holders are
        // recycled and bound to other videos.
        for (int at = 0; at < 400; at += 20) {
            grid.scrollToPosition(at);
            cell(grid, at);
        }
        grid.scrollToPosition(0);
        waitFor(() -> cell(grid, 0) != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Video 0 lasts 1000 ms, so 00:01 is shown only if the rebound holder shows its own video
        // and not one left from a later position.
        assertEquals("00:01", cell(grid, 0).durationText.getText().toString());
    }

    @Test
    public void pickedImagesReachTheListenerOfTheLastSession() {
        // the show methods ask for the storage (media) permissions first
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder first = new Recorder();
        Recorder second = new Recorder();

        // pick with a limit of 3 must start ImagePickerActivity with maxSelectNum 3 and keep the
        // first recorder as listener.
        ImagePicker.getInstance().pick(screen, 3, first);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ImagePickerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("maxSelectNum", 0));

        // A second session opened with pickImages replaces the listener, so the images returned
        // afterwards must reach only the second recorder.
        ImagePicker.getInstance().pickImages(screen, 9, second);
        ImageDataBean image = new ImageDataBean();
        image.setImagePath("/sdcard/DCIM/a.jpg");
        List<ImageDataBean> returned = Collections.singletonList(image);
        // Handing the images to returnImages directly acts as the picker page returning them.
        ImagePicker.getInstance().returnImages(returned);

        assertEquals(0, first.selected.size());
        assertEquals(1, second.selected.size());
        assertSame(returned, second.selected.get(0));
    }

    /** The permission dialog's answer, as Android hands it back to the asking screen. */
    private static void answer(Activity screen, Intent ask, int result) {
        // The permission names come from the request intent itself, and every one gets the same
        // result.
        String[] names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting the permissions too makes later permission checks agree with the answer the
            // screen receives.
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
        // Registers an activity for ACTION_IMAGE_CAPTURE, so the picker finds a camera to start
        // once it is allowed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class).putExtra("maxSelectNum", 9)).setup().get();
        RecyclerView grid = picker.binding.pickerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1400);
        // Position 0 of the grid is the camera cell.
        View cameraCell = ((PickerViewHolder) grid.findViewHolderForAdapterPosition(0)).imageView;

        cameraCell.performClick();
        // The permission request shows up as a started activity, and its intent is answered with a
        // refusal.
        answer(picker, shadowOf(picker).getNextStartedActivity(), PackageManager.PERMISSION_DENIED);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ArrayList<View> goToSettings = new ArrayList<>();
        // The settings button is found by its text.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(goToSettings, "Go to settings", View.FIND_VIEWS_WITH_TEXT);
        goToSettings.get(0).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(picker).getNextStartedActivity().getAction());

        // Clears TestApp's click filter before the second tap on the same cell.
        TestApp.clearClickFilter();
        cameraCell.performClick();
        answer(picker, shadowOf(picker).getNextStartedActivity(), PackageManager.PERMISSION_GRANTED);
        // Once granted, the camera is started for a result with the image-capture action.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(picker).getNextStartedActivityForResult().intent.getAction());
    }
}
