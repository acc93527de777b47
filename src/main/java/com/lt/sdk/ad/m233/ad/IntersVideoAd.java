package com.lt.sdk.ad.m233.ad;

import com.lt.sdk.ad.m233.M233AdHandle;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;

public class IntersVideoAd extends M233AdHandle {
    private int adId;

    @Override
    protected void doLoad(String id) {
        super.doLoad(id);
        try {
            adId = Integer.parseInt(id);
            onLoad(true, null);
        } catch (Exception e) {
            onLoad(false, "load fail");
        }
    }

    @Override
    protected void doShow() {
        super.doShow();
        MetaAdApi.get().showVideoAd(adId, new IAdCallback.IVideoIAdCallback() {
            @Override
            public void onAdShow() {
                onShow(true, null);
            }

            @Override
            public void onAdShowFailed(int errorCode, String errorMsg) {
                onShow(false, "intersVideo onAdShowFailed, code" + errorCode + ";s:" + errorMsg);
            }

            @Override
            public void onAdClick() {
                onClick();
            }

            @Override
            public void onAdReward() {
            }

            @Override
            public void onAdClose(Boolean aBoolean) {

            }

            @Override
            public void onAdClose() {
                onClose();
                hide();
            }

            @Override
            public void onAdClickSkip() {
                onClose();
                hide();
            }
        });
    }

    @Override
    protected void doHide() {
        super.doHide();
        onHide();
    }
}
