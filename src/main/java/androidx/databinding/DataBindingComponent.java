package androidx.databinding;

/**
 * Generated in a normal data-binding build: the getters of the instance binding adapters. The
 * app's adapters are static, so it has none.
 */
public interface DataBindingComponent {
}
