package com.misaza.dna.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.dna.userlogin.ui.activity.EditNickNameActivity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.server.Accounts;
import com.misaza.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Changing the nickname on EditNickNameActivity: the free changes left come from the server
 * (user/canUpdateNameTimes); the new name is saved (user/updateName) only while one is left.
 */
@RunWith(RobolectricTestRunner.class)
public class EditNickNameTest {

    private Server server;
    private Accounts.User user;

    @Before
    public void signIn() throws IOException {
        UserViewModelFactory.destroyInstance();
        server = Server.standard().start();
        Accounts accounts = server.store().accounts;
        user = accounts.create("13800000064");
        user.userName = "老名字";
        String token = accounts.newToken();
        server.store().tokens.put(token, user.userId);
        UserDataBean login = new UserDataBean();
        login.setToken(token);
        login.setUserId(user.userId);
        login.setUserName(user.userName);
        UserCenter.getInstance().setLoginResponse(login);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void newNameIsSaved() throws InterruptedException {
        EditNickNameActivity screen = Robolectric.buildActivity(EditNickNameActivity.class).setup().get();
        screen.binding.editText.setText("新名字");
        waitFor(() -> screen.binding.confirmButton.isEnabled());
        screen.binding.confirmButton.performClick();
        waitFor(screen::isFinishing);
        assertEquals("新名字", user.userName);
        assertEquals(0, user.nameChangesLeft);
        assertEquals("新名字", UserCenter.getInstance().getLoginResponse().getUserName());
    }

    @Test
    public void noChangeLeftSendsNothing() throws InterruptedException {
        user.nameChangesLeft = 0;
        EditNickNameActivity screen = Robolectric.buildActivity(EditNickNameActivity.class).setup().get();
        waitFor(() -> screen.binding.editNickNameHint.getText().toString().contains("30天后"));
        screen.binding.editText.setText("新名字");
        assertFalse(screen.binding.confirmButton.isEnabled());
        screen.binding.confirmButton.performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("老名字", user.userName);
    }
}
