/*
 * Both parsers return "" rather than null for a null state or for no match.
 */
package unnamed;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the font colour and font size out of the editor's state string (upper case, items
 * separated by commas), e.g. "BOLD,RGB(255, 53, 38),FONTSIZE:5".
 */
public class StateParser {

    /**
     * Matches RGB( or RGBA( and the first three numbers; an alpha value after them is ignored.
     * Lower-case "rgb" does not match.
     */
    private static final Pattern RGB = Pattern.compile("RGBA?\\((\\d+),\\s*(\\d+),\\s*(\\d+)");
    private static final Pattern HEX = Pattern.compile("#[0-9A-F]{6}");
    /**
     * \W* skips any run of non-word characters, so "FONTSIZE:5" and "FONTSIZE 5" both give "5".
     */
    private static final Pattern SIZE = Pattern.compile("FONTSIZE\\W*(\\d+)");

    public static String parseFontColor(String state) {
        if (state == null) {
            return "";
        }
        Matcher rgb = RGB.matcher(state);
        if (rgb.find()) {
            // RGB(255, 53, 38) gives "#FF3526". A value above 255 prints more than two hex digits,
            // e.g. 300 becomes "12C".
            return String.format(Locale.ENGLISH, "#%02X%02X%02X", Integer.parseInt(rgb.group(1)),
                    Integer.parseInt(rgb.group(2)), Integer.parseInt(rgb.group(3)));
        }
        Matcher hex = HEX.matcher(state);
        // The #RRGGBB form is used only when no RGB( is present, and only with upper-case hex
        // digits.
        return hex.find() ? hex.group() : "";
    }

    public static String parseFontSize(String state) {
        if (state == null) {
            return "";
        }
        Matcher size = SIZE.matcher(state);
        return size.find() ? size.group(1) : "";
    }
}
