/*
 * Merges the two modules' data binding mappers into one layout lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalletor.zalletor.DataBinderMapperImpl());
    addMapper(new com.pm.rrss.DataBinderMapperImpl());
  }
}
