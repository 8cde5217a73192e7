package com.misaza;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.game.data.http.GameViewModelFactory;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.profile.data.http.ProfileViewModelFactory;
import com.misaza.dna.trend.data.http.TrendInjection;
import com.misaza.dna.trend.data.http.TrendViewModelFactory;
import com.misaza.dna.trend.entity.PublishPostResponse;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.dna.userlogin.ui.activity.SplashActivity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.libraryim.http.chat.ChatViewModelFactory;
import com.misaza.server.Accounts;
import com.misaza.server.Server;
import com.misaza.server.Store;
import com.misaza.setting.data.http.SettingViewModelFactory;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import unnamed.ClickFilter;

/**
 * What the tests share: as a rule ({@code @Rule public final TestApp server = new TestApp();}) the
 * server stand-in on the port of Base_Url for each test, and signing users in on it; waiting on the
 * main looper; the app's static state that outlives a test.
 */
public final class TestApp extends ExternalResource {

    private Server server;

    static {
        // as surefire's argLine, for the job drivers that run without it: Umeng push, once started, binds its
        // services, which Robolectric resolves from the manifest as a device does (by default it hands every
        // bind a null component), and its HTTP(S) calls (some to fixed IPs) end at a closed local port; no
        // HttpURLConnection keeps a connection to a test's server stand-in, which a later test's fixed-length
        // PUT (the VOD upload) would take unchecked and find closed ("Error writing request body to server")
        for (String setting : new String[] {"robolectric.bindRealServices=true", "http.proxyHost=127.0.0.1",
                "http.proxyPort=9", "https.proxyHost=127.0.0.1", "https.proxyPort=9", "http.keepAlive=false"}) {
            System.setProperty(setting.split("=")[0], setting.split("=")[1]);
        }
    }

    @Override
    protected void before() throws IOException {
        // a bind that the manifest can't resolve (Umeng's accs dispatches some on its own threads) is answered
        // with a null component; answered on the binding thread, inside the SDK's own try, not on the main looper
        shadowOf(RuntimeEnvironment.getApplication()).setBindServiceCallsOnServiceConnectedDirectly(true);
        server = Server.standard().start();
    }

    @Override
    protected void after() {
        // the system stops an activity that leaves the screen; Robolectric leaves that to the test. The splash's
        // time-out, a Timer that its onStop cancels, would otherwise run into a later test and toast over its splash
        for (SplashActivity splash; (splash = (SplashActivity) AppManager.getAppManager().findActivity(SplashActivity.class)) != null; ) {
            splash.onStop();
            AppManager.getAppManager().removeActivity(splash);
        }
        server.stop();
    }

    public Store store() {
        return server.store();
    }

    /** A new account, signed in. */
    public Accounts.User signIn(String mobile) {
        Accounts.User user = server.store().accounts.create(mobile);
        signIn(user);
        return user;
    }

    /** Signs the user in as the app finds a saved session; returns the session's token. */
    public String signIn(Accounts.User user) {
        UserDataBean login = login(user);
        UserCenter.getInstance().saveLoginData(login);
        UserCenter.getInstance().getLoginData();
        return login.getToken();
    }

    /** A session of the user as the server hands it out at login: a new token, the id and the name. */
    public UserDataBean login(Accounts.User user) {
        String token = server.store().accounts.newToken();
        server.store().tokens.put(token, user.userId);
        UserDataBean login = new UserDataBean();
        login.setToken(token);
        login.setUserId(user.userId);
        login.setUserName(user.userName);
        return login;
    }

    /** Publishes a text post in section 2 of the default game (268) as the signed-in user; returns its id. */
    public static long publish(String title) {
        TimeBasicResponse<PublishPostResponse> response = TrendInjection.provideUserRepository()
                .postPublish("[]", null, 2, 268, "<p>" + title + "</p>", title, 1, "").blockingFirst();
        assertTrue(response.getMsg(), response.isSuccess());
        return Long.parseLong(response.getData().getPostId());
    }

    /** Content of one text paragraph, as the editor sends a comment or reply. */
    public static String text(String content) {
        return "[{\"contentType\":1,\"content\":\"" + content + "\"}]";
    }

    /** Runs the main looper until the condition holds, ten seconds at the most (the requests run off it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until an activity is started from this one (null: any) or the application. */
    public static Intent nextStarted(Activity from) {
        Intent[] next = {null};
        waitFor(() -> {
            next[0] = from == null ? null : shadowOf(from).getNextStartedActivity();
            if (next[0] == null) {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return next[0] != null;
        });
        return next[0];
    }

    /**
     * Clears what the app keeps in static fields from the test before: the view-model factories hold
     * the application that made them, ClickFilter the time of the last tap (on that test's clock),
     * ARouter the application of the first test of the JVM, the IM's Constants whether no chat has
     * loaded its history yet since the start (isFirst, true in a new process).
     */
    public static void resetStatics() {
        UserViewModelFactory.destroyInstance();
        HomeViewModelFactory.destroyInstance();
        GameViewModelFactory.destroyInstance();
        ProfileViewModelFactory.destroyInstance();
        TrendViewModelFactory.destroyInstance();
        UserGrowingViewModelFactory.destroyInstance();
        SettingViewModelFactory.destroyInstance();
        ChatViewModelFactory.destroyInstance();
        com.misaza.libraryim.utils.Constants.getInstance().setFirst(true);
        clearClickFilter();
        try {
            // A new process starts with no bus recipients; screens of earlier tests stay registered
            Field bus = Messenger.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** ClickFilter lets a tap through 500 ms after the last one; the last time is static, while each test's clock starts again. */
    public static void clearClickFilter() {
        try {
            Field last = ClickFilter.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps, as a finger does, the middle of the shown text that reads this word: whatever control lies there takes the tap. */
    public static void tap(View screen, String word) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !v.isShown() || !((TextView) v).getText().toString().equalsIgnoreCase(word));
        assertTrue("no \"" + word + "\" shown", found.size() == 1);
        int[] at = new int[2];
        found.get(0).getLocationInWindow(at);
        float x = at[0] + found.get(0).getWidth() / 2f;
        float y = at[1] + found.get(0).getHeight() / 2f;
        clearClickFilter();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            screen.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the fragment in an activity of its own, as a screen hosts it; returns the activity. */
    public static FragmentActivity show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** The first view of this type in the tree (a dialog's content, a row). */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a text view in the tree shows this text. */
    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
