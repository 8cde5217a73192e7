/*
 * Drives a feed of posts from followed users through one data-bound RecyclerView, mixed with a
 * notification hint row and a recommended-users card. A refresh resets paging state and requests
 * recommended users, then 500 ms later requests page one of the feed. The feed response clears the
 * lists in refresh mode and merges the page through PostUtils.removeDuplicates. bindPostList then
 * turns each post into an item view model chosen by post type and image count. Inserts into items
 * are mirrored in postList, with a blank PostListBean for the hint and for a populated card, so an
 * index found in one list is used in the other. The card's slot (1, 2 or 3) is recomputed from the
 * list size and insertAtTop wherever it is looked up.
 */
package com.misaza.dna.trend.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.entity.FollowBean;
import com.misaza.dna.home.entity.ImgContentEntity;
import com.misaza.dna.home.entity.MultiItemBean;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.trend.data.http.TrendRepository;
import com.misaza.dna.trend.entity.RecomdBean;
import com.misaza.dna.trend.entity.TrendPostBean;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.misaza.basiclib.binding.command.BindingAction;
import unnamed.AnalyticsTracker;
import com.misaza.basiclib.utils.Utils;
import unnamed.AttenItemData;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.dna.app.CommonUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.bus.Messenger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.blankj.utilcode.util.ObjectUtils;
import unnamed.PostItemViewModel3;
import unnamed.PostItemViewModel4;
import com.misaza.dna.home.utils.PostUtils;
import com.misaza.librarycommon.utils.RxUtils;
import unnamed.PostItemViewModel5;
import unnamed.PostItemViewModel6;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.TrendNotifyInfo;
import unnamed.PostItemViewModel;
import unnamed.UiUtils;
import unnamed.PostItemViewModel2;

/**
 * Holds all feed state as public fields that item view models and the screen read directly. Each
 * network call runs through RxUtils' scheduler and exception transformers, and results are applied
 * to items in its subscriber.
 */
public class TrendViewModel extends BaseViewModel<TrendRepository> {

    /**
     * Value of loadMode while page one is being rebuilt; a feed response in this mode clears items
     * and postList before binding.
     */
    public static final String REFRESH_MODE = "refresh";
    /**
     * Value of loadMode for appending; set by loadMoreCommand, either for the next feed page or
     * for more recommended users.
     */
    public static final String LOAD_MODE = "load";
    /**
     * Item-type keys, set with multiItemType when an item is built and matched in itemBinding to
     * choose the row layout.
     */
    public static final String TEXT_TYPE = "text";
    public static final String ONE_HOR_IMG_TYPE = "onehorimg";
    public static final String ONE_VER_IMG_TYPE = "oneverimg";
    public static final String TWO_IMG_TYPE = "twoimg";
    public static final String THREE_IMG_TYPE = "threeimg";
    public static final String VIDEO_TYPE = "video";
    public static final String ATTEN_TYPE = "atten";
    public static final String NOTIFY_HINT_TYPE = "notify_hint";
    /**
     * One-based feed page. loadMoreCommand increments it, and a failed load-mode request
     * decrements it so the same page is asked for again.
     */
    public int page = 1;
    /**
     * Cleared at the start of bindPostList. It becomes true only when a refresh leaves nothing but
     * the hint row. When true, loadMoreCommand fetches more recommendations instead of a feed
     * page, and every recommend id is marked as viewed instead of the first five.
     */
    public boolean isFirstPage;
    /**
     * Ids from the latest recommend response; bindPostList and loadRecommendUsers copy them into
     * viewedIds.
     */
    public List<String> recommendIds;
    /**
     * Users from the latest recommend response; a non-empty list is what lets updateAttentionItem
     * insert a populated card.
     */
    public List<RecomdBean.RecommendUsersBean> recommendUsers;
    /**
     * Shared by bindPostList, onItemClick and updateLikeState. Zero in either dimension sends a
     * one-image post to the vertical layout.
     */
    public int imgWidth;
    public int imgHeight;
    /**
     * Reset to 0 and broadcast as "trend_red_dot_refresh" on pull-to-refresh.
     */
    public int unreadCount;
    /**
     * Page size for the feed request and count for the recommend request. A bound page of any
     * other size emits loadingEvent true.
     */
    public final int pageSize = 20;
    public String loadMode = REFRESH_MODE;
    public UiEvents events = new UiEvents();
    /**
     * postType, currentIndex and imgCount are written by onItemClick when a post is opened.
     * updateLikeState reads them to cast items.get(currentIndex) to the class bindPostList used
     * for that post.
     */
    public int postType;
    public int currentIndex = 0;
    public int imgCount = 0;
    /**
     * Parallel to items: index i here is the bean behind items.get(i). Blank beans occupy the hint
     * slot and a populated card's slot.
     */
    public List<PostListBean> postList = new ArrayList<>();
    /**
     * Stored only when the card is inserted at index 1 or shown empty. In load mode
     * updateAttentionItem appends further users to this card.
     */
    public RecommendUserViewModel attentionItem;
    public List<PostListBean> dynamicList;
    /**
     * Read only in loadTrendList: when true, a page-one "attention_init" response also broadcasts
     * a zero unread count.
     */
    public boolean showRedDot;
    /**
     * Every page merged since the last refresh. removeDuplicates returns the updated groups, and
     * its last group is the page that gets bound.
     */
    public List<List<PostListBean>> postGroups = new ArrayList<>();
    /**
     * JSON array form of viewedIds, produced by Gson and passed to getRecommend so already-shown
     * users can be excluded.
     */
    public String viewedIdsJson = null;
    /**
     * Recommend ids already shown. Cleared on refresh, on an "isLogout" message, and in full once
     * it holds 200 or more entries.
     */
    public List<String> viewedIds = new ArrayList<>();
    public List<PostListBean> currentPosts;
    /**
     * Users from a load-mode recommend response, appended to attentionItem by updateAttentionItem.
     */
    public List<RecomdBean.RecommendUsersBean> loadedRecommendUsers;
    /**
     * One-shot signals for the screen; SingleLiveEvent delivers each value once.
     */
    public class UiEvents {
        /**
         * Fired with no value after each refresh-mode feed response or error, before the success
         * check.
         */
        public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
        /**
         * Set false when a load-mode feed request ends. bindPostList then sets it true when the
         * page size differs from pageSize.
         */
        public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> postIdEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> routeEvent = new SingleLiveEvent<>();
        /**
         * True when the card has no recommended users to show (empty first page, or an empty
         * load-mode result). False when more users were appended.
         */
        public SingleLiveEvent<Boolean> emptyEvent = new SingleLiveEvent<>();
        /**
         * Set false after every load-mode recommend response and every recommend error.
         */
        public SingleLiveEvent<Boolean> loadFinishEvent = new SingleLiveEvent<>();
    }
    public SingleLiveEvent<Boolean> notifyEvent = new SingleLiveEvent<>();

