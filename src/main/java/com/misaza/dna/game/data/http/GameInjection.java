/*
 * Builds the shared GameRepository by creating the GameApiService proxy and passing it through
 * both singletons.
 */
package com.misaza.dna.game.data.http;

import com.misaza.basiclib.http.RetrofitClient;

/**
 * 注入全局的数据仓库
 */
public class GameInjection {

    public static GameRepository provideUserRepository() {
        return GameRepository.getInstance(GameHttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(GameApiService.class)));
    }
}
