package com.torlavio.sdk.gg;

/**
 * Hears the ad results: code 100 for a rewarded video ("1" when earned), 101 for a closed
 * interstitial or a failed interstitial video.
 */
public interface IAdListener {
    void onResult(int code, String msg);
}
