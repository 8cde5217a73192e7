/*
 * A single callback that receives an ItemBinding, an int and an item.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ItemBinder<T> {
    void onItemAction(@NonNull ItemBinding itemBinding, int i, T item);
}
