/*
 * Registers the single route of group "app_service": the path /app_service/mineHost as a PROVIDER
 * backed by MineHostServiceImpl. ARouter$$Root$$app names this class for the group.
 * ARouter$$Providers$$app points the service interface at this same path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zy.gamapp.service.MineHostServiceImpl;

import java.util.Map;

/**
 * The routes of group "app_service", as arouter-compiler writes them for its @Route classes.
 */
public class ARouter$$Group$$app_service implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/app_service/mineHost", RouteMeta.build(RouteType.PROVIDER, MineHostServiceImpl.class,
                "/app_service/mineHost", "app_service", null, -1, -2147483648));
    }
}
