package com.lt.sdk.base.control;

import com.lt.sdk.base.model.SDKParams;
import com.lt.sdk.base.server.ServerManager;

/**
 * The jump back to the app, from the SDK params OPEN_JUMP ("true" switches it on) and JUMP_SECONDS.
 */
public class AdControl {
    private static AdControl instance;

    public static AdControl getInstance() {
        if (instance == null) {
            instance = new AdControl();
        }
        return instance;
    }

    public boolean isOpenJump() {
        return "true".equals(ServerManager.getInstance().getSDKParams().getString("OPEN_JUMP"));
    }

    public int getJumpSeconds() {
        SDKParams sdkParams = ServerManager.getInstance().getSDKParams();
        return sdkParams.contains("JUMP_SECONDS") ? Integer.parseInt(sdkParams.getString("JUMP_SECONDS").trim()) : 0;
    }
}
