package com.torlavio.sdk.gg.t33ly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.SDKParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class T33LYAdTest {
    private final List<String> results = new ArrayList<>();
    private Activity activity;
    private T33LYAd ad;
    private T33LYAdSDK sdk;

    private static SDKParams params(String key, String value) {
        Properties params = new Properties();
        params.setProperty(key, value);
        return new SDKParams(params);
    }

    private boolean toldNoAd() {
        shadowOf(Looper.getMainLooper()).idle();
        return "暂无广告".equals(ShadowToast.getTextOfLatestToast());
    }

    @Before
    public void startMarSdk() {
        ReflectionHelpers.setStaticField(T33LYAdSDK.class, "instance", null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MARSDK.getInstance().init(activity);
        MARSDK.getInstance().setListener((code, msg) -> results.add(code + ":" + msg));
        ad = new T33LYAd(activity);
        sdk = T33LYAdSDK.getInstance();
    }

    @Test
    public void flagsTurnTrueOnceTheSdkIsUp() {
        assertTrue(ad.getVideoFlag() && ad.getIntersFlag() && ad.getIntersVideoFlag());

        ReflectionHelpers.setStaticField(T33LYAdSDK.class, "instance", null);
        T33LYAdSDK.getInstance().initSDK(params("T33_APPKEY", ""));
        assertFalse(ad.getVideoFlag() || ad.getIntersFlag() || ad.getIntersVideoFlag());
    }

    @Test
    public void rewardedVideoPaysWhenEarned() {
        ad.showVideo();
        assertEquals(List.of("100:1"), results);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardedVideoFailedShowPaysNothingAndTellsNoAd() {
        sdk.videoAdID = 0;
        ad.showVideo();
        assertEquals(List.of("100:0"), results);
        assertTrue(toldNoAd());
    }

    @Test
    public void rewardEarnedBeforeSkipStillPays() {
        sdk.videoAdCallback.onAdReward();
        sdk.videoAdCallback.onAdClickSkip();
        sdk.videoAdCallback.onAdClose();
        sdk.videoAdCallback.onAdClickSkip();
        sdk.videoAdCallback.onAdClose();
        assertEquals(List.of("100:1", "100:0"), results);
    }

    @Test
    public void interstitialClosesWith101() {
        ad.showInters();
        assertEquals(List.of("101:0"), results);
    }

    @Test
    public void interstitialVideoClosesAndFailsWith101() {
        ad.showIntersVideo();
        sdk.intersVideoAdID = 0;
        ad.showIntersVideo();
        assertEquals(List.of("101:0", "101:0"), results);
        assertTrue(toldNoAd());
    }

    @Test
    public void bannerShowsHidesAndComesBackAfterUserClose() throws InterruptedException {
        ad.showBanner(0);
        assertTrue(sdk.isShow_SystemBanner);
        ad.hideBanner();
        ad.hideBanner();
        assertFalse(sdk.isShow_SystemBanner);
        assertEquals(1, ShadowLog.getLogsForTag(T33LYAdSDK.TAG).stream()
                .filter(item -> item.msg.contains("hideBanner")).count());

        ReflectionHelpers.setField(MARSDK.getInstance(), "sdkParams", params("BANNER_UPDATE", "1"));
        ad.showBanner(0);
        new ShowBannerCallback(new ShowBannerTask(sdk)).onAdClose();
        assertFalse(sdk.isShow_SystemBanner);
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sdk.isShow_SystemBanner);
        ad.hideBanner();
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void otherFormatsAreOffAndDip2pxRounds() {
        assertTrue(ad.isSupportMethod("showBigNative"));
        assertFalse(ad.getBigNativeFlag() || ad.getNativeIntersFlag() || ad.getFloatIconFlag()
                || ad.getNavigatePasterFlag() || ad.getNativeLucencyFlag() || ad.getNativeSplashFlag());
        assertEquals(5, sdk.dip2px(activity, 3));
    }
}
