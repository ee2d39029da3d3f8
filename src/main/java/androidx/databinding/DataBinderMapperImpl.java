package androidx.databinding;

/**
 * The root mapper that the data binding compiler generates for an app and that DataBindingUtil
 * creates in its static initializer: it merges this app's mapper with the libraries' mappers it
 * names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanrovex.music.DataBinderMapperImpl());
  }
}
