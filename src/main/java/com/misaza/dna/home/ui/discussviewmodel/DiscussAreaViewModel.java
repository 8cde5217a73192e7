/*
 * Backs a forum's post list screen. It requests pages of posts through HomeRepository in one of
 * two ways: the plain list, filtered by sort type and tag, or, when filter id 5 is selected on
 * layoutType 1, a recommended feed paged by cursors that the server returns. Each non-empty page
 * is deduplicated into pagedPosts and then turned into item view models, appended to items in list
 * mode or to staggerItems when viewType is 3. The ItemBindings pick a layout from each item's type
 * string. The request callbacks and the item builders share loadMode, pageIndex, emptyLoadCount
 * and footerAdded to decide whether to replace or append, when to retry an empty page and when to
 * add a single bottom spacer. setupForum must run before any load, since it fixes viewType and
 * layoutType and selects the initial filter.
 */
package com.misaza.dna.home.ui.discussviewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.entity.DiscussAreaResponse;
import com.misaza.dna.home.entity.ImgContentEntity;
import com.misaza.dna.home.entity.MultiItemBean;
import com.misaza.dna.home.entity.PostFilterBean;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.entity.RecommendBean;
import com.misaza.dna.home.entity.RecommendCommonBean;
import com.misaza.dna.home.entity.TopListBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.app.CommonUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.google.gson.Gson;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.blankj.utilcode.util.ObjectUtils;
import unnamed.PostItemViewModel;
import unnamed.PostItemViewModel2;
import unnamed.PostItemViewModel3;
import unnamed.PostItemViewModel4;
import unnamed.PostItemViewModel5;
import unnamed.PostItemViewModel6;
import com.misaza.dna.home.utils.PostUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.home.utils.database.RecomDao;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;

public class DiscussAreaViewModel extends BaseViewModel<HomeRepository> {

    // region <editor-fold ===============论坛帖子列表属性===============>
    public static final String STAGGERED_TYPE = "Staggered";
    /**
     * Values of loadMode. REFRESH_MODE makes the success callbacks clear the lists and rebuild the
     * header item; LOAD_MODE appends the new page after the existing items.
     */
    public static final String REFRESH_MODE = "refresh";
    public static final String LOAD_MODE = "load";

    /**
     * Posts of the latest batch after deduplication, overwritten by every successful response from
     * either feed.
     */
    public List<PostListBean> postList;
    /**
     * Latest plain-list response; addListItems and addStaggeredItems read its raw post list to
     * detect an empty page.
     */
    public DiscussAreaResponse response;
    /**
     * Latest recommended-feed response, read by addListItems the same way when filter 5 is active.
     */
    public RecommendBean recommendData;
    /**
     * Paging flag copied from the last response; a value of 1 makes the builders treat more data
     * as available, and forcing it to 0 marks the end of the list.
     */
    public Integer hasNext;
    /**
     * 1-based page for the plain list. reload sets it to 1, an empty page that still reports more
     * data increments it, and a failed load-more decrements it.
     */
    public int pageIndex = 1;
    /**
     * Posts requested per call for both the plain list and the recommended feed.
     */
    public final int pageSize = 20;

    /**
     * Sent with every plain-list request and passed to the items' time setters, except that -1 is
     * passed instead while the recommended filter is active on layoutType 1.
     */
    public int spanCount = 2;
    public int forumId;
    public int userId;
    public int viewType;
    public int layoutType;
    public String forumTitle;
    /**
     * Sent unchanged with the plain-list request; it stays null unless set elsewhere.
     */
    public Integer tagId = null;
    public String loadMode = REFRESH_MODE;
    public int sortType;
    /**
     * Position in items of the last clicked post, found by onPostClick; updateLikeState casts the
     * item at this position.
     */
    public int clickedPosition = 0;
    /**
     * imgCount, imgHeight, imgWidth and postType describe the clicked post, so that
     * updateLikeState can repeat the choice addListItems made and cast to the same item class.
     */
    public int imgCount = 0;
    public int postType;
    /**
     * Index in staggerItems that updateStaggerLikeState writes to; nothing in this class sets it.
     */
    public int selectedIndex = 0;
    public String gameName, gameIcon;
    public GameAllForumListBean gameForum; // 游戏数据
    // 推荐帖子分页字段
    public int recIndex, newIndex;
    /**
     * Created anew on every loadRecommendList call; addListItems clears the user's cached ids
     * through it after an empty recommended refresh.
     */
    public RecomDao cache;
    /**
     * Scratch dimensions. addListItems sets them for each single-image post, and they decide
     * whether that post gets the horizontal or the vertical layout.
     */
    public int imgWidth, imgHeight;
    public String keyword;

