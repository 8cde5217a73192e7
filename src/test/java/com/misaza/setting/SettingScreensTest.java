/*
 * Runs settings screens under the full app Application. Each screen is reached by the click or
 * router call the app uses, and the started Intent is built into the next activity, so extras
 * travel as they do between real screens. Results are checked where they end up: addresses and
 * blocks in the server's store, and started intents, spans and finish state on the screens.
 * Helpers share the common steps: clearClickFilter runs before clicks that follow earlier ones,
 * fillAndSave idles the main looper after saving, and waitWithClock advances the looper clock for
 * delayed steps.
 */
package com.misaza.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.clearClickFilter;
import static com.misaza.TestApp.nextStarted;
import static com.misaza.TestApp.waitFor;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.misaza.TestApp;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.librarycommon.common.router.business.SettingRouter;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.setting.entity.AddressInformationBean;
import com.misaza.setting.ui.activity.AccountCancleDescActivity;
import com.misaza.setting.ui.activity.AccountCancleNextActivity;
import com.misaza.setting.ui.activity.AccountCanclePassActivity;
import com.misaza.setting.ui.activity.AccountCancleReasonActivity;
import com.misaza.setting.ui.activity.AccountCancleSuccessActivity;
import com.misaza.setting.ui.activity.AccountInfoActivity;
import com.misaza.setting.ui.activity.AddressManageActivity;
import com.misaza.setting.ui.activity.ContactServiceActivity;
import com.misaza.setting.ui.activity.PrivacyPermissionSetActivity;
import com.misaza.setting.ui.activity.PrivacySetActivity;
import com.misaza.setting.ui.activity.ReceiveAddressActivity;
import com.misaza.setting.ui.activity.SettingActivity;
import com.misaza.setting.ui.activity.SettingBlackShiledActivity;
import com.misaza.setting.ui.activity.SettingMsgShiledActivity;
import com.misaza.setting.ui.activity.SettingShiledActivity;
import com.misaza.server.Accounts;
import com.misaza.server.ImServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import unnamed.ImagePicker;
import unnamed.SettingModelProvider;

