package unnamed;

/**
 * Callbacks of the post management menu (edit, delete, move, refresh, dismiss). Every method has a
 * default, so an implementer overrides only what it handles; the menu's names lead to the names
 * the pages implement (onEdit to onEditPost, onRefreshRequested to onRefresh, onDismissRequested
 * to onCancel).
 */
public interface PostActionListener2 {

    default void onLoadingChanged(boolean loading) {
    }

    default void onRefreshRequested() {
        onRefresh();
    }

    default void onRefresh() {
    }

    default void onDismissRequested() {
        onCancel();
    }

    default void onCancel() {
    }

    default void onCommentReasonSelected(boolean commentFlag, String consumeIntegral, Integer selectedReason) {
    }

    default void onEdit(boolean mine) {
        onEditPost(mine);
    }

    default void onEditPost(boolean isFullRefresh) {
    }

    default void onMenuClicked() {
    }

    default void onDelete(boolean mine, String reason, Integer reasonCode) {
    }

    default void onPostMoved() {
    }
}
