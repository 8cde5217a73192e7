package com.misaza.dna.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.game.data.http.GameInjection;
import com.misaza.dna.game.entity.CharDetailBean;
import com.misaza.dna.game.entity.WeaponDetailBean;
import com.misaza.dna.game.ui.viewmodel.MyWeaponViewModel;
import com.misaza.dna.game.ui.viewmodel.RoleDetailViewModel;
import com.misaza.dna.profile.data.http.ProfileInjection;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.librarycommon.common.router.RouterHelper;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.server.Accounts;
import com.misaza.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * J35 and J36: with a role bound (role/manualBound, the code read from the server stand-in's side
 * channel), the character and weapon detail view models load that role's character and weapon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GameDetailTest {

    private static final String ROLE_ID = "1234567890123";

    private Server server;
    private Application app;

    @Before
    public void signInAndBindRole() throws IOException {
        app = RuntimeEnvironment.getApplication();
        RouterHelper.init(app);
        server = Server.standard().start();
        Accounts accounts = server.store().accounts;
        Accounts.User me = accounts.create("13800000051");
        String token = accounts.newToken();
        server.store().tokens.put(token, me.userId);
        UserDataBean login = new UserDataBean();
        login.setToken(token);
        login.setUserId(me.userId);
        UserCenter.getInstance().saveLoginData(login);
        UserCenter.getInstance().getLoginData();

        ProfileRepository profile = ProfileInjection.provideUserRepository();
        profile.manualBound(ROLE_ID, 1, null).blockingFirst();
        String code = accounts.lastCode("role:" + ROLE_ID);
        assertEquals(5, profile.manualBound(ROLE_ID, 2, code).blockingFirst().getData().getType());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void weaponDetailLoadsTheRolesWeapon() throws InterruptedException {
        MyWeaponViewModel viewModel = new MyWeaponViewModel(app, GameInjection.provideUserRepository());
        viewModel.weaponId = "21";
        viewModel.roleId = ROLE_ID + "w21";
        viewModel.level = 1;
        viewModel.loadDetail();
        waitFor(() -> viewModel.weaponDetailLive.getValue() != null);
        WeaponDetailBean weapon = viewModel.weaponDetail.get();
        assertEquals("Gun 1", weapon.getName());
        assertEquals("80", weapon.getAttribute().getAtk());
    }

    @Test
    public void characterDetailLoadsTheRolesCharacter() throws InterruptedException {
        RoleDetailViewModel viewModel = new RoleDetailViewModel(app, GameInjection.provideUserRepository());
        viewModel.roleId = "2";
        viewModel.roleName = ROLE_ID + "c2";
        viewModel.gradeLevel = 1;
        viewModel.loadDetail();
        waitFor(() -> viewModel.charDetailLive.getValue() != null);
        CharDetailBean detail = viewModel.charDetail.get();
        assertEquals("Char 2", detail.getCharName());
        assertEquals(ROLE_ID + "w11", detail.getConWeaponEid());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
