/*
 * Every binding lookup goes to the app package's mapper, which the constructor adds once.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads; it registers the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new meldazo.ltur.com.ltur.DataBinderMapperImpl());
    }
}
