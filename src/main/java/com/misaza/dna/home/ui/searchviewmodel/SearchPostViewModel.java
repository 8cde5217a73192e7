/*
 * Runs the post tab of the search results. searchPost2 fetches one page of posts from the
 * repository. addPostItems then turns each post into one row view model in items and appends the
 * same post to posts. It picks the row class and layout key from the post type, the image count
 * and the shape of the single image. refreshCommand and loadMoreCommand set page, loadType and
 * skipDialog before each request; a successful refresh replaces the rows, and a load-more appends
 * them. Rows call onPostClick: a bean with no user id records the selected post for a later
 * updateLikeState, and a bean with a user id sends a like request through likePost.
 */
package com.misaza.dna.home.ui.searchviewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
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
import com.misaza.dna.home.entity.ImgContentEntity;
import com.misaza.dna.home.entity.MultiItemBean;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.entity.SearchPostBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.app.CommonUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.EmptyPostViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.PostItemViewModel;
import unnamed.PostItemViewModel2;
import unnamed.PostItemViewModel3;
import unnamed.PostItemViewModel4;
import unnamed.PostItemViewModel5;
import unnamed.PostItemViewModel6;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.binding.command.BindingAction;
import unnamed.UiUtils;

public class SearchPostViewModel extends BaseViewModel<HomeRepository> {
    public SearchPostViewModel(@NonNull Application application, HomeRepository homeRepository) {
        super(application, homeRepository);
    }

    /**
     * One-based page number sent with each request. loadMoreCommand raises it before the request,
     * and searchPost2 lowers it again when a load-more fails, so it stays on the last page that
     * was shown.
     */
    public int page = 1;

    /**
     * Holds TYPE_REFRESH or TYPE_LOAD. The commands set it, and searchPost2's callbacks read it to
     * decide whether to clear the rows and which event to send.
     */
    public String loadType = TYPE_REFRESH;

    public static final String TYPE_REFRESH = "refresh";

    public static final String TYPE_LOAD = "load";

    /**
     * Holds only the posts of the latest successful response, while posts gathers every page.
     */
    public List<PostListBean> postList;

    /**
     * Row keys: addPostItems tags each row with one of these through multiItemType, and
     * itemBinding maps the same key back to a layout.
     */
    public static final String TYPE_VIDEO = "video";

    public static final String TYPE_TEXT = "text";

    public static final String TYPE_ONE_HOR_IMG = "onehorimg";

    public static final String TYPE_ONE_VER_IMG = "oneverimg";

    public static final String TYPE_TWO_IMG = "twoimg";

    public static final String TYPE_THREE_IMG = "threeimg";

    public static final String TYPE_POST_EMPTY = "post_empty";
    
    /**
     * postType, imgCount, imgWidth, imgHeight and selectedIndex describe the post last chosen in
     * onPostClick. updateLikeState reads them to work out which row class sits at selectedIndex.
     */
    public int postType;

    /**
     * One-shot signals to the view. refreshEvent fires when a refresh ends or the screen pauses.
     * loadingEvent carries whether paging is done, true when there is no next page. postIdEvent
     * carries the id of the selected post.
     */
    public class UiEvents {
        public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Long> postIdEvent = new SingleLiveEvent<>();
    }

    public int selectedIndex = 0;

    public int imgCount = 0;

    /**
     * Scratch values in addPostItems, overwritten for each post whose image list holds one entry,
     * and later set from the bean in onPostClick. If either side is 0, both are zeroed.
     */
    public int imgWidth, imgHeight;

    public UiEvents events = new UiEvents();

    /**
     * Query last sent, stored only once its response or error arrives. The refresh and load-more
     * commands resend it together with gameId and requestType.
     */
    public String keyword = "";

    /**
     * Game filter passed to the repository; it may be null.
     */
    public Integer gameId = null;

    /**
     * Search type from the last searchPost2 call. Type 3 asks for 20 posts per page, and any other
     * value asks for 200.
     */
    public int requestType = 1;

