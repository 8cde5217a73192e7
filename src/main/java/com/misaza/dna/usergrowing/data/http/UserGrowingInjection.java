package com.misaza.dna.usergrowing.data.http;

import unnamed.HttpClient;

public class UserGrowingInjection {

    /**
     * 用户成长api
     */
    public static UserGrowingRepository provideUserRepository() {
        HttpClient httpClient = HttpClient.getInstance();
        UserGrowingApiService userApiService = httpClient.createService(UserGrowingApiService.class);
        // The data source is a singleton too, so later calls reuse the one built with the first
        // service instance.
        UserGrowingHttpDataSource userHttpDataSource = UserGrowingHttpDataSourceImpl.getInstance(userApiService);
        return UserGrowingRepository.getInstance(userHttpDataSource);
    }

}
