/*
 * Drives the avatar flows through Robolectric against the server that the TestApp rule provides,
 * signing in a fresh account before each test. Robolectric records started activities without
 * launching them, so each test builds the next screen from the recorded intent and hands results
 * back with receiveResult. waitFor polls until background network work lands on the account.
 * Idling the main looper runs UI work that has been posted to it.
 */
package com.misaza.dna.userlogin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;

import android.app.Activity;
import android.net.Uri;
import android.Manifest;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.userlogin.data.http.UserInjection;
import com.misaza.dna.userlogin.ui.activity.UpdateHeadActivity;
import com.misaza.dna.userlogin.ui.activity.UpdateInforActivity;
import com.misaza.dna.userlogin.ui.fragment.HeadListFragment;
import com.misaza.dna.userlogin.ui.view.UpdateHeadDialog;
import com.misaza.imagepicker.activity.ImagePickerActivity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.crop.CropImageActivity;
import com.misaza.server.Accounts;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.ImageCropper;

/**
 * Changing the avatar to a preset one: the profile editor (UpdateInforActivity) opens the head
 * picker (UpdateHeadActivity, the server's heads in HeadListFragment), the pick comes back as the
 * picker's result and is saved on the server (/user/updateHeadCode). A picture the crop can't read
 * comes back as the crop's error. The own-photo entry opens the photo-source sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeAvatarTest {

    /**
     * Gives each test its own server store; signIn creates the account in it and logs in against
     * it.
     */
    @Rule
    public final TestApp server = new TestApp();
    /**
     * The signed-in account. Tests read its fields after the app's calls to see what the server
     * stored.
     */
    private Accounts.User user;

    /**
     * Statics are reset first and only then is the fresh account's login put in UserCenter, which
     * the screens use as the signed-in user.
     */
    @Before
    public void signIn() throws IOException {
        TestApp.resetStatics();
        user = server.store().accounts.create("13800000065");
        user.userName = "头像";
        UserCenter.getInstance().setLoginResponse(server.login(user));
    }

    /**
     * Returns a HeadListFragment only once its view model holds at least one head, and null before
     * that, so waitFor can poll it until the server's list has arrived.
     */
    private static HeadListFragment heads(UpdateHeadActivity picker) {
        for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (f instanceof HeadListFragment && ((HeadListFragment) f).viewModel != null
                    && !((HeadListFragment) f).viewModel.headItems.isEmpty()) {
                return (HeadListFragment) f;
            }
        }
        return null;
    }

    @Test
    public void presetAvatarPickedAndSaved() throws InterruptedException, IOException {
        UpdateInforActivity editor = Robolectric.buildActivity(UpdateInforActivity.class).setup().get();
        editor.binding.ivAvatar.performClick();
        // The same request intent is used twice: to build the picker, and later to pass the
        // picker's result back to the editor.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(UpdateHeadActivity.class.getName(), request.intent.getComponent().getClassName());

        UpdateHeadActivity picker = Robolectric.buildActivity(UpdateHeadActivity.class, request.intent).setup().get();
        // The heads load from the server asynchronously, so the test polls rather than reading the
        // list at once.
        waitFor(() -> heads(picker) != null);
        HeadListFragment list = heads(picker);
        assertEquals(6, list.viewModel.headItems.size());
        // The heads stand four to a row inside the list, and the third is tapped
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the grid is laid out and findViewByPosition returns views. Position 3
        // sharing position 0's top and lying right of position 2, inside the list's width, puts
        // all four in one row.
        RecyclerView.LayoutManager grid = list.binding.recyclerView.getLayoutManager();
        View fourth = grid.findViewByPosition(3);
        assertEquals(grid.findViewByPosition(0).getTop(), fourth.getTop());
        assertTrue(fourth.getLeft() > grid.findViewByPosition(2).getLeft() && fourth.getRight() <= list.binding.recyclerView.getWidth());
        // Tapping position 2 selects the third head and tvLabel confirms the choice. Idling lets
        // the picker set its result and finish.
        grid.findViewByPosition(2).performClick();
        picker.binding.tvLabel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        ShadowActivity result = shadowOf(picker);
        // The picker ends with result code 4 and a data intent, both forwarded unchanged to the
        // editor below.
        assertEquals(4, result.getResultCode());
        assertNotNull(result.getResultIntent());

        // Delivering the result makes the editor save the head. The save is asynchronous, so the
        // test waits until the account's headCode equals the code of item 2, the head that was
        // tapped.
        shadowOf(editor).receiveResult(request.intent, result.getResultCode(), result.getResultIntent());
        String code = list.viewModel.headItems.get(2).headResponse.getCode();
        waitFor(() -> code.equals(user.headCode));
        // The server builds the head's address from its base URL, then static/head/, the code and
        // .png.
        assertEquals(server.store().baseUrl + "static/head/" + code + ".png", user.headUrl);
        // The preset head loads from the stand-in as a picture
        try (Response head = new OkHttpClient().newCall(new Request.Builder().url(user.headUrl).build()).execute()) {
            // A non-null bitmap shows that the served bytes are a picture, not just a successful
            // reply.
            byte[] bytes = head.body().bytes();
            assertNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    /** Item 12: an own photo, uploaded as the head picker sends it, is kept and served back at the address answered for it. */
    @Test
    public void ownPhotoIsKeptAndServedBack() throws IOException {
        // The file's few bytes are arbitrary; the test only needs them back byte for byte.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // blockingFirst waits for the first upload answer; the first entry of its data list is the
        // address the server gives for the photo.
        String url = UserInjection.provideUserRepository().uploadImage(photo.getPath()).blockingFirst().getData().get(0);
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.body().bytes());
        }
    }

    /** A picture that can't be read ends the crop with its error result, which the avatar screen shows. */
    @Test
    public void unreadablePictureEndsTheCropWithItsError() {
        // Built without an intent, the picker only hosts the crop here.
        UpdateHeadActivity picker = Robolectric.buildActivity(UpdateHeadActivity.class).setup().get();
        // This file is never written, so the crop cannot read its source.
        File gone = new File(picker.getCacheDir(), "gone.png");
        new ImageCropper(Uri.fromFile(gone)).withDestination(Uri.fromFile(new File(picker.getCacheDir(), "cropped"))).configure().start(picker);
        // start records a start-for-result from the picker, and its intent is used to build
        // CropImageActivity.
        ShadowActivity.IntentForResult request = shadowOf(picker).getNextStartedActivityForResult();

        Activity crop = Robolectric.buildActivity(CropImageActivity.class, request.intent).setup().get();
        // The crop finishes during setup. Result code 404 marks the error, and getError takes the
        // throwable back out of the result intent.
        assertTrue(crop.isFinishing());
        ShadowActivity result = shadowOf(crop);
        assertEquals(404, result.getResultCode());
        Throwable error = ImageCropper.getError(result.getResultIntent());
        assertTrue(error instanceof FileNotFoundException);

        // Fed the crop's error result, the picker shows that error's message as a toast.
        shadowOf(picker).receiveResult(request.intent, result.getResultCode(), result.getResultIntent());
        assertEquals(error.getMessage(), ShadowToast.getTextOfLatestToast());
    }

    /** The picker's own-photo entry opens the photo-source sheet, whose picture choice opens the app's picker. */
    @Test
    public void ownPhotoEntryOpensTheSourceSheet() {
        // Both media-read permissions are granted first, since the test expects the picture choice
        // to start ImagePickerActivity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        UpdateInforActivity editor = Robolectric.buildActivity(UpdateInforActivity.class).setup().get();
        editor.binding.ivAvatar.performClick();
        UpdateHeadActivity picker = Robolectric.buildActivity(UpdateHeadActivity.class, shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
        // con_upload is the own-photo entry; idling lets the sheet show before it is looked up.
        picker.findViewById(R.id.con_upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // TestApp.find searches the sheet's view tree for an UpdateHeadDialog, confirming that the
        // latest dialog is the photo-source sheet.
        assertNotNull(TestApp.find(sheet.getWindow().getDecorView(), UpdateHeadDialog.class));
        sheet.findViewById(R.id.tv_select_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker starts ImagePickerActivity as a plain start, not a start-for-result, so it is
        // read with getNextStartedActivity.
        assertEquals(ImagePickerActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }
}
