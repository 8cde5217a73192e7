/*
 * Tracks the active connection type as an int code in one process-wide monitor and pushes changes
 * to listeners. Connectivity broadcasts drive NetworkChangeReceiver, which classifies the network
 * through ConnectivityManager. On API 31 and above, a 4G result goes through Telephony31Helper to
 * tell 5G NSA from plain 4G. Every result ends in setNetworkType, which stores the value under
 * networkTypeLock and notifies weakly held listeners only when the value changes. A new listener
 * gets the current value posted to the main thread.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkTypeMonitor {

    /**
     * The int codes that listeners receive.
     */
    private interface NetworkType {
        int NETWORK_TYPE_UNKNOWN = 0;
        int NETWORK_TYPE_NONE = 1;
        int NETWORK_TYPE_WIFI = 2;
        int NETWORK_TYPE_2G = 3;
        int NETWORK_TYPE_3G = 4;
        int NETWORK_TYPE_4G = 5;
        int NETWORK_TYPE_CELLULAR_UNKNOWN = 6;
        int NETWORK_TYPE_ETHERNET = 7;
        int NETWORK_TYPE_OTHER = 8;
        int NETWORK_TYPE_5G_SA = 9;
        int NETWORK_TYPE_5G_NSA = 10;
    }

    @RequiresApi(31)
    public static final class Telephony31Helper {
        /**
         * Any RuntimeException during service lookup or registration reports 4G, the type the
         * receiver had already found. The callback is removed within the same call that adds it.
         */
        public static void registerCallback(Context ctx, NetworkTypeMonitor monitor) {
            try {
                TelephonyManager manager = Assertions.checkNotNull(
                        (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE));
                DisplayInfoCallback cb = new DisplayInfoCallback(monitor);
                manager.registerTelephonyCallback(ctx.getMainExecutor(), cb);
                manager.unregisterTelephonyCallback(cb);
            } catch (RuntimeException e) {
                notifyNetworkType(monitor, NetworkType.NETWORK_TYPE_4G);
            }
        }
        public static final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
            public final NetworkTypeMonitor owner;
            public DisplayInfoCallback(NetworkTypeMonitor monitor) { this.owner = monitor; }
            @Override public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
                int k = info.getOverrideNetworkType();
                // The NR NSA, NR NSA mmWave and NR advanced override types count as 5G NSA; every
                // other override value is reported as 4G.
                boolean nsa = k == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                        || k == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                        || k == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
                int net = nsa ? NetworkType.NETWORK_TYPE_5G_NSA : NetworkType.NETWORK_TYPE_4G;
                notifyNetworkType(owner, net);
            }
        }
    }

    public interface NetworkTypeListener {
        void onNetworkTypeChanged(int val);
    }

    public final class NetworkChangeReceiver extends BroadcastReceiver {
        @Override public void onReceive(Context context, Intent intent) {
            int type = getNetworkType(context);
            // A 4G report on API 31+ may really be 5G NSA; ask the telephony display info.
            if (Util.SDK_INT >= 31 && type == NetworkType.NETWORK_TYPE_4G) {
                Telephony31Helper.registerCallback(context, NetworkTypeMonitor.this);
            } else {
                notifyNetworkType(NetworkTypeMonitor.this, type);
            }
        }
    }

    /**
     * Created lazily by getInstance and cleared only by resetForTest.
     */
    @Nullable public static NetworkTypeMonitor instance;

    /**
     * Synchronized so that concurrent first calls create one monitor. Only the first caller's
     * context registers the receiver; contexts passed later are ignored.
     */
    public static synchronized NetworkTypeMonitor getInstance(Context context) {
        if (instance == null) instance = new NetworkTypeMonitor(context);
        return instance;
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // UNKNOWN is returned when the service or the network info can't be read; NONE when there
        // is no active network or it is not connected.
        if (cm == null) return NetworkType.NETWORK_TYPE_UNKNOWN;
        NetworkInfo info;
        try {
            info = cm.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return NetworkType.NETWORK_TYPE_UNKNOWN;
        }
        if (info == null || !info.isConnected()) return NetworkType.NETWORK_TYPE_NONE;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI: return NetworkType.NETWORK_TYPE_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            // The three mobile types share one subtype-based mapping.
            case ConnectivityManager.TYPE_MOBILE_HIPRI: return networkTypeOf(info);
            case ConnectivityManager.TYPE_WIMAX: return NetworkType.NETWORK_TYPE_4G;
            case ConnectivityManager.TYPE_ETHERNET: return NetworkType.NETWORK_TYPE_ETHERNET;
            default: return NetworkType.NETWORK_TYPE_OTHER;
        }
    }

    /**
     * The numeric cases listed all map to 3G. IWLAN counts as WIFI, and NR counts as 5G SA only
     * from API 29. Any other subtype returns 6, which is NETWORK_TYPE_CELLULAR_UNKNOWN.
     */
    public static int networkTypeOf(NetworkInfo info) {
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return NetworkType.NETWORK_TYPE_2G;
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 3:
            case 4:
            case 7:
            case 8:
            case 5:
            case 6:
            case 17:
                return NetworkType.NETWORK_TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE: return NetworkType.NETWORK_TYPE_4G;
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return NetworkType.NETWORK_TYPE_WIFI;
            case TelephonyManager.NETWORK_TYPE_NR: return Util.SDK_INT >= 29 ? NetworkType.NETWORK_TYPE_5G_SA : NetworkType.NETWORK_TYPE_UNKNOWN;
            default: return 6;
        }
    }

    public final android.os.Handler mainHandler;
    /**
     * Weak references keep the monitor from holding listeners alive, so callers must hold their
     * own strong reference. Copy-on-write iteration works on a snapshot, so entries can be removed
     * during a loop without an exception.
     */
    public final CopyOnWriteArrayList<WeakReference<NetworkTypeListener>> listeners;
    public final Object              networkTypeLock;
    /**
     * Only this field is guarded; listener callbacks run outside the lock.
     */
    @GuardedBy("networkTypeLock") public int networkType;

    public NetworkTypeMonitor(Context ctx) {
        // Stays UNKNOWN until the first broadcast is classified.
        this.networkType   = NetworkType.NETWORK_TYPE_UNKNOWN;
        this.mainHandler   = new android.os.Handler(Looper.getMainLooper());
        this.listeners     = new CopyOnWriteArrayList<>();
        this.networkTypeLock = new Object();

        IntentFilter f = new IntentFilter();
        f.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ctx.registerReceiver(new NetworkChangeReceiver(), f);
    }

    public int getCurrentNetworkType() {
        synchronized (networkTypeLock) { return networkType; }
    }

    public void addListener(NetworkTypeListener listener) {
        // Prunes cleared references before adding, so the list doesn't grow with dead entries.
        removeClearedListeners();
        listeners.add(new WeakReference<>(listener));
        // The posted lambda holds a strong reference until it runs, so the new listener gets the
        // current value once, even if it never changes.
        mainHandler.post(() -> dispatchNetworkType(listener));
    }

    public final void removeClearedListeners() {
        for (WeakReference<NetworkTypeListener> reference : listeners) {
            if (reference.get() == null) listeners.remove(reference);
        }
    }

    private void dispatchNetworkType(NetworkTypeListener listener) {
        int current = getCurrentNetworkType();
        listener.onNetworkTypeChanged(current);
    }

    public static void notifyNetworkType(NetworkTypeMonitor monitor,
                                         int newNetworkType) {
        // Static entry used by the receiver and the API 31 helper.
        monitor.setNetworkType(newNetworkType);
    }

    public final void setNetworkType(int newNetworkType) {
        synchronized (networkTypeLock) {
            // An unchanged value returns early, so repeated broadcasts with the same type notify
            // no one.
            if (networkType == newNetworkType) return;
            networkType = newNetworkType;
        }
        // Listeners are called on the thread that called setNetworkType, not through mainHandler.
        // Cleared references found during the loop are removed.
        for (WeakReference<NetworkTypeListener> reference : listeners) {
            NetworkTypeListener listener = reference.get();
            if (listener != null) listener.onNetworkTypeChanged(newNetworkType);
            else listeners.remove(reference);
        }
    }

    /**
     * Clears only the static reference; the next getInstance builds a new monitor and registers
     * another receiver.
     */
    @VisibleForTesting public static synchronized void resetForTest() { instance = null; }
}
