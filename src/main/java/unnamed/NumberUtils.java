/*
 * Formats a double for display through BigDecimal.
 */
package unnamed;

import java.math.BigDecimal;

/** A number as shown on the weapon cards: no trailing zeros (12.50 -> 12.5, 3.0 -> 3). */
public class NumberUtils {

    public static String format(double value) {
        // valueOf goes through the double's shortest decimal string. 100.0 becomes 1E+2 after
        // stripping, and toPlainString prints it as "100".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
