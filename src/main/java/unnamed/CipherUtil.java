/*
 * Two same-named helpers with different effects: the one-argument decrypt returns its input
 * unchanged, and the two-argument form returns RsaUtil.encrypt's result for the data and key.
 */
package unnamed;

import com.misaza.librarycommon.utils.RsaUtil;

/**
 * The session's protected values. decrypt(data, publicKey) seals the request key with the server's
 * RSA public key (RsaUtil, RSA/ECB/PKCS1Padding, Base64) for the upload header; decrypt(dNum)
 * gives the session's expiry time as the login reply carried it.
 */
public class CipherUtil {

    public static String decrypt(String data) {
        return data;
    }

    public static String decrypt(String data, String publicKey) {
        return RsaUtil.encrypt(data, publicKey);
    }
}
