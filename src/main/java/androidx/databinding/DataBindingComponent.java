package androidx.databinding;

/**
 * The app's binding adapters component; no layout uses instance adapters, so it declares none.
 */
public interface DataBindingComponent {
}
