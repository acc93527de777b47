package com.lt.sdk;

import android.app.Activity;

import com.lt.sdk.ad.m233.M233AdCtrl;
import com.lt.sdk.base.model.AdInstType;
import com.lt.sdk.base.plugin.ad.AdHandler;
import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.gg.t33ly.T33LYAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start example, run under Robolectric: the app boots from the manifest, a game's activity
 * shows the ads of both plug-ins, and each result is printed as it comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    private static AdHandler.Listener print(String ad) {
        return new AdHandler.Listener() {
            public void onShow(boolean success, String msg) {
                System.out.println("M233 " + ad + " onShow: " + success + (success ? "" : " " + msg));
            }

            public void onReward(boolean reward) {
                System.out.println("M233 " + ad + " onReward: " + reward);
            }

            public void onHide() {
                System.out.println("M233 " + ad + " onHide");
            }
        };
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        M233AdCtrl.getInstance().show(AdInstType.Video, print("video"));
        M233AdCtrl.getInstance().show(AdInstType.IntersVideo, print("intersVideo"));

        MARSDK.getInstance().init(activity);
        MARSDK.getInstance().setListener((code, msg) -> System.out.println("T33 onResult: " + code + " " + msg));
        T33LYAd ad = new T33LYAd(activity);
        System.out.println("T33 flags: video " + ad.getVideoFlag() + ", inters " + ad.getIntersFlag()
                + ", intersVideo " + ad.getIntersVideoFlag());
        ad.showVideo();
        ad.showInters();
        ad.showIntersVideo();
        ad.showBanner(0);
        ad.hideBanner();
        ShadowLog.getLogsForTag("MARSDK-233LY").stream().filter(item -> item.msg.toLowerCase().contains("banner"))
                .forEach(item -> System.out.println("T33 log: " + item.msg));
    }
}
