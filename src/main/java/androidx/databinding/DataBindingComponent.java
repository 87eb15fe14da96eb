package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for the app; it has no
 * binding adapters that take an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
