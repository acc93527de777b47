package com.lt.sdk.base.plugin.ad;

import com.lt.sdk.base.app.ApplicationHolder;
import com.lt.sdk.base.common.log.Log;

/**
 * One ad of a plug-in: load, show and hide call the plug-in's doLoad, doShow and doHide, whose
 * results reach the listener given to show.
 */
public abstract class AdHandler {

    public interface Listener {
        void onShow(boolean success, String msg);

        void onReward(boolean reward);

        void onHide();
    }

    boolean loaded = false;
    private Listener listener;

    public void load(String id) {
        doLoad(id);
    }

    public void show(Listener listener) {
        this.listener = listener;
        doShow();
    }

    public void hide() {
        doHide();
    }

    protected void doLoad(String id) {
        Log.d(getClass().getSimpleName() + " load id:" + id);
    }

    protected void doShow() {
    }

    protected void doHide() {
    }

    protected void onLoad(boolean success, String msg) {
        loaded = success;
        Log.d(getClass().getSimpleName() + " onLoad:" + success + (success ? "" : ";" + msg));
    }

    protected void onShow(boolean success, String msg) {
        listener.onShow(success, msg);
    }

    protected void onReward(boolean reward) {
        listener.onReward(reward);
    }

    protected void onHide() {
        listener.onHide();
    }

    protected void onClick() {
        ApplicationHolder.setIsClickJumped(true);
    }

    protected void onClose() {
        Log.d(getClass().getSimpleName() + " onClose");
    }
}
