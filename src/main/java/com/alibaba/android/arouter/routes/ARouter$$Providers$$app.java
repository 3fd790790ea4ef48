/*
 * Maps ARouter's SerializationService interface name to JsonServiceImpl, so the router can find
 * its JSON converter by interface. The entry reuses the /app/json path and the app group of the
 * matching route.
 */
package com.alibaba.android.arouter.routes;

import cn.calnevel.cxlevee.base.JsonServiceImpl;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Providers of module app, written by hand in the form arouter-compiler emits.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/app/json", "app", null, -1, -2147483648));
  }
}
