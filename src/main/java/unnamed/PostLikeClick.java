/*
 * Handles the like click of a post card. call() hands control to IdentityAuthAspect's around
 * advice with a closure that runs call_aroundBody0, so the like request runs only if that advice
 * invokes the closure. The body refuses locked posts with a toast, otherwise builds a like or
 * unlike request and routes it by fromPage to the same host view models as the card's item click.
 */
package unnamed;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.MultiItemBean;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import java.util.Objects;

public class PostLikeClick implements BindingAction {
    /**
     * The card whose post, like state, orderType and host fields are read when the click runs.
     */
    public final PostItemViewModel3 postItem;

    public PostLikeClick(PostItemViewModel3 item) {
        this.postItem = item;
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(callStaticPart, this, this);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    call_aroundBody0((PostLikeClick) this.state[0], (JoinPoint) this.state[1]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from the advice are wrapped, because call() declares no checked
            // exceptions.
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    private static final Factory factory = new Factory("PostLikeClick.java", PostLikeClick.class);
    /**
     * Static description of call() that each join point handed to the aspect carries.
     */
    private static final JoinPoint.StaticPart callStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "unnamed.PostLikeClick", "", "", "", "void"), 0);

    static final void call_aroundBody0(PostLikeClick postLikeClick, JoinPoint joinPoint) {
        PostItemViewModel3 postItem = postLikeClick.postItem;
        // locked posts cannot be liked
        if (postItem.post.get() != null && postItem.post.get().isIs_lock()) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        MultiItemBean multiItemBean = new MultiItemBean();
        multiItemBean.setShowType(1);
        // Operate type follows the state before the click: not liked gives 1, liked gives 2;
        // isLiked itself is not changed here.
        multiItemBean.setOperateType(!postItem.isLiked.get() ? 1 : 2);
        multiItemBean.setGameForumId(Objects.requireNonNull(postItem.post.get()).getGameForumId());
        multiItemBean.setPostId(Objects.requireNonNull(postItem.post.get()).getPostId());
        multiItemBean.setUserId(Objects.requireNonNull(postItem.post.get()).getUserId());
        multiItemBean.setGameId(Objects.requireNonNull(postItem.post.get()).getGameId());
        multiItemBean.setOrderType(postItem.orderType);
        // Same routing table as the card's itemClickCommand; an unknown fromPage sends nothing.
        switch (postItem.fromPage) {
            case "trend":
                postItem.trendViewModel.onItemClick(multiItemBean, postItem.trendViewModel.indexOfItem(postItem));
                break;
            case "search":
                postItem.searchPostViewModel.onPostClick(multiItemBean, postItem.searchPostViewModel.indexOfItem(postItem));
                break;
            case "area":
                postItem.discussAreaViewModel.onPostClick(multiItemBean, postItem.discussAreaViewModel.indexInItems(postItem));
                break;
            case "mine":
                postItem.profilePostViewModel.onItemClick(multiItemBean, postItem.profilePostViewModel.indexOf(postItem));
                break;
            case "topic":
                postItem.topicListViewModel.onPostClicked(multiItemBean, postItem.topicListViewModel.indexOfItem(postItem));
                break;
            default:
                break;
        }
    }
}
