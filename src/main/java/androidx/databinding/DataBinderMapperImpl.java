// What the data-binding compiler generates into an app: the mapper DataBindingUtil loads, handing on
// to the app's own mapper (in.re.wardingly.DataBinderMapperImpl) and, through it, the library's.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new in.re.wardingly.DataBinderMapperImpl());
  }
}
