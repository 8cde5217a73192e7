/*
 * Static holder for two integer settings. Both read 0 until their setter runs, and the values last
 * only as long as the process.
 */
package unnamed;

/**
 * The behaviour-log settings that config/getCommonConfig hands out: how often the log is sent
 * (freq) and whether it is on (onAndOff).
 */
public class LogBehaviorUtils {

    private static int freq;

    private static int onAndOff;

    public static void setFreq(int value) {
        freq = value;
    }

    public static int getFreq() {
        return freq;
    }

    public static void setOnAndOff(int value) {
        onAndOff = value;
    }

    public static int getOnAndOff() {
        return onAndOff;
    }
}
