/*
 * Receives the events of one banner show and writes the outcome into the shared T33LYAdSDK banner
 * state. A failed show clears the showing flag, and a close records the close, then schedules a
 * later reshow.
 */
package com.torlavio.sdk.gg.t33ly;

import android.util.Log;

import com.meta.android.mpg.cm.api.IAdCallback;

class ShowBannerCallback implements IAdCallback{

	final ShowBannerTask owner;

	ShowBannerCallback(ShowBannerTask owner){
		this.owner = owner;
	}

	@Override
	public void onAdShow() {
		Log.d(T33LYAdSDK.TAG, "banner onAdShow");
	}

	@Override
	public void onAdShowFailed(int errorCode, String errorMsg) {
		Log.d(T33LYAdSDK.TAG, "banner onAdShowFailed. code:" + errorCode + " msg:" + errorMsg);
		owner.sdk.isShow_SystemBanner = false;
	}

	@Override
	public void onAdClick() {
		Log.d(T33LYAdSDK.TAG, "banner onAdClick");
	}

	@Override
	public void onAdClose() {
		Log.d(T33LYAdSDK.TAG, "banner onAdClose");
		owner.sdk.bannerCloseTimes++;
		owner.sdk.sysBannerCloseTime = System.currentTimeMillis();
		// hideBanner runs first because it cancels and nulls the timer, so the updateBanner call
		// below always schedules a new one.
		owner.sdk.hideBanner();
		owner.sdk.updateBanner();
	}
}
