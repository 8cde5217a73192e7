/*
 * Decides whether a user is signed in from the stored token alone, and check starts the one-step
 * login when the user is not.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.usercenter.UserCenter;

/**
 * Login gate of screens that need a signed-in user.
 */
public class LoginChecker {

    public static boolean isLoggedIn(Context context) {
        // A null or empty token counts as signed out.
        return !TextUtils.isEmpty(UserCenter.getInstance().getToken());
    }

    /** True when signed in; otherwise opens the login and answers false. */
    public static boolean check(Context context) {
        if (isLoggedIn(context)) {
            return true;
        }
        // The login result is not awaited here. check answers false right after starting the
        // login, so the caller should stop its action.
        LoginUtils.oneLogin();
        return false;
    }
}
