/*
 * Binds a pager to a list of ImageViewPagerItemViewModel items through the binding-collection
 * library's adapter.
 */
package com.misaza.dna.home.ui.viewpager.adapter;

import com.misaza.dna.home.ui.viewmodel.ImageViewPagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class ViewPagerBindingAdapter extends BindingViewPagerAdapter<ImageViewPagerItemViewModel> {
}
