/*
 * Shows one topic's detail page: a collapsing header filled with the topic's name, description and
 * images, with a tab pager of topic lists under it. initData reads the tab titles and the topic
 * id, builds one list page per title, and wires the pager, the tabs and the header collapse.
 * onResume listens for a TopicBean sent under "topicContent" and fills the header from it. The
 * floating publish button refreshes the first tab, and startPublishAnimation slides it up or down.
 */
package com.misaza.dna.home.ui.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentBasePagerTopicBinding;
import com.misaza.dna.home.entity.TopicBean;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import unnamed.ImageLoader;
import com.blankj.utilcode.util.ObjectUtils;

public class HomeTopicFragment extends BaseFragment<FragmentBasePagerTopicBinding, BaseViewModel> {
    /**
     * Tab titles from the topic_tab string array; its size decides how many list pages are built.
     */
    private List<String> dataList;
    private int topicId;
    private List<Fragment> mFragments;
    public TopicBean mTopicBean;
    /**
     * Keeps the first tab's page so the publish button can refresh it.
     */
    private TopicListFragment topicListFragment;
    /**
     * Last translationY handed to startPublishAnimation; it starts at 0, so an early call with 0
     * does not animate.
     */
    public int mMoveNum = 0;

    @Override
    public void initData() {
        super.initData();
        dataList = Arrays.asList(Utils.getContext().getResources().getStringArray(R.array.topic_tab));
        // The fragment needs arguments holding "topicId"; with none, getInt is called on null and
        // throws.
        topicId = getArguments().getInt("topicId");
        // Must run after dataList and topicId are set, because pagerFragment reads both.
        mFragments = pagerFragment();
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the bar is fully open and negative as it collapses. With a
                // 400 px header the limit is -400/2 + 10 = -190, so at -190 or below the header
                // and its back arrow hide and the compact toolbar shows.
                if (i <= -binding.headLayout.getHeight() / 2 + 10) {
                    binding.headLayout.setVisibility(View.INVISIBLE);
                    binding.topIvBack.setVisibility(View.INVISIBLE);
                    binding.toolBar.setVisibility(View.VISIBLE);


                } else {
                    binding.headLayout.setVisibility(View.VISIBLE);
                    binding.topIvBack.setVisibility(View.VISIBLE);
                    binding.toolBar.setVisibility(View.INVISIBLE);

                }
            }
        });
        binding.ivBack.setOnClickListener(v -> {
            if (ObjectUtils.isNotEmpty(getActivity())) {
                getActivity().finish();
            }
        });
        binding.topIvBack.setOnClickListener(v -> {
            if (ObjectUtils.isNotEmpty(getActivity())) {
                getActivity().finish();
            }
        });

        BaseDiscussFragmentPagerAdapter adapter = new BaseDiscussFragmentPagerAdapter(getChildFragmentManager(), mFragments, dataList);
        binding.viewPager.setAdapter(adapter);
        // With the limit equal to the page count, every tab's page stays alive when the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.tabs.setViewPager(binding.viewPager, dataList.toArray(new String[0]));

        binding.onIconPublishClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first tab is refreshed; it is null if topic_tab had no entries.
                if (topicListFragment != null) {
                    topicListFragment.refreshList();
                }
            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_base_pager_topic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers on every resume, so the header is refilled each time a TopicBean arrives under
        // this token. A null bean is ignored.
        Messenger.getDefault().register(this, "topicContent", TopicBean.class, new BindingConsumer<TopicBean>() {
            @Override
            public void call(TopicBean topicBean) {
                if (topicBean != null) {
                    mTopicBean = topicBean;
                    binding.topicName.setText(topicBean.getTopicName());
                    binding.topicDesc.setText(topicBean.getTopicDesc());
                    binding.toolbarTopicName.setText(topicBean.getTopicName());
                    ImageLoader.getInstance().load(Utils.getContext(), topicBean.getTopicIconUrl(), binding.iconUrl);
                    ImageLoader.getInstance().load(Utils.getContext(), topicBean.getTopicIconUrl(), binding.toolbarTopicIcon);
                    Glide.with(Utils.getContext()).load(topicBean.getBackgroundUrl()).into(binding.backgroundIcon);
                }
            }
        });
    }

    /**
     * Builds one TopicListFragment per tab title, each for topicId with a sort code chosen by
     * position: index 0 gets 1, index 1 gets 3, and each later index gets 4. For three titles the
     * codes are 1, 3, 4. An empty or null dataList gives an empty list.
     */
    public List<Fragment> pagerFragment() {
        //用来装配顶部tab的数据
        List<Fragment> adapterList = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            HashMap<String, Object> paramsMap = new HashMap<>();
            for (int i = 0; i < dataList.size(); i++) {

                if (i == 0) {
                    topicListFragment = TopicListFragment.newInstance(topicId, 1);
                    adapterList.add(topicListFragment);
                    paramsMap.put("sort", "" + 1);

                } else if (i == 1) {
                    adapterList.add(TopicListFragment.newInstance(topicId, 3));
                    paramsMap.put("sort", "" + 3);
                } else {
                    adapterList.add(TopicListFragment.newInstance(topicId, 4));
                    paramsMap.put("sort", "" + 4);
                }
            }
        }
        return adapterList;
    }

    public void startPublishAnimation(int value) {
        // Starts an animation only when the target changes. Calling with 200 and then 200 again
        // animates once.
        if (mMoveNum != value) {
            mMoveNum = value;
            // Slides the button from its current translationY to value over 300 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.onIconPublishClick, "translationY", value);
            animator.setDuration(300);
            animator.start();
        }
    }
}
