/*
 * Wires the settings data layer: Retrofit creates the API service, which the data source singleton
 * and then the repository singleton wrap.
 */
package com.misaza.setting.data.http;

import com.misaza.basiclib.http.RetrofitClient;

public class SettingInjection {

    public static SettingRepository provideUserRepository() {
        return SettingRepository.getInstance(
                SettingHttpDataSourceImpl.getInstance(
                        RetrofitClient.getInstance().
                                create(SettingApiService.class)));
    }

}
