/*
 * Tests the nickname screen against the TestApp server. Each test signs in a fresh account whose
 * name and remaining change count the server keeps, then builds the screen, types a name and
 * checks the account afterwards. Whether the confirm button is enabled depends on the count loaded
 * from the server, so tests wait for it before clicking.
 */
package com.misaza.dna.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;

import android.os.Looper;

import com.misaza.dna.userlogin.ui.activity.EditNickNameActivity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.server.Accounts;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * Changing the nickname on EditNickNameActivity: the free changes left come from the server
 * (user/canUpdateNameTimes); the new name is saved (user/updateName) only while one is left.
 */
@RunWith(RobolectricTestRunner.class)
public class EditNickNameTest {

    @Rule
    public final TestApp server = new TestApp();
    private Accounts.User user;

    /**
     * Statics are reset before the fresh account's login is stored in UserCenter.
     */
    @Before
    public void signIn() throws IOException {
        TestApp.resetStatics();
        user = server.store().accounts.create("13800000064");
        user.userName = "老名字";
        UserCenter.getInstance().setLoginResponse(server.login(user));
    }

    @Test
    public void newNameIsSaved() throws InterruptedException {
        EditNickNameActivity screen = Robolectric.buildActivity(EditNickNameActivity.class).setup().get();
        screen.binding.editText.setText("新名字");
        // The button enables only after the server's count has arrived and text is entered.
        waitFor(() -> screen.binding.confirmButton.isEnabled());
        screen.binding.confirmButton.performClick();
        waitFor(screen::isFinishing);
        assertEquals("新名字", user.userName);
        // The save uses up the account's changes, leaving none.
        assertEquals(0, user.nameChangesLeft);
        // The local login response carries the new name as well.
        assertEquals("新名字", UserCenter.getInstance().getLoginResponse().getUserName());
    }

    @Test
    public void noChangeLeftSendsNothing() throws InterruptedException {
        // Set before the screen is built, so the first count request already answers zero.
        user.nameChangesLeft = 0;
        EditNickNameActivity screen = Robolectric.buildActivity(EditNickNameActivity.class).setup().get();
        // The hint changing shows that the zero count has arrived; only after that is the disabled
        // button meaningful.
        waitFor(() -> screen.binding.editNickNameHint.getText().toString().contains("30天后"));
        screen.binding.editText.setText("新名字");
        assertFalse(screen.binding.confirmButton.isEnabled());
        screen.binding.confirmButton.performClick();
        // Nothing signals that no request was made, so a fixed pause and a looper idle allow time
        // for one. The unchanged name then shows nothing was sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("老名字", user.userName);
    }

    /** A name with a character the rule refuses is told the rule, 2 to 10 letters or digits. */
    @Test
    public void refusedCharacterIsToldTheRule() throws InterruptedException {
        EditNickNameActivity screen = Robolectric.buildActivity(EditNickNameActivity.class).setup().get();
        screen.binding.editText.setText("ab_cd");
        // The button enables despite the underscore, so the rule is checked on click: the toast
        // appears and the name stays unchanged.
        waitFor(() -> screen.binding.confirmButton.isEnabled());
        screen.binding.confirmButton.performClick();
        assertEquals("2 to 10 letters or digits", ShadowToast.getTextOfLatestToast());
        assertEquals("老名字", user.userName);
    }
}
