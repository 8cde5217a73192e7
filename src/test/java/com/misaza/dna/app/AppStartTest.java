package com.misaza.dna.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.http.RetrofitClient;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.TestApp;
import com.misaza.dna.userlogin.data.http.UserApiService;
import com.misaza.dna.userlogin.ui.activity.AgreementActivity;
import com.misaza.dna.userlogin.ui.activity.SplashActivity;
import com.misaza.dna.userlogin.entity.SplashResponse;
import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.common.router.provider.IAppInformationService;
import com.misaza.server.Server;
import com.misaza.sharestatistic.ShareInit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app's start-up (the manifest's SophixStubApplication starting AppApplication) and its request
 * path (its Retrofit service through RetrofitClient, read as TimeBasicResponse) against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static Server server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = Server.standard().start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void startsThroughSophixAndGetsConfigFromServer() {
        // Robolectric instantiates the manifest's application class; AppApplication's instance
        // must then be the same object BaseApplication hands out.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SophixStubApplication);
        AppApplication app = AppApplication.getInstance();
        assertSame(app, BaseApplication.getInstance());
        // ARouter.getInstance() throws until RouterHelper.init has run.
        assertNotNull(ARouter.getInstance());
        assertSame(app, ShareInit.getInstance().getContext());
        // Services are found by their interface, as the app's screens look them up.
        assertNotNull(RouterManager.INSTANCE.navigation(IAppInformationService.class));

        // A value written into the store shows up in the config response, so a match proves the
        // response came from this server; blockingFirst waits for the first emission of the
        // service's observable.
        server.store().gameVersion = "7";
        TimeBasicResponse<SplashResponse> response = RetrofitClient.getInstance()
                .create(UserApiService.class).getConfig().blockingFirst();
        assertTrue(response.isSuccess());
        assertEquals("7", response.getData().getGameVersion());
    }

    /** A first start that can't reach the server still goes on from the splash to the consent. */
    @Test
    public void startWithoutServerGoesOnToConsent() throws IOException, ReflectiveOperationException {
        // a first start: no consent kept from another test's stores
        Field stores = SPUtils.class.getDeclaredField("sSPMap");
        // sSPMap is private and static, so it is reached by reflection, and get(null) reads the
        // static field.
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
        // Stopping the server makes the splash's requests fail; the finally block starts a new one
        // so later tests in the class have a server again.
        server.stop();
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            assertEquals(AgreementActivity.class.getName(), TestApp.nextStarted(null).getComponent().getClassName());
        } finally {
            server = Server.standard().start();
        }
    }

    /** A first start whose game list comes back empty still goes on from the splash to the consent. */
    @Test
    public void startWithoutGamesGoesOnToConsent() throws IOException, ReflectiveOperationException {
        Field stores = SPUtils.class.getDeclaredField("sSPMap");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
        // The store's games are not put back, so the finally block replaces the whole server with
        // a fresh standard one.
        server.store().games.clear();
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            assertEquals(AgreementActivity.class.getName(), TestApp.nextStarted(null).getComponent().getClassName());
        } finally {
            server.stop();
            server = Server.standard().start();
        }
    }
}
