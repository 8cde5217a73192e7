/*
 * Exercises the settings calls with no screen involved. Each test signs in a fresh user, takes the
 * same SettingModel the view models use and blocks on each Observable to read the server's reply.
 * ok turns a failed reply into an assertion failure that carries the reply's code and message.
 * Expected refusals are checked separately with isSuccess false. The address test depends on
 * order: the first address added becomes the default, and the list is read back after each group
 * of changes.
 */
package com.misaza.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.server.Accounts;
import com.misaza.setting.entity.AddressInformationBean;
import com.misaza.setting.entity.UserAddressBean;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;

import unnamed.SettingModel;
import unnamed.SettingModelProvider;

/**
 * The settings jobs through the calls the setting view models make (SettingModel, as
 * SettingModelProvider joins it to SettingRepository and SettingApiService) against the server
 * stand-in, signed in as a fresh user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingServerTest {

    @Rule
    public final TestApp server = new TestApp();
    private SettingModel model;
    private Accounts.User me;

    @Before
    public void signIn() throws IOException {
        // The model is taken after sign-in, so its calls are made for this user.
        me = server.signIn("13800000001");
        model = SettingModelProvider.getSettingModel();
    }

    private static void ok(io.reactivex.Observable<? extends TimeBasicResponse> call) {
        // blockingFirst waits for the first reply, so each call completes before the next line
        // runs.
        TimeBasicResponse r = call.blockingFirst();
        assertTrue(r.getCode() + " " + r.getMsg(), r.isSuccess());
    }

    /** Add, edit, make default and delete addresses; at most five. */
    @Test
    public void addressesAddEditDefaultDeleteAndLimit() {
        // Five adds reach the limit, so the sixth add just below is refused.
        for (int i = 0; i < 5; i++) {
            ok(model.addAddress("张三" + i, "1390000000" + i, "某路" + i + "号"));
        }
        assertFalse(model.addAddress("李四", "13900000009", "某路").blockingFirst().isSuccess());
        assertFalse(model.addAddress("王五", "12345", "某路").blockingFirst().isSuccess());

        List<AddressInformationBean> list = addresses();
        assertEquals(5, list.size());
        // The first address added becomes the default without any call to setDefaultAddress.
        assertEquals(1, list.get(0).isDefault());
        Long second = list.get(1).getAddressId();
        // This reply nests its outcome one level deeper, so success is read through getData
        // instead of through ok.
        assertTrue(model.setDefaultAddress(second).blockingFirst().getData().isSuccess());
        ok(model.editAddress(second, "赵六", "13700000000", "新路1号"));
        // Deleting the former default leaves four of the five addresses.
        ok(model.deleteAddress(list.get(0).getAddressId()));

        list = addresses();
        assertEquals(4, list.size());
        // The address made default is listed first, and it keeps the edited name.
        assertEquals(second, list.get(0).getAddressId());
        assertEquals(1, list.get(0).isDefault());
        assertEquals("赵六", list.get(0).getReceiverName());
    }

    private List<AddressInformationBean> addresses() {
        TimeBasicResponse<UserAddressBean> r = model.getUserAddress(Long.valueOf(me.userId), 2).blockingFirst();
        return r.getData().getAddressInformationBeanList();
    }

    /** The SMS code is checked, the cancellation opens and can be taken back. */
    @Test
    public void accountCancelCodeCheckApplyAndRecant() {
        ok(model.reportUser(me.mobile, "1700000000", 5));
        String code = server.store().accounts.lastCode(me.mobile);
        // The wrong code is picked to differ from the sent code in every case, so the refusal
        // cannot be a lucky match.
        String wrong = "000000".equals(code) ? "111111" : "000000";
        assertFalse(model.sendVerifyCode(wrong).blockingFirst().isSuccess());
        ok(model.sendVerifyCode(code));

        assertFalse(model.getCancelStatus().blockingFirst().getData().isExist());
        // After this call the status exists; after the call with 2 in the same position it no
        // longer does.
        ok(model.cancle(1, 1, null, 2, "不想用了"));
        assertTrue(model.getCancelStatus().blockingFirst().getData().isExist());
        ok(model.cancle(1, 2, null, null, null));
        assertFalse(model.getCancelStatus().blockingFirst().getData().isExist());
    }
}
