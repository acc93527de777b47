// Stand-in for the 233 ad SDK, which no registry serves. It shows no ads: every call answers at
// once on the caller's thread, as a watched ad would.
package com.meta.android.mpg.cm;

import android.app.Application;
import android.text.TextUtils;

import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

public class MetaAdApi {
    private static MetaAdApi instance = new MetaAdApi();

    public static MetaAdApi get() {
        return instance;
    }

    public void init(Application app, String appKey, InitCallback callback) {
        if (TextUtils.isEmpty(appKey)) {
            callback.onInitFailed(1001, "app key is empty");
        } else {
            callback.onInitSuccess();
        }
    }

    public void showVideoAd(int adId, IAdCallback.IVideoIAdCallback callback) {
        if (shown(adId, callback)) {
            callback.onAdReward();
            callback.onAdClose();
        }
    }

    public void showInterstitialAd(int adId, IAdCallback callback) {
        if (shown(adId, callback)) {
            callback.onAdClose();
        }
    }

    /** The banner stays until closeBannerAd. */
    public void showBannerAd(int adId, IAdCallback callback) {
        shown(adId, callback);
    }

    /** Takes the banner down without calling it back; this stand-in draws none. */
    public void closeBannerAd() {
    }

    private boolean shown(int adId, IAdCallback callback) {
        if (adId <= 0) {
            callback.onAdShowFailed(1002, "no ad for id " + adId);
            return false;
        }
        callback.onAdShow();
        return true;
    }
}
