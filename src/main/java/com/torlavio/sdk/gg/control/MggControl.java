package com.torlavio.sdk.gg.control;

import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.SDKParams;

public class MggControl {
    private static MggControl instance;

    public static MggControl getInstance() {
        if (instance == null) {
            instance = new MggControl();
        }
        return instance;
    }

    /** Seconds between banner refreshes, from BANNER_UPDATE; 0 when it is absent or not a number. */
    public int getBannerUpdate() {
        SDKParams sdkParams = MARSDK.getInstance().getSDKParams();
        return sdkParams.contains("BANNER_UPDATE") ? sdkParams.getInt("BANNER_UPDATE") : 0;
    }
}
