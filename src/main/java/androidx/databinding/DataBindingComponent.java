package androidx.databinding;

/**
 * The binding-adapter component that the data binding compiler generates for an app. The G2
 * DataBinding classes in ir/cynorix/delta/databinding use no binding adapters, so it has no
 * members.
 */
public interface DataBindingComponent {
}
