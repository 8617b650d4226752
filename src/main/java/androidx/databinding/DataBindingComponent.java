package androidx.databinding;

/**
 * The interface the data-binding processor generates in the app; the app declares no binding
 * adapters that need a component, so it is empty.
 */
public interface DataBindingComponent {
}
