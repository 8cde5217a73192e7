/*
 * Passes the supplier and the callback to ThreadsUtil.operate as method references. A null
 * callback becomes a null argument to operate.
 */
package unnamed;

import com.misaza.librarycommon.database.ThreadsUtil;

/**
 * Runs a ResultSupplier on the database thread of ThreadsUtil and hands its result to the
 * callback on the main thread.
 */
public class TaskExecutor {

    public static <T> void execute(final ResultSupplier<T> supplier, final ResponseCallback<T> callback) {
        ThreadsUtil.operate(supplier::get, callback == null ? null : callback::onResult);
    }
}
