// Stand-in for androidx.databinding.DataBindingComponent (databinding runtime, not served here):
// the marker type of the component handed to bindings; the app declares no binding adapters on it.
package androidx.databinding;

public interface DataBindingComponent {
}
