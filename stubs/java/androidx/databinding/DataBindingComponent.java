/* Stand-in for androidx.databinding.DataBindingComponent, which the compiler generates per app:
 * empty, as this app declares no instance binding adapters. */
package androidx.databinding;

public interface DataBindingComponent {
}
