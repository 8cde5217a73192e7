/*
 * The view model for picking at most three topics for a post. initialize stores the context, the
 * forum entity, the game id and the preselected topic names, then loads recommendations (type 1,
 * empty keyword). Search text reloads with type 0, or falls back to recommendations when the text
 * is empty. Each successful response rebuilds recommendTopics and re-adds the preselected names
 * through addTopic. The selection lives in three parallel lists (names, ids as strings, horizontal
 * chips). confirmCommand packs them into an Intent sent through resultHolder, and cancel sends
 * null.
 */
package com.misaza.dna.trend.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.trend.data.http.TrendRepository;
import com.misaza.dna.trend.entity.GameTopicResponse;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;

import java.util.ArrayList;
import java.util.List;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.google.gson.Gson;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class SelectTopicViewModel extends BaseViewModel<TrendRepository> {
    /**
     * Set only in initialize. toggleTopic reads it for strings, so initialize must run before any
     * toggle.
     */
    public Context context;
    public boolean pushFromPost;
    public int gameId;
    public int gameForumId;
    /**
     * Only one of gameForum and gameForumPicture is filled, chosen by pushFromPost, and confirm
     * sends the matching one as gameEntity.
     */
    public GameForumListBean gameForum;
    public GameForumPictureListBean gameForumPicture;
    /**
     * These are scratch fields for the load loop: currentTopic holds the topic being processed,
     * and addTopic or the loop sets currentTopicItem, which the loop then adds to recommendTopics.
     */
    public GameTopicResponse currentTopic;
    public SelectTopicRecomondItemViewModel currentTopicItem;
    /**
     * 0 means a keyword search and 1 means recommendations, as passed to loadTopics.
     */
    public int searchType;
    /**
     * Holds the same list object passed to initialize, so removals in toggleTopic also change the
     * caller's list.
     */
    public ArrayList<String> selectedTopicNames;
    /**
     * selectedTopics, selectedTopicIds and horizontalTopics are added to together, in the same
     * order, by toggleTopic and addTopic.
     */
    public List<String> selectedTopics = new ArrayList<>();
    public List<String> selectedTopicIds = new ArrayList<>();
    public List<GameTopicResponse> topicList;
    public ObservableInt emptyVisibility = new ObservableInt();
    public ObservableInt listVisibility = new ObservableInt();
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> selectedCountText = new ObservableField<>();
    public ObservableList<SelectTopicHorzionItemViewModel> horizontalTopics = new ObservableArrayList<>();
    public ItemBinding<SelectTopicHorzionItemViewModel> horizontalItemBinding = ItemBinding.of(31, R.layout.horizison_topic_item);
    public ObservableList<SelectTopicRecomondItemViewModel> recommendTopics = new ObservableArrayList<>();
    public ItemBinding<SelectTopicRecomondItemViewModel> recommendItemBinding = ItemBinding.of(31, R.layout.recomond_topic_item);
    public ResultHolder resultHolder = new ResultHolder();
    private Disposable topicsDisposable;
    /**
     * Mirrors whether horizontalTopics is non-empty.
     */
    public ObservableField<Boolean> hasSelectedTopics = new ObservableField<>(false);
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            StringBuilder stringBuilder = new StringBuilder();
            // Joins ids with commas and no trailing comma: ids "5" and "9" give "5,9", and no ids
            // give "".
            for (int i = 0; i < selectedTopicIds.size(); i++) {
                if (i != selectedTopicIds.size() - 1) {
                    stringBuilder.append(selectedTopicIds.get(i));
                    stringBuilder.append(",");
                } else {
                    stringBuilder.append(selectedTopicIds.get(i));
                }
            }
            // This inserts into selectedTopics itself, so every run of the command adds that first
            // name again before serialisation.
            if (ObjectUtils.isNotEmpty(selectedTopicNames) && selectedTopicNames.get(0).contains(",getForumId")) {
                selectedTopics.add(0, selectedTopicNames.get(0));
            }
            // The selected names are serialised as a JSON array, for example ["a","b"].
            String string = new Gson().toJson(selectedTopics);
            Intent intent = new Intent();
            intent.putExtra("topicList", string);
            intent.putExtra("topics", stringBuilder.toString());
            intent.putExtra("gameId", gameId);
            intent.putExtra("gameForumId", gameForumId);
            if (pushFromPost) {
                intent.putExtra("gameEntity", gameForum);
            } else {
                intent.putExtra("gameEntity", gameForumPicture);
            }
            intent.putExtra("pushFromPost", pushFromPost);
            resultHolder.intentEvent.setValue(intent);
        }
    });
    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null Intent signals to the observer that selection was cancelled.
            resultHolder.intentEvent.setValue(null);
        }
    });

    public int indexOfRecommendTopic(SelectTopicRecomondItemViewModel item) {
        return recommendTopics.indexOf(item);
    }

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // An empty query falls back to the recommended topics
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The text is not trimmed, so a query of only spaces is sent as a type 0 search.
            String trim = s.toString();
            if (ObjectUtils.isEmpty(trim)) {
                loadTopics("", 1);
            } else {
                loadTopics(trim, 0);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Returns true only when the topic becomes newly selected. A selected topic is removed from
     * the names, ids and chips. An unselected one is added if fewer than three are chosen. With
     * three already chosen, a fourth shows a toast and returns false.
     */
    public boolean toggleTopic(String topic, int topicId) {
        if (selectedTopics.contains(topic)) {
            selectedTopics.remove(topic);
            if (selectedTopicNames != null) {
                selectedTopicNames.remove(topic);
            }
            // Appending "" makes this a String, so List.remove(Object) removes the matching id
            // instead of removing by index.
            selectedTopicIds.remove(topicId + "");
            SelectTopicHorzionItemViewModel horizontalTopicItem = null;
            for (int i = 0; i < horizontalTopics.size(); i++) {
                if (horizontalTopics.get(i).topicName.get().equals(topic)) {
                    horizontalTopicItem = horizontalTopics.get(i);
                    break;
                }
            }
            // The count label and the flag are updated only if a chip with that name was found.
            if (horizontalTopicItem != null) {
                horizontalTopics.remove(horizontalTopicItem);
                selectedCountText.set(String.format(context.getString(R.string.str_select_topic_num), selectedTopics.size()));
                hasSelectedTopics.set(ObjectUtils.isNotEmpty(horizontalTopics));
            }
            return false;
        } else if (selectedTopics.size() < 3) {
            selectedTopics.add(topic);
            selectedTopicIds.add(topicId + "");
            SelectTopicHorzionItemViewModel horizontalTopicItem = new SelectTopicHorzionItemViewModel(this, topic, topicId);
            horizontalTopics.add(horizontalTopicItem);
            selectedCountText.set(String.format(context.getString(R.string.str_select_topic_num), selectedTopics.size()));
            hasSelectedTopics.set(ObjectUtils.isNotEmpty(horizontalTopics));
            return true;
        } else {
            ToastUtils.showText(getApplication().getResources().getString(R.string.max_find_topic));
            return false;
        }
    }

    /**
     * Used while loading to restore preselected names. It skips duplicates and full selections,
     * and it does not update selectedCountText. Both paths set currentTopicItem, so the load loop
     * always has an item to add, and the keyword is passed only for searches.
     */
    public boolean addTopic(String topic, int topicId, String keyword) {
        if (selectedTopics.size() < 3 && !selectedTopics.contains(topic)) {
            selectedTopics.add(topic);
            selectedTopicIds.add(topicId + "");
            SelectTopicHorzionItemViewModel horizontalTopicItem = new SelectTopicHorzionItemViewModel(this, topic, topicId);
            horizontalTopics.add(horizontalTopicItem);
            currentTopicItem = new SelectTopicRecomondItemViewModel(this, currentTopic, topicList, searchType == 0 ? keyword : "");
            hasSelectedTopics.set(ObjectUtils.isNotEmpty(horizontalTopics));
            return true;
        }
        currentTopicItem = new SelectTopicRecomondItemViewModel(this, currentTopic, topicList, searchType == 0 ? keyword : "");
        return false;
    }

    @SuppressLint("CheckResult")
    public void loadTopics(String keyword, int type) {
        // searchType is set before the request ends; any earlier request still in flight is
        // disposed, so addTopic reads the type of the response being handled.
        searchType = type;
        if (topicsDisposable != null) {
            topicsDisposable.dispose();
        }
        topicsDisposable = ((TrendRepository) model).getConfigTopicByGameId(keyword, type)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<GameTopicResponse>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<GameTopicResponse>> response) throws Exception {
                        // A non-success response leaves the previous list untouched. Null data
                        // clears the list without changing visibility.
                        if (response.isSuccess()) {
                            recommendTopics.clear();
                            topicList = response.getData();
                            if (topicList != null) {
                                if (topicList.isEmpty()) {
                                    emptyVisibility.set(View.VISIBLE);
                                    listVisibility.set(View.GONE);
                                } else {
                                    emptyVisibility.set(View.GONE);

                                    // The title is "recommended" for an empty keyword and "search"
                                    // otherwise.
                                    if (keyword == null || keyword.isEmpty()) {
                                        titleText.set(BaseApplication.getInstance().getString(R.string.recommond_topic));
                                    } else {
                                        titleText.set(BaseApplication.getInstance().getString(R.string.search_topic));
                                    }
                                    listVisibility.set(View.VISIBLE);
                                }
                                for (int i = 0; i < topicList.size(); i++) {
                                    currentTopic = topicList.get(i);
                                    // Topics removed through toggleTopic are also removed from
                                    // selectedTopicNames, so they are not re-selected on the next
                                    // load, and duplicates are ignored by addTopic.
                                    if (selectedTopicNames != null && selectedTopicNames.contains(currentTopic.getTopicName())) {
                                        addTopic(currentTopic.getTopicName(), currentTopic.getTopicId(), keyword);
                                    } else {
                                        currentTopicItem = new SelectTopicRecomondItemViewModel(SelectTopicViewModel.this, currentTopic, topicList, type == 0 ? keyword : "");
                                    }
                                    recommendTopics.add(currentTopicItem);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors show a toast. Other errors are ignored.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });

    }

    public void initialize(Context context, GameForumListBean gameForum, GameForumPictureListBean gameForumPicture, int gameId, ArrayList<String> topics, boolean pushFromPost) {
        this.context = context;
        // If pushFromPost is set but gameForum is empty, the picture branch runs instead. If both
        // are empty, gameForumId stays 0.
        if (pushFromPost && ObjectUtils.isNotEmpty(gameForum)) {
            this.gameForumId = gameForum.getId();
            this.gameForum = gameForum;
        } else {
            if (ObjectUtils.isNotEmpty(gameForumPicture)) {
                this.gameForumId = gameForumPicture.getId();
                this.gameForumPicture = gameForumPicture;
            }
        }
        this.gameId = gameId;
        this.pushFromPost = pushFromPost;
        this.selectedTopicNames = topics;
        loadTopics("", 1);
    }

    public SelectTopicViewModel(@NonNull Application application, TrendRepository model) {
        super(application, model);
        // The list stays hidden until a successful, non-empty response arrives.
        listVisibility.set(View.GONE);

    }

    /**
     * Wraps the result event so the view can observe a single field for both confirm and cancel.
     */
    public class ResultHolder {
        public SingleLiveEvent<Intent> intentEvent = new SingleLiveEvent<>();
    }
}
