package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it chains the app's layout mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.miletix.filesgo.AppDataBinderMapper());
    }
}
