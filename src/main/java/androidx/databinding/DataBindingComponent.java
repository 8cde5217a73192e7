package androidx.databinding;

/**
 * The app's data-binding component (made per app by the data-binding compiler). The app's binding
 * adapters are all static, so the component has no adapter getters.
 */
public interface DataBindingComponent {
}
