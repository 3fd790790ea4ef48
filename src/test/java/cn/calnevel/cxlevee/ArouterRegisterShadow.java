package cn.calnevel.cxlevee;

import com.alibaba.android.arouter.core.LogisticsCenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Method;

/**
 * Stands in for ARouter's build-time registration (the arouter-register Gradle plugin), which
 * this Maven build does not have: it registers the route tables by name instead of scanning the
 * dex files, which Robolectric cannot provide. Named in robolectric.properties.
 */
@Implements(LogisticsCenter.class)
public class ArouterRegisterShadow {
    @Implementation
    protected static void loadRouterMap() throws ReflectiveOperationException {
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String name : new String[]{"Root$$arouterapi", "Providers$$arouterapi", "Root$$app", "Providers$$app"}) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + name);
        }
    }
}
