// Stand-in for the 233 ad SDK, which no registry serves: the callbacks of its ad shows.
package com.meta.android.mpg.cm.api;

public interface IAdCallback {
    void onAdShow();

    void onAdShowFailed(int errorCode, String errorMsg);

    void onAdClick();

    void onAdClose();

    interface IVideoIAdCallback extends IAdCallback {
        void onAdReward();

        void onAdClose(Boolean zipRewardClose);

        void onAdClickSkip();
    }
}
