package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app module's route groups, as arouter-compiler writes them for its @Route classes.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // ARouter loads the group only when a route in it is first asked for.
        routes.put("app_service", ARouter$$Group$$app_service.class);
    }
}
