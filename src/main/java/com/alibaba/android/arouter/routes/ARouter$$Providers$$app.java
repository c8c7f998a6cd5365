package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zy.gamapp.service.MineHostServiceImpl;

import java.util.Map;

/**
 * The app module's services by interface name, as arouter-compiler writes them for its @Route
 * providers.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // Keyed by the interface's full name, so a lookup by IMineHostService finds
        // MineHostServiceImpl. The path and group must match the group entry.
        providers.put("com.zy.gamapp.general.business.IMineHostService", RouteMeta.build(RouteType.PROVIDER,
                MineHostServiceImpl.class, "/app_service/mineHost", "app_service", null, -1, -2147483648));
    }
}
