/*
 * Contract for the game's remote calls, matching GameApiService method for method but without
 * Retrofit annotations. GameHttpDataSourceImpl implements it by forwarding to the Retrofit proxy,
 * and GameRepository both implements it and wraps another implementation of it.
 */
package com.misaza.dna.game.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.game.entity.CharDetailEntity;
import com.misaza.dna.game.entity.PushStringBean;
import com.misaza.dna.game.entity.RoleEntity;
import com.misaza.dna.game.entity.ShortNoteEntity;
import com.misaza.dna.game.entity.WeaponDetailEntity;

import io.reactivex.Observable;

public interface GameHttpDataSource {


    Observable<TimeBasicResponse<PushStringBean>> getMhSwitchStatus();

    Observable<TimeBasicResponse<ShortNoteEntity>> getShortNoteInfo();

    /**
     * Like the service call, it yields an untyped TimeBasicResponse.
     */
    Observable<TimeBasicResponse> updateMhSwitchStatus(String config);

    Observable<TimeBasicResponse<RoleEntity>> defaultRoleForTool(String otherUserId, int type);

    Observable<TimeBasicResponse<CharDetailEntity>> getRoleDetail(String charId, String charEid, int type, String otherUserId);

    Observable<TimeBasicResponse<WeaponDetailEntity>> getWeaponDetail(String weaponId, String weaponEid, int type, String otherUserId);

}
