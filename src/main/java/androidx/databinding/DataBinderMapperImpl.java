package androidx.databinding;

/**
 * The data binding mapper that the data binding compiler generates for an app and
 * DataBindingUtil loads by this name: here it serves the app's own mapper
 * (ir.cynorix.delta.DataBinderMapperImpl), which knows the G2 DataBinding classes.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ir.cynorix.delta.DataBinderMapperImpl());
    }
}
