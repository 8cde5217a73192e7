/*
 * Receives events from the shared post-management flow; every method has an empty default, so
 * implementers override only the dismiss, edit, delete or refresh events they need.
 */
package com.misaza.dna.common.postmanager;

public interface PostManagerCallBack {

    /**
     * 社区帖子通用管理
     */

    /**
     * 弹窗关闭回调
     **/
    default void dialogDismiss() {
    }

    /**
     * 编辑回调(mine:true,用户自己普通操作，false,管理员操作)
     **/
    default void edit(boolean mine) {
    }

    /**
     * 删除回调(mine:true,用户自己普通操作，false,管理员操作)
     */
    default void delete(boolean mine, String reason, Integer reasonCode) {
    }

    /**
     * 刷新父页面
     */
    default void refreshPage() {
    }

}
