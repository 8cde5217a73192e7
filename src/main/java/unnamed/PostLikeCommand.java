/*
 * Carries out a like or unlike tap for a PostItemViewModel4 card. call() runs under
 * IdentityAuthAspect's around advice, passing a closure and an AspectJ join point built from the
 * static part prepared when the class loads. handleLikeClick blocks locked posts with a toast;
 * otherwise it builds a MultiItemBean whose operate type says like or unlike. It then routes the
 * bean by the owner's source to the matching parent view model, as the card's open command does.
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
 * 点赞
 */
public class PostLikeCommand implements BindingAction {

    /**
     * The card whose post, like state, order type and parent models feed each request.
     */
    private final PostItemViewModel4 owner;

    public PostLikeCommand(PostItemViewModel4 owner) {
        this.owner = owner;
    }

    @Override
    @IdentityAuth
    public void call() {
        try {
            // The advice receives this command and a fresh join point for each tap.
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new PostLikeCommandClosure(new Object[]{this, Factory.makeJP(staticPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice leaves unchanged through sneakyThrow, checked ones
            // included.
            throw sneakyThrow(throwable);
        }
    }

    public static JoinPoint.StaticPart staticPart;

    static {
        // Runs once at class load, so staticPart is ready before the first call.
        initStaticPart();
    }

    public static void initStaticPart() {
        Factory jp = new Factory("OffItemOneVerImgViewModel.java", PostLikeCommand.class);
        staticPart = jp.makeSJP("method-execution", jp.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.OffItemOneVerImgViewModel$9", "", "", "", "void"), 306);
    }

    /**
     * Changes no local state: liked and likeCount are left to the parent's handling.
     */
    public static final void handleLikeClick(PostLikeCommand object, JoinPoint joinPoint) {

        if (object.owner.post.get() != null && object.owner.post.get().isIs_lock()) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }

        MultiItemBean bean = new MultiItemBean();
        bean.setShowType(2);
        // 1 asks to like a post not yet liked, 2 asks to unlike.
        bean.setOperateType(object.owner.liked.get() == false ? 1 : 2);
        bean.setGameForumId(object.owner.post.get().getGameForumId());
        bean.setPostId(object.owner.post.get().getPostId());
        bean.setUserId(object.owner.post.get().getUserId());
        bean.setGameId(object.owner.post.get().getGameId());
        bean.setOrderType(object.owner.orderType);

        // Same routing as the card's openPostCommand; an unmatched source drops the request.
        switch (object.owner.source) {
            case "search":
                object.owner.searchPostViewModel.onPostClick(bean, object.owner.searchPostViewModel.indexOfItem(object.owner));
                break;
            case "area":
                object.owner.discussAreaViewModel.onPostClick(bean, object.owner.discussAreaViewModel.indexInItems(object.owner));
                break;
            case "mine":
                object.owner.profilePostViewModel.onItemClick(bean, object.owner.profilePostViewModel.indexOf(object.owner));
                break;
            case "topic":
                object.owner.topicListViewModel.onPostClicked(bean, object.owner.topicListViewModel.indexOfItem(object.owner));
                break;
            case "trend":
                object.owner.trendViewModel.onItemClick(bean, object.owner.trendViewModel.indexOfItem(object.owner));
                break;
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
