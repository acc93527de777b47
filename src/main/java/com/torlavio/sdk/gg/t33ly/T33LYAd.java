/*
 * Adapts the host's IMgg ad interface to the T33LYAdSDK singleton for banners, interstitials,
 * interstitial videos and rewarded videos. It keeps the Activity given at construction and passes
 * it on with each of those calls. Constructing it initialises the singleton from MARSDK's params,
 * which loads the ad IDs the show tasks read later. The three flags for these formats come from
 * the singleton and mean only that the ad SDK finished initialising; every other flag query here
 * returns false.
 */
package com.torlavio.sdk.gg.t33ly;

import android.app.Activity;

import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.gg.IAdListener;
import com.torlavio.sdk.gg.IMgg;

public class T33LYAd implements IMgg {
	private Activity context;

	public T33LYAd(Activity context) {
		this.context = context;
		// Every new instance re-runs initSDK on the same singleton, re-reading the key and IDs and
		// registering the activity callback again; exceptions are caught inside initSDK.
		T33LYAdSDK.getInstance().initSDK(MARSDK.getInstance().getSDKParams());
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		// Answers true for any name, including formats whose methods here do nothing.
		return true;
	}

	@Override
	public void setListener(IAdListener listener) {
		T33LYAdSDK.getInstance().setListener(listener);
	}

	@Override
	public void showBanner(int pos) {
		T33LYAdSDK.getInstance().showBanner(context, pos);
	}

	@Override
	public void hideBanner() {
		T33LYAdSDK.getInstance().hideBanner();
	}

	@Override
	public boolean getIntersFlag() {
		return T33LYAdSDK.getInstance().getIntersFlag(context);
	}

	@Override
	public void showInters() {
		T33LYAdSDK.getInstance().showInters(context);
	}

	@Override
	public boolean getIntersVideoFlag() {
		return T33LYAdSDK.getInstance().getIntersVideoFlag(context);
	}

	@Override
	public void showIntersVideo() {
		T33LYAdSDK.getInstance().showIntersVideo(context);
	}

	@Override
	public void showSplash() {

	}

	@Override
	public boolean getVideoFlag() {
		return T33LYAdSDK.getInstance().getVideoFlag(context);
	}

	@Override
	public void showVideo() {
		T33LYAdSDK.getInstance().showVideo(context);
	}

	@Override
	public boolean getBigNativeFlag() {

		return false;
	}

	@Override
	public void showBigNative() {

	}

	@Override
	public void hideBigNative() {

	}

	@Override
	public void checkBigNative() {

	}

	@Override
	public boolean getNativeIntersFlag() {
		return false;
	}

	@Override
	public void showNativeInters() {
	}

	@Override
	public void showNativeBanner() {

	}

	@Override
	public void hideNativeBanner() {

	}

	@Override
	public boolean getFloatIconFlag() {
		return false;
	}

	@Override
	public void showFloatIcon(double x, double y) {

	}

	@Override
	public void hideFloatIcon() {
	}

	@Override
	public void checkBannerNative() {

	}

	@Override
	public boolean getNavigatePasterFlag() {
		return false;
	}

	@Override
	public void showNavigatePaster() {
	}

	@Override
	public void hideNavigatePaster() {
	}

	@Override
	public void reportNavigatePasterClick() {

	}

	@Override
	public boolean getNativeLucencyFlag() {
		return false;
	}

	@Override
	public void showNativeLucency(double width, double height) {

	}

	@Override
	public void hideNativeLucency() {
	}

	@Override
	public boolean getNativeSplashFlag() {
		return false;
	}

	@Override
	public void showNativeSplash() {

	}

}
