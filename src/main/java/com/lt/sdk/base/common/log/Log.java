package com.lt.sdk.base.common.log;

import android.content.Context;

/**
 * The SDK's log: writes to android.util.Log under one tag, from init until destory.
 */
public class Log {
    public static final String TAG = "LTSDK";

    private static boolean enabled = false;

    public static void init(Context context) {
        enabled = true;
    }

    public static void d(String msg) {
        if (enabled) {
            android.util.Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (enabled) {
            android.util.Log.e(TAG, msg);
        }
    }

    public static void destory() {
        enabled = false;
    }
}