    /**
     * One-shot events the view observes; each SingleLiveEvent delivers a value only once.
     */
    public UiEvents events = new UiEvents();
    /**
     * Visibility of the bottom view, set by updateFooterVisibility; the constructor starts it as
     * GONE.
     */
    public ObservableInt bottomVisibility = new ObservableInt();
    /**
     * listVisibility and staggerVisibility are set by setupForum so that only one of the two lists
     * shows, chosen by viewType.
     */
    public ObservableInt listVisibility = new ObservableInt();
    public ObservableInt staggerVisibility = new ObservableInt();
    /**
     * Id of the chosen sort filter (5, 2, 1 or 4). It is first set by buildFilters, and 5 switches
     * reload on layoutType 1 to the recommended feed.
     */
    public MutableLiveData<Integer> selectedFilterId = new MutableLiveData<>();
    public List<PostListBean> displayedPosts = new ArrayList<>(); // 已展示的帖子列表，用于定位点击的帖子位置
    /**
     * removeDuplicates takes this list and the new page, and its result replaces the list. The
     * callbacks use its last entry as the batch to show, and a refresh empties it before the next
     * result is merged.
     */
    public List<List<PostListBean>> pagedPosts = new ArrayList<>(); // 将上拉或下拉请求所得的帖子列表分页加入
    /**
     * Posts behind the staggered cards, in the order they were added; cleared on a successful
     * refresh when viewType is 3.
     */
    public List<PostListBean> staggerPosts = new ArrayList<>();
    /**
     * Filled only by buildFilters, which appends to it and does not clear it; the header item
     * receives this same list.
     */
    public final List<PostFilterBean> filters = new ArrayList<>();

    /**
     * Reset to 0 by reload and by any load-more that brings posts. Once it reaches 2, paging stops
     * and the footer is added.
     */
    public int emptyLoadCount = 0; // 记录上拉加载时，帖子结果为空的次数，根据此次数的大小决定是否进行创建添加“没有更多了”
    /**
     * Counts recommended refreshes that came back empty. Only the first one triggers another
     * request, and the count goes back to 0 as soon as a recommended page contains posts.
     */
    public int recommendRetryCount = 0;
    /**
     * Set by addBottomSpace and cleared on each successful refresh, so that at most one spacer is
     * appended per refresh.
     */
    public boolean footerAdded;

    /**
     * Item type strings. addListItems picks one per post from its postType and image count, and
     * itemBinding maps each string to a layout.
     */
    public static final String HEAD_TYPE = "head";
    public static final String TEXT_TYPE = "text";
    public static final String ONE_HOR_IMG_TYPE = "onehorimg";
    public static final String ONE_VER_IMG_TYPE = "oneverimg";
    public static final String TWO_IMG_TYPE = "twoimg";
    public static final String THREE_IMG_TYPE = "threeimg";
    public static final String VIDEO_TYPE = "video";


