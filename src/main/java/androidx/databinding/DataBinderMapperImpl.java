package androidx.databinding;

/**
 * The merged mapper that the data-binding compiler generates for the app; DataBindingUtil loads it
 * by this name. It adds the app's mapper, whose collectDependencies brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private: created by name as DataBindingUtil loads it, not by app code.
     */
    DataBinderMapperImpl() {
        addMapper(new com.welreren.app.welreren.DataBinderMapperImpl());
    }
}
