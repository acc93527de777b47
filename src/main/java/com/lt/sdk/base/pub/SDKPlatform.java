package com.lt.sdk.base.pub;

import android.app.Activity;

import com.lt.sdk.base.common.log.Log;

import org.json.JSONObject;

public class SDKPlatform {
    private static SDKPlatform instance;

    private Activity currentActivity;

    public static SDKPlatform getInstance() {
        if (instance == null) {
            instance = new SDKPlatform();
        }
        return instance;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void reportEvent(int type, String name, JSONObject data) {
        Log.d("reportEvent type:" + type + ",name:" + name + ",data:" + data);
    }
}
