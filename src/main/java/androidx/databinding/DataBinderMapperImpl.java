package androidx.databinding;

/**
 * The app's binder mapper that DataBindingUtil loads (the data-binding compiler writes it in an app build):
 * it merges the mappers of the app and, through their dependencies, of its modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only classes of androidx.databinding, such as DataBindingUtil, can
     * construct it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.dorritor.ja.catalogue.DataBinderMapperImpl());
    }
}
