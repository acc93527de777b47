/*
 * Posted to the UI thread by showInters; it shows the interstitial ad ID with the one interstitial
 * callback the SDK holds.
 */
package com.torlavio.sdk.gg.t33ly;

import com.meta.android.mpg.cm.MetaAdApi;

class ShowInterstitialTask implements Runnable {
    final T33LYAdSDK sdk;

    ShowInterstitialTask(T33LYAdSDK sdk) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        MetaAdApi.get().showInterstitialAd(sdk.intersAdID, sdk.intersAdCallback);
    }
}
