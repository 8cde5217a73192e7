package com.misaza.librarycommon.common.router;

import android.app.Application;

import unnamed.ARouterWrapper;

public class RouterHelper {

    /**
     * Must run before any RouterManager call, because navigation depends on the router being
     * initialised.
     */
    public static void init(Application application) {
        ARouterWrapper.init(application);
    }
}
