package com.lt.sdk.base.plugin.ad;

import com.lt.sdk.base.model.AdInstType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * An ad plug-in: loads a handler for each id of its lists once its SDK is up, and shows them.
 */
public abstract class AdCtrl {
    protected List<String> videoIdList = new ArrayList<>();
    protected List<String> intersVideoIdList = new ArrayList<>();

    private final Map<AdInstType, List<AdHandler>> ads = new EnumMap<>(AdInstType.class);

    /** Splits comma-separated ids, drops the blank ones and shuffles the order. */
    protected List<String> splitAndConfuseIds(String ids) {
        List<String> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            id = id.trim();
            if (!id.isEmpty()) {
                list.add(id);
            }
        }
        Collections.shuffle(list);
        return list;
    }

    public void onAppCreate() {
    }

    public abstract void init();

    protected abstract AdHandler genAd(AdInstType type);

    protected void onInitSuccess() {
        loadAds(AdInstType.Video, videoIdList);
        loadAds(AdInstType.IntersVideo, intersVideoIdList);
    }

    private void loadAds(AdInstType type, List<String> ids) {
        List<AdHandler> handlers = new ArrayList<>();
        for (String id : ids) {
            AdHandler handler = genAd(type);
            handler.load(id);
            handlers.add(handler);
        }
        ads.put(type, handlers);
    }

    /** Shows the first loaded ad of the type; the listener hears onShow(false, ...) when none is. */
    public void show(AdInstType type, AdHandler.Listener listener) {
        for (AdHandler handler : ads.getOrDefault(type, Collections.emptyList())) {
            if (handler.loaded) {
                handler.show(listener);
                return;
            }
        }
        listener.onShow(false, "no loaded ad of " + type);
    }
}
