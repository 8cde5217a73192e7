/*
 * Handles a like tap on a post card. call runs onLikeClick inside the around advice of
 * IdentityAuthAspect for the @IdentityAuth annotation. onLikeClick then sends a like or unlike
 * request through the host DiscussAreaViewModel. The static factory and join-point part describe
 * call for that aspect and are built once, when the class loads.
 */
package com.misaza.dna.home.ui.discussviewmodel;

import com.misaza.dna.R;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class LikeClickCommand implements BindingAction {

    public final DiscussAreaPostViewModel postViewModel;

    public LikeClickCommand(DiscussAreaPostViewModel postViewModel) {
        this.postViewModel = postViewModel;
    }

    @IdentityAuth
    @Override
    public void call() {
        // Goes through the login check of @IdentityAuth, as the woven DiscussAreaLikeAction does.
        try {
            // A new join point is made for each call, joining the static description to this
            // command as both this and target.
            JoinPoint joinPoint = Factory.makeJP(callStaticPart, this, this);
            // The closure's run method is what invokes onLikeClick; the aspect's around advice
            // decides whether to proceed to it.
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] state) {
                    onLikeClick(LikeClickCommand.this);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // call cannot declare checked exceptions, so any Throwable that is not a
            // RuntimeException is wrapped in one; runtime exceptions pass through as they are.
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    private static final Factory factory = new Factory("LikeClickCommand.java", LikeClickCommand.class);
    /**
     * Describes the no-argument void call method of LikeClickCommand for the join point built in
     * call.
     */
    private static final JoinPoint.StaticPart callStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.discussviewmodel.LikeClickCommand", "", "", "", "void"), 0);

    /**
     * For a locked post, only the str_post_lock toast is shown. Otherwise the current isLiked
     * value chooses the request: 1 when the post is not yet liked, 2 when it already is. Both
     * requests pass the forum, post, user and game ids, -1 and the card's position. Nothing is
     * sent when the post has no game id, and the local count and isLiked are not changed here.
     */
    private static void onLikeClick(LikeClickCommand likeClickCommand) {
        //判断是否被锁定，锁定的帖子不能点赞
        if (likeClickCommand.postViewModel.post.get() != null && likeClickCommand.postViewModel.post.get().isIs_lock()) {
            //帖子被锁定
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        if (!likeClickCommand.postViewModel.isLiked.get()) {
            if (likeClickCommand.postViewModel.post.get().getGameId() != null) {
                ((DiscussAreaViewModel) DiscussAreaPostViewModel.getLikeModel(likeClickCommand.postViewModel))
                        .likePost(likeClickCommand.postViewModel.post.get().getGameForumId(),
                                1,
                                likeClickCommand.postViewModel.post.get().getPostId(),
                                likeClickCommand.postViewModel.post.get().getUserId(),
                                likeClickCommand.postViewModel.post.get().getGameId(),
                                -1,
                                likeClickCommand.postViewModel.getPosition());
            }
        } else {
            // The same request goes through getFollowModel, which returns the same host as
            // getLikeModel.
            if (likeClickCommand.postViewModel.post.get().getGameId() != null) {
                //取消点赞
                ((DiscussAreaViewModel) DiscussAreaPostViewModel.getFollowModel(likeClickCommand.postViewModel))
                        .likePost(likeClickCommand.postViewModel.post.get().getGameForumId(),
                                2,
                                likeClickCommand.postViewModel.post.get().getPostId(),
                                likeClickCommand.postViewModel.post.get().getUserId(),
                                likeClickCommand.postViewModel.post.get().getGameId(),
                                -1,
                                likeClickCommand.postViewModel.getPosition());
            }
        }
    }
}
