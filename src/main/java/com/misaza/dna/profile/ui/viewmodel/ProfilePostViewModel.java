/*
 * Backs a profile screen that lists a user's posts, or in loadMode 3 their notices, with refresh,
 * paging, likes and removal of collected entries. A load request fetches a page from
 * ProfileRepository, and buildItems turns each post bean into an item view model chosen by status,
 * post type and image shape, appending it to items (bound through itemBinding) and the same bean
 * to postList. Every add, clear and removal touches items and postList together, so a position in
 * one is a position in the other. setQueryParams sets userId, loadMode and sortType, which the
 * three load methods read, and onItemClick records the selection that updateLikeState later writes
 * to. Results reach the view through the events in UiEvents and through emptyVisibility.
 */
package com.misaza.dna.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.ImgContentEntity;
import com.misaza.dna.home.entity.MultiItemBean;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.dna.profile.entity.NoticeVosBean;
import com.misaza.dna.profile.entity.ProfileLoadResponse;
import com.misaza.dna.profile.entity.ProfileResponse;

import java.util.ArrayList;
import java.util.List;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.dna.app.CommonUtils;
import com.misaza.dna.home.ui.viewmodel.OffItemCleanCollectViewModel;
import com.misaza.dna.home.ui.viewmodel.OffItemCleanWikiCollectViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.bus.Messenger;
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
import unnamed.UiUtils;
import com.misaza.dna.home.ui.viewmodel.OffItemWikiCollectViewModel;

