/*
 * Builds strings by drawing each character independently and uniformly from the 62 letters and
 * digits in CHARS.
 */
package unnamed;

import java.util.Random;

/** Random letters and digits (the request key). */
public class RandomUtils {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public static String randomString(int length) {
        // Creates a new Random on each call. A length of 0 or less gives an empty string.
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
