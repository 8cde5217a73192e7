/*
 * Supplies a shared main-thread executor and builds background thread pools sized from the
 * processor count.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {

    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors this gives a core size of 5 and a maximum of 9.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    public final Executor mainExecutor = new MainThreadExecutor();

    public static ExecutorService newBackgroundExecutor() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                1,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>()
        );
        // Idle core threads also end after the 1-second keep-alive, so an unused pool holds no
        // threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static Executor getMainExecutor() {
        return INSTANCE.mainExecutor;
    }

    public static class MainThreadExecutor implements Executor {

        @Override
        public void execute(Runnable command) {
            // A new Handler on the main Looper is built for each command, so commands always run
            // on the main thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
