package androidx.databinding;

/**
 * DataBindingUtil does `new androidx.databinding.DataBinderMapperImpl()` in its static
 * initializer; the runtime AAR ships without it (the annotation processor normally writes it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.DataBinderMapperImpl());
    }
}
