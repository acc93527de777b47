package com.torlavio.sdk;

/**
 * The activity lifecycle calls that a plug-in can listen to through MARSDK.setActivityCallback.
 */
public class ActivityCallbackAdapter {

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