public class ProfilePostViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * Item-type keys; each matches a string that buildItems passes to multiItemType and that
     * itemBinding maps to a layout.
     */
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_ONE_HOR_IMG = "onehorimg";
    public static final String TYPE_ONE_VER_IMG = "oneverimg";
    public static final String TYPE_TWO_IMG = "twoimg";
    public static final String TYPE_THREE_IMG = "threeimg";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_CLEAN_COLLECT = "cleancollect";
    public static final String TYPE_CLEAN_WIKI_COLLECT = "clean_wiki_collect";
    public static final String TYPE_WIKI_COLLECT = "wiki_collect";

    /**
     * Arrives through the Messenger token "HiddenCollectState"; while loadMode is 2, a nonzero
     * value makes onProfileLoaded and loadMineProfile report a failed, finished load instead of
     * showing posts.
     */
    public int hiddenCollectState;
    /**
     * Passed with postId to the collect request in removeCollectedItem; nothing in this class
     * assigns it, so the caller sets it first.
     */
    public String targetUserId;
    /**
     * 3 routes refresh and paging to the comment request and fills noticeList; any other value
     * loads posts. The value is also sent to getMinePost and mine and passed to the post item
     * constructors.
     */
    public int loadMode = 1;
    public int sortType = 1;
    /**
     * 0 sends no type filter; any nonzero value sends 10 to the server, but buildItems switches to
     * the wiki collect layouts only when this is exactly 10.
     */
    public int postTypeFilter = 0;
    /**
     * When true, the success and error handlers of loadMineComments and loadMinePosts dismiss the
     * dialog.
     */
    public boolean showLoading = false;
    /**
     * Handed only to OffItemCleanCollectViewModel items.
     */
    public boolean collectMode = false;
    /**
     * One-based page number; refreshCommand resets it to 1, loadMoreCommand raises it, and a
     * failed later page lowers it back. Page 1 results replace the list, later pages append.
     */
    public int page = 1;
    /**
     * Same value as the literal 20 used as the request size and as the full-page test for notices.
     */
    public final int pageSize = 20;
    public String loadType = "refresh";
    public static final String LOAD_MORE = "load";

    /**
     * Set to VISIBLE when the current list (items or noticeList) is empty after a load and GONE
     * otherwise; starts GONE from the constructor.
     */
    public ObservableInt emptyVisibility = new ObservableInt();
    public Long postId;
    /**
     * Index removed from both items and postList by removeCollectedItem; set by the caller, not in
     * this class.
     */
    public int selectedPosition;
    /**
     * Parallel to items: entry i is the bean behind items.get(i), which onItemClick searches by
     * post id to find selectedIndex.
     */
    public List<PostListBean> postList = new ArrayList();
    public ProfilePostViewModel.UiEvents uiEvents = new ProfilePostViewModel.UiEvents();

    /**
     * Shared scratch: buildItems writes the size of a post's single image here, onItemClick
     * overwrites it with the clicked bean's, and both buildItems and updateLikeState compare the
     * two to pick the horizontal or vertical one-image item. A post whose imgContent does not hold
     * exactly one entry leaves the previous values in place.
     */
    public int imgWidth;
    public int imgHeight;
    /**
     * Post type of the clicked bean; 4 tells updateLikeState the selected item is a video item.
     */
    public int postType;
    /**
     * Position in items and postList of the last clicked post, used by updateLikeState; it keeps
     * its old value when the clicked id is not found.
     */
    public int selectedIndex = 0;
    public int selectedImgCount = 0;
    /**
     * All notices loaded so far in mode 3; page 1 clears it and later pages append.
     */
    public List<NoticeVosBean> noticeList = new ArrayList<>();
    /**
     * Only the latest page of notices from loadMineComments; noticeStartIndex gives its offset
     * within noticeList.
     */
    public List<NoticeVosBean> noticeVos;
    public int noticeStartIndex;
    /**
     * Each entry is built by buildItems, and its item type string picks the layout below.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, MultiItemViewModel item) {
            // The cast assumes each item's type is one of the strings set through multiItemType; a
            // type matching none of the branches gets no layout set here. Two branches pass the
            // generated BR.viewModel id and the others pass the number 31 directly.
            String itemType = (String) item.getItemType();
            if ("text".equals(itemType)) {
                binding.set(31, R.layout.off_item_text);
            } else if ("onehorimg".equals(itemType)) {
                binding.set(31, R.layout.off_item_onehor_img);
            } else if ("oneverimg".equals(itemType)) {
                binding.set(31, R.layout.off_item_onever_img);
            } else if ("twoimg".equals(itemType)) {
                binding.set(com.misaza.dna.BR.viewModel, R.layout.off_item_two_img);
            } else if ("threeimg".equals(itemType)) {
                binding.set(com.misaza.dna.BR.viewModel, R.layout.off_item_three_img);
            } else if ("video".equals(itemType)) {
                binding.set(31, R.layout.off_item_video);
            } else if ("cleancollect".equals(itemType)) {
                binding.set(31, R.layout.off_item_clean_collect);
            } else if ("clean_wiki_collect".equals(itemType)) {
                binding.set(31, R.layout.off_item_clean_wiki_collect);
            } else if ("wiki_collect".equals(itemType)) {
                binding.set(31, R.layout.off_item_wiki_collect);
            }

        }
    });
    public String userId = null;

    /**
     * Bound to the list's load-more trigger; it reuses the current query fields, so setQueryParams
     * must have run, and the result is appended because page is no longer 1.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // page is raised before the request; the error handlers lower it again if the request
            // fails.
            ProfilePostViewModel.this.loadType = "load";
            ProfilePostViewModel viewModel = ProfilePostViewModel.this;
            ++viewModel.page;
            // Mode 3 pages through comments, the other modes through posts
            if (ProfilePostViewModel.this.loadMode == 3) {
                ProfilePostViewModel.this.loadMineComments();
            } else {
                ProfilePostViewModel.this.loadMinePosts();
            }

        }
    });
    /**
     * Bound to pull-to-refresh; it only resets the page and requests again, and the handlers clear
     * the old list once page 1 returns, so the old entries stay on screen until the request
     * finishes.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ProfilePostViewModel.this.page = 1;
            if (ProfilePostViewModel.this.loadMode == 3) {
                ProfilePostViewModel.this.loadMineComments();
            } else {
                ProfilePostViewModel.this.loadMinePosts();
            }

        }
    });

    /**
     * Registers this view model on the Messenger bus so that later "HiddenCollectState" broadcasts
     * update hiddenCollectState before the next profile load reads it.
     */
    public ProfilePostViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);
        // Keeps the empty view hidden until a load has actually produced an empty result.
        this.emptyVisibility.set(View.GONE);
        Messenger.getDefault().register(this, "HiddenCollectState", Integer.class, new BindingConsumer<Integer>() {
            @Override
            @RequiresApi(api = 24)
            public void call(Integer state) {
                ProfilePostViewModel.this.hiddenCollectState = state;
            }
        });
    }

    /**
     * Applies the whole-screen response from loadMineProfile: it replaces rather than appends,
     * first clearing noticeList in mode 3 or both post lists otherwise, then refills from the
     * response and updates the paging and empty-view state.
     */
    public void onProfileLoaded(ProfileResponse response) {
        boolean noMore;
        if (this.loadMode == 3) {
            this.noticeList.clear();
        } else {
            this.items.clear();
            this.postList.clear();
        }

        List<PostListBean> posts = response.getPostList();
        List<NoticeVosBean> notices = response.getNoticeVos();
        if (this.loadMode == 3) {
            if (notices != null) {
                this.noticeList.addAll(notices);
            }
            // 0 is the first-page value, matching what loadMineComments posts when page is 1.
            this.uiEvents.loadMoreState.postValue(0);
            // The empty view is shown only when there are no notices.
            int visibilityValue;
            if (this.noticeList.isEmpty()) {
                visibilityValue = View.VISIBLE;
            } else {
                visibilityValue = View.GONE;
            }

            this.emptyVisibility.set(visibilityValue);
            if (notices != null && !notices.isEmpty()) {
                SingleLiveEvent<Boolean> hasNoMore = this.uiEvents.hasNoMore;
                // A full page of 20 means there may be more: 20 notices leave paging open, 7
                // notices close it, and a null or empty list closes it in the else branch.
                if (notices.size() == 20) {
                    noMore = false;
                } else {
                    noMore = true;
                }

                hasNoMore.setValue(noMore);
            } else {
                this.uiEvents.hasNoMore.setValue(true);
            }
        } else {
            // Reset to false before either branch, so only the hidden case below leaves it true.
            this.uiEvents.loadFailed.setValue(false);
            // In mode 2 a nonzero hidden-collect state skips the list
            if (this.loadMode == 2 && this.hiddenCollectState != 0) {
                // The lists were cleared above and nothing is rebuilt, so the screen shows the
                // failed state with paging closed.
                this.uiEvents.loadFailed.setValue(true);
                this.uiEvents.hasNoMore.setValue(true);
            } else {
                // Passes hasNext so buildItems can mark the last bean of a final page.
                this.buildItems(posts, response.hasNext);
                SingleLiveEvent<Boolean> hasNoMore = this.uiEvents.hasNoMore;
                // Null or 0 closes paging and any other value, such as 1 or 2, keeps it open;
                // loadMinePosts keeps it open only for exactly 1.
                if (response.getHasNext() == null || response.getHasNext() == 0) {
                    noMore = true;
                } else {
                    noMore = false;
                }

                hasNoMore.setValue(noMore);
            }
        }
    }

    /**
     * Position of item in items by equals, or -1 when it is not there; a valid index also
     * addresses postList.
     */
    public int getItemPosition(MultiItemViewModel item) {
        return indexOf(item);
    }

    public int indexOf(MultiItemViewModel item) {
        return this.items.indexOf(item);
    }

    /**
     * Only stores the values; it neither resets page nor starts a load, and it leaves
     * postTypeFilter untouched.
     */
    public void setQueryParams(String userId, int loadMode, int sortType, boolean showLoading, boolean collectMode) {
        this.userId = userId;
        this.loadMode = loadMode;
        this.sortType = sortType;
        this.showLoading = showLoading;
        this.collectMode = collectMode;
    }

    /**
     * Appends one page of beans to items and postList without clearing them; callers clear for
     * page 1. A null list adds nothing but still updates the empty view.
     */
    public final void buildItems(List<PostListBean> posts, Integer hasNext) {
        if (posts != null) {
            for (int index = 0; index < posts.size(); ++index) {
                PostListBean bean = posts.get(index);
                // Beans for which CommonUtils.isBlack returns true for their post id get no item,
                // and the empty-view check at the end counts only items that were added.
                if (!CommonUtils.isBlack(posts.get(index).getPostId())) {
                    boolean isLast;
                    // Only the final bean of a page with no next page is marked last: 5 beans with
                    // hasNext 0 give isLast true at index 4, while hasNext 1 marks none. If that
                    // final bean is skipped above, no item on the page is marked.
                    if (index == posts.size() - 1 && (hasNext == null || hasNext == 0)) {
                        isLast = true;
                    } else {
                        isLast = false;
                    }

                    // With filter 10 every bean becomes a wiki collect item, split only by status;
                    // image data and post type are not looked at.
                    if (this.postTypeFilter == 10) {
                        // Statuses 1, 2 and 4 get the clean variant and any other status the
                        // normal one; plain posts below use the same split.
                        if (bean.getPostStatus() != 1 && bean.getPostStatus() != 2 && bean.getPostStatus() != 4) {
                            OffItemWikiCollectViewModel wikiItem = new OffItemWikiCollectViewModel(this, bean, isLast);
                            wikiItem.multiItemType("wiki_collect");
                            this.items.add(wikiItem);
                            this.postList.add(bean);
                        } else {
                            OffItemCleanWikiCollectViewModel cleanWikiItem = new OffItemCleanWikiCollectViewModel(this, bean, isLast);
                            cleanWikiItem.multiItemType("clean_wiki_collect");
                            this.items.add(cleanWikiItem);
                            this.postList.add(bean);
                        }
                    } else {
                        // Raw list, cast per element to ImgContentEntity; only a single-image post
                        // updates the shared size fields.
                        List imgContent = bean.getImgContent();
                        if (imgContent != null && imgContent.size() == 1) {
                            // If either side is 0 both are stored as 0, which sends the post to
                            // the vertical layout below: 1080 by 0 becomes 0 by 0.
                            if (((ImgContentEntity) imgContent.get(0)).getImgHeight() == 0 || ((ImgContentEntity) imgContent.get(0)).getImgWidth() == 0) {
                                this.imgHeight = 0;
                                this.imgWidth = 0;
                            } else {
                                this.imgHeight = ((ImgContentEntity) imgContent.get(0)).getImgHeight();
                                this.imgWidth = ((ImgContentEntity) imgContent.get(0)).getImgWidth();
                            }
                        }

                        // Statuses 1, 2 and 4 go to the else branch as a clean collect item; other
                        // statuses are sorted by post type and image count.
                        if (bean.getPostStatus() != 1 && bean.getPostStatus() != 2 && bean.getPostStatus() != 4) {
                            // Post type 4 is built as a video item whatever its image count.
                            if (bean.getPostType() == 4) {
                                PostItemViewModel2 videoItem = new PostItemViewModel2(this, "mine", bean, this.loadMode, isLast);
                                videoItem.multiItemType("video");
                                videoItem.profilePostViewModel = this;
                                videoItem.updateTime(-2);
                                this.items.add(videoItem);
                                this.postList.add(bean);
                            } else {
                                // The image-count checks below are separate ifs, not an else
                                // chain; a count of 0 gives a text item, 1 a horizontal or
                                // vertical item, 2 a two-image item and anything above 2 a
                                // three-image item.
                                if (bean.getImgCount() == 0) {
                                    PostItemViewModel5 textItem = new PostItemViewModel5(this, "mine", bean, this.loadMode, isLast);
                                    textItem.multiItemType("text");
                                    textItem.profileViewModel = this;
                                    textItem.setTimeText(-2);
                                    this.items.add(textItem);
                                    this.postList.add(bean);
                                }

                                // Landscape single image: width 1080 and height 720 lead here.
                                if (bean.getImgCount() == 1 && this.imgWidth > this.imgHeight) {
                                    PostItemViewModel3 horItem = new PostItemViewModel3(this, "mine", bean, this.loadMode, isLast);
                                    horItem.multiItemType("onehorimg");
                                    horItem.profilePostViewModel = this;
                                    horItem.updateTime(-2);
                                    this.items.add(horItem);
                                    this.postList.add(bean);
                                }

                                PostItemViewModel4 verItem;
                                if (bean.getImgCount() == 1) {
                                    int width = this.imgWidth;
                                    int height = this.imgHeight;
                                    // Portrait, square or unknown size: 720 by 1080, 800 by 800
                                    // and 0 by 0 all lead here.
                                    if (width < height || width == height || width == 0 || height == 0) {
                                        verItem = new PostItemViewModel4(this, "mine", bean, this.loadMode, isLast);
                                        verItem.multiItemType("oneverimg");
                                        verItem.profilePostViewModel = this;
                                        verItem.updateTimeText(-2);
                                        this.items.add(verItem);
                                        this.postList.add(bean);
                                    }
                                }

                                PostItemViewModel twoImgItem;
                                if (bean.getImgCount() == 2) {
                                    twoImgItem = new PostItemViewModel(this, "mine", bean, this.loadMode, isLast);
                                    twoImgItem.multiItemType("twoimg");
                                    twoImgItem.profilePostViewModel = this;
                                    twoImgItem.updateTime(-2);
                                    this.items.add(twoImgItem);
                                    this.postList.add(bean);
                                }

                                if (bean.getImgCount() > 2) {
                                    PostItemViewModel6 threeImgItem = new PostItemViewModel6(this, "mine", bean, this.loadMode, isLast);
                                    threeImgItem.multiItemType("threeimg");
                                    threeImgItem.profilePostViewModel = this;
                                    threeImgItem.updateTimeText(-2);
                                    this.items.add(threeImgItem);
                                    this.postList.add(bean);
                                }
                            }
                        } else {
                            // collectMode is passed here in place of loadMode, and no time text is
                            // set for this item.
                            OffItemCleanCollectViewModel cleanItem = new OffItemCleanCollectViewModel(this, "mine", bean, this.collectMode, isLast);
                            cleanItem.multiItemType("cleancollect");
                            cleanItem.profilePostViewModel = this;
                            this.items.add(cleanItem);
                            this.postList.add(bean);
                        }
                    }
                }
            }
        }

        // Counts items after appending, so on a later page the view stays hidden even when this
        // page added nothing.
        int visibilityValue;
        if (this.items.size() == 0) {
            visibilityValue = View.VISIBLE;
        } else {
            visibilityValue = View.GONE;
        }

        this.emptyVisibility.set(visibilityValue);
    }

    /**
     * Loads one page of notices for loadMode 3 using page and sortType; page 1 replaces noticeList
     * and later pages append to it.
     */
    @SuppressLint({"CheckResult"})
    public void loadMineComments() {
        // No dialog is shown on subscribe; the handlers only dismiss one when showLoading is set.
        this.model.getMineComment(this.userId, this.page, 20, this.sortType).compose(RxUtils.schedulersTransformer()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<TimeBasicResponse<ProfileResponse>>() {
            @Override
            public void accept(TimeBasicResponse<ProfileResponse> response) throws Exception {
                if (ProfilePostViewModel.this.showLoading) {
                    ProfilePostViewModel.this.dismissDialog();
                }

                // refreshFinished fires before the response is checked, so the refresh indicator
                // stops even when the response is not a success; on later pages paging is reopened
                // first and recomputed below.
                if (ProfilePostViewModel.this.page == 1) {
                    ProfilePostViewModel.this.noticeList.clear();
                    ProfilePostViewModel.this.uiEvents.refreshFinished.call();
                } else {
                    ProfilePostViewModel.this.uiEvents.hasNoMore.setValue(false);
                }

                if (response.isSuccess() && response.getData() != null) {
                    // noticeStartIndex is taken before the append: with 20 notices held and 20
                    // arriving, it becomes 20 and noticeList grows to 40.
                    ProfilePostViewModel.this.noticeVos = response.getData().getNoticeVos();
                    ProfilePostViewModel.this.noticeStartIndex = ProfilePostViewModel.this.noticeList.size();
                    ProfilePostViewModel.this.noticeList.addAll(response.getData().getNoticeVos());
                    // 0 marks a first page, 1 an appended page.
                    ProfilePostViewModel.this.uiEvents.loadMoreState.postValue(ProfilePostViewModel.this.page == 1 ? 0 : 1);
                    SingleLiveEvent<Boolean> hasNoMore = ProfilePostViewModel.this.uiEvents.hasNoMore;
                    boolean noMore;
                    // Same full-page test as in onProfileLoaded: exactly 20 keeps paging open.
                    if (response.getData().getNoticeVos().size() == 20) {
                        noMore = false;
                    } else {
                        noMore = true;
                    }

                    hasNoMore.setValue(noMore);
                    short visibilityValue;
                    if (ProfilePostViewModel.this.noticeList.size() != 0) {
                        visibilityValue = View.GONE;
                    } else {
                        visibilityValue = View.VISIBLE;
                    }

                    ProfilePostViewModel.this.emptyVisibility.set(visibilityValue);

                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (ProfilePostViewModel.this.showLoading) {
                    ProfilePostViewModel.this.dismissDialog();
                }

                // On page 1 only the refresh indicator is stopped and noticeList keeps its
                // entries; on later pages the increment from loadMoreCommand is undone.
                if (ProfilePostViewModel.this.page == 1) {
                    ProfilePostViewModel.this.uiEvents.refreshFinished.call();
                } else {
                    // Example: loading page 3 fails, page goes back to 2, and the next load-more
                    // asks for 3 again.
                    --ProfilePostViewModel.this.page;
                    ProfilePostViewModel.this.uiEvents.hasNoMore.setValue(false);
                }

                // Only a ResponseThrowable has a message shown; other errors end here without a
                // toast.
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }

            }
        });
    }

    /**
     * Loads one page of posts for any loadMode other than 3, building items through buildItems;
     * page 1 replaces items and postList and later pages append.
     */
    @SuppressLint({"CheckResult"})
    public void loadMinePosts() {
        // Any nonzero postTypeFilter is sent as 10 and 0 as null.
        this.model.getMinePost(this.userId, this.page, 20, this.loadMode, this.sortType, this.postTypeFilter == 0 ? null : Integer.valueOf(10)).compose(RxUtils.schedulersTransformer()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<TimeBasicResponse<ProfileLoadResponse>>() {
            @Override
            public void accept(TimeBasicResponse<ProfileLoadResponse> response) throws Exception {
                if (ProfilePostViewModel.this.showLoading) {
                    ProfilePostViewModel.this.dismissDialog();
                }

                // Both lists are cleared together to keep them parallel, and before the response
                // is checked, so a first page that fails the success check leaves both lists
                // empty.
                if (ProfilePostViewModel.this.page == 1) {
                    ProfilePostViewModel.this.items.clear();
                    ProfilePostViewModel.this.postList.clear();
                    ProfilePostViewModel.this.uiEvents.refreshFinished.call();
                } else {
                    ProfilePostViewModel.this.uiEvents.hasNoMore.setValue(false);
                }

                if (response.isSuccess() && response.getData() != null) {
                    List<PostListBean> posts = response.getData().getPostList();
                    // Passes hasNext so buildItems can mark the last item; buildItems also
                    // recomputes the empty view.
                    ProfilePostViewModel.this.buildItems(posts, response.getData().getHasNext());
                    SingleLiveEvent<Boolean> hasNoMore = ProfilePostViewModel.this.uiEvents.hasNoMore;
                    boolean noMore;
                    // Here only hasNext == 1 keeps paging open. A null hasNext counts as no more
                    // pages.
                    if (Integer.valueOf(1).equals(response.getData().getHasNext())) {
                        noMore = false;
                    } else {
                        noMore = true;
                    }

                    hasNoMore.setValue(noMore);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (ProfilePostViewModel.this.showLoading) {
                    ProfilePostViewModel.this.dismissDialog();
                }

                // Unlike loadMineComments, a failed first page also empties the post lists.
                if (ProfilePostViewModel.this.page == 1) {
                    ProfilePostViewModel.this.items.clear();
                    ProfilePostViewModel.this.postList.clear();
                    ProfilePostViewModel.this.uiEvents.refreshFinished.call();
                } else {
                    --ProfilePostViewModel.this.page;
                    ProfilePostViewModel.this.uiEvents.hasNoMore.setValue(false);
                }

                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }

            }
        });
    }

    /**
     * Sends the collect request for postId and targetUserId and, on success, removes the entry at
     * selectedPosition from items and postList; the caller sets these three fields first.
     */
    @SuppressLint({"CheckResult"})
    public void removeCollectedItem() {
        this.model.collect(2, this.postId, this.targetUserId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse response) throws Exception {
                // The same index is removed from both lists so positions keep matching;
                // selectedPosition is an int, so this removes by index, not by object.
                if (response.isSuccess()) {
                    ProfilePostViewModel.this.items.remove(ProfilePostViewModel.this.selectedPosition);
                    ProfilePostViewModel.this.postList.remove(ProfilePostViewModel.this.selectedPosition);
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
     * Sends a like or unlike for postId and, on success, updates the item at position; showType
     * must match the class of that item, as the cast in each case assumes.
     */
    @SuppressLint({"CheckResult"})
    public void likeItem(int gameForumId, int operateType, long postId, String userId, int gameId, int showType, int position) {
        this.model.like(gameForumId, gameId, 1, operateType, 0L, 0L, postId, 1, userId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse response) throws Exception {
                if (response.isSuccess()) {
                    // showType to item class: 0 text item, 1 horizontal one-image, 2 vertical
                    // one-image, 3 two-image, 4 three-image, 5 video; other values change nothing.
                    switch (showType) {
                    case 0:
                        PostItemViewModel5 textItem = (PostItemViewModel5) ProfilePostViewModel.this.items.get(position);
                        boolean liked;
                        // operateType 1 marks the post liked; any other value marks it not liked.
                        if (operateType == 1) {
                            liked = true;
                        } else {
                            liked = false;
                        }

                        textItem.onLikeChanged(liked);
                        break;
                    case 1:
                        ((PostItemViewModel3) ProfilePostViewModel.this.items.get(position)).updateLike(operateType == 1);
                        break;
                    case 2:
                        ((PostItemViewModel4) ProfilePostViewModel.this.items.get(position)).updateLike(operateType == 1);
                        break;
                    case 3:
                        ((PostItemViewModel) ProfilePostViewModel.this.items.get(position)).updateLike(operateType == 1);
                        break;
                    case 4:
                        ((PostItemViewModel6) ProfilePostViewModel.this.items.get(position)).updateLikeState(operateType == 1);
                        break;
                    case 5:
                        ((PostItemViewModel2) ProfilePostViewModel.this.items.get(position)).updateLike(operateType == 1);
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
     * First load of the screen in any mode: one request whose result onProfileLoaded uses to
     * replace the lists. It does not change page, so a later load-more asks for page + 1.
     */
    @SuppressLint({"CheckResult"})
    public void loadMineProfile() {
        // Same hidden check as in onProfileLoaded, applied before the request so none is sent.
        if (this.loadMode == 2 && this.hiddenCollectState != 0) {
            this.uiEvents.loadFailed.setValue(true);
            this.uiEvents.hasNoMore.setValue(true);
        } else {
            // Unlike the paging methods, this chain applies RxUtils.exceptionTransformer with the
            // "mine" tag after the scheduler transform, and it shows its own dialog.
            this.model.mine(this.userId, this.loadMode, this.sortType, this.postTypeFilter == 0 ? null : Integer.valueOf(10)).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer("mine")).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    // The dialog is dismissed on both success and error below, whatever
                    // showLoading holds.
                    ProfilePostViewModel.this.showDialog(false);
                }
            }).subscribe(new Consumer<TimeBasicResponse<ProfileResponse>>() {
                @Override
                public void accept(TimeBasicResponse<ProfileResponse> response) throws Exception {
                    ProfilePostViewModel.this.dismissDialog();
                    // A response that is not a success changes nothing besides dismissing the
                    // dialog.
                    if (response.isSuccess()) {
                        ProfilePostViewModel.this.onProfileLoaded(response.getData());
                    }

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ProfilePostViewModel.this.dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }

                }
            });
        }

    }

    /**
     * Delegates unchanged to onItemClick.
     */
    public void setClickItemSendMsg(MultiItemBean bean, int position) {
        onItemClick(bean, position);
    }

    /**
     * Entry point for item clicks; the selection branch records what updateLikeState needs to find
     * and cast the item later.
     */
    public void onItemClick(MultiItemBean bean, int position) {
        // A bean without a user id selects a post; one with a user id sends a like
        if (bean.getUserId() == null) {
            this.uiEvents.scrollToPostId.setValue(bean.getPostId());
            // These four values mirror buildItems' choice of item class; they overwrite the shared
            // image size fields.
            this.selectedImgCount = bean.getImgCount();
            this.imgHeight = bean.getImgHeight();
            this.imgWidth = bean.getImgWidth();
            this.postType = bean.getPostType();

            // Ids are compared as strings, and the first match wins.
            for (int index = 0; index < this.postList.size(); ++index) {
                if (String.valueOf(this.postList.get(index).getPostId()).equals(String.valueOf(bean.getPostId()))) {
                    this.selectedIndex = index;
                    break;
                }
            }
        } else {
            this.likeItem(bean.getGameForumId(), bean.getOperateType(), bean.getPostId(), bean.getUserId(), bean.getGameId(), bean.getShowType(), position);
        }

    }


    /**
     * Writes a new like state and count into the item at selectedIndex, picking its class from
     * postType, selectedImgCount and the image size as buildItems did; onItemClick must have run
     * first.
     */
    public void updateLikeState(boolean isLiked, int count) {
        try {
            if (this.items.size() > 0) {
                // Video posts are checked first because buildItems builds type 4 as video whatever
                // the image count.
                if (this.postType == 4) {
                    PostItemViewModel2 videoItem = (PostItemViewModel2) this.items.get(this.selectedIndex);
                    videoItem.likeCount.set(count);
                    videoItem.liked.set(isLiked);
                    // A count above 0 is formatted by UiUtils.formatCountWanSimple; 0 or less
                    // shows the str_like string instead of a number.
                    videoItem.likeCountText.set(count > 0 ? UiUtils.formatCountWanSimple(count) : Utils.getContext().getString(R.string.str_like));
                } else {
                    if (this.selectedImgCount == 0) {
                        PostItemViewModel5 textItem = (PostItemViewModel5) this.items.get(this.selectedIndex);
                        textItem.likeCount.set(count);
                        textItem.isLiked.set(isLiked);
                        textItem.likeCountText.set(count > 0 ? UiUtils.formatCountWanSimple(count) : Utils.getContext().getString(R.string.str_like));
                    }

                    PostItemViewModel3 horItem;
                    // Width 1080 and height 720 pick the horizontal item; 720 by 1080, equal sides
                    // or a 0 side pick the vertical one.
                    if (this.selectedImgCount == 1 && this.imgWidth > this.imgHeight) {
                        horItem = (PostItemViewModel3) this.items.get(this.selectedIndex);
                        horItem.likeCount.set(count);
                        horItem.isLiked.set(isLiked);
                        horItem.likeCountText.set(count > 0 ? UiUtils.formatCountWanSimple(count) : Utils.getContext().getString(R.string.str_like));
                    } else if (this.selectedImgCount == 1 && (this.imgWidth < this.imgHeight || this.imgWidth == this.imgHeight || this.imgWidth == 0 || this.imgHeight == 0)) {
                        PostItemViewModel4 verItem = (PostItemViewModel4) this.items.get(this.selectedIndex);
                        verItem.likeCount.set(count);
                        verItem.liked.set(isLiked);
                        verItem.likeCountText.set(count > 0 ? UiUtils.formatCountWanSimple(count) : Utils.getContext().getString(R.string.str_like));
                    }

                    PostItemViewModel twoImgItem;
                    if (this.selectedImgCount == 2) {
                        twoImgItem = (PostItemViewModel) this.items.get(this.selectedIndex);
                        twoImgItem.likeCount.set(count);
                        twoImgItem.isLiked.set(isLiked);
                        twoImgItem.likeCountText.set(count > 0 ? UiUtils.formatCountWanSimple(count) : Utils.getContext().getString(R.string.str_like));
                    }

                    if (this.selectedImgCount > 2) {
                        PostItemViewModel6 threeImgItem = (PostItemViewModel6) this.items.get(this.selectedIndex);
                        threeImgItem.likeCount.set(count);
                        threeImgItem.liked.set(isLiked);
                        threeImgItem.likeCountText.set(count > 0 ? UiUtils.formatCountWanSimple(count) : Utils.getContext().getString(R.string.str_like));
                    }
                }
            }
        } catch (Exception e) {
            // A wrong cast or a stale selectedIndex ends here with a printed stack trace instead
            // of reaching the caller.
            e.printStackTrace();
        }
    }

    /**
     * Events the view observes for refresh, paging, failure and scroll signals.
     */
    public class UiEvents {
        /**
         * Fired with call() and no value when a first-page request from either paging method
         * finishes, whether it succeeds or fails.
         */
        public SingleLiveEvent<Integer> refreshFinished = new SingleLiveEvent();
        /**
         * true closes paging; false keeps it open or reopens it.
         */
        public SingleLiveEvent<Boolean> hasNoMore = new SingleLiveEvent();
        /**
         * Carries the post id of the clicked bean.
         */
        public SingleLiveEvent<Long> scrollToPostId = new SingleLiveEvent();
        /**
         * Set true while loadMode is 2 and hiddenCollectState is nonzero, and set false at the
         * start of each post-mode profile load.
         */
        public SingleLiveEvent<Boolean> loadFailed = new SingleLiveEvent();
        public SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent();
        /**
         * Posted 0 after a first page or a whole-profile notice load, and 1 after a later notice
         * page.
         */
        public SingleLiveEvent<Integer> loadMoreState = new SingleLiveEvent();
    }
}
