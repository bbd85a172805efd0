package androidx.databinding;

/**
 * Generated in a normal data-binding build: the mapper DataBindingUtil creates, which hands each
 * layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.synovan.DataBinderMapperImpl());
    }
}
