/*
 * Exposes the parent view model's visibility and count text under the names hintVisibility and
 * hintText, and refresh under the name notifyData.
 */
package unnamed;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.dna.home.ui.viewmodel.TrendNotifyHintViewModel;
import com.misaza.dna.trend.ui.viewmodel.TrendViewModel;

/**
 * The "new content" hint at the top of the follow feed: TrendNotifyHintViewModel under the names
 * that the feed and its item binding use.
 */
public class TrendNotifyInfo extends TrendNotifyHintViewModel {

    /**
     * These fields are set after the superclass constructor returns, so they refer to the same
     * observable objects the parent held at that moment.
     */
    public final ObservableInt hintVisibility = isVisibleObservable;
    public final ObservableField<String> hintText = notifyHintCountObservable;

    public TrendNotifyInfo(TrendViewModel viewModel) {
        super(viewModel);
    }

    public void refresh() {
        notifyData();
    }
}
