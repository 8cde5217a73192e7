/*
 * Backs a topic's post feed. It loads pages of posts for a topic and sort order from
 * HomeRepository, turns each post into an item view model whose type string picks its layout, and
 * exposes them through items and itemBinding. refreshCommand and loadMoreCommand set loadMode and
 * pageNum before calling loadPosts, whose callbacks read both to decide whether to clear the list,
 * signal the end of a refresh or roll the page back. Item clicks return through onPostClicked,
 * which either remembers the selected post for a later updateLikeState or sends a like through
 * likePost. UiEvents carries one-shot signals to the view.
 */
package com.misaza.dna.home.ui.discussviewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.entity.ImgContentEntity;
import com.misaza.dna.home.entity.MultiItemBean;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.entity.TopicBean;
import com.misaza.dna.home.entity.TopicListResponse;
import com.misaza.dna.trend.ui.activity.ChoosePublishTypeActivity;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import java.util.ArrayList;
import java.util.List;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.app.CommonUtils;
import com.misaza.basiclib.binding.command.BindingAction;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.bus.Messenger;
import com.google.gson.Gson;
import unnamed.PostItemViewModel3;
import unnamed.InitJumpClosure;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.misaza.dna.home.utils.PostUtils;
import com.misaza.librarycommon.utils.RxUtils;
import unnamed.PostItemViewModel5;
import unnamed.PostItemViewModel6;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.PostItemViewModel;
import unnamed.UiUtils;
import unnamed.PostItemViewModel4;
import unnamed.PostItemViewModel2;

public class TopicListViewModel extends BaseViewModel<HomeRepository> {
    /**
     * One-based page index sent to getPostByTopic. It is advanced before a load-more request and
     * stepped back when that request fails.
     */
    public int pageNum = 1;
    public final int pageSize = 20;
    /**
     * Holds the last page response; when orderType is 3, its hasNext decides whether load-more
     * requests again.
     */
    public TopicListResponse topicListData;
    public List<PostListBean> postList;
    public static final String REFRESH = "refresh";
    public static final String LOAD = "load";
    /**
     * Tells the loadPosts callbacks how to treat a result: REFRESH replaces the list, LOAD appends
     * to it.
     */
    public String loadMode = REFRESH;
    /**
     * After a successful load this is View.GONE when items has entries and View.VISIBLE when it is
     * empty.
     */
    public ObservableInt emptyVisibility;
    public UiEvents events;

