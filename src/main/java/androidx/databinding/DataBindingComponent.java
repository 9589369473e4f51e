package androidx.databinding;

/**
 * The component through which bindings reach instance binding adapters (the data-binding compiler writes it in an
 * app build); this app's layouts use none.
 */
public interface DataBindingComponent {
}
