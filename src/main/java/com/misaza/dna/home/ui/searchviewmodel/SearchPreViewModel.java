/*
 * Keeps the search history for the search screen. loadHistory reads every stored entry from
 * HistorySearchDaoUtil into historyItems and publishes it through historyList. addHistory either
 * reranks an existing keyword or inserts a new one, and when ten entries are already stored it
 * deletes one first. Each DAO call answers through a ResultCallBack, so each later step runs
 * inside the callback of the one before.
 */
package com.misaza.dna.home.ui.searchviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.librarycommon.database.entity.HistorySearchEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.misaza.librarycommon.database.daoutil.HistorySearchDaoUtil;
import com.misaza.librarycommon.database.ResultCallBack;

/**
 * Search history backed by HistorySearchDaoUtil. searchCount works as a recency rank: each use
 * gets the current maximum plus one.
 */
public class SearchPreViewModel extends BaseViewModel<HomeRepository> {

    /**
     * The limit addHistory checks; once this many entries are stored, one is deleted before a new
     * keyword goes in.
     */
    public static final int MAX_HISTORY_SIZE = 10;
    public MutableLiveData<String> searchKeyword = new MutableLiveData<>();

    public MutableLiveData<ArrayList<HistorySearchEntity>> historyList = new MutableLiveData<>();

    /**
     * The same instance is published to historyList each time, so its contents and the LiveData
     * value change together.
     */
    public ArrayList historyItems = new ArrayList<>();

    public SearchPreViewModel(@NonNull Application application, HomeRepository homeRepository) {
        super(application, homeRepository);
        loadHistory();
    }

    //1 增加搜索次数 2 插入新的数据
    public void updateHistory(int operaType, final HistorySearchEntity historyEntity) {
        // The new count is the stored maximum plus one, so counts 3, 7 and 5 give 8. With no
        // stored entries, the entity keeps its own count. operaType 1 updates the row, and any
        // other value inserts it.
        final List<Integer> contentList = new ArrayList<>();
        HistorySearchDaoUtil.getList(new ResultCallBack<List<HistorySearchEntity>>() {
            @Override
            public void onResult(List<HistorySearchEntity> data) {
                for (HistorySearchEntity entity : data) {
                    contentList.add(entity.getSearchCount());
                }
                //重置搜索次数
                if (!contentList.isEmpty()) {
                    Integer integer = Collections.max(contentList);
                    historyEntity.setSearchCount(integer + 1);
                }
                if (operaType == 1) {
                    HistorySearchDaoUtil.update(historyEntity);
                } else HistorySearchDaoUtil.insert(historyEntity);
            }
        });
    }

    /**
     * Deletes every stored entry, then empties historyItems and publishes the empty list.
     */
    public void clearHistory() {
        HistorySearchDaoUtil.getList(new ResultCallBack<List<HistorySearchEntity>>() {
            @Override
            public void onResult(List<HistorySearchEntity> data) {
                HistorySearchDaoUtil.delete(data);
                historyItems.clear();
                historyList.setValue(historyItems);
            }
        });
    }

    public void loadHistory() {
        // Cleared before the query so that a reload does not add to the old entries; entries keep
        // the order getList returns.
        historyItems.clear();
        HistorySearchDaoUtil.getList(new ResultCallBack<List<HistorySearchEntity>>() {
            @Override
            public void onResult(List<HistorySearchEntity> data) {
                for (HistorySearchEntity entity : data) {
                    historyItems.add(entity);
                }
                historyList.setValue(historyItems);
            }
        });
    }

    /**
     * An exact, case-sensitive match only has its count raised. A new keyword is inserted directly
     * while fewer than ten entries exist.
     */
    public void addHistory(final String keyword) {
        HistorySearchDaoUtil.getList(new ResultCallBack<List<HistorySearchEntity>>() {
            @Override
            public void onResult(List<HistorySearchEntity> data) {
                for (HistorySearchEntity entity : data) {
                    if (keyword.equals(entity.getContent())) {
                        updateHistory(1, entity);
                        return;
                    }
                }

                HistorySearchEntity entity = new HistorySearchEntity();
                entity.setContent(keyword);
                if (data.size() < MAX_HISTORY_SIZE) {
                    updateHistory(2, entity);
                } else {
                    //已满十条时先删除第十条记录，删除成功后再插入
                    HistorySearchDaoUtil.delete(data.get(9).getContent(), new ResultCallBack<Integer>() {
                        @Override
                        public void onResult(Integer result) {
                            if (result != 0) {
                                updateHistory(2, entity);
                            }
                        }
                    });

                }

            }
        });
    }
}
