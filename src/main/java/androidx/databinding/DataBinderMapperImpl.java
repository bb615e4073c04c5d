package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates. It holds the app module's mapper, which brings in the
 * mappers of the modules it depends on through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sylevo.caibo.DataBinderMapperImpl());
  }
}
