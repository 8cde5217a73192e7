/*
 * Retrofit description of six POST endpoints of the game service, each returning an RxJava
 * Observable of TimeBasicResponse that wraps the parsed body. Calls that take arguments are
 * form-encoded, with each parameter sent as a named field. The two calls with no arguments have no
 * body fields, so they set the form content type through a static header; Retrofit rejects
 * @FormUrlEncoded on a method with no @Field.
 */
package com.misaza.dna.game.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.game.entity.CharDetailEntity;
import com.misaza.dna.game.entity.PushStringBean;
import com.misaza.dna.game.entity.RoleEntity;
import com.misaza.dna.game.entity.ShortNoteEntity;
import com.misaza.dna.game.entity.WeaponDetailEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface GameApiService {


    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("user/push/getMhSwitchStatus")
    Observable<TimeBasicResponse<PushStringBean>> getMhSwitchStatus();

    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("role/getShortNoteInfo")
    Observable<TimeBasicResponse<ShortNoteEntity>> getShortNoteInfo();

    @FormUrlEncoded
    @POST("user/push/updateMhSwitchStatus")
    Observable<TimeBasicResponse> updateMhSwitchStatus(@Field("config") String config);

    @FormUrlEncoded
    @POST("role/defaultRoleForTool")
    Observable<TimeBasicResponse<RoleEntity>> defaultRoleForTool(@Field("otherUserId") String otherUserId, @Field("type") int type);

    @FormUrlEncoded
    @POST("role/getCharDetail")
    Observable<TimeBasicResponse<CharDetailEntity>> getRoleDetail(@Field("charId") String charId, @Field("charEid") String charEid, @Field("type") int type, @Field("otherUserId") String otherUserId);


    @FormUrlEncoded
    @POST("role/getWeaponDetail")
    Observable<TimeBasicResponse<WeaponDetailEntity>> getWeaponDetail(@Field("weaponId") String weaponId, @Field("weaponEid") String weaponEid, @Field("type") int type, @Field("otherUserId") String otherUserId);

}
