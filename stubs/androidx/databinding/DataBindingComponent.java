/*
 * Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime
 * (androidx.databinding:databinding-runtime), which the registry does not serve. No layout here
 * uses instance binding adapters, so the component declares no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
