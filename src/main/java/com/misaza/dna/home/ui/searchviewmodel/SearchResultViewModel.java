/*
 * Holds the three result tabs of a search. initFragments creates the post, user and topic
 * fragments for a keyword and adds them to fragments in that order. refreshFragments later passes
 * a new keyword to the same three, and onCreate loads the tab titles from the search_tab array.
 * initFragments must run before refreshFragments, which uses the fields it sets.
 */
package com.misaza.dna.home.ui.searchviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.ui.fragment.SearchPostFragment;
import com.misaza.dna.home.ui.fragment.SearchTopicFragment;
import com.misaza.dna.home.ui.fragment.SearchUserFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchResultViewModel extends BaseViewModel<HomeRepository> {

    public SearchPostFragment postFragment;
    public SearchUserFragment userFragment;
    public SearchTopicFragment topicFragment;
    public List<Fragment> fragments = new ArrayList<>();
    public ObservableField<ViewPager> viewPager = new ObservableField<>();
    public ObservableField<List<String>> tabTitles = new ObservableField<>();
  
    public SearchResultViewModel(@NonNull Application application, HomeRepository homeRepository) {
        super(application, homeRepository);
    }

 

    /**
     * A new search reuses the existing fragments instead of creating new ones.
     */
    public void refreshFragments(String keyword) {
         postFragment.refreshContent(keyword);
         userFragment.refreshContent(keyword);
         topicFragment.refreshContent(keyword);
    }

    /**
     * Each call appends three more fragments to fragments; the list is not cleared first.
     */
    public void initFragments(String keyword) {
         postFragment = SearchPostFragment.newInstance(keyword);
         userFragment = SearchUserFragment.newInstance(keyword);
         topicFragment = SearchTopicFragment.newInstance(keyword);

        fragments.add(postFragment);
        fragments.add(userFragment);
        fragments.add(topicFragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The titles come from resources alone, whatever fragments exist.
        List<String> objects = Arrays.asList(BaseApplication.getInstance().getResources()
                .getStringArray(R.array.search_tab));
        tabTitles.set(objects);
    }
}
