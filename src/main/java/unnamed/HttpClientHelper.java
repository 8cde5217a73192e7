/*
 * Hands the context and token straight to TokenHelper.init; nothing else happens here.
 */
package unnamed;

import android.content.Context;

/** Sets up the HTTP layer with the current token once the request key has been renewed. */
public class HttpClientHelper {

    public static void init(Context context, String token) {
        TokenHelper.init(context, token);
    }
}
