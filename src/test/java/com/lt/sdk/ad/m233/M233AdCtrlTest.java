package com.lt.sdk.ad.m233;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lt.sdk.base.app.ApplicationHolderTest;
import com.lt.sdk.base.model.AdInstType;
import com.lt.sdk.base.model.SDKParams;
import com.lt.sdk.base.plugin.ad.AdHandler;
import com.lt.sdk.base.server.ServerManager;
import com.meta.android.mpg.cm.ScriptedMetaAdApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class M233AdCtrlTest {
    private final M233AdCtrl ctrl = M233AdCtrl.getInstance();
    private final List<String> events = new ArrayList<>();

    private final AdHandler.Listener listener = new AdHandler.Listener() {
        public void onShow(boolean success, String msg) {
            events.add(success ? "show" : "fail:" + msg);
        }

        public void onReward(boolean reward) {
            events.add("reward:" + reward);
        }

        public void onHide() {
            events.add("hide");
        }
    };

    /** Starts the plug-in again on params that hold an app key and the given one. */
    private String restartWith(String key, String value) {
        Properties params = new Properties();
        params.setProperty("233_AD_APP_KEY", "key");
        params.setProperty(key, value);
        ReflectionHelpers.setField(ServerManager.getInstance(), "sdkParams", new SDKParams(params));
        ShadowLog.reset();
        ctrl.onAppCreate();
        ctrl.init();
        return ApplicationHolderTest.logs();
    }

    @After
    public void tearDown() {
        ScriptedMetaAdApi.install(null);
    }

    @Test
    public void rewardedVideoPaysWhenWatched() {
        ctrl.show(AdInstType.Video, listener);
        assertEquals(List.of("show", "reward:true", "hide"), events);
    }

    @Test
    public void rewardedVideoSkippedPaysNothing() {
        ScriptedMetaAdApi.install(callback -> {
            callback.onAdShow();
            callback.onAdReward();
            callback.onAdClickSkip();
            callback.onAdClose();
        });
        ctrl.show(AdInstType.Video, listener);
        assertEquals(List.of("show", "reward:false", "hide"), events);
    }

    @Test
    public void failedLoadAndFailedShowAreTold() {
        String logs = restartWith("233_VIDEO_IDS", "abc");
        assertTrue(logs, logs.contains("VideoAd onLoad:false;load fail"));
        ctrl.show(AdInstType.Video, listener);
        assertEquals(List.of("fail:no loaded ad of Video"), events);

        events.clear();
        restartWith("233_VIDEO_IDS", "0");
        ctrl.show(AdInstType.Video, listener);
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("fail:video onAdShowFailed"));
    }

    @Test
    public void interstitialVideoHidesOnCloseAndSkip() {
        ctrl.show(AdInstType.IntersVideo, listener);
        assertEquals(List.of("show", "hide"), events);

        events.clear();
        ScriptedMetaAdApi.install(callback -> {
            callback.onAdShow();
            callback.onAdClickSkip();
        });
        ctrl.show(AdInstType.IntersVideo, listener);
        assertEquals(List.of("show", "hide"), events);
    }

    @Test
    public void emptyAppKeyIsLoggedAndNothingLoads() {
        String logs = restartWith("233_AD_APP_KEY", "");
        assertTrue(logs, logs.contains("appKey is empty"));
        assertTrue(logs, logs.contains("m233 ad init fail, code:"));
        assertFalse(logs, logs.contains("load id"));
    }
}
