/*
 * Each method passes its arguments unchanged to the same-named static method of SecureStore and
 * returns that result, adding no checks or conversion. Calling SecureStore directly therefore
 * behaves the same. Being abstract with only static members, the class is used by its static calls
 * and never instantiated.
 */
package unnamed;

import android.content.Context;

/**
 * Deprecated forwarders to {@link SecureStore}.
 */
@Deprecated
public abstract class LegacySecureStore {

    @Deprecated
    public static boolean saveEncrypted(Context context, String account, String sourcePath, String password) {
        return SecureStore.saveEncrypted(context, account, sourcePath, password);
    }

    @Deprecated
    public static boolean hasStoredValue(Context context, String account, String password) {
        return SecureStore.hasStoredValue(context, account, password);
    }

    @Deprecated
    public static byte[] loadBytes(Context context, String account) {
        return SecureStore.loadBytes(context, account);
    }

    @Deprecated
    public static String loadString(Context context, String account) {
        return SecureStore.loadString(context, account);
    }

    @Deprecated
    public static byte[] loadEncryptedBytes(Context context, String account) {
        return SecureStore.loadEncryptedBytes(context, account);
    }

    @Deprecated
    public static String loadEncryptedString(Context context, String account) {
        return SecureStore.loadEncryptedString(context, account);
    }

}
