/*
 * Drives a list item that shows how many new notifications exist, reading unreadCount from the
 * owning TrendViewModel; the item is visible only when that count is positive.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.R;
import com.misaza.dna.trend.ui.viewmodel.TrendViewModel;

public class TrendNotifyHintViewModel extends MultiItemViewModel<TrendViewModel> {
    public ObservableField<String> notifyHintCountObservable = new ObservableField<>();
    public ObservableInt isVisibleObservable = new ObservableInt(View.GONE);

    public TrendNotifyHintViewModel(TrendViewModel viewModel) {
        super(viewModel);
        notifyData();
    }

    /**
     * Copies unreadCount rather than binding to it, so it must be called again after the count
     * changes; the constructor calls it once.
     */
    public void notifyData() {
        isVisibleObservable.set(viewModel.unreadCount > 0 ? View.VISIBLE : View.GONE);
        notifyHintCountObservable.set(String.format(Utils.getContext().getString(R.string.str_notify_new_content), viewModel.unreadCount));
    }
}
