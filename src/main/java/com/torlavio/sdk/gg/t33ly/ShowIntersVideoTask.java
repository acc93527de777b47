/*
 * Posted to the UI thread by showIntersVideo; it shows a video ad under the interstitial-video ID
 * with the SDK's single shared callback.
 */
package com.torlavio.sdk.gg.t33ly;

import com.meta.android.mpg.cm.MetaAdApi;

class ShowIntersVideoTask implements Runnable {
    final T33LYAdSDK sdk;

    ShowIntersVideoTask(T33LYAdSDK sdk) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        MetaAdApi.get().showVideoAd(sdk.intersVideoAdID, sdk.intersVideoAdCallback);
    }
}
