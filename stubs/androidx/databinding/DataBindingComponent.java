// Stand-in for androidx.databinding (the data-binding runtime, not served): the component type
// that bindings are handed; nothing here uses its members.
package androidx.databinding;

public interface DataBindingComponent {
}