    /**
     * Set by both commands so that the next request does not show the progress dialog. The
     * subscribe step resets it, so only that one request is affected.
     */
    public boolean skipDialog = false;

    /**
     * Set to true once a refresh response has been turned into rows.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    /**
     * Post data for each row, appended in the same order as items, so an index into posts also
     * finds its row in items. The empty placeholder row is the one row with no entry here.
     */
    public List<PostListBean> posts = new ArrayList<>();

    //给RecyclerView添加ObservableList
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();

    //给RecyclerView添加ItemBinding，31为布局中的绑定变量id
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The type is the key that addPostItems set through multiItemType. An unlisted key
            // sets no layout.
            String type = (String) item.getItemType();
            if (TYPE_TEXT.equals(type)) {
                // Text, single-image and video rows bind to variable id 31, as the comment above
                // says. The two-image, three-image and empty rows bind to BR.viewModel.
                itemBinding.set(31, R.layout.off_item_text);
            } else if (TYPE_ONE_HOR_IMG.equals(type)) {
                itemBinding.set(31, R.layout.off_item_onehor_img);
            } else if (TYPE_ONE_VER_IMG.equals(type)) {
                itemBinding.set(31, R.layout.off_item_onever_img);
            } else if (TYPE_TWO_IMG.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_two_img);
            } else if (TYPE_THREE_IMG.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.off_item_three_img);
            } else if (TYPE_VIDEO.equals(type)) {
                itemBinding.set(31, R.layout.off_item_video);
            } else if (TYPE_POST_EMPTY.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_post_empty);
            }
        }
    });

    //刷新
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Starts again from page 1 without the dialog. The rows are cleared only when the
            // response succeeds, so a failed refresh keeps the old list.
            loadType = TYPE_REFRESH;
            page = 1;
            skipDialog = true;
            searchPost2(keyword, gameId, requestType);
        }
    });

    //加载更多
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadType = TYPE_LOAD;
            // Moves to the next page before the request is sent; a failed request moves it back.
            page++;
            skipDialog = true;
            searchPost2(keyword, gameId, requestType);
        }
    });


    /**
     * Returns the row's index in items, or -1 if the row is absent; indexOfItem does the same.
     */
    public int getItemPosition(MultiItemViewModel item) {
        return items.indexOf(item);
    }

    /**
     * Appends one row per post and reports the paging state. Posts whose id CommonUtils.isBlack
     * flags are skipped. On a refresh with no posts it adds the empty placeholder row. searchPost2
     * clears items and posts before calling this for a refresh.
     */
    public final void addPostItems(List<PostListBean> postList, boolean isHaveNext) {
        if (postList != null) {
            // The analytics event is sent once for each non-null batch, even an empty one.
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", "1");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_searchresult_show", map);
            for (int i = 0; i < postList.size(); i++) {
                PostListBean data = postList.get(i);
                // A skipped post adds neither a row nor a posts entry, so the two lists stay in
                // step.
                if (CommonUtils.isBlack(postList.get(i).getPostId()))
                    continue;
                // Width and height are refreshed only when the image list has exactly one entry. A
                // zero side zeroes both, which sends the post to the vertical layout below.
                List<ImgContentEntity> elses = data.getImgContent();
                if (elses.size() == 1) {
                    if (elses.get(0).getImgHeight() == 0 || elses.get(0).getImgWidth() == 0) {
                        imgHeight = 0;
                        imgWidth = 0;
                    } else {
                        imgHeight = elses.get(0).getImgHeight();
                        imgWidth = elses.get(0).getImgWidth();
                    }
                }

                // Only the last post of the batch can be marked finished, and only when the server
                // reports no next page. For example, 5 posts with hasNext false mark the fifth.
                boolean isOverallFinished = false;
                if (i == postList.size() - 1) {
                    isOverallFinished = !isHaveNext;
                }

                // Post type 4 becomes a video row whatever its images. Other posts are routed by
                // getImgCount: 0 gives a text row, 1 a horizontal or vertical row by shape, 2 a
                // two-image row, and 3 or more a three-image row. The fourth constructor argument
                // is 4 for video and 0 for the rest.
                if (data.getPostType() == 4) {
                    PostItemViewModel2 items = new PostItemViewModel2(SearchPostViewModel.this, "search", data, 4, isOverallFinished);

                    items.multiItemType(TYPE_VIDEO);
                    items.updateTime(-1);
                    items.searchPostViewModel = SearchPostViewModel.this;
                    this.items.add(items);
                    posts.add(data);
                } else {
                    if (data.getImgCount() == 0) {
                        PostItemViewModel5 item = new PostItemViewModel5(SearchPostViewModel.this, "search", data, 0, isOverallFinished);
                        item.multiItemType(TYPE_TEXT);
                        item.searchViewModel = SearchPostViewModel.this;
                        item.setTimeText(-1);
                        this.items.add(item);
                        posts.add(data);
                    }
                    // Horizontal only when the width is strictly larger, for example 800x600.
                    // Sizes such as 600x800, 600x600 or any zeroed pair take the vertical branch
                    // below.
                    if (data.getImgCount() == 1 && imgWidth > imgHeight) {
                        PostItemViewModel3 item = new PostItemViewModel3(SearchPostViewModel.this, "search", data, 0, isOverallFinished);
                        item.multiItemType(TYPE_ONE_HOR_IMG);

                        item.updateTime(-1);
                        item.searchPostViewModel = SearchPostViewModel.this;
                        this.items.add(item);
                        posts.add(data);
                    }

                    if (data.getImgCount() == 1 && (imgWidth < imgHeight || imgWidth == imgHeight || imgWidth == 0 || imgHeight == 0)) {
                        PostItemViewModel4 item = new PostItemViewModel4(SearchPostViewModel.this, "search", data, 0, isOverallFinished);
                        item.multiItemType(TYPE_ONE_VER_IMG);
                        item.updateTimeText(-1);
                        item.searchPostViewModel = SearchPostViewModel.this;
                        this.items.add(item);
                        posts.add(data);
                    }

                    if (data.getImgCount() == 2) {
                        PostItemViewModel items = new PostItemViewModel(SearchPostViewModel.this, "search", data, 0, isOverallFinished);

                        items.multiItemType(TYPE_TWO_IMG);

                        items.updateTime(-1);
                        items.searchPostViewModel = SearchPostViewModel.this;
                        this.items.add(items);
                        posts.add(data);
                    }

                    if (data.getImgCount() > 2) {
                        PostItemViewModel6 items = new PostItemViewModel6(SearchPostViewModel.this, "search", data, 0, isOverallFinished);

                        items.multiItemType(TYPE_THREE_IMG);
                        items.updateTimeText(-1);
                        items.searchPostViewModel = SearchPostViewModel.this;
                        this.items.add(items);
                        posts.add(data);
                    }
                }

            }
        }

        // Sent for each non-null batch; true tells the view there is no further page.
        if (postList != null) {
            events.loadingEvent.setValue(!isHaveNext);
        }
        // For a null or empty batch on a refresh, the placeholder becomes the only row, because
        // the list was cleared first.
        if (Objects.equals(loadType, TYPE_REFRESH)) {
            isLoading.setValue(true);
            if (postList == null || postList.size() == 0) {
                MultiItemViewModel<BaseViewModel> viewModel = new EmptyPostViewModel(SearchPostViewModel.this, 0);
                viewModel.multiItemType(TYPE_POST_EMPTY);
                SearchPostViewModel.this.items.add(viewModel);
            }
        }
    }

    /**
     * Sends a like request and, on success, updates the row at position. showType picks the row
     * class: 0 text, 1 horizontal image, 2 vertical image, 3 two images, 4 three or more, 5 video.
     * Each row gets operateType == 1 as its flag. A ResponseThrowable's message is shown as a
     * toast, and other errors are dropped.
     */
    @SuppressLint("CheckResult")
    public void likePost(int gameForumId, int operateType, long entityId, String userId, int gameId, int showType, int position) {
        model.like(gameForumId, gameId, 1, operateType, 0, 0, entityId, 1, userId)//请求网络
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        if (response.isSuccess()) {
                            switch (showType) {
                                case 0:
                                    ((PostItemViewModel5) items.get(position)).onLikeChanged(operateType == 1);
                                    break;
                                case 1:
                                    ((PostItemViewModel3) items.get(position)).updateLike(operateType == 1);
                                    break;
                                case 2:
                                    ((PostItemViewModel4) items.get(position)).updateLike(operateType == 1);
                                    break;
                                case 3:
                                    ((PostItemViewModel) items.get(position)).updateLike(operateType == 1);
                                    break;
                                case 4:
                                    ((PostItemViewModel6) items.get(position)).updateLikeState(operateType == 1);
                                    break;
                                case 5:
                                    ((PostItemViewModel2) items.get(position)).updateLike(operateType == 1);
                                    break;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }

                    }
                });
    }

    /**
     * Requests one page for text and gameId using the current page and loadType, then applies the
     * result. Both success and error close the dialog and signal the view: refreshEvent for a
     * refresh, or loadingEvent false for a load-more. Both then copy text and gameId into keyword
     * and this.gameId, so the commands reuse the query even after a failure. A failed load-more,
     * whether an error or an unsuccessful response, steps page back by one.
     */
    @SuppressLint("CheckResult")
    public void searchPost2(String text, Integer gameId, int type) {
        requestType = type;
        // requestType is stored before the call so that later commands repeat the same type.
        model.searchPost(gameId, text, page, requestType == 3 ? 20 : 200, type)//请求网络
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {//请求开始前显示弹框
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is skipped once after a command sets skipDialog; direct calls
                        // show it.
                        if (skipDialog) {
                            skipDialog = false;
                        } else {
                            showDialog(false);
                        }
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<SearchPostBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<SearchPostBean> response) throws Exception {
                        //无论请求成功与否都关闭弹框
                        dismissDialog();
                        //完成请求
                        if (TYPE_REFRESH.equals(loadType)) {
                            events.refreshEvent.call();
                        } else {
                            events.loadingEvent.setValue(false);
                            if (!response.isSuccess()) {
                                page--;
                            }
                        }
                        if (response.isSuccess()) {
                            if (TYPE_REFRESH.equals(loadType)) {
                                // The old rows are cleared only here, after a successful refresh
                                // response and right before the new rows are built.
                                items.clear();
                                posts.clear();
                            }
                            postList = response.getData().getPostList();
                            addPostItems(postList, response.getData().isHasNext());
                        }
                        keyword = text;
                        SearchPostViewModel.this.gameId = gameId;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        //完成请求
                        if (TYPE_REFRESH.equals(loadType)) {
                            events.refreshEvent.call();
                        } else {
                            events.loadingEvent.setValue(false);
                            page--;
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                        keyword = text;
                        SearchPostViewModel.this.gameId = gameId;
                    }
                });
    }

    public int indexOfItem(final MultiItemViewModel item) {
        return items.indexOf(item);
    }

    public void setClickItemSendMsg(MultiItemBean bean, int position) {
        onPostClick(bean, position);
    }

    /**
     * A bean with no user id is a selection: it publishes the post id and saves the type, image
     * count and size so that updateLikeState can later pick the matching row class. A bean with a
     * user id is forwarded to likePost together with the row position.
     */
    public void onPostClick(MultiItemBean multiItemBean, int position) {
        if (multiItemBean.getUserId() == null) {
            events.postIdEvent.setValue(multiItemBean.getPostId());
            imgCount = multiItemBean.getImgCount();
            imgHeight = multiItemBean.getImgHeight();
            imgWidth = multiItemBean.getImgWidth();
            postType = multiItemBean.getPostType();
            // selectedIndex becomes the first entry in posts with the same id, compared as decimal
            // strings. If nothing matches, it keeps its previous value.
            for (int i = 0; i < posts.size(); i++) {
                if (posts.get(i) != null && String.valueOf(Long.valueOf(posts.get(i).getPostId())).equals(String.valueOf(multiItemBean.getPostId()))) {
                    selectedIndex = i;
                    break;
                }
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("gameid", gameId == null ? "all" : String.valueOf(gameId));
        } else {
            likePost(multiItemBean.getGameForumId(), multiItemBean.getOperateType(), multiItemBean.getPostId(), multiItemBean.getUserId(), multiItemBean.getGameId(), multiItemBean.getShowType(), position);
        }
    }

    /**
     * Writes the new like state and count into the row at selectedIndex. It chooses the row class
     * with the same rules addPostItems used, from the values onPostClick saved. A positive count
     * is shown through UiUtils.formatCountWanSimple, and zero or less shows the str_like text. Any
     * exception thrown inside, such as from the cast or items.get, is caught and the update is
     * dropped.
     */
    public void updateLikeState(boolean attitude, int goodNum) {
        try {
            if (postType == 4) {
                PostItemViewModel2 items = (PostItemViewModel2) this.items.get(selectedIndex);
                items.likeCount.set(goodNum);
                items.liked.set(attitude);
                items.likeCountText.set(goodNum > 0 ? UiUtils.formatCountWanSimple(goodNum) : Utils.getContext().getString(R.string.str_like));
            } else {
                if (imgCount == 0) {
                    PostItemViewModel5 items = (PostItemViewModel5) this.items.get(selectedIndex);
                    items.likeCount.set(goodNum);
                    items.isLiked.set(attitude);
                    items.likeCountText.set(goodNum > 0 ? UiUtils.formatCountWanSimple(goodNum) : Utils.getContext().getString(R.string.str_like));
                }


                if (imgCount == 1 && imgWidth > imgHeight) {
                    PostItemViewModel3 items = (PostItemViewModel3) this.items.get(selectedIndex);
                    items.likeCount.set(goodNum);
                    items.isLiked.set(attitude);
                    items.likeCountText.set(goodNum > 0 ? UiUtils.formatCountWanSimple(goodNum) : Utils.getContext().getString(R.string.str_like));
                }


                if (imgCount == 1 && (imgWidth < imgHeight || imgWidth == imgHeight || imgWidth == 0 || imgHeight == 0)) {
                    PostItemViewModel4 items = (PostItemViewModel4) this.items.get(selectedIndex);
                    items.likeCount.set(goodNum);
                    items.liked.set(attitude);
                    items.likeCountText.set(goodNum > 0 ? UiUtils.formatCountWanSimple(goodNum) : Utils.getContext().getString(R.string.str_like));
                }

                if (imgCount == 2) {
                    PostItemViewModel items = (PostItemViewModel) this.items.get(selectedIndex);
                    items.likeCount.set(goodNum);
                    items.isLiked.set(attitude);
                    items.likeCountText.set(goodNum > 0 ? UiUtils.formatCountWanSimple(goodNum) : Utils.getContext().getString(R.string.str_like));
                }

                if (imgCount > 2) {
                    PostItemViewModel6 items = (PostItemViewModel6) this.items.get(selectedIndex);
                    items.likeCount.set(goodNum);
                    items.liked.set(attitude);
                    items.likeCountText.set(goodNum > 0 ? UiUtils.formatCountWanSimple(goodNum) : Utils.getContext().getString(R.string.str_like));
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * On pause, it sends the same signals a finished request sends, so the view stops showing any
     * refresh or load-more indicator.
     */
    @Override
    public void onPause() {
        super.onPause();
        events.refreshEvent.call();
        events.loadingEvent.setValue(false);
    }
}
