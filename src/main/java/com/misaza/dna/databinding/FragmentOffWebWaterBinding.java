/*
 * Holds the binding for the fragment_off_web_water layout, whose only exposed view is a
 * CommonWebView. The static helpers either attach to an already inflated root or inflate the
 * layout, and each passes the same layout id to ViewDataBinding, filling in the default component
 * when the caller gives none.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.webview.CommonWebView;

public abstract class FragmentOffWebWaterBinding extends ViewDataBinding {

    @NonNull
    public final CommonWebView webView;

    /**
     * The int goes to ViewDataBinding as the number of observable slots the concrete binding uses.
     */
    public FragmentOffWebWaterBinding(Object object, View view, int i, CommonWebView commonWebView) {
        super(object, view, i);
        this.webView = commonWebView;
    }

    public static FragmentOffWebWaterBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOffWebWaterBinding bindViewWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast holds because the binding produced for this layout id is this class or a
        // subclass of it.
        return (FragmentOffWebWaterBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_off_web_water);
    }

    @NonNull
    public static FragmentOffWebWaterBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether the inflated root is attached to viewGroup, as with
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentOffWebWaterBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateViewWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOffWebWaterBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentOffWebWaterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_off_web_water, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static FragmentOffWebWaterBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and no attach, the root comes back detached from any view group.
        return (FragmentOffWebWaterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_off_web_water, null, false, obj);
    }
}