/**
 * Settings screens opened as the app opens them, acted on as a user does: the receiving-address
 * form, the account-cancel description step and the feedback with pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.misaza.dna.app.AppApplication.class)
public class SettingScreensTest {

    @Rule
    public final TestApp server = new TestApp();

    @Before
    public void fresh() {
        // Each test signs in on its own, so only the reset runs here, before any screen of the
        // test is built.
        TestApp.resetStatics();
    }

    /** Two addresses added through the form opened by the list's "+", one edited through its edit control. */
    @Test
    public void addressFormAddsTwoAndEditsOne() {
        server.signIn("13800000041");
        SettingActivity hub = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The click starts the address list, and nextStarted returns that Intent so the real
        // screen is built from it.
        hub.binding.tvAddress.performClick();
        AddressManageActivity list = Robolectric.buildActivity(AddressManageActivity.class, nextStarted(hub)).setup().get();

        ReceiveAddressActivity form = openForm(list);
        // Each field must sit directly inside its layout wrapper, so a changed hierarchy fails
        // here before any typing.
        assertSame(form.binding.nameLayout, form.binding.etName.getParent());
        assertSame(form.binding.phoneLayout, form.binding.etPhone.getParent());
        assertSame(form.binding.addressLayout, form.binding.etAddress.getParent());
        form.binding.etName.setText("一二三四五六七八九十百");
        // Eleven characters are typed and only the first ten remain, so the name field caps its
        // input at ten characters.
        assertEquals("一二三四五六七八九十", form.binding.etName.getText().toString());
        // A seven-digit phone number is refused, so the form must stay open, as the next line
        // checks.
        fillAndSave(form, "张三", "1380000", "某市某路1号");
        assertFalse(form.isFinishing());
        // The same entry with an eleven-digit phone is accepted, and the form finishes once the
        // save returns.
        fillAndSave(form, "张三", "13800000099", "某市某路1号");
        waitFor(form::isFinishing);
        // The first form has finished, so a second one is opened from the same list to add another
        // address.
        ReceiveAddressActivity second = openForm(list);
        fillAndSave(second, "王五", "13900000000", "另一市2号");
        waitFor(second::isFinishing);
        // addresses() sorts its entries, so this comparison does not depend on the order the
        // server returns.
        assertEquals("[张三/13800000099/某市某路1号, 王五/13900000000/另一市2号]", addresses().toString());

        for (AddressInformationBean b : addressesOnServer()) {
            if (b.getReceiverName().equals("张三")) {
                // Setting editEvent directly, instead of tapping a row, makes the list start the
                // edit form for result, which is read just below.
                list.viewModel.editEvent.setValue(b);
            }
        }
        // The form is started for result, so it is read with getNextStartedActivityForResult
        // rather than nextStarted.
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        ReceiveAddressActivity editForm = Robolectric.buildActivity(ReceiveAddressActivity.class, edit).setup().get();
        // The form is prefilled from the Intent, which shows that the chosen address travelled
        // with it.
        assertEquals("张三", editForm.binding.etName.getText().toString());
        assertEquals("13800000099", editForm.binding.etPhone.getText().toString());
        fillAndSave(editForm, "张三改", "13800000098", "某市某路3号");
        waitFor(editForm::isFinishing);
        // The edited entry replaces the original instead of being added, so the list still holds
        // two entries.
        assertEquals("[张三改/13800000098/某市某路3号, 王五/13900000000/另一市2号]", addresses().toString());
    }

    private static ReceiveAddressActivity openForm(AddressManageActivity list) {
        // Cleared first because openForm runs more than once on the same list within a test.
        clearClickFilter();
        // This click starts the add form for result, and the form is built from that Intent.
        list.binding.backText.performClick();
        return Robolectric.buildActivity(ReceiveAddressActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
    }

    private static void fillAndSave(ReceiveAddressActivity form, String name, String phone, String address) {
        form.binding.etName.setText(name);
        form.binding.etPhone.setText(phone);
        form.binding.etAddress.setText(address);
        clearClickFilter();
        form.binding.saveButton.performClick();
        // Idling the main looper runs the save's posted work and its response handling before the
        // caller checks isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the server's list directly each time, bypassing the screens, so the checks reflect
     * what was actually saved.
     */
    private static List<AddressInformationBean> addressesOnServer() {
        return SettingModelProvider.getSettingModel().getUserAddress(Long.valueOf(UserCenter.getInstance().getUserId()), 2)
                .blockingFirst().getData().getAddressInformationBeanList();
    }

    private static List<String> addresses() {
        List<String> out = new ArrayList<>();
        for (AddressInformationBean b : addressesOnServer()) {
            // Joining name, mobile and address with slashes makes each entry comparable as one
            // string.
            out.add(b.getReceiverName() + "/" + b.getReceiverMobile() + "/" + b.getReceiverAddress());
        }
        // A null comparator sorts by natural order, which makes the expected text independent of
        // the server's order.
        out.sort(null);
        return out;
    }

    /** On the default channel the privacy screen shows its "System permissions" row, which opens the permission screen. */
    @Test
    public void privacySystemPermissionsRowOpensItsScreen() {
        server.signIn("13800000043");
        SettingActivity hub = Robolectric.buildActivity(SettingActivity.class).setup().get();
        hub.binding.tvPrivacy.performClick();
        PrivacySetActivity privacy = Robolectric.buildActivity(PrivacySetActivity.class, nextStarted(hub)).setup().get();
        // isShown is true only if the row and all its ancestors are visible, so a row hidden on
        // this channel fails here.
        assertTrue(privacy.binding.labelFifth.isShown());
        // Cleared so that this click, which follows the hub's earlier click, is not filtered.
        clearClickFilter();
        privacy.binding.labelFifth.performClick();
        assertEquals(PrivacyPermissionSetActivity.class.getName(), nextStarted(privacy).getComponent().getClassName());
    }

    /** A blocked user and a muted chat are each taken off their list by the row's control. */
    @Test
    public void rowControlUnblocksFromBothLists() throws IOException {
        ImServer im = new ImServer(server.store()).start();   // the chats' blocks go to the IM server
        // The IM server is stopped in finally, so a failed wait does not leave it running into
        // later tests.
        try {
            Accounts.User me = server.signIn("13800000044");
            Accounts.User blocked = server.store().accounts.create("13800000045");
            Accounts.User muted = server.store().accounts.create("13800000046");
            // The user block is kept on the account itself, while the chat block sits in the
            // store's imBlocks under the signed-in user. computeIfAbsent creates that set if none
            // exists yet.
            me.blocked.add(blocked.userId);
            server.store().imBlocks.computeIfAbsent(me.userId, k -> new LinkedHashSet<>()).add(muted.userId);
            SettingActivity hub = Robolectric.buildActivity(SettingActivity.class).setup().get();
            hub.binding.shieldLayout.performClick();
            SettingShiledActivity shields = Robolectric.buildActivity(SettingShiledActivity.class, nextStarted(hub)).setup().get();

            // textLeft opens the list of blocked users, and textMiddle opens the list of muted
            // chats below.
            shields.binding.textLeft.performClick();
            SettingBlackShiledActivity blackList = Robolectric.buildActivity(SettingBlackShiledActivity.class, nextStarted(shields)).setup().get();
            // Only one user is blocked, so the first row's control is the one for that user.
            tapRowControl(blackList, R.id.title_tv);
            // Both sides must clear: the account no longer holds the block, and the view model's
            // list has dropped the row.
            waitFor(() -> !me.blocked.contains(blocked.userId) && blackList.viewModel.items.isEmpty());

            // The shields screen was already clicked once, so the filter is cleared again before
            // the second click.
            clearClickFilter();
            shields.binding.textMiddle.performClick();
            SettingMsgShiledActivity mutedList = Robolectric.buildActivity(SettingMsgShiledActivity.class, nextStarted(shields)).setup().get();
            tapRowControl(mutedList, R.id.title_view);
            // The set created in setup stays in the map, so get returns it and only its emptiness
            // changes.
            waitFor(() -> server.store().imBlocks.get(me.userId).isEmpty() && mutedList.viewModel.items.isEmpty());
        } finally {
            im.stop();
        }
    }

    /** Taps the control of the list's first row once the row is laid out; the control must show. */
    private static void tapRowControl(android.app.Activity list, int id) {
        // A one-element array lets the lambda store the view it finds, since a captured local must
        // be effectively final.
        View[] control = {null};
        // The parent's width is above zero only after the row is laid out, so the wait covers both
        // binding and layout.
        waitFor(() -> (control[0] = list.findViewById(id)) != null && ((View) control[0].getParent()).getWidth() > 0);
        // performClick works even on a control with zero size or a hidden ancestor, so visibility
        // and size are checked first.
        assertTrue(control[0].isShown() && control[0].getWidth() > 0 && control[0].getHeight() > 0);
        clearClickFilter();
        control[0].performClick();
    }

    /** Account info's "Close account" starts at the reason step; the confirm step's "Next" opens the description, whose link leads on to the password step with the reason; the success step's "Close" ends the session. */
    @Test
    public void accountCancelDescriptionLinkLeadsOn() {
        server.signIn("13800000042");
        SettingActivity hub = Robolectric.buildActivity(SettingActivity.class).setup().get();
        hub.binding.tvAccountInfo.performClick();
        AccountInfoActivity info = Robolectric.buildActivity(AccountInfoActivity.class, nextStarted(hub)).setup().get();
        // The control is found by its shown label, as a user finds it, so the test relies on the
        // text rather than an id.
        TestApp.tap(info.getWindow().getDecorView(), "Close account");
        // Only the start of the reason step is checked. The confirm step is then built directly
        // with hand-made extras.
        assertEquals(AccountCancleReasonActivity.class.getName(), nextStarted(info).getComponent().getClassName());
        Bundle reason = new Bundle();
        // selectPosition and reasonDetail go to the confirm step, and the detail is checked again
        // when it reaches the password step.
        reason.putInt("selectPosition", 1);
        reason.putString("reasonDetail", "不再使用");
        Intent confirm = new Intent(RuntimeEnvironment.getApplication(), AccountCancleNextActivity.class).putExtras(reason);
        AccountCancleNextActivity next = Robolectric.buildActivity(AccountCancleNextActivity.class, confirm).setup().get();
        TestApp.tap(next.getWindow().getDecorView(), "Next");
        AccountCancleDescActivity desc = Robolectric.buildActivity(AccountCancleDescActivity.class, nextStarted(next)).setup().get();
        // The cast needs the description to be a Spanned carrying the link as a ClickableSpan;
        // plain text would fail here.
        Spanned text = (Spanned) desc.binding.titleText.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // The single link must end at offset 218, which pins where in the description the link
        // sits.
        assertEquals(218, text.getSpanEnd(links[0]));
        // Calling onClick directly runs the link's action without locating it on screen.
        links[0].onClick(desc.binding.titleText);
        Intent pass = nextStarted(desc);
        assertEquals(AccountCanclePassActivity.class.getName(), pass.getComponent().getClassName());
        // The reason detail given to the confirm step must reach the password step unchanged.
        assertEquals("不再使用", pass.getStringExtra("reasonDetail"));
        // The description step finishes as it starts the password step, so going back does not
        // return to it.
        assertTrue(desc.isFinishing());
        // Built without an Intent, since only its Close control and the result code it sets are
        // checked.
        AccountCancleSuccessActivity done = Robolectric.buildActivity(AccountCancleSuccessActivity.class).setup().get();
        TestApp.tap(done.getWindow().getDecorView(), "Close");
        assertEquals(20072, shadowOf(done).getResultCode());
    }

    /** From the login screen's service entry, a feedback with two pictures goes out with each picture's size, and the copies are gone. */
    @Test
    public void feedbackWithTwoPicturesSendsTheirSizes() throws IOException {
        com.misaza.dna.userlogin.utils.LoginUtils.clearToken();   // signed out, as on the login screen
        com.misaza.dna.common.CommonApiUtil.setKey();   // as the start does
        // Both media permissions are granted beforehand, so opening the picture picker needs no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        SettingRouter.goContactService();
        // The router starts the screen with no activity starting it, so nextStarted is given null.
        ContactServiceActivity screen = Robolectric.buildActivity(ContactServiceActivity.class, nextStarted(null)).setup().get();
        // openPic is called directly, and the chosen pictures arrive through
        // ImagePicker.returnImages below.
        screen.openPic();
        List<ImageDataBean> picked = new ArrayList<>();
        for (int k = 0; k < 2; k++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot" + k + ".jpg");
            // Each picture is a real 64x48 red JPEG written to the cache folder, so the screen can
            // read its size from the file.
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            picked.add(new ImageDataBean(file.getAbsolutePath(), Uri.fromFile(file)));
        }
        ImagePicker.getInstance().returnImages(picked);
        // what the submit sends: both pictures, each with its size
        waitWithClock(() -> screen.binding.imageEditor.toImageJsonFiltered(false).split("\"imgHeight\":48,\"imgWidth\":64", -1).length == 3);
        // The compressed copy in the external files folder must be gone once the sizes are known.
        assertFalse(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "boxCompress0.jpg").exists());
        screen.binding.inputEdit.setText("登录不了，验证码收不到");
        screen.binding.clearInput.setText("13800000001");
        clearClickFilter();
        screen.binding.submitButton.performClick();
        // The screen finishes after the submit is answered, and some of its steps are delayed, so
        // the clock keeps running while waiting.
        waitWithClock(screen::isFinishing);
    }

    /** waitFor with the main looper's clock running (the screen's delayed steps), 250 ms a turn. */
    private static void waitWithClock(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            // Each poll moves the main looper's clock 250 ms ahead and runs whatever falls due, so
            // delayed posts fire without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            return condition.getAsBoolean();
        });
    }
}
