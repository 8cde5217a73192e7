/*
 * Runs onLazyLoadData at most once per view, on the first onResume or unhide that finds the
 * fragment resumed and visible; destroying the view rearms it.
 */
package com.misaza.basiclib.base;

import androidx.databinding.ViewDataBinding;

/**
 * A BaseFragment that loads its data only when it is first shown (first resumed while not
 * hidden), for the pages of a ViewPager or tabs.
 */
public abstract class BaseLazyFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {

    private boolean isLoaded;

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers fragments switched by hide and show, which are not resumed again: one added
        // hidden skips on resume, then loads here when unhidden.
        if (!hidden && isResumed()) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }

    private void lazyLoad() {
        if (!isLoaded && !isHidden()) {
            isLoaded = true;
            onLazyLoadData();
        }
    }

    /**
     * Loads the fragment's data, once per view, when it is first shown.
     */
    protected void onLazyLoadData() {
    }
}
