package com.lt.sdk.base.app;

import android.app.Application;
import android.content.Context;

/**
 * The Application named in the manifest: hands each of its calls to ApplicationHolder.
 */
public class LTApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ApplicationHolder.attachBaseContext(this, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationHolder.onApplicationCreate(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ApplicationHolder.onLowMemory(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        ApplicationHolder.onTrimMemory(this, level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ApplicationHolder.onTerminate(this);
    }
}
