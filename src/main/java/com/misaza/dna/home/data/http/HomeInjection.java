/*
 * Builds a HomeRepository over the shared HomeHttpDataSourceImpl, whose HomeApiService is created
 * by the shared RetrofitClient.
 */
package com.misaza.dna.home.data.http;

import com.misaza.basiclib.http.RetrofitClient;

public class HomeInjection {

    public static HomeRepository provideUserRepository() {
        return HomeRepository.getInstance(
                HomeHttpDataSourceImpl.getInstance(
                        RetrofitClient.getInstance().create(HomeApiService.class)));
    }
}