    /**
     * Item type keys: each post view model is tagged with one, and itemBinding maps it to a
     * layout.
     */
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_ONE_HOR_IMG = "onehorimg";
    public static final String TYPE_ONE_VER_IMG = "oneverimg";
    public static final String TYPE_TWO_IMG = "twoimg";
    public static final String TYPE_THREE_IMG = "threeimg";
    public static final String TYPE_VIDEO = "video";
    /**
     * Index of the post last opened through onPostClicked. updateLikeState uses it to index items,
     * which works because items and loadedPosts grow in step.
     */
    public int selectedIndex = 0 ;
    /**
     * imgCount, imgHeight, imgWidth and postType describe the selected post, so updateLikeState
     * can pick the same item class loadPosts chose. loadPosts also uses imgHeight and imgWidth as
     * scratch values while it builds items.
     */
    public int imgCount = 0;
    public int imgHeight;
    public int imgWidth;
    public int postType;
    public int orderType;
    /**
     * Kept index-aligned with items: every item added in loadPosts adds its post here too, and a
     * successful refresh clears both.
     */
    public List<PostListBean> loadedPosts = new ArrayList<>();
    // 按页分组
    public List<List<PostListBean>> groupedPosts = new ArrayList<>();
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();;
    /**
     * Picks each item's layout from its getItemType string; a type outside the six constants sets
     * no layout here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel multiItemViewModel) {
            String itemType = (String) multiItemViewModel.getItemType();
            if (TYPE_TEXT.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_text);
            } else if (TYPE_ONE_HOR_IMG.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_onehor_img);
            } else if (TYPE_ONE_VER_IMG.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_onever_img);
            } else if (TYPE_TWO_IMG.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_two_img);
            } else if (TYPE_THREE_IMG.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_three_img);
            } else if (TYPE_VIDEO.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_video);
            }
        }
    });
    /**
     * Stays null until the first loadPosts call; refreshCommand and loadMoreCommand unbox it, so
     * they need an earlier load.
     */
    public Integer topicId;
    public TopicListViewModel(@NonNull Application application, HomeRepository repository) {
        super(application, repository);
        emptyVisibility = new ObservableInt();
        events = new UiEvents();
        emptyVisibility.set(View.GONE);
    }

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Restarts from page 1 with the topic and order remembered from the last load.
            loadMode = REFRESH;
            pageNum = 1;
            loadPosts(topicId, orderType);
        }
    });
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadMode = LOAD;
            // The page is advanced before the request is made; the failure paths in loadPosts step
            // it back again.
            pageNum = pageNum + 1;

            // For orderType 3, a new page is requested only when the previous response reported
            // hasNext == 1; with hasNext 0, for example, nothing is sent. Every other order sends
            // the request without this check.
            if (orderType == 3){

                if (topicListData != null && topicListData.hasNext != null){
                    if (topicListData.hasNext == 1){
                        loadPosts(topicId, orderType);
                    }
                }else {
                    events.noMoreData.setValue(false);
                }
                events.noMoreData.setValue(false);

            }else {
                loadPosts(topicId, orderType);
            }

        }
    });

    /**
     * Returns -1 when the item is not in items, as List.indexOf does.
     */
    public int getItemPosition(MultiItemViewModel item) {
        return indexOfItem(item);
    }

    public int indexOfItem(MultiItemViewModel item) {
        return items.indexOf(item);
    }

    public TopicBean topic;
    public List<String> topicNames = new ArrayList<>();
    /**
     * 发布帖子
     */
    @IdentityAuth
    public void initJump(){
        // Builds the join point for this call and passes an InitJumpClosure to
        // IdentityAuthAspect's around advice, which decides whether the wrapped body runs.
        try {
            // 交由 IdentityAuthAspect 切面处理
            JoinPoint joinPoint = Factory.makeJP(initJumpPoint,this,this);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new InitJumpClosure(new Object[]{this,joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable throwable){
            // rethrow lets any Throwable from the advice escape unchanged, checked ones included,
            // without declaring them.
            throw rethrow(throwable);
        }

    }

    /**
     * Opens the publish-type chooser pre-filled with the current topic. The topic name, if any,
     * goes into topicList as a JSON array, and topicId goes into topics as a string.
     */
    public static final void startPublishWithTopic(TopicListViewModel model, JoinPoint joinPoint) {
        Intent intent = new Intent(model.getApplication(), ChoosePublishTypeActivity.class);
        if (model.topic != null && model.topic.getTopicName() != null) {
            model.topicNames.add(model.topic.getTopicName());
        }
        // With no topic name this extra is the JSON form of an empty list.
        intent.putExtra("topicList", new Gson().toJson(model.topicNames));
        if (model.topicId != null) {
            intent.putExtra("topics", String.valueOf(model.topicId));
        }
        intent.putExtra("type", "topic_list");
        // The intent is posted as a one-shot event instead of being started from the view model.
        model.events.startActivity.setValue(intent);
        // Clearing afterwards keeps topicNames empty between calls, so repeated taps do not pile
        // up names.
        model.topicNames.clear();
    }

    /**
     * Sends a like or unlike. On success it updates the item at positon in place, with operateType
     * 1 meaning liked. showType must match the item's class as loadPosts built it: 0 text, 1
     * horizontal single image, 2 vertical single image, 3 two images, 4 three or more, 5 video.
     * Otherwise the cast fails.
     */
    @SuppressLint("CheckResult")
    public void likePost(int postId, int operateType, long likeId, String userId, int gameId, int showType, int positon) {
        model.like(postId, gameId, 1, operateType, 0L, 0L, likeId, 1, userId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse postDetailResponseBasicResponse) throws Exception {
                        // A response that is not successful changes no item and shows nothing.
                        if (postDetailResponseBasicResponse.isSuccess()) {
                            switch (showType) {
                                case 0:
                                    PostItemViewModel5 textItem = (PostItemViewModel5) items.get(positon);
                                    textItem.onLikeChanged(operateType == 1);
                                    break;
                                case 1:
                                    PostItemViewModel3 horizontalItem = (PostItemViewModel3) items.get(positon);
                                    horizontalItem.updateLike(operateType == 1);
                                    break;
                                case 2:
                                    PostItemViewModel4 verticalItem = (PostItemViewModel4) items.get(positon);
                                    verticalItem.updateLike(operateType == 1);
                                    break;
                                case 3:
                                    PostItemViewModel twoImageItem = (PostItemViewModel) items.get(positon);
                                    twoImageItem.updateLike(operateType == 1);
                                    break;
                                case 4:
                                    PostItemViewModel6 threeImageItem = (PostItemViewModel6) items.get(positon);
                                    threeImageItem.updateLikeState(operateType == 1);
                                    break;
                                case 5:
                                    PostItemViewModel2 videoItem = (PostItemViewModel2) items.get(positon);
                                    videoItem.updateLike(operateType == 1);
                                    break;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors show a toast; other errors are dropped
                        // without feedback.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Fetches page pageNum of posts for the topic and order and remembers both for later commands.
     * loadMode, set by the caller, decides in the callbacks whether the result replaces or extends
     * items.
     */
    @SuppressLint("CheckResult")
    public void loadPosts(int topicId, int orderType) {
        this.topicId = topicId;
        this.orderType = orderType;
        model.getPostByTopic(orderType, pageNum, pageSize, topicId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog shown on subscribe is dismissed at the start of both the
                        // success and the error callback.
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<TopicListResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<TopicListResponse> response) throws Exception {
                        dismissDialog();
                        // refreshFinished fires before success is checked. For load-more,
                        // noMoreData is first reset to false and then set from hasNext further
                        // down on success.
                        if (REFRESH.equals(loadMode)) {
                            groupedPosts.clear();
                            events.refreshFinished.call();
                        } else {
                            events.noMoreData.setValue(false);
                        }

                        if (response.isSuccess()) {
                            if (REFRESH.equals(loadMode)) {
                                // Old items are cleared only after a successful refresh, so a
                                // failed refresh keeps the current list.
                                items.clear();
                                loadedPosts.clear();
                            }

                            topicListData = response.getData();
                            // topic keeps its previous value when a page carries no topic.
                            if(topicListData.getTopic() != null){
                                topic = topicListData.getTopic();
                            }
                            if (response.getData().getTopic() != null){
                                // Broadcasts the topic through Messenger under the token
                                // topicContent.
                                Messenger.getDefault().send(response.getData().getTopic(),"topicContent");
                            }

                            postList = response.getData().getPostList();
                            // groupedPosts is rebuilt by PostUtils.removeDuplicates from the
                            // earlier groups and this page, and postList becomes its last group.
                            // If that throws, the raw page is used instead.
                            if (postList != null && postList.size() > 0) {
                                try {
                                    // 将原始列表进行按页分组
                                    groupedPosts = PostUtils.removeDuplicates(groupedPosts, postList);

                                    // 获取最后一组数据作为新的原始列表
                                    postList = groupedPosts.get(groupedPosts.size() - 1);
                                } catch (Exception e) {}

                                for (int i = 0; i < postList.size(); i++) {
                                    PostListBean item = postList.get(i);
                                    // Posts for which CommonUtils.isBlack returns true get neither
                                    // an item nor a loadedPosts entry.
                                    if (CommonUtils.isBlack(item.getPostId())){
                                        continue;
                                    }
                                    List<ImgContentEntity> imgContentMap = item.getImgContent();
                                    // Dimensions are taken only from single-image posts. A zero
                                    // height or width resets both to 0, which routes the post to
                                    // the vertical layout; for example, 1080x0 becomes 0x0 and
                                    // ends up as TYPE_ONE_VER_IMG.
                                    if (imgContentMap.size() ==1){
                                        if (imgContentMap.get(0).getImgHeight() != 0 && imgContentMap.get(0).getImgWidth() !=0){
                                            imgHeight = imgContentMap.get(0).getImgHeight();
                                            imgWidth = imgContentMap.get(0).getImgWidth();
                                        }else {
                                            imgHeight = 0;
                                            imgWidth = 0;
                                        }

                                    }

                                    // Only the page's final post is marked last, and only when the
                                    // response reports no next page (hasNext null or 0).
                                    boolean isLast = (i == postList.size() - 1)
                                            && (response.getData().getHasNext() == null || response.getData().getHasNext() == 0);
                                    // postType 4 always becomes a video item whatever its images.
                                    // Other posts are routed by image count and shape: 0 gives
                                    // text, one 800x600 image gives horizontal, 600x800 or 600x600
                                    // gives vertical, 2 gives two-image, and 5 gives the
                                    // three-image layout.
                                    if (item.getPostType() == 4){
                                        PostItemViewModel2 viewModel = new PostItemViewModel2(TopicListViewModel.this, "topic",item,0,isLast);
                                        viewModel.multiItemType(TYPE_VIDEO);
                                        viewModel.orderType = orderType;
                                        viewModel.updateTime(-1);
                                        viewModel.topicListViewModel = TopicListViewModel.this;
                                        items.add(viewModel);
                                        loadedPosts.add(item);
                                    }else {
                                        if (item.getImgCount() == 0) {
                                           PostItemViewModel5 viewModel = new PostItemViewModel5(TopicListViewModel.this,"topic", item, 0, isLast);
                                            viewModel.multiItemType(TYPE_TEXT);
                                            viewModel.sortType = orderType;
                                            viewModel.setTimeText(-1);
                                            viewModel.topicViewModel = TopicListViewModel.this;
                                            items.add(viewModel);
                                            loadedPosts.add(item);
                                        }
                                        if (item.getImgCount() == 1 && imgWidth > imgHeight) {
                                            PostItemViewModel3 viewModel = new PostItemViewModel3(TopicListViewModel.this,"topic", item, 0, isLast);
                                            viewModel.multiItemType(TYPE_ONE_HOR_IMG);
                                            viewModel.orderType = orderType;
                                            viewModel.updateTime(-1);
                                            viewModel.topicListViewModel = TopicListViewModel.this;
                                            items.add(viewModel);
                                            loadedPosts.add(item);
                                        }
                                        if (item.getImgCount() == 1 && (imgWidth < imgHeight || imgWidth == imgHeight || imgWidth == 0 || imgHeight == 0)) {
                                            PostItemViewModel4 viewModel = new PostItemViewModel4(TopicListViewModel.this,"topic", item, 0, isLast);
                                            viewModel.multiItemType(TYPE_ONE_VER_IMG);
                                            viewModel.orderType = orderType;
                                            viewModel.updateTimeText(-1);
                                            viewModel.topicListViewModel = TopicListViewModel.this;
                                            items.add(viewModel);
                                            loadedPosts.add(item);
                                        }
                                        if (item.getImgCount() == 2) {
                                            PostItemViewModel viewModel = new PostItemViewModel(TopicListViewModel.this,"topic", item, 0, isLast);
                                            viewModel.multiItemType(TYPE_TWO_IMG);
                                            viewModel.orderType = orderType;
                                            viewModel.updateTime(-1);
                                            viewModel.topicListViewModel = TopicListViewModel.this;
                                            items.add(viewModel);
                                            loadedPosts.add(item);
                                        }
                                        if (item.getImgCount() > 2) {
                                            PostItemViewModel6 viewModel = new PostItemViewModel6(TopicListViewModel.this,"topic", item, 0, isLast);
                                            viewModel.multiItemType(TYPE_THREE_IMG);
                                            viewModel.orderType = orderType;
                                            viewModel.updateTimeText(-1);
                                            viewModel.topicListViewModel = TopicListViewModel.this;
                                            items.add(viewModel);
                                            loadedPosts.add(item);
                                        }
                                    }

                                }
                            }
                            // hasNext 1 means more pages and any other value ends paging. Without
                            // hasNext, a full page of pageSize posts counts as more to come: 20
                            // posts means more, 13 means the end.
                            if (response.getData().getHasNext() != null) {
                                events.noMoreData.setValue(response.getData().getHasNext() == 1 ? false : true);
                            } else {
                                events.noMoreData.setValue(postList.size() == pageSize ? false : true);
                            }
                            emptyVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
                        } else if (LOAD.equals(loadMode)) {
                            pageNum = pageNum - 1;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // On a request error, a refresh only signals its end, while a load-more
                        // resets noMoreData and rolls the page back.
                        if (REFRESH.equals(loadMode)) {
                            events.refreshFinished.call();
                        } else {
                            events.noMoreData.setValue(false);
                            pageNum = pageNum - 1;
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }




    /**
     * Entry point for item view models; forwards to onPostClicked.
     */
    public void setClickItemSendMsg(MultiItemBean bean, int position) {
        onPostClicked(bean, position);
    }

    /**
     * Beans whose orderType differs from this list's are ignored. A bean without userId selects a
     * post: it requests a scroll to it and records its shape and index for updateLikeState. A bean
     * with userId is a like request and goes to likePost.
     */
    public void onPostClicked(MultiItemBean postListBean, int position) {
        if (postListBean.getOrderType() != orderType){
            return;
        }
        if (postListBean.getUserId() == null) {
            events.scrollToPostId.setValue(postListBean.getPostId());
            imgCount = postListBean.getImgCount();
            imgHeight = postListBean.getImgHeight();
            imgWidth = postListBean.getImgWidth();
            postType = postListBean.getPostType();
            for (int i = 0; i < loadedPosts.size(); i++) {
                // Ids are compared as strings; selectedIndex keeps its old value when the post is
                // not among loadedPosts.
                if (String.valueOf(loadedPosts.get(i).getPostId()).equals(String.valueOf(postListBean.getPostId()))) {
                    selectedIndex = i;
                    break;
                }
            }
        } else {
            likePost(postListBean.getGameForumId(),
                    postListBean.getOperateType(),
                    postListBean.getPostId(),
                    postListBean.getUserId(),
                    postListBean.getGameId(),postListBean.getShowType(),position);
        }
    }

    /**
     * Writes a like state and count onto the selected item, picking the item class by the same
     * postType, image count and shape rules loadPosts used. The label shows the formatted count
     * when it is above 0 and the str_like string otherwise, so a count of 0 shows str_like.
     */
    public void updateLikeState(boolean isLiked,int likeCount) {
        if (postType == 4){
            PostItemViewModel2 videoItem = (PostItemViewModel2) items.get(selectedIndex);
            videoItem.likeCount.set(likeCount);
            videoItem.liked.set(isLiked);
            videoItem.likeCountText.set(likeCount > 0 ? UiUtils.formatCountWanSimple(likeCount) : Utils.getContext().getString(R.string.str_like));
        }else {
            if (imgCount == 0) {
                PostItemViewModel5 textItem = (PostItemViewModel5) items.get(selectedIndex);
                textItem.likeCount.set(likeCount);
                textItem.isLiked.set(isLiked);
                textItem.likeCountText.set(likeCount > 0 ? UiUtils.formatCountWanSimple(likeCount) : Utils.getContext().getString(R.string.str_like));
            }
            if (imgCount == 1 && imgWidth > imgHeight) {
                PostItemViewModel3 horizontalItem = (PostItemViewModel3) items.get(selectedIndex);
                horizontalItem.likeCount.set(likeCount);
                horizontalItem.isLiked.set(isLiked);
                horizontalItem.likeCountText.set(likeCount > 0 ? UiUtils.formatCountWanSimple(likeCount) : Utils.getContext().getString(R.string.str_like));
            }
            if (imgCount == 1 && (imgWidth < imgHeight || imgWidth == imgHeight || imgWidth == 0 || imgHeight == 0)) {
                PostItemViewModel4 verticalItem = (PostItemViewModel4) items.get(selectedIndex);
                verticalItem.likeCount.set(likeCount);
                verticalItem.liked.set(isLiked);
                verticalItem.likeCountText.set(likeCount > 0 ? UiUtils.formatCountWanSimple(likeCount) : Utils.getContext().getString(R.string.str_like));
            }
            if (imgCount == 2) {
                PostItemViewModel twoImageItem = (PostItemViewModel) items.get(selectedIndex);
                twoImageItem.likeCount.set(likeCount);
                twoImageItem.isLiked.set(isLiked);
                twoImageItem.likeCountText.set(likeCount > 0 ? UiUtils.formatCountWanSimple(likeCount) : Utils.getContext().getString(R.string.str_like));
            }
            if (imgCount > 2) {
                PostItemViewModel6 threeImageItem = (PostItemViewModel6) items.get(selectedIndex);
                threeImageItem.likeCount.set(likeCount);
                threeImageItem.liked.set(isLiked);
                threeImageItem.likeCountText.set(likeCount > 0 ? UiUtils.formatCountWanSimple(likeCount) : Utils.getContext().getString(R.string.str_like));
            }
        }

    }

    /**
     * One-shot events for the view: refreshFinished marks the end of a refresh cycle, noMoreData
     * true means paging is over, startActivity carries an intent to launch, and scrollToPostId
     * names a post to scroll to.
     */
    public class UiEvents {
        public SingleLiveEvent<Integer> refreshFinished = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreData = new SingleLiveEvent<>();
        public SingleLiveEvent<Intent> startActivity = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> scrollToPostId = new SingleLiveEvent<>();
    }

    /**
     * Static description of initJump's execution join point, built once by the static initializer
     * before any initJump call.
     */
    public static JoinPoint.StaticPart initJumpPoint;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("TopicListViewModel.java", TopicListViewModel.class);
        initJumpPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1","initJump","com.misaza.dna.home.ui.discussviewmodel.TopicListViewModel","","","", "void"),412);
    }

    /**
     * Because T is erased, the cast is unchecked and the throw rethrows any Throwable as itself;
     * no RuntimeException is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
