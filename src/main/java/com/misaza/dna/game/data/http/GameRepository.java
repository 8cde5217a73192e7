/*
 * Singleton repository that the game ViewModels receive from GameViewModelFactory; it is also a
 * BaseModel. It implements GameHttpDataSource by delegating every call, unchanged, to the data
 * source given when it was first created. GameInjection supplies GameHttpDataSourceImpl as that
 * source. Each method returns the delegate's Observable directly, so subscribing, threading and
 * error handling are left to the caller.
 */
package com.misaza.dna.game.data.http;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.misaza.basiclib.base.BaseModel;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.game.entity.CharDetailEntity;
import com.misaza.dna.game.entity.PushStringBean;
import com.misaza.dna.game.entity.RoleEntity;
import com.misaza.dna.game.entity.ShortNoteEntity;
import com.misaza.dna.game.entity.WeaponDetailEntity;

import io.reactivex.Observable;

/**
 * 网络数据源
 */
public class GameRepository extends BaseModel implements GameHttpDataSource {


    private static volatile GameRepository INSTANCE = null;

    /**
     * Set once in the constructor and never replaced, so all six calls always reach the source
     * given on first creation.
     */
    private final GameHttpDataSource mHttpDataSource;

    private GameRepository(@NonNull GameHttpDataSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }

    /**
     * Clears only this singleton; GameHttpDataSourceImpl keeps its own instance, so a repository
     * rebuilt through GameInjection wraps the same data source. GameViewModelFactory also keeps
     * the repository it already holds.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The argument is used only when no instance exists; after that, the existing repository is
     * returned and the argument is ignored. The same double-checked locking pattern as in
     * GameHttpDataSourceImpl guards creation.
     */
    public static GameRepository getInstance(GameHttpDataSource userLocalDataSource) {
        if (INSTANCE == null) {
            synchronized (GameRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GameRepository(userLocalDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<TimeBasicResponse<PushStringBean>> getMhSwitchStatus() {
        return mHttpDataSource.getMhSwitchStatus();
    }

    @Override
    public Observable<TimeBasicResponse<ShortNoteEntity>> getShortNoteInfo() {
        return mHttpDataSource.getShortNoteInfo();
    }

    @Override
    public Observable<TimeBasicResponse> updateMhSwitchStatus(String config) {
        return mHttpDataSource.updateMhSwitchStatus(config);
    }

    @Override
    public Observable<TimeBasicResponse<RoleEntity>> defaultRoleForTool(String otherUserId, int type) {
        return mHttpDataSource.defaultRoleForTool(otherUserId, type);
    }

    @Override
    public Observable<TimeBasicResponse<CharDetailEntity>> getRoleDetail(String charId, String charEid, int type, String otherUserId) {
        return mHttpDataSource.getRoleDetail(charId, charEid, type, otherUserId);
    }

    @Override
    public Observable<TimeBasicResponse<WeaponDetailEntity>> getWeaponDetail(String weaponId, String weaponEid, int type, String otherUserId) {
        return mHttpDataSource.getWeaponDetail(weaponId, weaponEid, type, otherUserId);
    }
}
