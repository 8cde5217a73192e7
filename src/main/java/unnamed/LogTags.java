/*
 * Shared tag strings for network and job logging; the fields are static but not final.
 */
package unnamed;

public final class LogTags {
    public static String NET_TAG = "Net";
    public static String JOB_TAG = "Job";

}
