/*
 * Handles a like tap on a post row by running it through the IdentityAuth around advice before the
 * real body runs. call builds a join point for itself and hands IdentityAuthAspect a closure,
 * which runs call_aroundBody0 only if the advice proceeds. The body stops on a locked post with a
 * toast; otherwise it builds a MultiItemBean from the item's post and passes it to the parent view
 * model that matches the item's source.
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
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * 点赞
 */
public class LikeClickAction implements BindingAction {

    /**
     * The row whose post, like flag and parent view model references are read when the tap
     * happens, not when this action is built.
     */
    public final PostItemViewModel6 item;

    public LikeClickAction(PostItemViewModel6 item) {
        this.item = item;
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(callStaticPart, this, this);
            // The aspect decides whether the closure runs. The closure keeps this action at index
            // 0 and the join point at index 1 of its state array, and call_aroundBody0 unpacks
            // them in that order.
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    call_aroundBody0((LikeClickAction) this.state[0], (JoinPoint) this.state[1]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Throwables from the advice are rethrown unchecked because call cannot declare them.
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    private static final Factory factory = new Factory("LikeClickAction.java", LikeClickAction.class);
    /**
     * Built once per class; it describes the execution of public void call() as the aspect sees
     * it.
     */
    private static final JoinPoint.StaticPart callStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "unnamed.LikeClickAction", "", "", "", "void"), 0);

    static final void call_aroundBody0(LikeClickAction likeClickAction, JoinPoint joinPoint) {
        PostItemViewModel6 item = likeClickAction.item;
        if (item.post.get() != null && item.post.get().isIs_lock()) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        MultiItemBean itemBean = new MultiItemBean();
        itemBean.setShowType(4);
        // The operate type follows the current flag: 2 when liked is true, 1 otherwise. The flag
        // and the count are not changed here.
        itemBean.setOperateType(item.liked.get() ? 2 : 1);
        itemBean.setGameForumId(item.post.get().getGameForumId());
        itemBean.setPostId(item.post.get().getPostId());
        itemBean.setUserId(item.post.get().getUserId());
        itemBean.setGameId(item.post.get().getGameId());
        itemBean.setOrderType(item.orderType);
        // Only these five source values dispatch anything; any other value sends nothing, and a
        // null source throws on the switch.
        switch (item.source) {
            case "area":
                item.discussAreaViewModel.onPostClick(itemBean, item.discussAreaViewModel.indexInItems(item));
                break;
            case "trend":
                item.trendViewModel.onItemClick(itemBean, item.trendViewModel.indexOfItem(item));
                break;
            case "search":
                item.searchPostViewModel.onPostClick(itemBean, item.searchPostViewModel.indexOfItem(item));
                break;
            case "mine":
                item.profilePostViewModel.onItemClick(itemBean, item.profilePostViewModel.indexOf(item));
                break;
            case "topic":
                item.topicListViewModel.onPostClicked(itemBean, item.topicListViewModel.indexOfItem(item));
                break;
        }
    }
}
