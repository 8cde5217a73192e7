package com.misaza.librarycommon.usercenter.entity;

import java.util.List;
import java.util.Map;

/**
 * 版主权限
 * {
 *             "isVideoPermission": 0,//是否有发视频权限，1有，0无，只针对版主
 *             "userPermission": {  //版权所有的权限，仅版主、管理员有效
 *                 "silence": [   //禁言，数组内的是游戏id，即id为40，32的游戏有,all 表示全局权限
 *                     "all"
 *                 ]
 *             },
 *             "gamePermission": {
 *                 "isOfficial": 0, //是否是超管
 *                 "permissionCodes": { //权限具体制
 *                     "add_top": [  //发布置顶贴
 *                         "900", "800"  //权限所在板块id
 *                     ],
 *          "essence_post": [
"all"
],
 *                     "deleteComment": [  //删除评论
 *                         "20", "30"
 *                     ],
 *                     "deletePost": [ //删除贴子
 *                         "10", "20"
 *                     ],
 *                     "guild_pass": [ //公会认证
 *                         "4", "6"
 *                     ],
 *                     "lock_post": [  //锁帖
 *                         "all"
 *                     ]
 *                 }
 *             }
 *         }
 */

public class ModeratorPermission {

    //被兼职的板块权限
    private Map<String, GamePermission> gamePermission;//key是对应的游戏id，游戏里面的登录用户权限
    //用户账户级别的权限
    private Map<String, List<String>> userPermission;//key是具体的权限，例如，禁言，使用的是all表示全局
    /**
     * isVideoPermission in the header sample: 1 allows posting video and 0 does not; it defaults
     * to 0 when unset.
     */
    private int isVideoPermission = 0;

    public void setCanPostVideo(int canPostVideo) {
        this.isVideoPermission = canPostVideo;
    }

    public int getCanPostVideo() {
        return isVideoPermission;
    }


    /**
     * Keyed by game id as a string; each value holds this user's forum-level permissions in that
     * game.
     */
    public Map<String, GamePermission> getGamePermission() {
        return gamePermission;
    }

    public void setGamePermission(Map<String, GamePermission> gamePermission) {
        this.gamePermission = gamePermission;
    }

    /**
     * Keyed by permission name such as "silence"; values are game ids, or "all" for every game.
     */
    public Map<String, List<String>> getUserPermission() {
        return userPermission;
    }

    public void setUserPermission(Map<String, List<String>> userPermission) {
        this.userPermission = userPermission;
    }
}
