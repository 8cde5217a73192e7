/*
 * Creates a new UserApiService proxy on every call from the shared RetrofitClient's Retrofit.
 */
package unnamed;

import com.misaza.basiclib.http.RetrofitClient;
import com.misaza.dna.userlogin.data.http.UserApiService;

/**
 * The user API the chat screen calls before it connects IM (the block list).
 */
public class ApiClient {

    public static UserApiService getInstance() {
        return RetrofitClient.getInstance().create(UserApiService.class);
    }
}
