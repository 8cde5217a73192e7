/*
 * Builds the trend repository by chaining Retrofit's TrendApiService into the HTTP data source
 * singleton and the repository singleton.
 */
package com.misaza.dna.trend.data.http;

import com.misaza.basiclib.http.RetrofitClient;

public class TrendInjection  {

    public static TrendRepository provideUserRepository() {
        return TrendRepository.getInstance(TrendHttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(TrendApiService.class)));
    }
}
