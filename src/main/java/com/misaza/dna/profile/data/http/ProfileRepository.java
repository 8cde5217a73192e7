/*
 * Gives profile screens one entry point for the profile network calls. It implements
 * ProfileHttpDataSource and forwards every method, arguments unchanged, to the data source it was
 * created with, returning that source's Observable as is. One shared instance is kept, and the
 * data source passed to the first getInstance call stays fixed for that instance's lifetime.
 * destroyInstance, marked for test use, clears it so a repository can be rebuilt around another
 * source.
 */
package com.misaza.dna.profile.data.http;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.misaza.basiclib.base.BaseModel;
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

public class ProfileRepository extends BaseModel implements ProfileHttpDataSource {
    /**
     * Final and set only in the constructor, so the source cannot change for this instance.
     * Switching sources means calling destroyInstance and then getInstance with the new one.
     */
    private final ProfileHttpDataSource mHttpDataSource;

    /**
     * Volatile so the unlocked read in getInstance sees either null or a fully constructed
     * repository.
     */
    private volatile static ProfileRepository INSTANCE;

    /**
     * Private, so getInstance is the only way to obtain a repository. The NonNull annotation says
     * the source must not be null, but no runtime check is made here.
     */
    private ProfileRepository(@NonNull ProfileHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }

    /**
     * Clears only the static reference. A ProfileViewModelFactory or view model already holding
     * the old repository keeps using it.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The outer check skips the lock after creation, and the inner one, under the class lock,
     * stops two racing threads from each constructing a repository. httpDataSource is ignored once
     * an instance exists: a second call with a different source still returns the repository built
     * around the first.
     */
    public static ProfileRepository getInstance(ProfileHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (ProfileRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ProfileRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<TimeBasicResponse> blackUser(String userId, int action) {
        return mHttpDataSource.blackUser(userId,action);
    }

    @Override
    public Observable<TimeBasicResponse> cleanFansNew(int type, String userId) {
        return mHttpDataSource.cleanFansNew(type,userId);
    }

    @Override
    public Observable<TimeBasicResponse> collect(int action, long id, String type) {
        return mHttpDataSource.collect(action,id,type);
    }

    @Override
    public Observable<TimeBasicResponse<RoleEntityForTrend>> defaultRole(String defaultRole, int curDefaultRole) {
        return mHttpDataSource.defaultRole(defaultRole,curDefaultRole);
    }

    @Override
    public Observable<TimeBasicResponse<RoleListBean>> deleteRole(String roleCodeNo) {
        return mHttpDataSource.deleteRole(roleCodeNo);
    }

    @Override
    public Observable<TimeBasicResponse> draftDelete(String id) {
        return mHttpDataSource.draftDelete(id);
    }

    @Override
    public Observable<TimeBasicResponse<MineFansBean>> fans(String createTime, int page, int pageSize, int onlyAuthFlag) {
        return mHttpDataSource.fans(createTime,page,pageSize,onlyAuthFlag);
    }

    @Override
    public Observable<TimeBasicResponse<FastBindResultBean>> fastBind() {
        return mHttpDataSource.fastBind();
    }

    @Override
    public Observable<TimeBasicResponse<MineFollowBean>> follow(String createTime, int page, int pageSize, int nextPage) {
        return mHttpDataSource.follow(createTime,page,pageSize,nextPage);
    }

    @Override
    public Observable<TimeBasicResponse> followUser(String userId, int action) {
        return mHttpDataSource.followUser(userId,action);
    }

    @Override
    public Observable<TimeBasicResponse<BindStatus>> getApplyStatus() {
        return mHttpDataSource.getApplyStatus();
    }

    @Override
    public Observable<TimeBasicResponse<DraftBean>> getDraftList(int page, int pageSize) {
        return mHttpDataSource.getDraftList(page,pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> getMineComment(String createTime, int type, int nextPage, int flag) {
        return mHttpDataSource.getMineComment(createTime,type,nextPage,flag);
    }

    @Override
    public Observable<TimeBasicResponse<ProfileLoadResponse>> getMinePost(String createTime, int page, int pageSize, int type, int flag, Integer onlyAuthFlag) {
        return mHttpDataSource.getMinePost(createTime,page,pageSize,type,flag,onlyAuthFlag);
    }

    @Override
    public Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch() {
        return mHttpDataSource.getNotifySwitch();
    }

    @Override
    public Observable<TimeBasicResponse<HistoryBean>> historyView(int page, int pageSize) {
        return mHttpDataSource.historyView(page,pageSize);
    }

    /**
     * Arguments are forwarded by position in the order the interface declares them. When changing
     * this signature, keep this list, the data source's and the service's in step.
     */
    @Override
    public Observable<TimeBasicResponse> like(int type, int action, int id, int relationId, long isTrue, long id1, long createTime, int page, String userId) {
        return mHttpDataSource.like(type,action,id,relationId,isTrue,id1,createTime,page,userId);
    }

    @Override
    public Observable<TimeBasicResponse<AcewarBean>> manualBound(String type, int pageSize, String token) {
        return mHttpDataSource.manualBound(type,pageSize,token);
    }

    /**
     * flag is a nullable Integer passed straight through. No default is substituted for null here.
     */
    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> mine(String createTime, int nextPage, int type, Integer flag) {
        return mHttpDataSource.mine(createTime,nextPage,type,flag);
    }

    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> mineV2(String param) {
        return mHttpDataSource.mineV2(param);
    }

    @Override
    public Observable<TimeBasicResponse<ModeratorByGame>> moderatorByGame(int testType) {
        return mHttpDataSource.moderatorByGame(testType);
    }

    @Override
    public Observable<TimeBasicResponse> muteCancel(String roleCodeNo) {
        return mHttpDataSource.muteCancel(roleCodeNo);
    }

    @Override
    public Observable<TimeBasicResponse> muteUser(String shutType, String shutUserId, int shutTime, int shutDay, String shutRea) {
        return mHttpDataSource.muteUser(shutType,shutUserId,shutTime,shutDay,shutRea);
    }

    @Override
    public Observable<TimeBasicResponse<RoleListBean>> resetDefault(String roleCodeNo) {
        return mHttpDataSource.resetDefault(roleCodeNo);
    }

    @Override
    public Observable<TimeBasicResponse<RoleListBean>> roleManager() {
        return mHttpDataSource.roleManager();
    }
}
