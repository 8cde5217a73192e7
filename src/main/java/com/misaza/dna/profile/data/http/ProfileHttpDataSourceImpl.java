/*
 * Exposes the profile network calls as RxJava Observables. Each call of the ProfileHttpDataSource
 * interface is forwarded to a ProfileApiService, with the same arguments in the same order. One
 * shared instance is kept, built the first time getInstance runs. Every method returns the
 * service's Observable unchanged, so threading, error handling and subscription are left to the
 * caller. destroyInstance clears the shared instance, so the next getInstance call builds a new
 * one around whatever service is passed then.
 */
package com.misaza.dna.profile.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.home.entity.ModeratorByGame;
import com.misaza.dna.profile.entity.AcewarBean;
import com.misaza.dna.profile.entity.BindStatus;
import com.misaza.dna.profile.entity.DraftBean;
import com.misaza.dna.profile.entity.FastBindResultBean;
import com.misaza.dna.profile.entity.HistoryBean;
import com.misaza.dna.profile.entity.MineFansBean;
import com.misaza.dna.profile.entity.MineFollowBean;
import com.misaza.dna.profile.entity.ProfileLoadResponse;
import com.misaza.dna.profile.entity.ProfileResponse;
import com.misaza.dna.profile.entity.RoleListBean;
import com.misaza.dna.trend.entity.RoleEntityForTrend;
import com.misaza.librarycommon.common.entity.NotifySwitchEntity;

import io.reactivex.Observable;

public class ProfileHttpDataSourceImpl implements ProfileHttpDataSource{
    /**
     * Marked volatile for the double-checked locking in getInstance. A thread that reads a
     * non-null value also sees the fully constructed object and its apiService field.
     */
    private static volatile ProfileHttpDataSourceImpl INSTANCE;

    /**
     * Set once in the constructor and never reassigned. Every forwarding method reads it, so a
     * null service passed on first creation only shows up as a NullPointerException when a method
     * is called.
     */
    private ProfileApiService apiService;
    private ProfileHttpDataSourceImpl(ProfileApiService apiService) {
        this.apiService = apiService;
    }
    /**
     * Drops the shared reference only. Objects already handed out keep their own service, and the
     * next getInstance call creates a fresh instance.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }
    /**
     * The unlocked null check avoids taking the class lock once the instance exists. The second
     * check, inside the lock, stops two threads that both saw null from each building one.
     * apiService is used only at creation, so a later call with a different service still returns
     * the first instance.
     */
    public static ProfileHttpDataSourceImpl getInstance(ProfileApiService apiService) {
        if (INSTANCE == null) {
            synchronized (ProfileHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ProfileHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }
    @Override
    public Observable<TimeBasicResponse> blackUser(String userId, int action) {
        return apiService.blackUser(userId,action);
    }

    @Override
    public Observable<TimeBasicResponse> cleanFansNew(int type, String userId) {
        return apiService.cleanFansNew(type,userId);
    }

    @Override
    public Observable<TimeBasicResponse> collect(int action, long id, String type) {
        return apiService.collect(action,id,type);
    }

    @Override
    public Observable<TimeBasicResponse<RoleEntityForTrend>> defaultRole(String defaultRole, int curDefaultRole) {
        return apiService.defaultRole(defaultRole,curDefaultRole);
    }

    @Override
    public Observable<TimeBasicResponse<RoleListBean>> deleteRole(String roleCodeNo) {
        return apiService.deleteRole(roleCodeNo);
    }

    @Override
    public Observable<TimeBasicResponse> draftDelete(String id) {
        return apiService.draftDelete(id);
    }

    @Override
    public Observable<TimeBasicResponse<MineFansBean>> fans(String createTime, int page, int pageSize, int onlyAuthFlag) {
        return apiService.fans(createTime,page,pageSize,onlyAuthFlag);
    }

    @Override
    public Observable<TimeBasicResponse<FastBindResultBean>> fastBind() {
        return apiService.fastBind();
    }

    @Override
    public Observable<TimeBasicResponse<MineFollowBean>> follow(String createTime, int page, int pageSize, int nextPage) {
        return apiService.follow(createTime,page,pageSize,nextPage);
    }

    @Override
    public Observable<TimeBasicResponse> followUser(String userId, int action) {
        return apiService.followUser(userId,action);
    }

    @Override
    public Observable<TimeBasicResponse<BindStatus>> getApplyStatus() {
        return apiService.getApplyStatus();
    }

    @Override
    public Observable<TimeBasicResponse<DraftBean>> getDraftList(int page, int pageSize) {
        return apiService.getDraftList(page,pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> getMineComment(String createTime, int type, int nextPage, int flag) {
        return apiService.getMineComment(createTime,type,nextPage,flag);
    }

    /**
     * onlyAuthFlag is a boxed Integer and, like flag in mine, is forwarded as is. A null is passed
     * on, not unboxed here.
     */
    @Override
    public Observable<TimeBasicResponse<ProfileLoadResponse>> getMinePost(String createTime, int page, int pageSize, int type, int flag, Integer onlyAuthFlag) {
        return apiService.getMinePost(createTime,page,pageSize,type,flag,onlyAuthFlag);
    }

    @Override
    public Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch() {
        return apiService.getNotifySwitch();
    }

    @Override
    public Observable<TimeBasicResponse<HistoryBean>> historyView(int page, int pageSize) {
        return apiService.historyView(page,pageSize);
    }

    /**
     * All nine values are passed by position, and several share the type int or long. Reordering
     * parameters here or in the service would still compile but send values under the wrong names.
     */
    @Override
    public Observable<TimeBasicResponse> like(int type, int action, int id, int relationId, long isTrue, long id1, long createTime, int page, String userId) {
        return apiService.like(type,action,id,relationId,isTrue,id1,createTime,page,userId);
    }

    @Override
    public Observable<TimeBasicResponse<AcewarBean>> manualBound(String type, int pageSize, String token) {
        return apiService.manualBound(type,pageSize,token);
    }

    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> mine(String createTime, int nextPage, int type, Integer flag) {
        return apiService.mine(createTime,nextPage,type,flag);
    }

    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> mineV2(String param) {
        return apiService.mineV2(param);
    }

    @Override
    public Observable<TimeBasicResponse<ModeratorByGame>> moderatorByGame(int testType) {
        return apiService.moderatorByGame(testType);
    }

    @Override
    public Observable<TimeBasicResponse> muteCancel(String roleCodeNo) {
        return apiService.muteCancel(roleCodeNo);
    }

    @Override
    public Observable<TimeBasicResponse> muteUser(String shutType, String shutUserId, int shutTime, int shutDay, String shutRea) {
        return apiService.muteUser(shutType,shutUserId,shutTime,shutDay,shutRea);
    }

    @Override
    public Observable<TimeBasicResponse<RoleListBean>> resetDefault(String roleCodeNo) {
        return apiService.resetDefault(roleCodeNo);
    }

    @Override
    public Observable<TimeBasicResponse<RoleListBean>> roleManager() {
        return apiService.roleManager();
    }
}
