package androidx.databinding;

/**
 * The app's merged mapper that {@link DataBindingUtil} loads: the app module's mapper and, through
 * its dependencies, those of the modules it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.facebook.workchat.DataBinderMapperImpl());
    }
}
