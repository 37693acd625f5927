package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; the data-binding compiler generates it in an app. It hands each
 * layout on to the app's mapper and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.s2m.yemenpostcustomer.DataBinderMapperImpl());
    }
}
