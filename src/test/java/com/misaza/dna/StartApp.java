/*
 * Boots the whole app under Robolectric with native graphics on a 360x780 dp xhdpi screen. It sets
 * up the launcher activity, then resolves each intent the application records as started to a
 * class and opens it, pausing and stopping the one before. Between steps the main looper runs in
 * 20 ms slices alongside real sleeps, so timers fire at real pace until the deadline. save renders
 * each screen and writes a numbered PNG only when the picture changed.
 */
package com.misaza.dna;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.misaza.server.Server;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The app's start, the way its host runs it: the server stand-in on the port of Base_Url, the
 * application made from the manifest (SophixStubApplication, which starts AppApplication), then the
 * launcher activity and every activity that the app starts after it, with the main looper running
 * and its clock in step with the real one; a picture of each screen, and of each change on it, goes
 * to ${buildDir}/screens (target/screens by default), with a dialog that is showing over it drawn on top. While the launcher activity is not in the
 * build, it starts the application alone.
 *
 *     mvn test -Dtest=StartApp -Dstart=true [-Dstart.seconds=30]
 *
 * Skipped unless -Dstart=true, so that a plain "mvn test" doesn't run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StartApp {

    /**
     * Set in the static class hook and stopped after the class; it stays null when the assumption
     * skips the class, hence the null check in stopServer.
     */
    private static Server server;
    private final File screens = new File(System.getProperty("buildDir", "target"), "screens");
    /**
     * Running count used as the two-digit prefix of file names, so files sort in the order taken;
     * last holds the previous picture so an unchanged screen is not written again.
     */
    private int shot;
    private Bitmap last;

    @BeforeClass
    public static void startServer() throws IOException {
        // A failed assumption skips the whole class, so neither the servers nor the test run
        // unless the start system property is true.
        Assume.assumeTrue("run with -Dstart=true", Boolean.getBoolean("start"));
        server = Server.standard().start();
        // ImServer is given the same store as the HTTP server, so both serve the same data.
        new com.misaza.server.ImServer(server.store()).start();
        log("server stand-in on " + BuildConfig.Base_Url);
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static void log(String s) {
        System.out.println("[start] " + s);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        log("application " + app.getClass().getName() + " created");
        screens.mkdirs();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = activityClass(launch);
        // launch is null when the package has no launcher activity; activityClass then returns
        // null and this branch logs "?" in place of a class name.
        if (launcher == null) {
            log("launcher activity " + (launch == null ? "?" : launch.getComponent().getClassName())
                    + " is not in the build yet: the application alone was started");
            idle(1000);
            return;
        }
        // Wall-clock deadline: start.seconds defaults to 20, so the loop runs about 20 000 ms;
        // -Dstart.seconds=30 gives 30 000 ms.
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 20) * 1000;
        ActivityController<? extends Activity> current = open(launcher, launch);
        while (System.currentTimeMillis() < end) {
            idle(500);
            // Each call takes the next recorded started intent; when none is waiting the current
            // screen is pictured again, so changes within one activity, such as a dialog opening,
            // are saved too.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                if (current != null) {
                    save(current.get());
                }
                continue;
            }
            Class<? extends Activity> cls = activityClass(next);
            // An intent whose class is not in the build is only logged; the current activity stays
            // in front.
            if (cls == null) {
                log("started " + next + ": no activity of the build answers it");
                continue;
            }
            if (current != null) {
                // The outgoing screen is saved before it is paused, so its last state before
                // leaving is on file.
                save(current.get());
                Activity previous = current.get();
                current.pause().stop();
                // Only an activity that called finish is destroyed; one left running stays created
                // behind the new one but is no longer pictured.
                if (previous.isFinishing()) {
                    current.destroy();
                }
            }
            current = open(cls, next);
        }
        if (current != null) {
            save(current.get());
        }
    }

    /**
     * setup takes the activity through create, start, resume and visible; any throwable from app
     * code is logged and turned into null, which the loop treats as having no current screen.
     */
    private ActivityController<? extends Activity> open(Class<? extends Activity> cls, Intent intent) {
        log("starting " + cls.getName());
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            idle(300);
            save(controller.get());
            return controller;
        } catch (Throwable t) {
            log(cls.getName() + " failed to start:");
            t.printStackTrace(System.out);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        if (intent == null) {
            return null;
        }
        // An explicit intent names its class directly; an implicit one is resolved through the
        // package manager to the activity declared for it. An unresolved intent or a class name
        // that cannot be loaded gives null.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                return null;
            }
            name = info.activityInfo.name;
        }
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Runs the main looper for about this long, its clock kept in step with the real one. */
    private static void idle(long millis) throws InterruptedException {
        // Each slice advances the looper clock by 20 ms and then sleeps 20 ms, so looper time and
        // wall time move together; the do-while runs at least one slice even for zero.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * A dialog's context may be a wrapper around the activity; walking down the base-context chain
     * finds the activity, or null if the chain ends elsewhere.
     */
    private static Activity unwrap(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void save(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // A decor view not yet laid out has no size and Bitmap.createBitmap rejects a zero
        // dimension, so such screens are skipped.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // a dialog (the app's popups are dialogs) shows in a window of its own, over the screen
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, and only when it is showing over this same activity,
        // so a dialog from an earlier screen is not drawn onto a later one.
        if (dialog != null && dialog.isShowing() && unwrap(dialog.getContext()) == activity) {
            View top = dialog.getWindow().getDecorView();
            if (top.getWidth() == 0 || top.getHeight() == 0) {
                // A dialog window that was never laid out is measured and laid out at exactly the
                // screen's size so that it has something to draw.
                top.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
                top.layout(0, 0, decor.getWidth(), decor.getHeight());
            }
            top.draw(canvas);
        }
        // A picture pixel-for-pixel equal to the previous one writes nothing and leaves the
        // counter unchanged.
        if (last != null && last.sameAs(bitmap)) {
            return;
        }
        last = bitmap;
        // For example, the third saved picture, taken on SplashActivity, goes to
        // 03-SplashActivity.png; a failed write is only logged and the run goes on.
        File file = new File(screens, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            log("screen " + file);
        } catch (IOException e) {
            log("could not save " + file + ": " + e);
        }
    }
}
