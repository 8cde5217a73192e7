/*
 * Holds one user's permissions inside one game section: a nullable official marker, and a map from
 * each permission code to the forum ids it covers. In the header sample, "all" takes the place of
 * the ids. The class has only getters and setters and does no lookups itself.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.util.List;
import java.util.Map;

/**
 * 用户在当前游戏版块的权限(普通用户权限是空的)
 */
public class GamePermission {
//    {
//"isOfficial": 0,
//            "permissionCodes": { //权限
//        "add_top": [  //发布置顶贴
//        "900", "800"  //权限所在板块id
//        ],
//        "deleteComment": [  //删除评论
//        "20", "30"
//        ],
//        "deletePost": [ //删除贴子
//        "10", "20"
//        ],
//        "lock_post": [  //锁帖
//        "all"
//        ],
//        "guild_pass": [ //公会认证
//        "4", "6"
//        ],
//        "essence_post": [
//        "all"
//        ]
//   }
// }

    private Integer isModeratorOfficial;//isOfficial 作为勿扰使用字段名
private Map<String, List<String>> permissionCodes;//权限所在板块id;edit_post编辑权限

    /**
     * The getter and setter expose the field under the property name isOfficial. The getter
     * returns null when nothing was set, because the field is an Integer.
     */
    public Integer getIsOfficial() {
        return isModeratorOfficial;
    }

    public void setIsOfficial(Integer isOfficial) {
        this.isModeratorOfficial = isOfficial;
    }

    public Map<String, List<String>> getPermissionCodes() {
        return permissionCodes;
    }

    public void setPermissionCodes(Map<String, List<String>> moderatorPermissions) {
        this.permissionCodes = moderatorPermissions;
    }
}
