package androidx.databinding;

/**
 * The app-level merged mapper that the data-binding build step would generate.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelralia.advchinese.DataBinderMapperImpl());
    }
}
