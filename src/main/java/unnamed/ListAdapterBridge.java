/*
 * Contract for an adapter that works through data binding. It creates a ViewDataBinding for a
 * layout, keeps a nullable item list that is read by position, writes an item into a binding
 * variable, and stores an ItemBinding observer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public interface ListAdapterBridge<T> {
    @NonNull
    ViewDataBinding createBinding(@NonNull LayoutInflater inflater, @LayoutRes int layoutResId, @NonNull ViewGroup parent);
    void setItems(@Nullable List<T> items);
    void bindItem(@NonNull ViewDataBinding binding, int itemBindingVariableId, @LayoutRes int layoutRes, int position, T item);

    @NonNull
    ItemBinding<? super T> getObserver();

    void setObserver(@NonNull ItemBinding<? super T> observer);

    T getItem(int position);
}
