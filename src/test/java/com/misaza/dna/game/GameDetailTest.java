package com.misaza.dna.game;

import static org.junit.Assert.assertEquals;
import static com.misaza.TestApp.waitFor;

import android.app.Application;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.game.data.http.GameInjection;
import com.misaza.dna.game.entity.CharDetailBean;
import com.misaza.dna.game.entity.WeaponDetailBean;
import com.misaza.dna.game.ui.viewmodel.MyWeaponViewModel;
import com.misaza.dna.game.ui.viewmodel.RoleDetailViewModel;
import com.misaza.dna.profile.data.http.ProfileInjection;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.librarycommon.common.router.RouterHelper;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

/**
 * J35 and J36: with a role bound (role/manualBound, the code read from the server stand-in's side
 * channel), the character and weapon detail view models load that role's character and weapon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GameDetailTest {

    private static final String ROLE_ID = "1234567890123";

    @Rule
    public final TestApp server = new TestApp();
    private Application app;

    @Before
    public void signInAndBindRole() throws IOException {
        app = RuntimeEnvironment.getApplication();
        RouterHelper.init(app);
        server.signIn("13800000051");

        ProfileRepository profile = ProfileInjection.provideUserRepository();
        profile.manualBound(ROLE_ID, 1, null).blockingFirst();
        String code = server.store().accounts.lastCode("role:" + ROLE_ID);
        assertEquals(5, profile.manualBound(ROLE_ID, 2, code).blockingFirst().getData().getType());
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
}
