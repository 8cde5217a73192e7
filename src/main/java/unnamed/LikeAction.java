/*
 * Handles a like tap on a post item. The tap goes through the identity-auth aspect before the like
 * request reaches the list that owns the item. call() builds a JoinPoint from the static part set
 * up at class load and wraps it with this action in a closure for
 * IdentityAuthAspect.aroundJoinPoint. doLike reads the owning PostItemViewModel and sends a like
 * or unlike MultiItemBean to the parent view model picked by the item's source.
 */
package unnamed;

import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.MultiItemBean;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LikeAction implements BindingAction {

    /**
     * Item whose post, like state, source and parent view models doLike reads.
     */
    public final PostItemViewModel owner;

    public LikeAction(PostItemViewModel owner) {
        this.owner = owner;
    }

    // Runs doLike through the identity check aspect
    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(likeJoinPoint, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // The args array matches doLike's two parameters (this action, then the join point) in
            // that order.
            aspect.aroundJoinPoint(new JoinPointClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect is rethrown unchanged, checked ones included, without
            // being declared or wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so the compiler does not require a checked
     * Throwable to be declared. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(...)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static JoinPoint.StaticPart likeJoinPoint;

    static {
        // Runs once at class load, so likeJoinPoint is set before any call() uses it.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory;
        likeJoinPoint = (factory = new Factory("OffItemTwoImgViewModel.java", LikeAction.class)).makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.OffItemTwoImgViewModel$16", "", "", "", "void"), 433);
    }

    public static final void doLike(LikeAction likeAction, JoinPoint joinPoint) {
        // A locked post shows only the lock toast and sends no request.
        if (likeAction.owner.post.get() != null && likeAction.owner.post.get().isIs_lock()) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        MultiItemBean multiItemBean = new MultiItemBean();
        multiItemBean.setShowType(3);
        // Operation 1 is sent when the item is not yet liked, and 2 when it already is. The item's
        // isLiked flag is left unchanged here.
        multiItemBean.setOperateType(!likeAction.owner.isLiked.get() ? 1 : 2);
        multiItemBean.setGameForumId(likeAction.owner.post.get().getGameForumId());
        multiItemBean.setPostId(likeAction.owner.post.get().getPostId());
        multiItemBean.setUserId(likeAction.owner.post.get().getUserId());
        multiItemBean.setGameId(likeAction.owner.post.get().getGameId());
        multiItemBean.setOrderType(likeAction.owner.orderType);
        String str = likeAction.owner.source;
        // Any source other than the five listed ones falls through, and the tap does nothing.
        switch (str) {
            case "trend":
                likeAction.owner.trendViewModel.onItemClick(multiItemBean, likeAction.owner.trendViewModel.getItemPosition(likeAction.owner));
                break;
            case "mine":
                likeAction.owner.profilePostViewModel.onItemClick(multiItemBean, likeAction.owner.profilePostViewModel.getItemPosition(likeAction.owner));
                break;
            case "area":
                likeAction.owner.discussAreaViewModel.onPostClick(multiItemBean, likeAction.owner.discussAreaViewModel.getItemPosition(likeAction.owner));
                break;
            case "search":
                likeAction.owner.searchPostViewModel.onPostClick(multiItemBean, likeAction.owner.searchPostViewModel.getItemPosition(likeAction.owner));
                break;
            case "topic":
                likeAction.owner.topicListViewModel.onPostClicked(multiItemBean, likeAction.owner.topicListViewModel.getItemPosition(likeAction.owner));
                break;
        }
    }
}
