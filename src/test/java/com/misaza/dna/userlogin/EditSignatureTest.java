package com.misaza.dna.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.dna.userlogin.ui.activity.SignActivity;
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

/** The signature editor (SignActivity) saves the text on the server (user/edit/signature) and hands it back. */
@RunWith(RobolectricTestRunner.class)
public class EditSignatureTest {

    private Server server;
    private Accounts.User user;

    @Before
    public void signIn() throws IOException {
        UserViewModelFactory.destroyInstance();
        server = Server.standard().start();
        Accounts accounts = server.store().accounts;
        user = accounts.create("13800000066");
        String token = accounts.newToken();
        server.store().tokens.put(token, user.userId);
        UserDataBean login = new UserDataBean();
        login.setToken(token);
        login.setUserId(user.userId);
        UserCenter.getInstance().setLoginResponse(login);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signatureIsSavedAndReturned() throws InterruptedException {
        SignActivity screen = Robolectric.buildActivity(SignActivity.class).setup().get();
        screen.binding.etInput.setText("今天也要加油");
        shadowOf(Looper.getMainLooper()).idle();
        screen.binding.btnSubmit.performClick();
        for (int i = 0; i < 250 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(screen.isFinishing());
        assertEquals("今天也要加油", user.signature);
        assertEquals(4, shadowOf(screen).getResultCode());
        assertEquals("今天也要加油", shadowOf(screen).getResultIntent().getStringExtra("sign"));
        assertEquals("今天也要加油", UserCenter.getInstance().getLoginResponse().getSignature());
    }
}
