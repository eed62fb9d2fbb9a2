// What the data-binding compiler generates into an app: the component interface the bindings take.
// The app declares no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
