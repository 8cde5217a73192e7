/*
 * Both checks delegate to the same RegexUtils.isMobileSimple test, so they give the same answer
 * for every input.
 */
package unnamed;

import com.blankj.utilcode.util.RegexUtils;

/** Mainland mobile number checks (11 digits starting with 1). */
public class PhoneUtils {

    public static boolean isPhoneNumber(CharSequence number) {
        return RegexUtils.isMobileSimple(number);
    }

    public static boolean isMobile(CharSequence number) {
        return RegexUtils.isMobileSimple(number);
    }
}
