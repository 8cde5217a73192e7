/*
 * Shows the saved search history as a list of tags before any search is made. Each time
 * historyList emits, the tags are rebuilt. Tapping a tag records it through updateHistory and puts
 * its text into searchKeyword. The searchKeyword observer then asks the host SearchMainActivity to
 * switch to fragment 2 and fill its input with that text. search() adds typed text to the history,
 * and the history reloads each time this fragment is shown again.
 */
package com.misaza.dna.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentSearchPreBinding;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.ui.activity.SearchMainActivity;
import com.misaza.dna.home.ui.searchviewmodel.SearchPreViewModel;
import com.misaza.librarycommon.database.entity.HistorySearchEntity;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

/**
 * 搜索页预览
 */
public class SearchPreFragment extends BaseFragment<FragmentSearchPreBinding, SearchPreViewModel> {

    /**
     * The arguments bundle is empty; this fragment reads no parameters.
     */
    public static SearchPreFragment newInstance() {
        Bundle args = new Bundle();
        SearchPreFragment fragment = new SearchPreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_pre;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // Clearing the history needs confirmation in a dialog. Only onConfirm calls clearHistory,
        // and both buttons close the dialog.
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), getString(R.string.reminder), getString(R.string.str_clear_search_record), getString(R.string.confirm), getString(
                                R.string.cancel),
                        true);
                dialog.show();
                dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                    @Override
                    public void onConfirm() {
                        viewModel.clearHistory();
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.historyList.observe(this, new Observer<ArrayList<HistorySearchEntity>>() {
            @Override
            public void onChanged(final ArrayList<HistorySearchEntity> list) {
                // The label list is built in the same order as the entities, so a tag's position
                // also indexes the entity in the list that onTagClick uses.
                final ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    strings.add(list.get(i).getContent());
                }
                // A new adapter is set on every emission, so the tags always show the latest
                // history list in full.
                binding.tagFlowLayout.setAdapter(new TagAdapter<String>(strings) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        View inflate = View.inflate(parent.getContext(), R.layout.search_flow_layout, null);
                        TextView child = (TextView) inflate.findViewById(R.id.search_name);
                        // Labels longer than 9 characters after trimming show the first 9
                        // characters of the untrimmed text followed by "...". For example,
                        // "abcdefghijkl" shows as "abcdefghi...", while a 9-character entry shows
                        // unchanged.
                        if (s.trim().length() > 9) {
                            child.setText(s.substring(0, 9) + "...");
                        } else {
                            child.setText(s);
                        }
                        return inflate;
                    }

                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                    }

                    @Override
                    public void unSelected(int position, View view) {
                        super.unSelected(position, view);
                    }
                });
                binding.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // The history entry is updated before the keyword is set, because setting
                        // searchKeyword at once triggers the switch to the results screen.
                        viewModel.updateHistory(1, list.get(position));
                        viewModel.searchKeyword.setValue(list.get(position).getContent());
                        return false;
                    }
                });
            }
        });

        // Casts the host to SearchMainActivity, so this fragment works only inside that activity.
        // The null check skips the switch when the fragment is no longer attached.
        viewModel.searchKeyword.observe(this, (s)-> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ((SearchMainActivity) activity).showFragment(2, s);
                ((SearchMainActivity) activity).setContent(s);
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the history each time the fragment becomes visible again, so searches made while
        // it was hidden appear.
        if (!hidden) {
            viewModel.loadHistory();
        }
    }


    /**
     * Only records the text in the history; the actual search is not started here.
     */
    public void search(String content) {
        viewModel.addHistory(content);
    }


    @Override
    public SearchPreViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(SearchPreViewModel.class);
    }


}
