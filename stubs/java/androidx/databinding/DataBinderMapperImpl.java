/* Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the Android Gradle
 * plugin generates: merges the app's mapper (cn.calnevel.cxlevee.DataBinderMapperImpl) and its
 * dependencies. */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.calnevel.cxlevee.DataBinderMapperImpl());
    }
}
