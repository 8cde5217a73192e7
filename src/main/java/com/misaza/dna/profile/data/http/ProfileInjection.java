/*
 * Wires the profile data stack: a ProfileApiService from RetrofitClient, wrapped by the shared
 * ProfileHttpDataSourceImpl, inside the shared ProfileRepository.
 */
package com.misaza.dna.profile.data.http;

import com.misaza.basiclib.http.RetrofitClient;

public class ProfileInjection {
    public static ProfileRepository provideUserRepository() {
        return ProfileRepository.getInstance(ProfileHttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(ProfileApiService.class)));
    }
}
