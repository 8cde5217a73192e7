/*
 * The onBlock* methods only forward to their onForum* counterparts, so an implementer overriding
 * onForumSelected or onForumClicked receives calls made through either name. onSelected stands
 * alone and forwards nowhere.
 */
package unnamed;

import com.misaza.librarycommon.usercenter.entity.GameForumListBean;

/**
 * Choice of a forum (block) in the publish screen's forum lists. Every method has a default, so a
 * list implements only what it handles; the adapters' onBlock* calls lead to the onForum* names
 * the publish screen implements.
 */
public interface BlockSelectListener {

    /**
     * Overriding this method stops the forward to onForumSelected.
     */
    default void onBlockSelected(boolean isFixed, GameForumListBean item) {
        onForumSelected(isFixed, item);
    }

    default void onForumSelected(boolean isFixed, GameForumListBean item) {
    }

    default void onBlockClicked(GameForumListBean item) {
        onForumClicked(item);
    }

    default void onForumClicked(GameForumListBean item) {
    }

    default void onSelected(GameForumListBean item) {
    }
}
