/*
 * Builds the list of forum sections a user may pick when posting, from the game config cached in
 * shared preferences. requestNetWork resets the shared result list, loads the config and runs
 * setGameForumList. That method merges plain and picture sections, filters them by the official,
 * special and trend flags and the user's rights, stamps the kept ones with the game id and name,
 * and wraps them in one entry. The caller sets isFromAction and isPublishVideo before the request,
 * and reads mAllGameForumTempList once initRecyclerView is called back.
 */
package com.misaza.dna.trend.ui.viewmodel;

import android.app.Activity;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.AllGameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectBlockViewModel {

    /**
     * Replaced on each request; setGameForumList reads its section lists, game id and game name.
     */
    private GameConfigResponse gameConfigResponse;
    private SelectBlockCallBack callBack;

    public SelectBlockViewModel(SelectBlockCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Cleared at the start of each request and given at most one entry; initRecyclerView is called
     * only after that entry is added.
     */
    public final ArrayList<AllGameForumListBean> mAllGameForumTempList = new ArrayList<>();

    /**
     * Read by setGameForumList; when true, only sections whose trend flag is 1 are offered, so it
     * must be set before requestNetWork.
     */
    public boolean isFromAction;

    public boolean fromDraft;

    /**
     * Works together with fromDraft: when both are true, the entry is added only if the user may
     * publish video.
     */
    public boolean isPublishVideo;

    /**
     * The fromDraft argument overwrites the field. Any exception while reading or casting the
     * cached config, or while building the list, is caught and printed, which leaves the list
     * empty and the callback uncalled.
     */
    public void requestNetWork(Activity mContext, boolean fromDraft) {
        this.fromDraft = fromDraft;
        mAllGameForumTempList.clear();
        try {
            gameConfigResponse = (GameConfigResponse) SPUtils.getObject(mContext, Constants.GAME_CONFIG);
            setGameForumList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setGameForumList() {
        ArrayList<GameForumListBean> mGameForumLists = new ArrayList<>();
//    带有图片版块合并以后的版块集合
        List<GameForumListBean> mForumLists = new ArrayList<>();
        // Plain sections go first and converted picture sections follow, so the result keeps the
        // config's order.
        List<GameForumListBean> gameForumList = gameConfigResponse.getGameForumList();
        List<GameForumPictureListBean> gameForumPictureList = gameConfigResponse.getGameForumPictureList();
        if (ObjectUtils.isNotEmpty(gameForumList)) {
            mForumLists.addAll(gameForumList);
        }
        if (ObjectUtils.isNotEmpty(gameForumPictureList)) {
//      将图片版块集合转换成 版块集合
            for (int i = 0; i < gameForumPictureList.size(); i++) {
                mForumLists.add(getGameForumListBean(gameForumPictureList, i));
            }
        }

        // Both branches apply the same filter, and this one first skips sections whose trend flag
        // is not 1. Example: with official A, special B and ordinary C, a non-moderator gets only
        // C and a moderator gets A and C.
        if(isFromAction){
            for (int i = 0; i < mForumLists.size(); i++) {
                    if (mForumLists.get(i).getIsTrend() == 1) {
                        //版主权限
                        if (mForumLists.get(i).getIsOfficial() == 1) {
                            // Moderator status is checked for each official section, against the
                            // config's game id.
                            boolean isModerator = UserCenter.getInstance().getIsModeratorOfficial(gameConfigResponse.getGameId()) == 1;
                            if (isModerator) {
                                GameForumListBean bean = mForumLists.get(i);
                                // Kept beans are stamped with the config's game id and name.
                                bean.setGameId(gameConfigResponse.getGameId());
                                bean.setGameName(gameConfigResponse.getGameName());
                                mGameForumLists.add(bean);
                            }
                        } else {
                            //判断是否是特殊版块
                            if (mForumLists.get(i).getIsSpecial() != 1) {
                                GameForumListBean bean = mForumLists.get(i);
                                bean.setGameId(gameConfigResponse.getGameId());
                                bean.setGameName(gameConfigResponse.getGameName());
                                mGameForumLists.add(bean);
                            }
                        }
                    }
                }
                AllGameForumListBean bean = new AllGameForumListBean();
                bean.setGameForumListBeans(mGameForumLists);
                // Every grouped entry built here carries type id 2.
                bean.setTypeId(2);
                // For a video opened from a draft, a user without video rights gets an empty list
                // and no initRecyclerView call; every other case adds the entry and calls back.
                if (fromDraft && isPublishVideo) {
                    boolean canPublishVideo = UserCenter.getInstance().getIsCanPublishVideo();
                    if (canPublishVideo) {
                        mAllGameForumTempList.add(bean);
                        callBack.initRecyclerView();
                    }
                } else {
                    mAllGameForumTempList.add(bean);
                    callBack.initRecyclerView();
                }
        }   else{
            // Same filtering as the branch above, without the trend flag check.
            for (int i = 0; i < mForumLists.size(); i++) {
                //版主权限
                if (mForumLists.get(i).getIsOfficial() == 1) {
                    boolean isModerator = UserCenter.getInstance().getIsModeratorOfficial(gameConfigResponse.getGameId()) == 1;
                    if (isModerator) {
                        GameForumListBean bean = mForumLists.get(i);
                        bean.setGameId(gameConfigResponse.getGameId());
                        bean.setGameName(gameConfigResponse.getGameName());
                        mGameForumLists.add(bean);
                    }
                } else {
                    //判断是否是特殊版块
                    if (mForumLists.get(i).getIsSpecial() != 1) {
                        GameForumListBean bean = mForumLists.get(i);
                        bean.setGameId(gameConfigResponse.getGameId());
                        bean.setGameName(gameConfigResponse.getGameName());
                        mGameForumLists.add(bean);
                    }
                }
            }
            AllGameForumListBean bean = new AllGameForumListBean();
            bean.setGameForumListBeans(mGameForumLists);
            bean.setTypeId(2);
            //判断是否是视频
            //如果不是视频 直接添加数据
            if (fromDraft && isPublishVideo) {
                boolean canPublishVideo = UserCenter.getInstance().getIsCanPublishVideo();
                if (canPublishVideo) {
                    mAllGameForumTempList.add(bean);
                    callBack.initRecyclerView();
                }
            } else {
                mAllGameForumTempList.add(bean);
                callBack.initRecyclerView();
            }

        }

    }

    /**
     * Copies only the listed fields from the picture section at position into a new
     * GameForumListBean; the game id and name are set later by the filter.
     */
    private GameForumListBean getGameForumListBean(List<GameForumPictureListBean> gameForumPictureList, int position) {
        //      将图片版块集合转换成 版块集合
        GameForumListBean GameForumListBean = new GameForumListBean();
        GameForumListBean.setForumType(gameForumPictureList.get(position).getForumType());
        GameForumListBean.setForumDataType(gameForumPictureList.get(position).getForumDataType());
        GameForumListBean.setIconUrl(gameForumPictureList.get(position).getIconUrl());
        GameForumListBean.setId(gameForumPictureList.get(position).getId());
        GameForumListBean.setIconWhiteUrl(gameForumPictureList.get(position).getIconWhiteUrl());
        GameForumListBean.setForumUiType(gameForumPictureList.get(position).getForumUiType());
        GameForumListBean.setIsOfficial(gameForumPictureList.get(position).getIsOfficial());
        GameForumListBean.setName(gameForumPictureList.get(position).getName());
        GameForumListBean.setIsSpecial(gameForumPictureList.get(position).getIsSpecial());
        return GameForumListBean;
    }

    /**
     * Implemented by the screen; called at most once per request, after the list has its entry, so
     * mAllGameForumTempList is ready to read.
     */
    public interface SelectBlockCallBack{
        void initRecyclerView();
    }


}
