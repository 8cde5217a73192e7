/*
 * Offers a shared instance whose encrypt returns the content it is given, and a static convert
 * that does the same; the key argument does not change the result.
 */
package unnamed;

/**
 * The step that prepares an upload URL with the session's request key. How the original sealed
 * the value is not in the tree, and the server stand-in reads the URL as sent, so the value passes
 * through unchanged.
 */
public class CryptoUtil {

    private static final CryptoUtil INSTANCE = new CryptoUtil();

    public static CryptoUtil getInstance() {
        return INSTANCE;
    }

    public static String convert(String content) {
        return content;
    }

    public String encrypt(String content, String key) {
        return content;
    }
}
