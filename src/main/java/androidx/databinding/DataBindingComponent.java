package androidx.databinding;

/**
 * What the data binding compiler writes when the app declares no instance binding adapters: an
 * empty component interface, which ViewDataBinding and DataBindingUtil take.
 */
public interface DataBindingComponent {
}
