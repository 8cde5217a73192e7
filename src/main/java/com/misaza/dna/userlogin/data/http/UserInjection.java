/*
 * Builds the user repository on demand, wrapping a UserApiService created from
 * RetrofitClient.getInstance() in the data-source singleton.
 */
package com.misaza.dna.userlogin.data.http;

import com.misaza.basiclib.http.RetrofitClient;

public class UserInjection {

    public static UserRepository provideUserRepository() {
        return UserRepository.getInstance(
                UserHttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(UserApiService.class)));
    }
}
