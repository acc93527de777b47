package com.lt.sdk.ad.m233;

import android.text.TextUtils;

import com.lt.sdk.ad.m233.ad.IntersVideoAd;
import com.lt.sdk.ad.m233.ad.VideoAd;
import com.lt.sdk.base.app.ApplicationHolder;
import com.lt.sdk.base.common.log.Log;
import com.lt.sdk.base.model.AdInstType;
import com.lt.sdk.base.model.SDKParams;
import com.lt.sdk.base.plugin.ad.AdCtrl;
import com.lt.sdk.base.plugin.ad.AdHandler;
import com.lt.sdk.base.server.ServerManager;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.InitCallback;

public class M233AdCtrl extends AdCtrl {
    private static M233AdCtrl instance;

    public static M233AdCtrl getInstance() {
        if (instance == null) {
            instance = new M233AdCtrl();
        }
        return instance;
    }

    private String appKey;

    public void onAppCreate() {
        SDKParams sdkParams = ServerManager.getInstance().getSDKParams();
        appKey = sdkParams.contains("233_AD_APP_KEY") ? sdkParams.getString("233_AD_APP_KEY") : "";
        if (TextUtils.isEmpty(appKey)) {
            Log.e("appKey is empty");
            return;
        }

        String intersIds = sdkParams.contains("233_INTERS_VIDEO_IDS") ? sdkParams.getString("233_INTERS_VIDEO_IDS") : "";
        intersVideoIdList = splitAndConfuseIds(intersIds);
        String videoIds = sdkParams.contains("233_VIDEO_IDS") ? sdkParams.getString("233_VIDEO_IDS") : "";
        videoIdList = splitAndConfuseIds(videoIds);
    }

    public void onInitAdSuccess() {
        onInitSuccess();
    }

    @Override
    public void init() {
        MetaAdApi.get().init(ApplicationHolder.getCurrApplication(), appKey, new InitCallback() {
            @Override
            public void onInitSuccess() {
                Log.d("m233 ad init success");
                onInitAdSuccess();
            }

            @Override
            public void onInitFailed(int errorCode, String errorMsg) {
                Log.e("m233 ad init fail, code:" + errorCode + ";msg:" + errorMsg);
            }
        });
    }

    @Override
    protected AdHandler genAd(AdInstType type) {
        switch (type) {
            case Video:
                return new VideoAd();
            case IntersVideo:
                return new IntersVideoAd();
        }
        return null;
    }
}