    //给RecyclerView添加ObservableList
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        // Maps an item's type string to a row layout and binding variable. Some layouts bind
        // through the literal id 31, others through BR.viewModel. A type matching no branch leaves
        // the binding unset.
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            //通过判断item的类型, 动态设置item加载的布局 (31 为布局中绑定的变量id)
            String itemType = (String) item.getItemType();
            if (TEXT_TYPE.equals(itemType)) {
                //文字帖子布局
                itemBinding.set(31, R.layout.off_item_text);
            } else if (ONE_HOR_IMG_TYPE.equals(itemType)) {
                //一个横向图片的帖子布局
                itemBinding.set(31, R.layout.off_item_onehor_img);
            } else if (ONE_VER_IMG_TYPE.equals(itemType)) {
                //一个竖向图片的帖子布局
                itemBinding.set(31, R.layout.off_item_onever_img);
            } else if (TWO_IMG_TYPE.equals(itemType)) {
                //2图帖子布局
                itemBinding.set(BR.viewModel, R.layout.off_item_two_img);
            } else if (THREE_IMG_TYPE.equals(itemType)) {
                //3图帖子布局
                itemBinding.set(BR.viewModel, R.layout.off_item_three_img);
            } else if (VIDEO_TYPE.equals(itemType)) {
                //视频帖子布局
                itemBinding.set(31, R.layout.off_item_video);
            } else if (ATTEN_TYPE.equals(itemType)) {
                //推荐关注布局
                itemBinding.set(BR.viewModel, R.layout.atten_item);
            }else if (NOTIFY_HINT_TYPE.equals(itemType)) {
                //通知 (被提醒区域)
                itemBinding.set(31, R.layout.item_trend_notify_hint_layout);
            }
        }
    });

    /**
     * Keeps the hint row at index 0. An existing hint is refreshed in place only when items holds
     * more than one row and index 0 is a TrendNotifyInfo; otherwise a new hint is inserted.
     */
    public void addNotifyHint() {
        if (items.size() > 1) {
            MultiItemViewModel multiItemViewModel = items.get(0);
            if (multiItemViewModel instanceof TrendNotifyInfo) {
                ((TrendNotifyInfo) multiItemViewModel).refresh();
                return;
            }
        }
        TrendNotifyInfo trendNotifyInfo = new TrendNotifyInfo(this);
        trendNotifyInfo.multiItemType(NOTIFY_HINT_TYPE);
        items.add(0, trendNotifyInfo);
        // The blank bean shifts postList together with items, so later post indexes still line up
        // between the two lists.
        postList.add(0, new PostListBean());
    }

    /**
     * Tells card lookups, when items holds more than three rows, whether the card sits at index 2
     * (true) or 3 (false). Set by loadMoreCommand and reset on refresh.
     */
    public boolean insertAtTop;

    /**
     * Returns the row's index in items through List.indexOf, or -1 when the row is not present.
     */
    public int getItemPosition(MultiItemViewModel item) {
        return indexOfItem(item);
    }

    public int indexOfItem(MultiItemViewModel item) {
        return items.indexOf(item);
    }

    /**
     * Besides the base setup, listens for the "isLogout" message so the next account starts with
     * an empty viewed-id list.
     */
    public TrendViewModel(@NonNull Application application, TrendRepository model) {
        super(application, model);
        Messenger.getDefault().register(this, "isLogout", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean isChanged) {
                viewedIds.clear(); //退出登录后清除已展示的id
            }
        });
    }

    /**
     * Appends one page of posts to items and postList, then places the recommend card and updates
     * viewed ids and the loading signal. A null or empty list still adds the hint and, in refresh
     * mode, the empty-state card.
     */
    public final void bindPostList(List<PostListBean> postLists) {
        // Runs first so the hint is at index 0 before any post rows are appended behind it.
        addNotifyHint();

        isFirstPage = false;
        if (postLists != null && postLists.size() > 0) {
            for (int i = 0; i < postLists.size(); i++) {
                PostListBean bean = postLists.get(i);
                //屏蔽黑名单用户的帖子
                if (CommonUtils.isBlack(bean.getPostId())) {
                    continue;
                }
                //动态计算一个图片帖子最合适的宽高
                List<ImgContentEntity> imgContent = bean.getImgContent();
                // Dimensions are updated only when the image list has exactly one entry; otherwise
                // the previous values stay in the fields.
                if (imgContent.size() == 1) {
                    if (imgContent.get(0).getImgHeight() != 0 && imgContent.get(0).getImgWidth() != 0) {
                        imgHeight = imgContent.get(0).getImgHeight();
                        imgWidth = imgContent.get(0).getImgWidth();
                    } else {
                        imgHeight = 0;
                        imgWidth = 0;
                    }
                }
                // Marks the page's final post only when the page is short. With 7 posts, index 6
                // gets true; with a full page of 20, no post does.
                boolean isLast = (i == postLists.size() - 1) && (postLists.size() != 20);
                //根据帖子的类型和图片数去划分不同类型的数据
                if (bean.getPostType() == 4) {//视频帖子
                    PostItemViewModel2 videoItem = new PostItemViewModel2(this, "trend", bean, 0, isLast);
                    videoItem.multiItemType(VIDEO_TYPE);
                    videoItem.trendViewModel = this;
                    videoItem.updateTime(-2);
                    items.add(videoItem);
                    postList.add(bean);
                } else {
                    //纯文字帖子
                    if (bean.getImgCount() == 0) {
                        PostItemViewModel5 textItem = new PostItemViewModel5(this, "trend", bean, 0, isLast);
                        textItem.multiItemType(TEXT_TYPE);
                        textItem.trendViewModel = this;
                        textItem.setTimeText(-2);
                        items.add(textItem);
                        postList.add(bean);
                    }
                    //一个横向图片帖子
                    if (bean.getImgCount() == 1 && imgWidth > imgHeight) {
                        PostItemViewModel3 oneHorImgItem = new PostItemViewModel3(this, "trend", bean, 0, isLast);
                        oneHorImgItem.multiItemType(ONE_HOR_IMG_TYPE);
                        oneHorImgItem.trendViewModel = this;
                        oneHorImgItem.updateTime(-2);
                        items.add(oneHorImgItem);
                        postList.add(bean);
                    }
                    //一个竖向图片帖子 或 一个非长宽比例的帖子
                    if (bean.getImgCount() == 1 && (imgWidth < imgHeight || imgWidth == imgHeight || imgWidth == 0 || imgHeight == 0)) {
                        PostItemViewModel4 oneVerImgItem = new PostItemViewModel4(this, "trend", bean, 0, isLast);
                        oneVerImgItem.multiItemType(ONE_VER_IMG_TYPE);

                        oneVerImgItem.updateTimeText(-2);
                        oneVerImgItem.trendViewModel = this;
                        items.add(oneVerImgItem);
                        postList.add(bean);
                    }
                    //两个图片帖子
                    if (bean.getImgCount() == 2) {
                        PostItemViewModel twoImgItem = new PostItemViewModel(this, "trend", bean, 0, isLast);
                        twoImgItem.multiItemType(TWO_IMG_TYPE);

                        twoImgItem.updateTime(-2);
                        twoImgItem.trendViewModel = this;
                        items.add(twoImgItem);
                        postList.add(bean);
                    }
                    //三个以上图片帖子
                    if (bean.getImgCount() > 2) {
                        PostItemViewModel6 threeImgItem = new PostItemViewModel6(this, "trend", bean, 0, isLast);
                        threeImgItem.multiItemType(THREE_IMG_TYPE);

                        threeImgItem.updateTimeText(-2);
                        threeImgItem.trendViewModel = this;
                        items.add(threeImgItem);

                        postList.add(bean);
                    }
                }
            }
            // With posts beyond the hint, the card goes in now. updateAttentionItem itself acts
            // only in refresh mode or, in load mode, when attentionItem exists.
            if (!items.isEmpty() && items.size() != 1) {
                updateAttentionItem();
            }
        }
        // On refresh, a list holding only the hint means page one produced no visible posts. The
        // page is then treated as empty, and the card (populated or empty) goes right after the
        // hint.
        if (loadMode.equals(REFRESH_MODE)) {
            if (ObjectUtils.isEmpty(items) || items.size() == 1) {
                if (ObjectUtils.isEmpty(items)) {
                    addNotifyHint();
                }
                isFirstPage = true;
                updateAttentionItem();
            }
            scrollAttentionToTop();
            reportRecommendPositions();
        }
        // Ids become viewed so the next getRecommend call can skip them. A non-empty feed marks
        // only ids 0..4, the users the card starts with.
        if (ObjectUtils.isNotEmpty(recommendIds)) {
            if (isFirstPage) {
                viewedIds.addAll(recommendIds);
            } else {
                for (int i = 0; i < recommendIds.size() && i <= 4; i++) {
                    viewedIds.add(recommendIds.get(i));
                }
            }
        }
        // Value is true whenever the page size differs from pageSize; for example, 12 posts give
        // true and 20 give false.
        if (postLists != null)
            events.loadingEvent.setValue(postLists.size() != pageSize);
    }

    /**
     * Resets the card's horizontal list to its first user. Posting through a Handler with 1 ms
     * delay lets the current list changes apply before the card's RecyclerView is read.
     */
    public void scrollAttentionToTop() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (recommendUsers != null && recommendUsers.size() > 0) {
                        // Same slot rule as the inserts: 2 rows means card at 1, 3 rows means card
                        // at 2, more means 2 or 3 by insertAtTop.
                        if (items.size() == 2) {
                            RecyclerView recyclerView = ((RecommendUserViewModel) items.get(1)).recyclerView;
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(0);
                            }
                        } else if (items.size() == 3) {
                            RecyclerView recyclerView = ((RecommendUserViewModel) items.get(2)).recyclerView;
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(0);
                            }
                        } else if (items.size() > 3) {
                            RecyclerView recyclerView = (insertAtTop ? (RecommendUserViewModel) items.get(2)
                                    : (RecommendUserViewModel) items.get(3)).recyclerView;
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(0);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1L);
    }

    /**
     * In refresh mode, inserts a new card at the slot that matches the current size, or an empty
     * card when page one is empty. In load mode, it feeds loadedRecommendUsers into the existing
     * card instead.
     */
    public final void updateAttentionItem() {
        if (loadMode.equals(REFRESH_MODE)) {
            if (recommendUsers != null && recommendUsers.size() > 0) {
                // A single row is the hint alone, so the card follows it. Only this branch keeps
                // the card in attentionItem for later load-mode appends.
                if (items.size() == 1) {
                    attentionItem = new RecommendUserViewModel(this, recommendUsers, isFirstPage);
                    attentionItem.multiItemType(ATTEN_TYPE);
                    attentionItem.setTrendViewModel(this);
                    items.add(1, attentionItem);
                    // postList holds a blank entry for the hint too, so both lists take the card
                    // at the same index.
                    postList.add(1, new PostListBean());
                } else if (items.size() == 2) {
                    RecommendUserViewModel recommend = new RecommendUserViewModel(this, recommendUsers, isFirstPage);
                    recommend.multiItemType(ATTEN_TYPE);
                    recommend.setTrendViewModel(this);
                    items.add(2, recommend);
                    postList.add(2, new PostListBean());
                } else if (items.size() > 2) {
                    RecommendUserViewModel recommend = new RecommendUserViewModel(this, recommendUsers, isFirstPage);
                    recommend.multiItemType(ATTEN_TYPE);
                    recommend.setTrendViewModel(this);

                    if (insertAtTop) {
                        items.add(2, recommend);
                        postList.add(2, new PostListBean());
                    } else {
                        items.add(3, recommend);
                        postList.add(3, new PostListBean());
                    }
                }
            } else {
                //全部接口请求完成后依旧为空，则显示空页面
                if (isFirstPage && items.size() == 1) {
                    // A null user list with isFirstPage true gives the card its empty state, and
                    // emptyEvent lets the screen show the empty page.
                    attentionItem = new RecommendUserViewModel(this, null, true);
                    attentionItem.multiItemType(ATTEN_TYPE);
                    attentionItem.setTrendViewModel(this);
                    items.add(1, attentionItem);
                    events.emptyEvent.setValue(true);
                }
            }
        } else if (ObjectUtils.isNotEmpty(attentionItem)) {
            if (ObjectUtils.isNotEmpty(loadedRecommendUsers)) {
                events.emptyEvent.setValue(false);
                attentionItem.addItems(loadedRecommendUsers);
            } else {
                // No new users came back: the card shows its loading state and the screen is told
                // the list is empty.
                attentionItem.showLoading();
                events.emptyEvent.setValue(true);
            }
        }
    }

    /**
     * On an empty first page with recommendations, builds one position map per visible user.
     * Positions run 1..min(n,2) when the first user carries posts, otherwise 1..min(n,4). For
     * example, 3 users without posts give positions 1, 2 and 3.
     */
    public final void reportRecommendPositions() {
        if (isFirstPage && recommendUsers != null && recommendUsers.size() > 0) {
            if (recommendUsers.get(0).getPostVos() != null && recommendUsers.get(0).getPostVos().size() > 0) {
                for (int i = 1; i < Math.min(recommendUsers.size(), 2) + 1; i++) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("position", String.valueOf(i));
                }
            } else {
                for (int i = 1; i < Math.min(recommendUsers.size(), 4) + 1; i++) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("position", String.valueOf(i));
                }
            }
        }
    }

    /**
     * Sends a follow or unfollow for the user selected in the card, then sets that user's follow
     * status from the server's reply.
     */
    @SuppressLint("CheckResult")
    public void followUser5(int isFollow, String channelFrom) {
        model.followUser(channelFrom, isFollow)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    // Holds the card found by the slot rule for this reply; the selected user is
                    // read from it.
                    public RecommendUserViewModel viewModel;

                    @Override
                    public void accept(TimeBasicResponse basicResponse) throws Exception {
                        // The card is located by list size before the response is checked, using
                        // the same index rule as scrollAttentionToTop.
                        if (items.size() == 2) {
                            viewModel = (RecommendUserViewModel) items.get(1);
                        } else if (items.size() == 3) {
                            viewModel = (RecommendUserViewModel) items.get(2);
                        } else if (items.size() > 3) {
                            if (insertAtTop) {
                                viewModel = (RecommendUserViewModel) items.get(2);
                            } else {
                                viewModel = (RecommendUserViewModel) items.get(3);
                            }
                        }
                        AttenItemData item = viewModel.items.get(viewModel.selectedIndex);
                        if (basicResponse.isSuccess()) {
                            Gson gson = new Gson();
                            // The reply data is turned back into a string and re-parsed as
                            // FollowBean to read isFollow.
                            String data = basicResponse.getData().toString();
                            int followPos = ((FollowBean) gson.fromJson(data, new TypeToken<FollowBean>() {
                            }.getType())).getIsFollow();
                            if (followPos == 1) {
                                item.setFollowStatus(1);
                                //关注成功，弹出（关注成功的Toast弹窗）
                                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                            } else if (followPos == 0) {
                                //取消成功，显示（未关注状态)
                                item.setFollowStatus(0);
                                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.cancle_attention));
                            } else if (followPos == 2) {
                                item.setFollowStatus(2);
                                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                            }

                            // On any successful reply, canFollow on the selected user is flipped,
                            // independent of the status value returned.
                            if (items.size() == 2) {
                                RecommendUserViewModel viewModel = (RecommendUserViewModel) items.get(1);
                                viewModel.items.get(viewModel.selectedIndex).canFollow = !viewModel.items.get(viewModel.selectedIndex).canFollow;
                            } else if (items.size() == 3) {
                                RecommendUserViewModel viewModel = (RecommendUserViewModel) items.get(2);
                                viewModel.items.get(viewModel.selectedIndex).canFollow = !viewModel.items.get(viewModel.selectedIndex).canFollow;
                            } else if (items.size() > 3) {
                                RecommendUserViewModel viewModel;
                                if (insertAtTop) {
                                    viewModel = (RecommendUserViewModel) items.get(2);
                                } else {
                                    viewModel = (RecommendUserViewModel) items.get(3);
                                }
                                viewModel.items.get(viewModel.selectedIndex).canFollow = !viewModel.items.get(viewModel.selectedIndex).canFollow;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable carries a message worth showing; other failures
                        // end silently.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    // 点赞
    @SuppressLint("CheckResult")
    public void likePost(int forumId, int state, long postId, String supportId, int gameId, int showType, int position) {
        // Sends the like or unlike to the server, with several arguments fixed as literals. On
        // success, the row at position is told its new state, with state 1 meaning liked.
        model.like(forumId, gameId, 1, state, 0L, 0L,  postId, 1, supportId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse basicResponse) throws Exception {
                        // showType names the row class to cast to: 0 text, 1 one horizontal image,
                        // 2 one vertical image, 3 two images, 4 three or more, 5 video. Any other
                        // value updates nothing. position must be the row's index in items,
                        // counting the hint and card.
                        if (basicResponse.isSuccess()) {
                            switch (showType) {
                                case 0:
                                    ((PostItemViewModel5) items.get(position)).onLikeChanged(state == 1);
                                    break;
                                case 1:
                                    ((PostItemViewModel3) items.get(position)).updateLike(state == 1);
                                    break;
                                case 2:
                                    ((PostItemViewModel4) items.get(position)).updateLike(state == 1);
                                    break;
                                case 3:
                                    ((PostItemViewModel) items.get(position)).updateLike(state == 1);
                                    break;
                                case 4:
                                    ((PostItemViewModel6) items.get(position)).updateLikeState(state == 1);
                                    break;
                                case 5:
                                    ((PostItemViewModel2)items.get(position)).updateLike(state == 1);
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

    //下拉刷新的点击事件
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadMode = REFRESH_MODE;
            page = 1;
            insertAtTop = false;
            unreadCount = 0;
            Messenger.getDefault().send(unreadCount, "trend_red_dot_refresh"); //通知未读数量清零
            viewedIds.clear(); //清除已展示的id
            // In refresh mode the recommend reply only stores recommendIds and recommendUsers. The
            // card is built from them when the feed page is bound, so a feed reply that lands
            // first uses the previous values.
            loadRecommendUsers(false);
            // The feed request starts 500 ms after the recommend request.
            new Handler().postDelayed(() -> loadAttentionTrend(), 500);
            HashMap<String, String> map = new HashMap<>();
            map.put("gameid", String.valueOf(111));
        }

        // Passing "attention_horizontal" with isCache false skips both the red-dot reset and the
        // follow-show analytics in loadTrendList.
        private void loadAttentionTrend() {
            loadTrendList("attention_horizontal", false);
        }
    });

    //加载更多的点击事件
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isFirstPage) {
                loadMode = LOAD_MODE;
                loadRecommendUsers(false);
            } else {
                //第一页已插入推荐关注时，记录其插入位置
                if (page == 1 && recommendUsers != null && recommendUsers.size() > 0 && items.size() == 3) {
                    insertAtTop = true;
                } else {
                    insertAtTop = false;
                }
                loadMode = LOAD_MODE;
                page++;
                loadTrendList("attention_horizontal", false);
            }
        }
    });

    /**
     * Requests the current page and binds it. fromPage and isCache change only side effects: the
     * red-dot reset for "attention_init" and the analytics event.
     */
    @SuppressLint("CheckResult")
    public void loadTrendList(String fromPage, boolean isCache) {
        model.list(page, pageSize, UserCenter.getInstance().getUserId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer("dynamiclist"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<TrendPostBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<TrendPostBean> basicResponse) throws Exception {
                        // Only page one from "attention_init" clears unread state; the broadcast
                        // also needs showRedDot.
                        if (page == 1 && fromPage.equals("attention_init")) {
                            if (showRedDot) {
                                Messenger.getDefault().send(0, "trend_red_dot_refresh"); //通知未读数量清零
                            }
                            unreadCount = 0;
                        }
                        // The screen's refresh or loading indicator is stopped before the reply is
                        // checked, so it stops on failed replies too.
                        if (REFRESH_MODE.equals(loadMode)) {
                            events.refreshEvent.call();
                        } else {
                            events.loadingEvent.setValue(false);
                        }
                        if (basicResponse.isSuccess()) {
                            //获取动态帖子列表数据
                            dynamicList = basicResponse.getData().getDynamic();
                            // Refresh rebuilds from scratch: the groups, rows and beans are
                            // cleared together so the two lists stay aligned when bindPostList
                            // starts again at index 0.
                            if (REFRESH_MODE.equals(loadMode)) {
                                postGroups.clear();
                                items.clear();
                                postList.clear();
                                if (isCache) {
                                    HashMap<String, Object> map = new HashMap<>();
                                    // Type "1" means the feed came back with posts, "2" means it
                                    // was empty or null.
                                    map.put("type", (dynamicList != null && !dynamicList.isEmpty()) ? "1" : "2");
                                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_follow_show", map);
                                }
                            }
                            //合并帖子
                            try {
                                // The deduplicated page is the last group removeDuplicates
                                // returns. Any exception leaves dynamicList as received from the
                                // server.
                                if (dynamicList != null && !dynamicList.isEmpty()) {
                                    postGroups = PostUtils.removeDuplicates(postGroups, dynamicList);
                                    dynamicList = postGroups.get(postGroups.size() - 1);
                                }
                            } catch (Exception e) { }
                            //将数据交给databinding绑定 刷新页面
                            currentPosts = dynamicList;
                            // A null dynamicList is passed on too. bindPostList still adds the
                            // hint and, in refresh mode, the empty-state card.
                            bindPostList(currentPosts);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (REFRESH_MODE.equals(loadMode)) {
                            events.refreshEvent.call();
                        } else {
                            events.loadingEvent.setValue(false);
                            // Undoes the increment from loadMoreCommand. For example, page 2 fails
                            // and goes back to 1, so the next scroll asks for 2 again.
                            page--;
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Fetches recommended users while excluding viewedIds. In load mode the reply is appended to
     * the card. With isRefreshAttention the old card is replaced. Otherwise the reply is only
     * stored for the next bindPostList.
     */
    @SuppressLint("CheckResult")
    public void loadRecommendUsers(boolean isRefreshAttention) {
        // One distribution channel name skips recommendations entirely, so neither callback runs.
        if (AppApplication.getChannelName().equals("huawei")) return;
        // Once 200 ids have built up, the whole list is dropped rather than trimmed, so earlier
        // users can be recommended again.
        if (viewedIds.size() >= 200) {
            viewedIds.clear(); //关注界面最多保留已展示的200个推荐id
        }
        viewedIdsJson = new Gson().toJson(viewedIds);
        model.getRecommend(viewedIdsJson, pageSize)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<RecomdBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<RecomdBean> basicResponse) throws Exception {
                        if (basicResponse.isSuccess()) {
                            //获取推荐关注数据
                            RecomdBean recomdBean = basicResponse.getData();
                            recommendIds = recomdBean.getRecommendIds();
                            recommendUsers = recomdBean.getRecommendUsers();
                            if (LOAD_MODE.equals(loadMode)) {
                                // Every returned id is marked viewed in load mode, since all of
                                // them are appended to the card.
                                viewedIds.addAll(recommendIds); //将本次请求的推荐ids添加到避重的collection
                                loadedRecommendUsers = recomdBean.getRecommendUsers();
                                events.loadFinishEvent.setValue(false);
                                updateAttentionItem();
                            }
                            //移除旧的推荐关注项后重新插入
                            if (isRefreshAttention) {
                                if (items.size() == 2) {
                                    items.remove(1);
                                    postList.remove(1);
                                } else if (items.size() == 3) {
                                    items.remove(2);
                                    postList.remove(2);
                                } else if (items.size() > 3) {
                                    if (insertAtTop) {
                                        postList.remove(2);
                                        items.remove(2);
                                    } else {
                                        postList.remove(3);
                                        items.remove(3);
                                    }
                                }

                                // Only the first five ids (0..4) count as shown in the rebuilt
                                // card.
                                for (int i = 0; i < recommendIds.size() && i <= 4; i++) {
                                    viewedIds.add(recommendIds.get(i));
                                }

                                updateAttentionItem();
                                scrollAttentionToTop();
                                // "requestFinish" false goes out after a card rebuild and after
                                // every error, never after a plain stored reply.
                                Messenger.getDefault().send(false, "requestFinish");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (LOAD_MODE.equals(loadMode))
                            events.loadFinishEvent.setValue(false);
                        Messenger.getDefault().send(false, "requestFinish");
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Entry point for item rows; forwards unchanged to onItemClick.
     */
    public void setClickItemSendMsg(MultiItemBean bean, int position) {
        onItemClick(bean, position);
    }

    /**
     * A non-null user id marks the click as a like, and that id travels as supportId. Otherwise
     * the post is opened and its shape and index are remembered for updateLikeState.
     */
    public void onItemClick(MultiItemBean item, int pos) {

        if (item.getUserId() != null) {
            likePost(item.getGameForumId(), item.getOperateType(), item.getPostId(), item.getUserId(), item.getGameId(), item.getShowType(), pos);
        } else {

            events.postIdEvent.setValue(item.getPostId()); //请求当前帖子详情数据

            imgCount = item.getImgCount();
            imgHeight = item.getImgHeight();
            imgWidth = item.getImgWidth();
            postType = item.getPostType();
            // Finds the post's index by comparing ids as strings. postList is parallel to items,
            // so this index also addresses the row. With no match, currentIndex keeps its previous
            // value.
            for (int i = 0; i < postList.size(); i++) {
                if (String.valueOf(Long.valueOf(postList.get(i).getPostId())).equals(String.valueOf(item.getPostId()))) {
                    currentIndex = i;
                    break;
                }
            }
        }
    }

    /**
     * Applies a like change made on the detail screen to the row recorded by onItemClick. The same
     * postType, imgCount and size tests as bindPostList pick the row class, and a mismatched cast
     * is caught and printed.
     */
    public void updateLikeState(boolean isLiked, int likeCount) {
        try {
            if (items == null || items.size() <= 0) return;
            if (postType == 4) {
                PostItemViewModel2 videoItem = (PostItemViewModel2) items.get(currentIndex);
                videoItem.likeCount.set(likeCount);
                videoItem.liked.set(isLiked);
                // A count of 0 or less shows the plain like label instead of a formatted number.
                videoItem.likeCountText.set(likeCount > 0 ? UiUtils.formatCountWanSimple(likeCount) : Utils.getContext().getString(R.string.str_like));
            } else {
                if (imgCount == 0) {
                    PostItemViewModel5 textItem = (PostItemViewModel5) items.get(currentIndex);
                    textItem.likeCount.set(likeCount);
                    textItem.isLiked.set(isLiked);
                    textItem.likeCountText.set(likeCount > 0 ? UiUtils.formatCountWanSimple(likeCount) : Utils.getContext().getString(R.string.str_like));
                }
                //一个横向图片帖子
                if (imgCount == 1 && imgWidth > imgHeight) {
                    PostItemViewModel3 oneHorImgItem = (PostItemViewModel3) items.get(currentIndex);
                    oneHorImgItem.likeCount.set(likeCount);
                    oneHorImgItem.isLiked.set(isLiked);
                    oneHorImgItem.likeCountText.set(likeCount > 0 ? UiUtils.formatCountWanSimple(likeCount) : Utils.getContext().getString(R.string.str_like));
                }
                //一个竖向图片帖子
                if (imgCount == 1 && (imgWidth < imgHeight || imgWidth == imgHeight || imgWidth == 0 || imgHeight == 0)) {
                    PostItemViewModel4 oneVerImgItem = (PostItemViewModel4) items.get(currentIndex);
                    oneVerImgItem.likeCount.set(likeCount);
                    oneVerImgItem.liked.set(isLiked);
                    oneVerImgItem.likeCountText.set(likeCount > 0 ? UiUtils.formatCountWanSimple(likeCount) : Utils.getContext().getString(R.string.str_like));
                }
                //两个图片帖子
                if (imgCount == 2) {
                    PostItemViewModel twoImgItem = (PostItemViewModel) items.get(currentIndex);
                    twoImgItem.likeCount.set(likeCount);
                    twoImgItem.isLiked.set(isLiked);
                    twoImgItem.likeCountText.set(likeCount > 0 ? UiUtils.formatCountWanSimple(likeCount) : Utils.getContext().getString(R.string.str_like));
                }
                //三个以上图片帖子
                if (imgCount > 2) {
                    PostItemViewModel6 threeImgItem = (PostItemViewModel6) items.get(currentIndex);
                    threeImgItem.likeCount.set(likeCount);
                    threeImgItem.liked.set(isLiked);
                    threeImgItem.likeCountText.set(likeCount > 0 ? UiUtils.formatCountWanSimple(likeCount) : Utils.getContext().getString(R.string.str_like));
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
