/*
 * Runs a search screen made of one search box and two fragments that share one container: a
 * pre-search page and a results page. initData sets up the box and shows the pre-search page.
 * Submitting a query records it in the pre-search fragment and switches to results, and tapping
 * the box on the results page switches back. showFragment swaps the pages, finding existing
 * fragments by tag so that each is added once and afterwards only shown or hidden, and
 * isShowHistory tracks which page is visible. A text watcher caps the query at 30 characters.
 */
package com.misaza.dna.home.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivitySearchMainBinding;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.ui.fragment.SearchPreFragment;
import com.misaza.dna.home.ui.fragment.SearchResultFragment;
import com.misaza.dna.home.ui.searchviewmodel.SearchPreViewModel;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class SearchMainActivity extends BaseActivity<ActivitySearchMainBinding, BaseViewModel> {

    /**
     * true while the pre-search page is showing; only showFragment sets it.
     */
    private boolean isShowHistory = true;

    private EditText mSearchContent;

    private SearchPreFragment mSearchPreFragment;
    private SearchResultFragment mSearchResultFragment;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_main;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SearchPreViewModel initViewModel() {
       // Returns a SearchPreViewModel from HomeViewModelFactory, scoped to this activity.
       return ViewModelProviders.of(this,HomeViewModelFactory.getInstance(this.getApplication())).get(SearchPreViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        initEdiText();
        //默认展示搜索前置页面
        showFragment(1,"");
    }

    /**
     * 监听搜索框输入框物理软键盘enterKey事件
     */
    private void initEdiText() {
        mSearchContent = binding.etSearchContent;
        mSearchContent.setFocusable(true);
        mSearchContent.setFocusableInTouchMode(true);
        mSearchContent.requestFocus();

        //设置的取消事件监听
        binding.tvCancel.setOnClickListener(v -> {
            finish();
        });

        //设置输入框的点击事件监听
        mSearchContent.setOnClickListener(v -> {
            if(!isShowHistory){
                //如果当前展示的是搜索结果页面，则展示搜索页面
                showFragment(1,"");
            }
        });

        //设置EditorActionListener
        mSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            // The search key or a hardware Enter submits; after trimming, newlines become spaces,
            // and empty text is consumed without a search.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                mSearchContent.setSelectAllOnFocus(false);
                String s = v.getText().toString().trim();
                if(s.contains("\n")){
                    s=s.replace("\n", " ");
                }
                if (!TextUtils.isEmpty(s)) {
                    if(mSearchPreFragment!=null){
                        mSearchPreFragment.search(s);
                    }
                    showFragment(2,s);
                }
                return true;
            }
            return false;
        });

        mSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is measured without newlines, but the raw text is cut to 30 characters;
                // for example, 31 typed characters become the first 30, the cursor moves to the
                // end and a toast is shown.
                String newS = s.toString().replaceAll("\n", "");
                if(newS.length() >30){
                    // setText re-enters this watcher; that nested pass sees at most 30 characters
                    // and installs the pass-through filter, which the length filter set two lines
                    // later then replaces.
                    mSearchContent.setText(mSearchContent.getText().toString().substring(0, 30));
                    mSearchContent.setSelection(mSearchContent.getText().toString().length());
                    mSearchContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_max_len_for_search));
                    return;
                }
                // A filter that returns null keeps input unchanged, so at 30 characters or fewer
                // this removes the length limit set above.
                InputFilter inputFilter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        return null;
                    }
                };
                mSearchContent.setFilters(new InputFilter[]{inputFilter});
            }
        });
    }

    /**
     * 存在当前要显示的fragment，则不会add新的fragment
     */
    public void showFragment(int type,String str){
        // The result fragment is first looked up by tag so one already held by the fragment
        // manager is reused rather than added again. A type other than 1 or 2 begins a transaction
        // but commits nothing.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mSearchResultFragment == null) {
            mSearchResultFragment = (SearchResultFragment) getSupportFragmentManager().findFragmentByTag("SearchResultFragment");
        }
        // The pre-search page shows the cursor and selects the whole query so typing replaces it;
        // the clear icon appears only when the box has text.
        if (type == 1) {//搜索前置页面
            if (mSearchPreFragment == null) {
                mSearchPreFragment = (SearchPreFragment) getSupportFragmentManager().findFragmentByTag("SearchPreFragment");
            }
            if (mSearchPreFragment == null) {
                ft.add(R.id.fragment_contain, mSearchPreFragment = SearchPreFragment.newInstance(), "SearchPreFragment");
            } else {
                ft.show(mSearchPreFragment);
            }

            if (mSearchResultFragment != null) {
                ft.hide(mSearchResultFragment);
            }
            ft.commit();

            isShowHistory=true;
            mSearchContent.setCursorVisible(true);
            mSearchContent.selectAll();
            if(!TextUtils.isEmpty(mSearchContent.getText().toString())){
                Drawable icon_close = ContextCompat.getDrawable(this, R.drawable.search_icon_close);
                mSearchContent.setCompoundDrawablesWithIntrinsicBounds(null,null, icon_close, null);
            }
        }else if(type ==2){//搜索结果页面
            // A new result fragment gets the query when it is created, and an existing one is
            // refreshed with it; then the cursor, selection, keyboard and clear icon are removed.
            if (mSearchResultFragment == null) {
                ft.add(R.id.fragment_contain, mSearchResultFragment =  SearchResultFragment.newInstance(str), "SearchResultFragment");
            } else {
                mSearchResultFragment.refreshContent(str);
                ft.show(mSearchResultFragment);
            }

            if (mSearchPreFragment != null) {
                ft.hide(mSearchPreFragment);
            }
            ft.commit();

            isShowHistory = false;
            mSearchContent.setCursorVisible(false);
            mSearchContent.setSelection(0,0);
            hideSoft();
            mSearchContent.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);
        }
    }

    private void hideSoft() {
        //得到输入管理对象
        View view = getCurrentFocus();
        // Does nothing when no view has focus or the focused view is not attached to a window.
        if (view != null && view.getWindowToken() != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            //隐藏软件盘
            im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Fills the box with str and shows the clear icon; setText also runs the length watcher.
     */
    public void setContent(String str){
        mSearchContent.setText(str);
        Drawable icon_close = ContextCompat.getDrawable(this, R.drawable.search_icon_close);
        mSearchContent.setCompoundDrawablesWithIntrinsicBounds(null,null, icon_close, null);
    }

}
