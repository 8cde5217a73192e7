/*
 * Bit tricks for rounding an int up to a power of two and testing for one.
 */
package unnamed;

public final class PowerOfTwoUtil {

    public PowerOfTwoUtil() {
        throw new IllegalStateException("No instances!");
    }

    public static int nextPowerOfTwo(int value) {
        // For 5: numberOfLeadingZeros(4) is 29, 32 - 29 = 3, 1 << 3 = 8.
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    public static boolean isPowerOfTwo(int value) {
        return (value & (value - 1)) == 0;
    }
}
