/*
 * Turns a popup menu's item clicks into a stream of MenuItem events. Each subscription installs a
 * click listener that forwards clicked items to its observer and removes itself when disposed. A
 * PopupMenu holds a single click listener, so a newer subscription replaces the listener of an
 * older one.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class PopupMenuItemObservable extends ab2<MenuItem> {
    public final PopupMenu menu;

    public PopupMenuItemObservable(PopupMenu menu) {
        this.menu = menu;
    }

    @Override public void subscribeActual(de2<? super MenuItem> observer) {
        if (!ps2.a(observer)) {
            return;
        }
        // The listener is also the disposable passed to onSubscribe, so disposing the subscription
        // detaches it from the menu.
        MenuItemClickDisposable listener = new MenuItemClickDisposable(menu, observer);
        menu.setOnMenuItemClickListener(listener);
        observer.onSubscribe(listener);
    }

    public static final class MenuItemClickDisposable extends by1
            implements PopupMenu.OnMenuItemClickListener {
        public final PopupMenu menu;
        public final de2<? super MenuItem> observer;

        public MenuItemClickDisposable(PopupMenu menu, de2<? super MenuItem> observer) {
            this.menu = menu;
            this.observer = observer;
        }

        @Override public void onDispose() {
            menu.setOnMenuItemClickListener(null);
        }

        @Override public boolean onMenuItemClick(MenuItem item) {
            // After disposal a click is reported as not handled by returning false, and the
            // observer receives nothing.
            if (!isDisposed()) {
                observer.onNext(item);
                return true;
            }
            return false;
        }
    }
}
