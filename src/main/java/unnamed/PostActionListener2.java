/*
 * Each default forwards one step toward the page's handler. The chains run onEdit to
 * onLoadingChanged to onEditPost, onPostMoved to onRefreshRequested to onRefresh, and
 * onMenuClicked to onDismissRequested to onCancel, each ending in an empty default.
 */
package unnamed;

/**
 * Callbacks of the post management menu (edit, delete, move, refresh, dismiss). Every method has a
 * default, so an implementer overrides only what it handles. The menu (PostMenuViewModel) calls
 * onEdit, onDelete, onPostMoved and onMenuClicked; the dialog that hosts it handles these under
 * onLoadingChanged, onCommentReasonSelected, onRefreshRequested and onDismissRequested and hands
 * them on to its page, which implements onEditPost, onDelete, onRefresh and onCancel. Of the pair
 * onDelete/onCommentReasonSelected an implementer overrides one.
 */
public interface PostActionListener2 {

    default void onLoadingChanged(boolean loading) {
        onEditPost(loading);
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
        onDelete(commentFlag, consumeIntegral, selectedReason);
    }

    default void onEdit(boolean mine) {
        // The boolean reaches onEditPost unchanged, where it is named isFullRefresh.
        onLoadingChanged(mine);
    }

    default void onEditPost(boolean isFullRefresh) {
    }

    default void onMenuClicked() {
        onDismissRequested();
    }

    default void onDelete(boolean mine, String reason, Integer reasonCode) {
        // The three arguments pass through in the same order under different names.
        onCommentReasonSelected(mine, reason, reasonCode);
    }

    default void onPostMoved() {
        onRefreshRequested();
    }
}
