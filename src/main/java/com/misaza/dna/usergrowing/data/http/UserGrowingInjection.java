/*
 * Builds the user-growth repository by creating the API service from the shared Retrofit client,
 * wrapping it in the HTTP data source singleton, and passing that to the repository singleton.
 */
package com.misaza.dna.usergrowing.data.http;

import com.misaza.basiclib.http.RetrofitClient;

public class UserGrowingInjection {

    /**
     * 用户成长api
     */
    public static UserGrowingRepository provideUserRepository() {
        RetrofitClient httpClient = RetrofitClient.getInstance();
        UserGrowingApiService userApiService = httpClient.create(UserGrowingApiService.class);
        UserGrowingHttpDataSource userHttpDataSource = UserGrowingHttpDataSourceImpl.getInstance(userApiService);
        return UserGrowingRepository.getInstance(userHttpDataSource);
    }

}
