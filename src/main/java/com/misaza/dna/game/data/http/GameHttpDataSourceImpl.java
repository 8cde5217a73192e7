/*
 * Singleton GameHttpDataSource that passes each call unchanged to a GameApiService proxy and
 * returns that proxy's Observable as is. It adds no threading, caching or error handling of its
 * own.
 */
package com.misaza.dna.game.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.game.entity.CharDetailEntity;
import com.misaza.dna.game.entity.PushStringBean;
import com.misaza.dna.game.entity.RoleEntity;
import com.misaza.dna.game.entity.ShortNoteEntity;
import com.misaza.dna.game.entity.WeaponDetailEntity;

import io.reactivex.Observable;

public class GameHttpDataSourceImpl implements GameHttpDataSource {

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a reference to an instance that is not fully constructed.
     */
    private static volatile GameHttpDataSourceImpl INSTANCE = null;

    private GameApiService apiService;

    private GameHttpDataSourceImpl(GameApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Clears the shared reference, so the next getInstance builds a new instance around whatever
     * service is passed then; objects that already hold the old instance keep using it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The apiService argument is used only when no instance exists yet; later calls return the
     * existing instance and ignore the argument, even if it is a different service.
     */
    public static GameHttpDataSourceImpl getInstance(GameApiService apiService) {
        // This first check skips the lock once the instance exists.
        if (INSTANCE == null) {
            synchronized (GameHttpDataSourceImpl.class) {
                // Checking again under the lock stops two threads that both passed the first check
                // from each building an instance.
                if (INSTANCE == null) {
                    INSTANCE = new GameHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<TimeBasicResponse<PushStringBean>> getMhSwitchStatus() {
        return apiService.getMhSwitchStatus();
    }

    @Override
    public Observable<TimeBasicResponse<ShortNoteEntity>> getShortNoteInfo() {
        return apiService.getShortNoteInfo();
    }

    @Override
    public Observable<TimeBasicResponse> updateMhSwitchStatus(String config) {
        return apiService.updateMhSwitchStatus(config);
    }

    @Override
    public Observable<TimeBasicResponse<RoleEntity>> defaultRoleForTool(String otherUserId, int type) {
        return apiService.defaultRoleForTool(otherUserId, type);
    }

    @Override
    public Observable<TimeBasicResponse<CharDetailEntity>> getRoleDetail(String charId, String charEid, int type, String otherUserId) {
        return apiService.getRoleDetail(charId, charEid, type, otherUserId);
    }

    @Override
    public Observable<TimeBasicResponse<WeaponDetailEntity>> getWeaponDetail(String weaponId, String weaponEid, int type, String otherUserId) {
        return apiService.getWeaponDetail(weaponId, weaponEid, type, otherUserId);
    }

}