    // 普通列表
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Binds each item to a layout by its type string. Head, two-image and three-image items use
     * BR.viewModel; the rest pass 31 as the variable id. A type not listed here gets no layout
     * set.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel vm) {
            String type = (String) vm.getItemType();
            if (HEAD_TYPE.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.discuss_area_head);
            } else if (TEXT_TYPE.equals(type)) {
                itemBinding.set(31, R.layout.off_item_text);
            } else if (ONE_HOR_IMG_TYPE.equals(type)) {
                itemBinding.set(31, R.layout.off_item_onehor_img);
            } else if (ONE_VER_IMG_TYPE.equals(type)) {
                itemBinding.set(31, R.layout.off_item_onever_img);
            } else if (TWO_IMG_TYPE.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_two_img);
            } else if (THREE_IMG_TYPE.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_three_img);
            } else if (VIDEO_TYPE.equals(type)) {
                itemBinding.set(31, R.layout.off_item_video);
            } else if ("space_bottom".equals(type)) {
                itemBinding.set(31, R.layout.item_space_bottom);
            }
        }
    });

    /**
     * Same result as indexInItems: the item's position in items, or -1 if it is not there, as
     * List.indexOf returns.
     */
    public int getItemPosition(MultiItemViewModel item) {
        return indexInItems(item);
    }

    public int indexInItems(MultiItemViewModel item) {
        return items.indexOf(item);
    }
    /**
     * Position of the card in staggerItems, or -1 if it is absent.
     */
    public int indexInStaggerItems(DiscussAreaPostViewModel item) {
        return staggerItems.indexOf(item);
    }
    // 瀑布流
    public boolean staggerLoadDone = true;
    public ObservableList<MultiItemViewModel> staggerItems = new ObservableArrayList<>();
    /**
     * Layouts for the staggered grid: a header, the post cards and a taller bottom spacer.
     */
    public ItemBinding<MultiItemViewModel> staggerItemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel vm) {
            String type = (String) vm.getItemType();
            if (HEAD_TYPE.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.discuss_area_head_stagger);
            } else if (STAGGERED_TYPE.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.discuss_area_staggered_item);
            } else if ("space_bottom".equals(type)) {
                itemBinding.set(31, R.layout.item_space_bottom_140);
            }
        }
    });
    /**
     * Number of posts in the latest batch for which CommonUtils.isBlack was false, counted
     * separately for the list and for the grid.
     */
    public int postCount = 0, staggerCount = 0;

    /**
     * Appends a bottom spacer to whichever list viewType selects. footerAdded is set first, so it
     * becomes true even when the method returns early because the last item is already a spacer.
     */
    public void addBottomSpace() {
        footerAdded = true;
        if (viewType == 3 && ObjectUtils.isNotEmpty(staggerItems)) {
            if (staggerItems.get(staggerItems.size() - 1).getItemType() == "space_bottom") {
                return;
            }
        } else if (ObjectUtils.isNotEmpty(items)) {
            if (items.get(items.size() - 1).getItemType() == "space_bottom") {
                return;
            }
        }
        MultiItemViewModel space = new MultiItemViewModel(this);
        space.multiItemType("space_bottom");
        if (viewType == 3) {
            staggerItems.add(space);
            staggerItems.add(space);
        } else {
            items.add(space);
        }
    }

    // endregion <editor-fold ===============论坛帖子列表属性===============>

    public class UiEvents {
        public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> postIdEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> userIdEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> countEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> scrollToTopEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> guideTipEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> doujinDetailEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> statusMarginEvent = new SingleLiveEvent<>();
    }

    /**
     * The bottom view stays hidden until updateFooterVisibility runs after the first load.
     */
    public DiscussAreaViewModel(@NonNull Application application, HomeRepository repository) {
        super(application, repository);
        bottomVisibility.set(View.GONE);
    }

    // region <editor-fold ===============论坛帖子列表相关事件===============>

    // 设置论坛帖子列表页所需参数
    public void setupForum(int forumId, int viewType, int userId, String forumTitle, String gameName, String gameIcon, GameAllForumListBean gameForum, int layoutType) {
        this.forumId      = forumId;
        this.viewType     = viewType;
        this.layoutType   = layoutType;
        this.userId       = userId;
        this.forumTitle   = forumTitle;
        this.gameName     = gameName;
        this.gameIcon     = gameIcon;
        this.gameForum    = gameForum;
        if (viewType == 3) {
            listVisibility.set(View.GONE);
            staggerVisibility.set(View.VISIBLE);
        } else {
            listVisibility.set(View.VISIBLE);
            staggerVisibility.set(View.GONE);
        }
        buildFilters();
    }

    // 点赞接口
    @SuppressLint("CheckResult")
    public void likePost(int gameForumId, int operateType, long id, String myUmsUserId, int gameId, int showType, int position){
        model.like(gameForumId, gameId, 1, operateType, 0L, 0L, id, 1, myUmsUserId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        if(response.isSuccess()){
                            switch (showType){
                                case -1:
                                    ((DiscussAreaPostViewModel)staggerItems.get(position)).toggleLike(operateType == 1);
                                    break;
                                case 3:
                                    ((PostItemViewModel)items.get(position)).updateLike(operateType == 1);
                                    break;
                                case 1:
                                    ((PostItemViewModel3)items.get(position)).updateLike(operateType == 1);
                                    break;
                                case 2:
                                    ((PostItemViewModel4)items.get(position)).updateLike(operateType == 1);
                                    break;
                                case 0:
                                    ((PostItemViewModel5)items.get(position)).onLikeChanged(operateType == 1);
                                    break;
                                case 4:
                                    ((PostItemViewModel6)items.get(position)).updateLikeState(operateType == 1);
                                    break;
                                case 5:
                                    ((PostItemViewModel2)items.get(position)).updateLike(operateType == 1);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(throwable instanceof ResponseThrowable){
                            ToastUtils.showText(((ResponseThrowable)throwable).message);
                        }
                    }
                });
    }

    // 分页加载论坛下的帖子列表
    @SuppressLint("CheckResult")
    public void loadPostList(boolean isShowProgress, boolean isLoadMore) {
        model.list(forumId, userId, pageIndex, pageSize, spanCount, sortType, tagId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isShowProgress) {
                            showDialog(false);
                        }
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<DiscussAreaResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<DiscussAreaResponse> response) throws Exception {
                        if (isShowProgress) {
                            dismissDialog();
                        }
                        // pagedPosts is cleared on refresh even when the response reports failure;
                        // in load mode the loading indicator is stopped before any items are
                        // added.
                        if (REFRESH_MODE.equals(loadMode)) {
                            pagedPosts.clear();
                        } else {
                            events.loadingEvent.setValue(false);
                        }
                        if (response.isSuccess()) {
                            DiscussAreaViewModel.this.response = response.getData();
                            List<TopListBean> topList = response.getData().getTopList();
                            postList = response.getData().getPostList();
                            // A refresh empties both lists and displayedPosts, then inserts the
                            // filter header built from the top list and the filters as the first
                            // item of whichever list viewType selects.
                            if (REFRESH_MODE.equals(loadMode)) {
                                footerAdded = false;
                                items.clear();
                                staggerItems.clear();
                                displayedPosts.clear();
                                if (viewType == 3) {
                                    staggerPosts.clear();
                                }
                                MultiItemViewModel item0 = new DiscussAreaFilterViewModel(DiscussAreaViewModel.this, userId, topList, forumId, filters, layoutType);
                                item0.multiItemType(HEAD_TYPE);
                                if (viewType == 3) {
                                    staggerItems.add(item0);
                                } else {
                                    items.add(item0);
                                }
                            }
                            // Only a non-empty page is merged. After deduplication, postList
                            // becomes the last page in pagedPosts, so posts already shown are not
                            // added again; an empty or null page is passed on unchanged.
                            if (postList != null && postList.size() > 0) {
                                pagedPosts = PostUtils.removeDuplicates(pagedPosts, postList);
                                postList = pagedPosts.get(pagedPosts.size() - 1);
                                if (isLoadMore) {
                                    emptyLoadCount = 0;
                                }
                            }
                            // Both builders receive hasNext from the raw response, not from the
                            // deduplicated page.
                            if (viewType == 3) {
                                addStaggeredItems(postList, DiscussAreaViewModel.this.response.getHasNext());
                            } else {
                                addListItems(postList, DiscussAreaViewModel.this.response.getHasNext());
                            }
                        }
                        // Lets the staggered view start another load-more once this one has
                        // finished.
                        if (LOAD_MODE.equals(loadMode) && layoutType == 3) {
                            staggerLoadDone = true;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // After a failed refresh, loadingEvent and staggerLoadDone are left as
                        // they were. After a failed load-more, the page is rolled back, the
                        // indicator is stopped and the staggered guard is released, so paging can
                        // be tried again.
                        if (!REFRESH_MODE.equals(loadMode)) {
                            pageIndex--;
                            events.loadingEvent.setValue(false);
                            if (layoutType == 3) {
                                staggerLoadDone = true;
                            }
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    // 将新增的帖子转化成不同ViewModel实例加入之前的帖子列表中
    public final void addListItems(List<PostListBean> items, Integer hasNext) {

        if (items != null && !items.isEmpty()) {
            postCount = 0;
            boolean isLast = false;
            for (int i = 0; i < items.size(); i++) {
                if(CommonUtils.isBlack(items.get(i).getPostId())) {

                } else {
                    postCount += 1;
                    PostListBean postData = items.get(i);
                    List<ImgContentEntity> imgList = postData.getImgContent();
                    // Dimensions are read only when the post carries exactly one image entry;
                    // otherwise the values left by an earlier post remain.
                    if (imgList.size() == 1) {
                        if (imgList.get(0).getImgHeight() != 0 && imgList.get(0).getImgWidth() != 0) {
                            imgHeight = imgList.get(0).getImgHeight();
                            imgWidth = imgList.get(0).getImgWidth();
                        } else {
                            imgHeight = 0;
                            imgWidth = 0;
                        }
                    }
                    // Only the final post of a batch is marked last, and only when hasNext is null
                    // or 0.
                    if ((i == items.size() - 1) && (hasNext == null || hasNext == 0)) {
                        isLast = true;
                    }

                    if (postData.getPostType() == 4) { // 视频帖

                        PostItemViewModel2 item9 = new PostItemViewModel2(DiscussAreaViewModel.this, "area", postData, 0, isLast);
                        item9.multiItemType(VIDEO_TYPE);
                        item9.orderType = forumId;
                        item9.discussAreaViewModel = this;
                        // Under the recommended filter on layoutType 1, -1 is passed instead of
                        // spanCount to the time setter; the same choice is repeated for every item
                        // class below.
                        if (layoutType == 1 && ObjectUtils.isNotEmpty(selectedFilterId.getValue())) {
                            if (selectedFilterId.getValue() == 5) {
                                item9.updateTime(-1);
                            } else {
                                item9.updateTime(spanCount);
                            }
                        } else {
                            item9.updateTime(spanCount);
                        }
                        this.items.add(item9);
                        displayedPosts.add(postData);

                    } else { // 图文帖

                        // 文字布局
                        if (postData.getImgCount() == 0) {
                            PostItemViewModel5 viewModel0 = new PostItemViewModel5(DiscussAreaViewModel.this, "area", postData, 0, isLast);
                            viewModel0.multiItemType(TEXT_TYPE);
                            viewModel0.sortType = forumId;
                            viewModel0.discussViewModel = this;

                            if (layoutType == 1 && ObjectUtils.isNotEmpty(selectedFilterId.getValue())) {
                                if (selectedFilterId.getValue() == 5) {
                                    viewModel0.setTimeText(-1);
                                } else {
                                    viewModel0.setTimeText(spanCount);
                                }
                            } else {
                                viewModel0.setTimeText(spanCount);
                            }
                            this.items.add(viewModel0);
                            displayedPosts.add(postData);
                        }
                        // 一张图片横布局
                        if (postData.getImgCount() == 1 && this.imgWidth > this.imgHeight) {
                            PostItemViewModel3 viewModel1 = new PostItemViewModel3(DiscussAreaViewModel.this, "area", postData, 0, isLast);
                            viewModel1.multiItemType(ONE_HOR_IMG_TYPE);
                            viewModel1.orderType = forumId;
                            viewModel1.discussAreaViewModel = this;
                            if (layoutType == 1 && ObjectUtils.isNotEmpty(selectedFilterId.getValue())) {
                                if (selectedFilterId.getValue() == 5) {
                                    viewModel1.updateTime(-1);
                                } else {
                                    viewModel1.updateTime(spanCount);
                                }
                            } else {
                                viewModel1.updateTime(spanCount);
                            }
                            this.items.add(viewModel1);
                            displayedPosts.add(postData);
                        }
                        // 一张图片纵布局
                        if (postData.getImgCount() == 1 && (this.imgWidth < this.imgHeight
                                || this.imgWidth == this.imgHeight
                                || this.imgWidth == 0
                                || this.imgHeight == 0)) {
                            PostItemViewModel4 viewModel2 = new PostItemViewModel4(DiscussAreaViewModel.this, "area", postData, 0, isLast);
                            viewModel2.multiItemType(ONE_VER_IMG_TYPE);
                            viewModel2.orderType = forumId;
                            viewModel2.discussAreaViewModel = this;
                            if (layoutType == 1 && ObjectUtils.isNotEmpty(selectedFilterId.getValue())) {
                                if (selectedFilterId.getValue() == 5) {
                                    viewModel2.updateTimeText(-1);
                                } else {
                                    viewModel2.updateTimeText(spanCount);
                                }
                            } else {
                                viewModel2.updateTimeText(spanCount);
                            }
                            this.items.add(viewModel2);
                            displayedPosts.add(postData);
                        }
                        // 两张图片布局
                        if (postData.getImgCount() == 2) {
                            PostItemViewModel viewModel0_2 = new PostItemViewModel(DiscussAreaViewModel.this, "area", postData, 0, isLast);
                            viewModel0_2.multiItemType(TWO_IMG_TYPE);
                            viewModel0_2.moderatorIdentity = forumId;
                            viewModel0_2.discussAreaViewModel = this;
                            if (layoutType == 1 && ObjectUtils.isNotEmpty(selectedFilterId.getValue())) {
                                if (selectedFilterId.getValue() == 5) {
                                    viewModel0_2.updateTime(-1);
                                } else {
                                    viewModel0_2.updateTime(spanCount);
                                }
                            } else {
                                viewModel0_2.updateTime(spanCount);
                            }
                            this.items.add(viewModel0_2);
                            displayedPosts.add(postData);
                        }
                        // 大于两张图片布局
                        if (postData.getImgCount() > 2) {
                            PostItemViewModel6 viewMode0_3 = new PostItemViewModel6(DiscussAreaViewModel.this, "area", postData, 0, isLast);
                            viewMode0_3.multiItemType(THREE_IMG_TYPE);
                            viewMode0_3.extraCount = forumId;
                            viewMode0_3.discussAreaViewModel = this;
                            if (layoutType == 1 && ObjectUtils.isNotEmpty(selectedFilterId.getValue())) {
                                if (selectedFilterId.getValue() == 5) {
                                    viewMode0_3.updateTimeText(-1);
                                } else {
                                    viewMode0_3.updateTimeText(spanCount);
                                }
                            } else {
                                viewMode0_3.updateTimeText(spanCount);
                            }
                            this.items.add(viewMode0_3);
                            displayedPosts.add(postData);
                        }
                    }
                }
            }
            // A refreshed recommended batch on layoutType 1 asks the view to scroll to the top;
            // an appended page leaves the position alone.
            if (REFRESH_MODE.equals(loadMode) && layoutType == 1 && ObjectUtils.isNotEmpty(selectedFilterId.getValue()) &&
                    selectedFilterId.getValue() == 5) {
                events.scrollToTopEvent.call();
            }
        }
        // 最后一页加载一个空白分割ViewModel
        this.hasNext = hasNext;
        if (ObjectUtils.isNotEmpty(selectedFilterId.getValue()) &&
                selectedFilterId.getValue() == 5) {

            // A refresh with posts adds the spacer only when there is no next page. An empty
            // refresh marks the end, clears the user's cached ids, resets both cursors and
            // retries: the first empty refresh makes recommendRetryCount 1 and requests again, and
            // a second one makes it 2 and stops.
            if (REFRESH_MODE.equals(loadMode)) {
                if(recommendData != null && recommendData.getPostVoList() != null && !recommendData.getPostVoList().isEmpty()) {
                    updateFooterVisibility();
                    if (hasNext != 1 && !footerAdded) {
                        addBottomSpace();
                    }
                    events.loadingEvent.setValue(hasNext != 1);
                } else {
                    events.loadingEvent.setValue(true);
                    updateFooterVisibility();
                    if (!footerAdded) {
                        addBottomSpace();
                    }
                    cache.deleteAll(userId);
                    recIndex = 0;newIndex = 0;
                    recommendRetryCount++;
                    if (recommendRetryCount < 2) {
                        loadRecommendList(false,false);
                    }
                }
            } else {
                // An empty load-more that still reports more data is retried once, with the
                // cursors the server just returned. At the second consecutive empty page,
                // emptyLoadCount is 2 and the list is closed with the footer.
                if (recommendData != null && hasNext != null) {
                    if ((recommendData.getPostVoList() == null || recommendData.getPostVoList().isEmpty()) && hasNext == 1) {
                        emptyLoadCount++;
                        if (emptyLoadCount >= 2) {
                            this.hasNext = 0;
                            events.loadingEvent.setValue(true);
                            updateFooterVisibility();
                            if (!footerAdded) {
                                addBottomSpace();
                            }
                        } else {
                            loadMode = LOAD_MODE;
                            loadRecommendList(false,true);
                        }
                    } else {
                        events.loadingEvent.setValue(hasNext != 1);
                        updateFooterVisibility();
                        if (hasNext != 1 && !footerAdded) {
                            addBottomSpace();
                        }
                    }
                } else {
                    // No recommended data or no hasNext is treated as the end of the list.
                    this.hasNext = 0;
                    events.loadingEvent.setValue(true);
                    updateFooterVisibility();
                    if (!footerAdded) {
                        addBottomSpace();
                    }
                }
            }

        } else {
            // Same retry rule with page numbers. For example, page 3 comes back empty with hasNext
            // 1, so emptyLoadCount becomes 1 and page 4 is requested; if page 4 is also empty, the
            // count reaches 2, hasNext is forced to 0 and the footer is added.
            if (response != null && hasNext != null) {
                if ((response.getPostList() == null || response.getPostList().size() == 0) && hasNext == 1) {
                    emptyLoadCount++;
                    if (emptyLoadCount >= 2) {
                        this.hasNext = 0;
                        events.loadingEvent.setValue(true);
                        updateFooterVisibility();
                        if (!footerAdded) {
                            addBottomSpace();
                        }
                    } else {
                        loadMode = LOAD_MODE;
                        pageIndex++;
                        loadPostList(false,true);
                    }
                } else {
                    // updateFooterVisibility runs before the spacer is appended, so the spacer
                    // does not count toward the header-only size check.
                    updateFooterVisibility();
                    if (hasNext != 1 && !footerAdded) {
                        addBottomSpace();
                    }
                    events.loadingEvent.setValue(hasNext != 1);
                }
            } else {
                this.hasNext = 0;
                events.loadingEvent.setValue(true);
                updateFooterVisibility();
                if (!footerAdded) {
                    addBottomSpace();
                }
            }
        }
    }

    /**
     * Builds staggered cards for the posts that CommonUtils.isBlack does not reject, recording
     * each post in staggerPosts. The footer and empty-page rules are the same as the plain branch
     * of addListItems. The third constructor argument is true only for list indices 0 and 1 of a
     * refreshed batch, counting rejected posts too.
     */
    public final void addStaggeredItems(List<PostListBean> items, Integer hasNext) {

        if (items != null) {
            staggerCount = 0;
            for (int i = 0; i < items.size(); i++) {
                if(CommonUtils.isBlack(items.get(i).getPostId())) {

                } else {
                    staggerCount += 1;
                    PostListBean item = items.get(i);

                    DiscussAreaPostViewModel item0 = new DiscussAreaPostViewModel(this, item, (loadMode.equals(REFRESH_MODE) && (i == 0 || i == 1)));
                    item0.multiItemType(STAGGERED_TYPE);
                    item0.sourceId = forumId;

                    staggerItems.add(item0);
                    staggerPosts.add(item);
                }
            }
        }

        this.hasNext = hasNext;

        if (response != null && hasNext != null) {
            if ((response.getPostList() == null || response.getPostList().size() == 0) && hasNext == 1) {
                emptyLoadCount++;
                if (emptyLoadCount >= 2) {
                    this.hasNext = 0;
                    events.loadingEvent.setValue(true);
                    updateFooterVisibility();
                    if (!footerAdded) {
                        addBottomSpace();
                    }
                } else {
                    loadMode = LOAD_MODE;
                    pageIndex++;
                    loadPostList(false,true);
                }
                Log.i("tag11111", emptyLoadCount + "");
            } else {
                updateFooterVisibility();
                if (hasNext != 1 && !footerAdded) {
                    addBottomSpace();
                }
                events.loadingEvent.setValue(hasNext != 1);
            }
        } else {
            this.hasNext = 0;
            events.loadingEvent.setValue(true);
            updateFooterVisibility();
            if (!footerAdded) {
                addBottomSpace();
            }
        }
    }

    // 刷新列表
    public void reload() {
        loadMode = REFRESH_MODE;
        events.refreshEvent.call();
        if (ObjectUtils.isNotEmpty(selectedFilterId.getValue())) {
            if (layoutType == 1) {
                if (selectedFilterId.getValue() == 5) {
                    newIndex = 0;
                    recIndex = 0;
                    emptyLoadCount = 0;
                    loadRecommendList(false,false);
                } else {
                    pageIndex = 1;
                    emptyLoadCount = 0;
                    loadPostList(false,false);
                }
            } else {
                pageIndex = 1;
                emptyLoadCount = 0;
                loadPostList(false,false);
            }
        }
    }

    /**
     * Requests the next recommended batch. It sends the cursors and, as a JSON array, the post ids
     * cached for userId, built from RecomDao on each call. If reading the cache throws, the user's
     * cache is deleted and whatever ids were collected before the error are sent.
     */
    @SuppressLint("CheckResult")
    public void loadRecommendList(boolean isShowProgress, boolean isLoadMore) {

        List data = new ArrayList<>();
        cache = new RecomDao(Utils.getContext());
        try {
            List<RecommendCommonBean> items = cache.queryAll(userId);
            for (int i = 0; i < items.size(); i++) {
                data.add(items.get(i).getPostId());
            }
        } catch(Exception e) {
            cache.deleteAll(userId);
        }
        model.recommendList(userId, recIndex, newIndex, pageSize, new Gson().toJson(data))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isShowProgress) {
                            showDialog(true);
                        }
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<RecommendBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<RecommendBean> response) throws Exception {
                        if(isShowProgress) {
                            dismissDialog();
                        }
                        // Same refresh and load handling as loadPostList, except that a refresh
                        // clears only items and displayedPosts, because the recommended feed is
                        // shown in the plain list only.
                        if (REFRESH_MODE.equals(loadMode)) {
                            pagedPosts.clear();
                        } else {
                            events.loadingEvent.setValue(false);
                        }
                        if (response.isSuccess()) {
                            DiscussAreaViewModel.this.recommendData = response.getData();
                            List<TopListBean> topList = response.getData().getTopList();
                            postList = response.getData().getPostVoList();
                            // The cursors are replaced even when the batch is empty, so the next
                            // request continues from where the server says.
                            newIndex = response.getData().getNewIndex();
                            recIndex = response.getData().getRecIndex();
                            if(REFRESH_MODE.equals(loadMode)){
                                footerAdded = false;
                                items.clear();
                                displayedPosts.clear();
                                MultiItemViewModel item0 = new DiscussAreaFilterViewModel(DiscussAreaViewModel.this, userId,topList, forumId, filters, layoutType);
                                item0.multiItemType(HEAD_TYPE);
                                items.add(item0);
                            }
                            if (postList != null && postList.size() > 0) {
                                pagedPosts = PostUtils.removeDuplicates(pagedPosts, postList);
                                postList = pagedPosts.get(pagedPosts.size() - 1);
                                if (isLoadMore) {
                                    emptyLoadCount = 0;
                                }
                                // A batch with posts ends the run of empty recommended refreshes.
                                if (recommendRetryCount > 0) {
                                    recommendRetryCount = 0;
                                }
                            }
                            // Called even when postList is null or empty, because addListItems
                            // decides on the footer and on the retry.
                            addListItems(postList, DiscussAreaViewModel.this.recommendData.getHasNext());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // On failure the cursors are left as they were, so the next load-more
                        // repeats the same request.
                        if(!REFRESH_MODE.equals(loadMode)) {
                            events.loadingEvent.setValue(false);
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable)throwable).message);
                        }
                    }
                });
    }

    // 点击帖子列表了解,区分是用户点击还是点赞
    public void setClickItemSendMsg(MultiItemBean bean, int position) {
        onPostClick(bean, position);
    }

    /**
     * A bean without a userId is a click that opens the post: its id is sent to the view and its
     * shape is stored for updateLikeState. A bean with a userId is a like request for the item at
     * position. Ids are compared as strings. For example, a match at displayedPosts index 2 gives
     * clickedPosition 3, because items[0] is the header. With no match, the previous position is
     * kept.
     */
    public void onPostClick(MultiItemBean data, int position) {
        if (data.getUserId() == null) {
            events.postIdEvent.setValue(data.getPostId());
            imgCount = data.getImgCount();
            imgHeight = data.getImgHeight();
            imgWidth = data.getImgWidth();
            postType = data.getPostType();
            for (int i = 0; i < displayedPosts.size(); i++) {
                if (String.valueOf(displayedPosts.get(i).getPostId()).equals(String.valueOf(data.getPostId()))) {
                    clickedPosition = i + 1;
                    break;
                }
            }
        } else {
            likePost(data.getGameForumId(), data.getOperateType(), data.getPostId(), data.getUserId(), data.getGameId(), data.getShowType(), position);
        }
    }

    // 构造筛选条件
    public final void buildFilters() {
        String[] filterTypes;
        int[] filterVals;
        if (UserCenter.getInstance().getShowRecommend()) {
            filterTypes = new String[]{Utils.getContext().getString(R.string.str_default), Utils.getContext().getString(R.string.recent_reply),
                    Utils.getContext().getString(R.string.recent_post), Utils.getContext().getString(R.string.tv_jing)};
            filterVals = new int[]{5, 2, 1, 4};
        } else {
            filterTypes = new String[]{Utils.getContext().getString(R.string.recent_reply), Utils.getContext().getString(R.string.recent_post),
                    Utils.getContext().getString(R.string.tv_jing)};
            filterVals = new int[]{2, 1, 4};
        }

        if (layoutType == 1) {
            for (int i = 0; i < filterTypes.length; i++) {
                filters.add(new PostFilterBean(filterTypes[i], filterVals[i]));
            }
        } else {
            if (UserCenter.getInstance().getShowRecommend()) {
                filters.add(new PostFilterBean(filterTypes[1], filterVals[1]));
                filters.add(new PostFilterBean(filterTypes[2], filterVals[2]));
                filters.add(new PostFilterBean(filterTypes[3], filterVals[3]));
            } else {
                filters.add(new PostFilterBean(filterTypes[0], filterVals[0]));
                filters.add(new PostFilterBean(filterTypes[1], filterVals[1]));
                filters.add(new PostFilterBean(filterTypes[2], filterVals[2]));
            }
        }

        // 本地缓存帖子排序
        int currentForumId = SPUtils.getInstance().getInt("currentForumId" + forumId);

        if (currentForumId != -1) {
            for (int i = 0; i < filters.size(); i++) {
                PostFilterBean filter = filters.get(i);
                filter.setSelect(i == currentForumId);
                filters.set(i, filter);
                if (i == currentForumId) {
                    selectedFilterId.setValue(filters.get(i).getId());

                    HashMap<String, String> properties = new HashMap<>();
                    properties.put("sizerid", String.valueOf(filters.get(currentForumId).getId()));
                    AnalyticsTracker.track(BaseApplication.getInstance(),"jjj_community_" + forumId + "_show",properties);
                }
            }
        } else {
            for (int i = 0; i < filters.size(); i++) {
                PostFilterBean filter = filters.get(i);
                filter.setSelect(i == 0);
                filters.set(i, filter);
                if (i == 0) {
                    selectedFilterId.setValue(filters.get(0).getId());

                    HashMap<String, String> properties = new HashMap<>();
                    properties.put("sizerid", String.valueOf(filters.get(0).getId()));
                    AnalyticsTracker.track(BaseApplication.getInstance(),"jjj_community_" + forumId + "_show",properties);
                }
            }
        }
    }

    /**
     * Shows the bottom view when the active list holds at most one item, meaning only the header
     * remains after a load (for example, a refresh with no posts leaves items as just the header).
     */
    public void updateFooterVisibility() {
        if (viewType == 3) {
            bottomVisibility.set((staggerItems.size() <= 1) ? View.VISIBLE : View.GONE);
        } else {
            bottomVisibility.set((items.size() <= 1) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Writes the like state and count into the item at clickedPosition. The cast is chosen from
     * the postType, imgCount and dimensions that onPostClick saved, mirroring addListItems. A
     * count of 0 shows the str_like text instead of a number. An exception such as a failed cast
     * or a position outside the list is printed and otherwise ignored.
     */
    public void updateLikeState(boolean liked, int count) {
        try {
            if (items.size() > 0) {
                if (postType == 4) {
                    PostItemViewModel2 item2 = ((PostItemViewModel2) items.get(clickedPosition));
                    item2.likeCount.set(count);
                    item2.liked.set(liked);
                    item2.likeCountText.set((count > 0) ? UiUtils.formatCountWanSimple(count) :
                            Utils.getContext().getString(R.string.str_like));
                } else {
                    if (imgCount == 0) {
                        PostItemViewModel5 item5 = ((PostItemViewModel5) items.get(clickedPosition));
                        item5.likeCount.set(count);
                        item5.isLiked.set(liked);
                        item5.likeCountText.set((count > 0) ? UiUtils.formatCountWanSimple(count) :
                                Utils.getContext().getString(R.string.str_like));
                    }
                    if (imgCount == 1 && this.imgWidth > this.imgHeight) {
                        PostItemViewModel3 item3 = ((PostItemViewModel3) items.get(clickedPosition));
                        item3.likeCount.set(count);
                        item3.isLiked.set(liked);
                        item3.likeCountText.set((count > 0) ? UiUtils.formatCountWanSimple(count) :
                                Utils.getContext().getString(R.string.str_like));
                    }
                    if (imgCount == 1 && (this.imgWidth < this.imgHeight || this.imgWidth == this.imgHeight
                            || this.imgWidth == 0 || this.imgHeight == 0)) {
                        PostItemViewModel4 item4 = ((PostItemViewModel4) items.get(clickedPosition));
                        item4.likeCount.set(count);
                        item4.liked.set(liked);
                        item4.likeCountText.set((count > 0) ? UiUtils.formatCountWanSimple(count) :
                                Utils.getContext().getString(R.string.str_like));
                    }
                    if (imgCount == 2) {
                        PostItemViewModel item0 = ((PostItemViewModel) items.get(clickedPosition));
                        item0.likeCount.set(count);
                        item0.isLiked.set(liked);
                        item0.likeCountText.set((count > 0) ? UiUtils.formatCountWanSimple(count) :
                                Utils.getContext().getString(R.string.str_like));
                    }
                    if (imgCount > 2) {
                        PostItemViewModel6 item6 = ((PostItemViewModel6) items.get(clickedPosition));
                        item6.likeCount.set(count);
                        item6.liked.set(liked);
                        item6.likeCountText.set((count > 0) ? UiUtils.formatCountWanSimple(count) :
                                Utils.getContext().getString(R.string.str_like));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the staggered card at selectedIndex; nothing is done while staggerItems is empty.
     */
    public void updateStaggerLikeState(boolean liked, int count) {
        if (staggerItems.size() > 0) {
            DiscussAreaPostViewModel item = ((DiscussAreaPostViewModel) staggerItems.get(selectedIndex));
            item.likeCount.set(count);
            item.isLiked.set(liked);
        }
    }

    // endregion <editor-fold ===============论坛帖子列表相关事件===============>
}
