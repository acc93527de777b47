package com.torlavio.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.torlavio.sdk.gg.IAdListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The MARSDK framework's entry: the game's activity calls init, the ad plug-ins report their
 * results through onResult to the listener that the game sets.
 */
public class MARSDK {
    private static final String CONFIG_FILE = "mar_sdk_config.properties";

    private static MARSDK instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Activity context;
    private SDKParams sdkParams;
    private ActivityCallbackAdapter activityCallback;
    private IAdListener listener;

    public static MARSDK getInstance() {
        if (instance == null) {
            instance = new MARSDK();
        }
        return instance;
    }

    /** Keeps the game's activity and loads the params; they stay empty when the file can't be read. */
    public void init(Activity activity) {
        context = activity;
        Properties params = new Properties();
        try (InputStream in = activity.getAssets().open(CONFIG_FILE)) {
            params.load(in);
        } catch (IOException e) {
            Log.e("MARSDK", "load " + CONFIG_FILE + " fail:" + e.getMessage());
        }
        sdkParams = new SDKParams(params);
    }

    public Activity getContext() {
        return context;
    }

    public Application getApplication() {
        return context.getApplication();
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        activityCallback = callback;
    }

    public void setListener(IAdListener listener) {
        this.listener = listener;
    }

    public void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void onResult(int code, String msg) {
        if (listener != null) {
            listener.onResult(code, msg);
        }
    }
}
