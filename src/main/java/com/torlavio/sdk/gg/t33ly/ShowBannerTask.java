/*
 * Posted to the Activity's UI thread by T33LYAdSDK.showBanner; it shows the banner with a new
 * ShowBannerCallback on each run.
 */
package com.torlavio.sdk.gg.t33ly;

import com.meta.android.mpg.cm.MetaAdApi;

class ShowBannerTask implements Runnable {
    final T33LYAdSDK sdk;

    ShowBannerTask(T33LYAdSDK sdk) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        MetaAdApi.get().showBannerAd(sdk.bannerAdID, new ShowBannerCallback(this));
    }
}
