/*
 * Posted to the UI thread by showVideo; it shows the rewarded video ID with the SDK's shared
 * reward callback.
 */
package com.torlavio.sdk.gg.t33ly;

import com.meta.android.mpg.cm.MetaAdApi;

class ShowVideoTask implements Runnable {
    final T33LYAdSDK sdk;

    ShowVideoTask(T33LYAdSDK sdk) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        MetaAdApi.get().showVideoAd(sdk.videoAdID, sdk.videoAdCallback);
    }
}
