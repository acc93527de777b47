package com.lt.sdk.base.plugin;

import android.app.Application;

import com.lt.sdk.base.common.log.Log;
import com.lt.sdk.base.model.SDKParams;
import com.lt.sdk.base.plugin.ad.AdCtrl;
import com.lt.sdk.base.server.ServerManager;

public class PluginManager {
    private static PluginManager instance;

    public static PluginManager getInstance() {
        if (instance == null) {
            instance = new PluginManager();
        }
        return instance;
    }

    /** Takes each class named in PLUGINS through its static getInstance(), then starts it. */
    public void loadPlugins(Application app) {
        SDKParams sdkParams = ServerManager.getInstance().getSDKParams();
        String plugins = sdkParams.contains("PLUGINS") ? sdkParams.getString("PLUGINS") : "";
        for (String name : plugins.split(",")) {
            name = name.trim();
            if (name.isEmpty()) {
                continue;
            }
            try {
                AdCtrl plugin = (AdCtrl) Class.forName(name).getMethod("getInstance").invoke(null);
                Log.d("load plugin:" + name);
                plugin.onAppCreate();
                plugin.init();
            } catch (Exception e) {
                Log.e("load plugin fail:" + name + ";" + e);
            }
        }
    }
}
