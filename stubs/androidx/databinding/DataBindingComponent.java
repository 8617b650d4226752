// Stands in for androidx.databinding.DataBindingComponent, which the data-binding annotation processor generates in the app.
package androidx.databinding;

public interface DataBindingComponent {
}
