/*
 * Parks the current thread through LockSupport, capping the requested nanoseconds at
 * MAX_PARK_NANOS first.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import javax.annotation.CheckForNull;

@NonNullDefault
public final class ParkUtil {
    public static final long MAX_PARK_NANOS = 2147483647999999999L;

    public static void parkNanos(@CheckForNull Object blocker, long nanos) {
        LockSupport.parkNanos(blocker, Math.min(nanos, MAX_PARK_NANOS));
    }
}
