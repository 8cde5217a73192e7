/*
 * Builds the forum tab list for one game from a cached game config and reports it through a
 * callback. loadConfig resets allForums, reads the GameConfigResponse stored by SPUtils under
 * Constants.GAME_CONFIG and calls buildForumList. The build merges regular and picture forums,
 * drops the ones the user may not see, tags each kept forum with the game id and name, wraps them
 * in one AllGameForumListBean and appends it. trendOnly and checkPublishPermission must be set
 * before loading, since both are read during the build.
 */
package unnamed;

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

public class BlockViewModel {

    /**
     * Holds at most one entry per loadConfig call; buildForumList appends without clearing, so
     * calling it directly again adds a second entry.
     */
    public final ArrayList<AllGameForumListBean> allForums = new ArrayList<>();
    public Callback listener;
    public GameConfigResponse gameConfig;
    /**
     * forceRefresh is overwritten by each loadConfig; trendOnly limits the build to forums whose
     * isTrend is 1.
     */
    public boolean forceRefresh, trendOnly;
    /**
     * Only consulted when forceRefresh is true; then the list is published only if the user can
     * publish video.
     */
    public boolean checkPublishPermission;

    public interface Callback {
        void onChanged();
    }

    public BlockViewModel(Callback listener) {
        this.listener = listener;
    }

    public void loadConfig(Activity activity, boolean isForceRefresh) {
        this.forceRefresh = isForceRefresh;
        allForums.clear();
        try {
            // A null config makes buildForumList throw; that and any other exception here is
            // printed and swallowed, and if it is raised before the final add, allForums stays
            // empty and the listener is not called.
            gameConfig = (GameConfigResponse) SPUtils.getObject(activity, Constants.GAME_CONFIG);
            buildForumList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies nine display fields from the picture forum at index i into a new GameForumListBean so
     * both kinds can be filtered as one list; i must be a valid index, and fields not copied here
     * keep the bean's defaults.
     */
    public final GameForumListBean toForumListBean(List<GameForumPictureListBean> gameForumPictureListBeans, int i) {
        GameForumListBean gameForumListBean = new GameForumListBean();
        gameForumListBean.setForumType(gameForumPictureListBeans.get(i).getForumType());
        gameForumListBean.setForumDataType(gameForumPictureListBeans.get(i).getForumDataType());
        gameForumListBean.setIconUrl(gameForumPictureListBeans.get(i).getIconUrl());
        gameForumListBean.setId(gameForumPictureListBeans.get(i).getId());
        gameForumListBean.setIconWhiteUrl(gameForumPictureListBeans.get(i).getIconWhiteUrl());
        gameForumListBean.setForumUiType(gameForumPictureListBeans.get(i).getForumUiType());
        gameForumListBean.setIsOfficial(gameForumPictureListBeans.get(i).getIsOfficial());
        gameForumListBean.setName(gameForumPictureListBeans.get(i).getName());
        gameForumListBean.setIsSpecial(gameForumPictureListBeans.get(i).getIsSpecial());
        return gameForumListBean;
    }

    public final void buildForumList() {
        ArrayList<GameForumListBean> list = new ArrayList<>();
        List<GameForumListBean> list1 = new ArrayList<>();
        // Requires gameConfig to be set; regular forums come first in the merged list, then
        // picture forums in their stored order.
        List<GameForumListBean> gameForumListBeans = gameConfig.getGameForumList();//分区列表
        List<GameForumPictureListBean> gameForumPictureListBeans = gameConfig.getGameForumPictureList();//图片分区列表
        if (ObjectUtils.isNotEmpty(gameForumListBeans)) {
            list1.addAll(gameForumListBeans);
        }
        if (ObjectUtils.isNotEmpty(gameForumPictureListBeans)) {
            for (int i = 0; i < gameForumPictureListBeans.size(); i++) {
                list1.add(toForumListBean(gameForumPictureListBeans, i));
            }
        }

        // Both branches apply the same official and special rules; the trend branch only puts the
        // isTrend == 1 check in front.
        if (trendOnly) {
            for (int i = 0; i < list1.size(); i++) {
                //  trendForum tab 初始化
                if ((list1.get(i)).getIsTrend() == 1) {
                    // 官方贴的版主判断
                    if ((list1.get(i)).getIsOfficial() == 1) {

                        // An official forum is kept only for an official moderator of this game.
                        // Example: forums A (official), B (special, not official), C (neither)
                        // give A and C for such a moderator and only C for anyone else.
                        if (UserCenter.getInstance().getIsModeratorOfficial(gameConfig.getGameId()) == 1) {
                            GameForumListBean forumList = list1.get(i);
                            forumList.setGameId(gameConfig.getGameId());
                            forumList.setGameName(gameConfig.getGameName());
                            list.add(forumList);
                        }
                    } else if ((list1.get(i)).getIsSpecial() != 1) {
                        GameForumListBean forumList = list1.get(i);
                        forumList.setGameId(gameConfig.getGameId());
                        forumList.setGameName(gameConfig.getGameName());
                        list.add(forumList);
                    }
                }
            }
        } else {
            for (int i = 0; i < list1.size(); i++) {
                //  모든 포럼탭 초기화
                // 官方贴的版主判断
                if ((list1.get(i)).getIsOfficial() == 1) {
                    if (UserCenter.getInstance().getIsModeratorOfficial(gameConfig.getGameId()) == 1) {
                        GameForumListBean forumList = list1.get(i);
                        forumList.setGameId(gameConfig.getGameId());
                        forumList.setGameName(gameConfig.getGameName());
                        list.add(forumList);
                    }
                } else if ((list1.get(i)).getIsSpecial() != 1) {
                    GameForumListBean forumList = list1.get(i);
                    forumList.setGameId(gameConfig.getGameId());
                    forumList.setGameName(gameConfig.getGameName());
                    list.add(forumList);
                }
            }
        }

        AllGameForumListBean allGameForumListBean = new AllGameForumListBean();
        allGameForumListBean.setGameForumListBeans(list);
        allGameForumListBean.setTypeId(2);

        // With a forced refresh that checks permission, a user who cannot publish video gets no
        // new entry and no callback; every other case appends and notifies.
        if (forceRefresh && checkPublishPermission) {
            if (UserCenter.getInstance().getIsCanPublishVideo()) {
                allForums.add(allGameForumListBean);
                listener.onChanged();
            }
        } else {
            allForums.add(allGameForumListBean);
            listener.onChanged();
        }
    }
}
