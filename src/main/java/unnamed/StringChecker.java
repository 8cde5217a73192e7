/*
 * Tests that accept null: null counts as both empty and blank, and filter turns null into "".
 */
package unnamed;

/**
 * String checks.
 */
public class StringChecker {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(CharSequence s) {
        // trim drops characters up to U+0020 at both ends, so "\t \n" counts as blank.
        return s == null || s.toString().trim().length() == 0;
    }

    /** The text without tabs and line breaks. */
    public static String filter(String s) {
        // Inner spaces stay: "a\tb c\n" becomes "ab c".
        return s == null ? "" : s.replaceAll("[\t\r\n]", "");
    }
}
