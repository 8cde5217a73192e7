/*
 * Both methods take the listener and return at once, so forwarding a click here does nothing.
 */
package unnamed;

import com.misaza.dna.home.ui.view.CommonCommentView;

/** The bodies of CommonCommentView.OnClickListener's default methods (both empty), which callers name from their overrides. */
public class CommentClickDefaults {

    public static void expandClick(CommonCommentView.OnClickListener listener) {
    }

    public static void seeMore(CommonCommentView.OnClickListener listener) {
    }
}
