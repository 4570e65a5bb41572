/*
 * The package-private constructor adds exactly one mapper, so only the app's own mapper is merged
 * in.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name at run time, as the data-binding compiler
 * would generate it: it merges the app's mapper, com.tools.screenshot.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.tools.screenshot.DataBinderMapperImpl());
    }
}
