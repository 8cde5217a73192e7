/*
 * Handles a tap on a post's like control for a PostItemViewModel2. call() builds an AspectJ join
 * point from the static part prepared at class load and passes it, together with this action, to
 * IdentityAuthAspect's around advice, while handleLikeClick holds the like logic itself. That
 * logic reads the owner item's post, liked flag, orderType and pageType and forwards a like or
 * unlike request to the same screen view model that the item's forwardCommand uses.
 */
package unnamed;

import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.MultiItemBean;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import java.util.Objects;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PostLikeAction implements BindingAction {
    public final PostItemViewModel2 owner;
    public static JoinPoint.StaticPart sigFactory;
    static {
        initPointcut();
    }
    public PostLikeAction(PostItemViewModel2 owner) {
        this.owner = owner;
    }

    /**
     * Runs once from the static initializer, so every call() reuses the same method-execution
     * static part.
     */
    public static void initPointcut() {
        Factory factory = new Factory("OffItemVideoViewModel.java", PostLikeAction.class);
        sigFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.OffItemVideoViewModel$9", "", "", "", "void"), 297);
    }

    public static final void handleLikeClick(PostLikeAction action, JoinPoint ignoredJoinPoint) {
        // A locked post shows a toast and sends nothing. Otherwise operateType is 1 when the item
        // is not yet liked and 2 when it is; this method never changes liked or likeCount itself.
        if (action.owner.post.get() != null) {
            if (action.owner.post.get().isIs_lock()) {//封锁
                ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
                return;
            }
        }
        MultiItemBean multiItemBean = new MultiItemBean();
        multiItemBean.setShowType(5);
        multiItemBean.setOperateType(!action.owner.liked.get() ? 1 : 2);
        Objects.requireNonNull(action.owner.post.get());
        multiItemBean.setGameForumId(action.owner.post.get().getGameForumId());
        Objects.requireNonNull(action.owner.post.get());
        multiItemBean.setPostId(action.owner.post.get().getPostId());
        Objects.requireNonNull(action.owner.post.get());
        multiItemBean.setUserId(action.owner.post.get().getUserId());
        Objects.requireNonNull(action.owner.post.get());
        multiItemBean.setGameId(action.owner.post.get().getGameId());
        multiItemBean.setOrderType(action.owner.orderType);
        // Unmatched page types do nothing, and the owner's view model field for the matched page
        // must already be set.
        switch (action.owner.pageType) {
            case "area": {
                action.owner.discussAreaViewModel.onPostClick(multiItemBean, action.owner.discussAreaViewModel.indexInItems(action.owner));

            }
            break;
            case "trend": {
                action.owner.trendViewModel.onItemClick(multiItemBean, action.owner.trendViewModel.indexOfItem(action.owner));
            }
            break;
            case "search": {//搜索
                action.owner.searchPostViewModel.onPostClick(multiItemBean, action.owner.searchPostViewModel.indexOfItem(action.owner));
            }
            break;
            case "topic": {
                action.owner.topicListViewModel.onPostClicked(multiItemBean, action.owner.topicListViewModel.indexOfItem(action.owner));
            }
            break;
            case "mine": {//个人界面
                action.owner.profilePostViewModel.onItemClick(multiItemBean, action.owner.profilePostViewModel.indexOf(action.owner));
            }
            break;
            default:
                break;
        }
    }

    // Runs handleLikeClick through the identity-auth aspect.
    @IdentityAuth
    @Override
    public void call() {
        try {
            // Any Throwable from the advice, checked or not, is rethrown unchanged through
            // sneakyThrow, because call() cannot declare checked exceptions.
            JoinPoint joinPoint = Factory.makeJP(sigFactory, this, this);
            IdentityAuthAspect aspectOf = IdentityAuthAspect.aspectOf();
            aspectOf.aroundJoinPoint(new JoinPointClosure2(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to the inferred type lets any Throwable pass the compiler; the
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
