package com.lt.sdk.base.server;

import android.content.Context;

import com.lt.sdk.base.common.log.Log;
import com.lt.sdk.base.model.SDKParams;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ServerManager {
    private static final String CONFIG_FILE = "lt_sdk_config.properties";

    private static ServerManager instance;

    private SDKParams sdkParams;

    public static ServerManager getInstance() {
        if (instance == null) {
            instance = new ServerManager();
        }
        return instance;
    }

    /** Loads the SDK params from the assets; they stay empty when the file can't be read. */
    public void initSDKParam(Context context) {
        Properties params = new Properties();
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            params.load(in);
        } catch (IOException e) {
            Log.e("load " + CONFIG_FILE + " fail:" + e.getMessage());
        }
        sdkParams = new SDKParams(params);
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }
}
