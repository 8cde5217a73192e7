/*
 * Static helpers that read locally stored data to answer three questions: whether a post is in the
 * shield record table, whether a forum id is an official forum, and which forums the current user
 * may pick, grouped into one list entry. The game config is read each time from SPUtils under
 * Constants.GAME_CONFIG and cast to GameConfigResponse, and user permissions come from the
 * UserCenter singleton. Every public method catches exceptions and falls back to false or an empty
 * list.
 */
package com.misaza.dna.app;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.database.daoutil.ShieldRecordDaoUtil;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.AllGameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;

import java.util.ArrayList;
import java.util.List;

public class CommonUtils {

    /**
     * Returns true when a token exists and a shield entry's post id string equals the decimal form
     * of postId; for example, postId 42 matches an entry whose getPostId() is "42". With no token,
     * every post counts as not shielded.
     */
    public static boolean isBlack(long postId) {
        try {
            if (UserCenter.getInstance().getToken() != null) {
                List<ShieldEntity> list = ShieldRecordDaoUtil.getList();
                if (list != null && list.size() > 0) {
                    for (ShieldEntity bean : list) {
                        // An entry with a null post id throws here, which ends the search and
                        // returns false through the catch.
                        if (bean.getPostId().equals(String.valueOf(postId))) {
                            return true;
                        }
                    }
                }
            }
            return false;

        } catch (Exception e) {
            //数据异常自动回传false
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 判断版块ID是否是官方版块
     *
     * @param id
     * @return
     */
    public static boolean theForumIsOfficial(int id) {

        // Only forums with isOfficial == 1 are compared, so a matching id on a non-official forum
        // still gives false. A missing config or any exception, such as a null forum list, also
        // gives false.
        try {
            GameConfigResponse gameResponse = (GameConfigResponse) SPUtils.getObject(Utils.getContext(),
                    Constants.GAME_CONFIG);

            if (gameResponse != null) {
                for (GameAllForumListBean gameAllForumListBean : gameResponse.getGameAllForumList()) {
                    if (gameAllForumListBean.getIsOfficial() == 1) {
                        if (id == gameAllForumListBean.getId()) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static ArrayList<AllGameForumListBean> getAllGameForumList(boolean isPublishVideo, boolean fromDraft) {


        // Holds at most one group. It stays empty if anything below throws, including a null
        // config, which fails as soon as its lists are read.
        ArrayList<AllGameForumListBean> mGroupDatas = new ArrayList<>();

        try {

            //获取所有版块列表
            GameConfigResponse gameResponse = (GameConfigResponse) SPUtils.getObject(Utils.getContext(),
                    Constants.GAME_CONFIG);
            //重新处理过的Child列表
            ArrayList<GameForumListBean> mChildDatas = new ArrayList<>();

            List<GameForumListBean> tempList = new ArrayList<>();
            //根据分类进行不同组装
            List<GameForumListBean> gameForumList = gameResponse.getGameForumList();
            // Text forums come first, then picture forums converted one by one to
            // GameForumListBean, so the filter below treats both kinds alike.
            List<GameForumPictureListBean> gameForumPictureList = gameResponse.getGameForumPictureList();
            if (ObjectUtils.isNotEmpty(gameForumList)) {
                tempList.addAll(gameForumList);
            }
            if (ObjectUtils.isNotEmpty(gameForumPictureList)) {
                for (int i = 0; i < gameForumPictureList.size(); i++) {
                    GameForumListBean mainVideoForumListBean = getGameForumListBean(gameForumPictureList, i);
                    tempList.add(mainVideoForumListBean);
                }
            }

            //过滤掉部分数据

            for (int m = 0; m < tempList.size(); m++) {
                // Official forums are kept only when the user's moderator-official flag for this
                // game is 1; non-official forums are kept unless isSpecial is 1. Kept beans get
                // the config's game id and name written into them.
                if (tempList.get(m).getIsOfficial() == 1) {
                    if (UserCenter.getInstance().getIsModeratorOfficial(gameResponse.getGameId()) == 1) {
                        GameForumListBean bean = tempList.get(m);
                        bean.setGameId(gameResponse.getGameId());
                        bean.setGameName(gameResponse.getGameName());
                        mChildDatas.add(bean);
                    }

                } else if (tempList.get(m).getIsSpecial() != 1) {

                    GameForumListBean bean = tempList.get(m);
                    bean.setGameId(gameResponse.getGameId());
                    bean.setGameName(gameResponse.getGameName());
                    mChildDatas.add(bean);
                }
            }

            AllGameForumListBean allGameForumListBean = new AllGameForumListBean();
            allGameForumListBean.setGameForumListBeans(mChildDatas);
            allGameForumListBean.setTypeId(2);
            // The group is dropped only when both flags are true and the user cannot publish
            // video; for example, fromDraft true with isPublishVideo false always adds it.
            if (fromDraft && isPublishVideo) {
                if (UserCenter.getInstance().getIsCanPublishVideo()) {
                    mGroupDatas.add(allGameForumListBean);
                }
            } else {
                mGroupDatas.add(allGameForumListBean);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        return mGroupDatas;
    }

    /**
     * Copies nine display fields from the picture entry at index i into a new bean; game id and
     * name are filled later by the filter loop.
     */
    private static GameForumListBean getGameForumListBean(List<GameForumPictureListBean> mGameForumPictureLists, int i) {
        GameForumListBean mainVideoForumListBean = new GameForumListBean();

        mainVideoForumListBean.setForumType(mGameForumPictureLists.get(i).getForumType());
        mainVideoForumListBean.setForumDataType(mGameForumPictureLists.get(i).getForumDataType());
        mainVideoForumListBean.setIconUrl(mGameForumPictureLists.get(i).getIconUrl());
        mainVideoForumListBean.setId(mGameForumPictureLists.get(i).getId());
        mainVideoForumListBean.setIconWhiteUrl(mGameForumPictureLists.get(i).getIconWhiteUrl());
        mainVideoForumListBean.setForumUiType(mGameForumPictureLists.get(i).getForumUiType());
        mainVideoForumListBean.setIsOfficial(mGameForumPictureLists.get(i).getIsOfficial());
        mainVideoForumListBean.setName(mGameForumPictureLists.get(i).getName());
        mainVideoForumListBean.setIsSpecial(mGameForumPictureLists.get(i).getIsSpecial());
        return mainVideoForumListBean;
    }
}
