/*
 * Handles the like button of a post item. call() builds a join point from the shared static
 * descriptor and hands a closure to the IdentityAuthAspect around advice. When the advice
 * proceeds, onLikeClick packs the post's ids and the like or unlike choice into a MultiItemBean.
 * It then routes the bean, with the item's position, to the page view model chosen by the owner's
 * pageType. The static descriptor must be ready before the first call(), which the static
 * initializer ensures.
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

/**
 * The click action is woven by the IdentityAuth aspect: call() wraps onLikeClick in a join point
 * and hands it to the aspect's around advice, which decides whether onLikeClick runs.
 */
public class LikeAction2 implements BindingAction {
    /**
     * Shared by every instance. It is filled once by the static initializer and passed to
     * Factory.makeJP on each click.
     */
    public static JoinPoint.StaticPart callStaticPart;
    /**
     * The item view model the click belongs to. It supplies the post, the liked flag, the sort
     * type, the page type and the page view models that receive the bean.
     */
    public final PostItemViewModel5 owner;

    static {
        // The static join-point descriptor must exist before any call() builds a join point.
        initStaticParts();
    }
    public LikeAction2(PostItemViewModel5 owner) {

        this.owner = owner;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("OffItemTextViewModel.java", LikeAction2.class);
        // Describes a public method named call with no parameters and a void return. Its strings
        // are used as they stand.
        callStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.OffItemTextViewModel$7", "", "", "", "void"), 222);
    }

    /**
     * The advised body of call(). A locked post only shows a toast and sends nothing.
     */
    public static final void onLikeClick(LikeAction2 likeAction, JoinPoint joinPoint) {
        // A locked post stops here, before any bean is built, so no page view model hears of the
        // click.
        if(likeAction.owner.post.get() != null && likeAction.owner.post.get().isIs_lock()){
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        MultiItemBean itemBean = new MultiItemBean();
        itemBean.setShowType(0);
        // The operation type is 2 when the post is already liked and 1 otherwise, so the same
        // click both likes and unlikes.
        itemBean.setOperateType(likeAction.owner.isLiked.get() ? 2 : 1);
        // The bean carries the post's forum, post, user and game ids and the list's sort type on
        // to the page view model.
        itemBean.setGameForumId(likeAction.owner.post.get().getGameForumId());
        itemBean.setPostId(likeAction.owner.post.get().getPostId());
        itemBean.setUserId(likeAction.owner.post.get().getUserId());
        itemBean.setGameId(likeAction.owner.post.get().getGameId());
        itemBean.setOrderType(likeAction.owner.sortType);
        // Uses the same pageType routing as the item click, so the matching owner view model field
        // must be set.
        switch (likeAction.owner.pageType) {
            case "area"://讨论区
                likeAction.owner.discussViewModel.onPostClick(itemBean, likeAction.owner.discussViewModel.indexInItems(likeAction.owner));

                break;
            case "mine":
                likeAction.owner.profileViewModel.onItemClick(itemBean, likeAction.owner.profileViewModel.indexOf(likeAction.owner));

                break;
            case "search":
                likeAction.owner.searchViewModel.onPostClick(itemBean, likeAction.owner.searchViewModel.indexOfItem(likeAction.owner));

                break;
            case "topic":
                likeAction.owner.topicViewModel.onPostClicked(itemBean, likeAction.owner.topicViewModel.indexOfItem(likeAction.owner));

                break;
            case "trend":
                likeAction.owner.trendViewModel.onItemClick(itemBean, likeAction.owner.trendViewModel.indexOfItem(likeAction.owner));

                break;
        }
    }

    // Runs onLikeClick through the IdentityAuthAspect around advice.
    @Override
    @IdentityAuth
    public void call() {
        try {
            // The action itself is passed as both the this object and the target of the join
            // point.
            JoinPoint joinPointV2 = Factory.makeJP(callStaticPart, this, this);
            IdentityAuthAspect aspectOf = IdentityAuthAspect.aspectOf();
            // The closure carries this action and its join point, which the aspect uses to reach
            // onLikeClick.
            aspectOf.aroundJoinPoint(new ClosureJoinPoint(new Object[]{this, joinPointV2}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Rethrows checked throwables from the advice unchanged while call() declares none.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
