package com.lt.sdk.base.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.lt.sdk.ad.m233.M233AdCtrl;
import com.lt.sdk.base.common.log.Log;
import com.lt.sdk.base.model.AdInstType;
import com.lt.sdk.base.plugin.ad.AdHandler;
import com.lt.sdk.base.pub.SDKPlatform;
import com.meta.android.mpg.cm.ScriptedMetaAdApi;
import com.opos.mobad.activity.AdActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ApplicationHolderTest {

    public static class BannerActivity extends Activity {
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** The lt SDK's log lines of this test, one string. */
    public static String logs() {
        return ShadowLog.getLogsForTag(Log.TAG).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    private void leaveForeground() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    @After
    public void tearDown() {
        ScriptedMetaAdApi.install(null);
    }

    @Test
    public void appStartLoadsParamsAndPluginAndItsAds() {
        assertTrue(app instanceof LTApplication);
        assertSame(app, ApplicationHolder.getCurrApplication());
        String logs = logs();
        assertTrue(logs, logs.contains("load plugin:com.lt.sdk.ad.m233.M233AdCtrl"));
        assertTrue(logs, logs.contains("m233 ad init success"));
        assertTrue(logs, logs.contains("VideoAd load id:1001") && logs.contains("IntersVideoAd load id:2001"));
    }

    @Test
    public void memoryEventsAreReportedUntilTerminate() {
        app.onLowMemory();
        app.onTrimMemory(15);
        assertTrue(logs().contains("reportEvent type:10,name:memory_low,data:{\"key\":1}"));
        assertTrue(logs().contains("reportEvent type:10,name:memory_level,data:{\"level\":15}"));
        app.onTerminate();
        ShadowLog.reset();
        app.onLowMemory();
        assertEquals("", logs());
    }

    @Test
    public void activitiesReachSDKPlatformAndSetTheForegroundFlag() {
        // The count is static: activities that other tests left started are not counted here.
        ReflectionHelpers.setStaticField(ApplicationHolder.class, "activityAmount", 0);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), SDKPlatform.getInstance().getCurrentActivity());
        assertTrue(ApplicationHolder.getForeGroundFlag());
        controller.pause().stop();
        assertFalse(ApplicationHolder.getForeGroundFlag());
        controller.restart().resume();
        assertTrue(ApplicationHolder.getForeGroundFlag());
        controller.pause().stop().destroy();
    }

    @Test
    public void appComesBackOnTopOnceJumpSecondsAfterItLeaves() throws InterruptedException {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controller.pause().stop();
        leaveForeground();
        Thread.sleep(1500);
        assertNull(shadowOf(app).getNextStartedActivity());
        Thread.sleep(1500);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, intent.getFlags());

        controller.restart().resume().pause().stop();
        Thread.sleep(3000);
        assertNull(shadowOf(app).getNextStartedActivity());
        controller.destroy();
    }

    @Test
    public void adClickBringsAppBackAndFinishesLandingPage() throws InterruptedException {
        ScriptedMetaAdApi.install(callback -> callback.onAdClick());
        AdHandler.Listener listener = new AdHandler.Listener() {
            public void onShow(boolean success, String msg) {
            }

            public void onReward(boolean reward) {
            }

            public void onHide() {
            }
        };
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        M233AdCtrl.getInstance().show(AdInstType.Video, listener);
        controller.pause().stop();
        leaveForeground();
        Thread.sleep(1500);
        assertNotNull(shadowOf(app).getNextStartedActivity());

        M233AdCtrl.getInstance().show(AdInstType.Video, listener);
        Activity landingPage = Robolectric.buildActivity(AdActivity.class).setup().get();
        Thread.sleep(1000);
        assertTrue(landingPage.isFinishing());
        controller.destroy();
    }

    @Test
    public void closeToClickFinishesOnlyABannerActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(ApplicationHolder.closeToClick());
        Activity banner = Robolectric.buildActivity(BannerActivity.class).setup().get();
        assertTrue(ApplicationHolder.closeToClick());
        assertTrue(banner.isFinishing());
        assertFalse(activity.isFinishing());
    }
}
