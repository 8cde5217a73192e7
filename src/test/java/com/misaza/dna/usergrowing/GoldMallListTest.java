package com.misaza.dna.usergrowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.misaza.dna.app.AppApplication;
import com.misaza.dna.usergrowing.data.http.UserGrowingInjection;
import com.misaza.dna.usergrowing.ui.viewmodel.DrawProductItemViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldGoodsItemViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldMallViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.LuckyDrawViewModel;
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
 * J43 and J46: the gold mall shows the balance, the running draws and then the mall's goods; the
 * lucky-draw list shows the running draw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class GoldMallListTest {

    private Server server;
    private Application app;

    @Before
    public void signIn() throws IOException {
        app = RuntimeEnvironment.getApplication();
        RouterHelper.init(app);
        server = Server.standard().start();
        Accounts accounts = server.store().accounts;
        Accounts.User me = accounts.create("13800000063");
        me.gold = 120;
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
    public void goldMallShowsTheBalanceTheDrawsAndTheGoods() throws InterruptedException {
        GoldMallViewModel viewModel = new GoldMallViewModel(app, UserGrowingInjection.provideUserRepository());
        viewModel.loadTotalGold();
        waitFor(() -> viewModel.items.size() == 4);
        assertEquals(Integer.valueOf(120), viewModel.goldNumEvent.getValue());
        assertTrue(viewModel.items.get(0) instanceof DrawProductItemViewModel);
        assertEquals(1, (int) ((DrawProductItemViewModel) viewModel.items.get(0)).drawProductStatus.get());
        assertEquals("游戏周边钥匙扣", ((GoldGoodsItemViewModel) viewModel.items.get(1)).goodsDes.get());
        assertEquals(false, viewModel.isEmpty.get());
        viewModel.onDestroy();
    }

    @Test
    public void luckyDrawListShowsTheRunningDraw() throws InterruptedException {
        LuckyDrawViewModel viewModel = new LuckyDrawViewModel(app, UserGrowingInjection.provideUserRepository());
        viewModel.loadList(false);
        waitFor(() -> viewModel.items.size() == 1);
        assertEquals("周年纪念抽奖", viewModel.items.get(0).lackyName.get());
        assertEquals(View.GONE, viewModel.emptyVisibility.get());
        viewModel.onDestroy();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
