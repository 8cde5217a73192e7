package com.misaza.dna.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.game.data.http.GameInjection;
import com.misaza.dna.game.ui.viewmodel.GamePushSettingViewModel;
import com.misaza.dna.game.ui.viewmodel.GameRoleListViewModel;
import com.misaza.dna.game.ui.viewmodel.GameWeaponListViewModel;
import com.misaza.dna.game.ui.viewmodel.SquareViewModel;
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
 * J37 and J39: the game square lists the bound role's characters and weapons; the game push
 * settings load the switches, save a changed one and load it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class GameSquareTest {

    private static final String ROLE_ID = "1234567890777";

    private Server server;
    private Application app;
    private Accounts.User me;

    @Before
    public void signIn() throws IOException {
        app = RuntimeEnvironment.getApplication();
        RouterHelper.init(app);
        server = Server.standard().start();
        Accounts accounts = server.store().accounts;
        me = accounts.create("13800000062");
        String token = accounts.newToken();
        server.store().tokens.put(token, me.userId);
        UserDataBean login = new UserDataBean();
        login.setToken(token);
        login.setUserId(me.userId);
        UserCenter.getInstance().saveLoginData(login);
        UserCenter.getInstance().getLoginData();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void squareListsTheBoundRolesCharactersAndWeapons() throws InterruptedException {
        ProfileRepository profile = ProfileInjection.provideUserRepository();
        profile.manualBound(ROLE_ID, 1, null).blockingFirst();
        profile.manualBound(ROLE_ID, 2, server.store().accounts.lastCode("role:" + ROLE_ID)).blockingFirst();

        SquareViewModel viewModel = new SquareViewModel(app, GameInjection.provideUserRepository());
        viewModel.switchMode(1);
        waitFor(() -> find(viewModel, GameWeaponListViewModel.class) != null);
        assertEquals(ROLE_ID, viewModel.roleShow.get().getRoleId());
        assertEquals(3, find(viewModel, GameRoleListViewModel.class).observableList.size());
        assertEquals(2, find(viewModel, GameWeaponListViewModel.class).observableList.size());
    }

    @Test
    public void pushSettingsSaveASwitchAndLoadItBack() throws InterruptedException {
        GamePushSettingViewModel viewModel = new GamePushSettingViewModel(app, GameInjection.provideUserRepository());
        viewModel.loadSettings();
        waitFor(() -> viewModel.items.size() == 4);
        assertEquals(0, viewModel.items.get(2).pushSetting.get().getOn());

        // as the row's switch does when turned on
        viewModel.items.get(2).settingList.get(2).setOn(1);
        viewModel.saveSettings();
        waitFor(() -> me.mhSwitchConfig.contains("\"code\":\"WEAPON_BLADE_1\",\"name\":\"Blade 1\",\"on\":1"));

        GamePushSettingViewModel again = new GamePushSettingViewModel(app, GameInjection.provideUserRepository());
        again.loadSettings();
        waitFor(() -> again.items.size() == 4);
        assertEquals(1, again.items.get(2).pushSetting.get().getOn());
    }

    private static <T> T find(SquareViewModel viewModel, Class<T> type) {
        for (MultiItemViewModel item : viewModel.mainItems) {
            if (type.isInstance(item)) {
                return type.cast(item);
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
