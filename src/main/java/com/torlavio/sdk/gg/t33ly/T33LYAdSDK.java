/*
 * Lazily created singleton that wraps MetaAdApi. initSDK reads an app key and four ad IDs from
 * SDKParams and starts the ad SDK, whose init callback sets the flag that every availability query
 * returns. Show methods post Show*Task runnables to the Activity's UI thread, and the callbacks
 * held here turn ad events into MARSDK.onResult codes: 100 with "1" or "0" for rewarded video, 101
 * with "0" when an interstitial or interstitial video closes or fails. Banner state is shared with
 * ShowBannerCallback: a showing flag, close count and time, and a timer that reshows the banner
 * after a close.
 */
package com.torlavio.sdk.gg.t33ly;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.torlavio.sdk.ActivityCallbackAdapter;
import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.SDKParams;
import com.torlavio.sdk.gg.IAdListener;
import com.torlavio.sdk.gg.control.MggControl;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

import java.util.Timer;
import java.util.TimerTask;

public class T33LYAdSDK {

    /**
     * Log tag shared by every class in this package.
     */
    static String TAG = "MARSDK-233LY";

    private static T33LYAdSDK instance = null;
    private IAdListener allListener;
    /**
     * Changed only by the init callbacks, so it stays false until MetaAdApi reports success, and
     * for good when the app key is empty and init is skipped.
     */
    private boolean isInitSuccess = false;

    private String t33AppKey;

    /**
     * Wall-clock milliseconds of the last banner close, written by ShowBannerCallback.onAdClose.
     */
    long sysBannerCloseTime;

    private T33LYAdSDK() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static T33LYAdSDK getInstance() {
        if (instance == null) {
            instance = new T33LYAdSDK();
        }
        return instance;
    }

    // 初始化SDK
    public void initSDK(SDKParams p) {
        try {
            // 1、获取Appkey 、广告ID，其他参数
            t33AppKey = p.contains("T33_APPKEY") ? p.getString("T33_APPKEY") : "";
            // A missing or malformed key leaves the ID at 0.
            bannerAdID = p.contains("T33_BANNER_ID") ? p.getInt("T33_BANNER_ID") : 0;
            videoAdID = p.contains("T33_VIDEO_ID") ? p.getInt("T33_VIDEO_ID") : 0;
            intersAdID = p.contains("T33_INTER_ID") ? p.getInt("T33_INTER_ID") : 0;
            intersVideoAdID = p.contains("T33_INTER_VIDEO_ID") ? p.getInt("T33_INTER_VIDEO_ID") : 0;


            // 2、sdk初始化
            if (!TextUtils.isEmpty(t33AppKey)) {
                // isInitSuccess changes only when one of these callbacks runs, so the flags can
                // still read false right after initSDK returns.
                MetaAdApi.get().init(
                        MARSDK.getInstance().getApplication(),
                        t33AppKey,
                        new InitCallback() {
                            @Override
                            public void onInitSuccess() {
                                Log.d(TAG, "233LY onInitSuccess");
                                isInitSuccess = true;
                            }

                            @Override
                            public void onInitFailed(int errorCode, String msg) {
                                Log.e(TAG, "233LY onInitFailed. code:" + errorCode + " msg:" + msg);
                                isInitSuccess = false;
                            }
                        }
                );
            }

            // 3、监听Activity生命周期
            MARSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {

                @Override
                public void onResume() {
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onDestroy() {
                    super.onDestroy();
                }
            });
        } catch (Exception e) {
            // Any exception while reading params or starting init is printed and swallowed; the
            // remaining steps in the try block are skipped and initSDK returns normally.
            e.printStackTrace();
        }
    }

    public void setListener(IAdListener listener) {
        allListener = listener;
    }

    /**
     * Read by ShowBannerTask when the posted task runs, not when it is posted.
     */
    int bannerAdID;
    /**
     * True from a showBanner call until hideBanner or a failed show clears it; hideBanner calls
     * closeBannerAd only while it is true.
     */
    boolean isShow_SystemBanner = false;

    public void showBanner(Activity ac, int pos) {
        // Set before posting, so a hideBanner that runs before the task still closes the banner.
        isShow_SystemBanner = true;
        ac.runOnUiThread(new ShowBannerTask(this));
    }

    /**
     * The timer is cancelled first so a pending refresh tick cannot reshow a banner that was just
     * hidden.
     */
    public void hideBanner() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (isShow_SystemBanner) {
            Log.d(TAG, "233LY hideBanner==================");
            MetaAdApi.get().closeBannerAd();
            isShow_SystemBanner = false;
        }
    }

    /**
     * Creates at most one timer; a call while one exists returns at once. The tick's hideBanner
     * cancels and nulls this timer, so despite the fixed-rate schedule it fires once, and the next
     * banner close schedules again. Example: getBannerUpdate() of 30 gives one reshow 30000 ms
     * after the close; 0 or less keeps the 60000 ms default.
     */
    final void updateBanner() {
        //---------定时刷新banner
        if (timer != null)
            return;

        timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                Log.d(TAG, "233LY updateBanner==================");
                hideBanner();
                showBanner(MARSDK.getInstance().getContext(), 0);
            }
        };
        long time = 60000;
        if (MggControl.getInstance().getBannerUpdate() > 0)
            time = MggControl.getInstance().getBannerUpdate() * 1000;
        timer.scheduleAtFixedRate(task, time, time);
    }

    /**
     * Non-null only while a refresh is scheduled; hideBanner and updateBanner both rely on that
     * null check.
     */
    private Timer timer;


    int intersAdID;

    public void showInters(Activity ac) {
        ac.runOnUiThread(new ShowInterstitialTask(this));
    }

    /**
     * Reports only whether init succeeded, not whether an ad is loaded; the Activity is not used.
     */
    public boolean getIntersFlag(Activity ac) {
        // 插屏，判断当前插屏广告状态
        return isInitSuccess;
    }

    int intersVideoAdID;
    public boolean getIntersVideoFlag(Activity ac) {
        // 插屏视频，判断当前插屏广告状态
        return isInitSuccess;
    }

    public void showIntersVideo(Activity ac) {
        ac.runOnUiThread(new ShowIntersVideoTask(this));
    }

    int videoAdID;

    public void showVideo(Activity ac) {
        ac.runOnUiThread(new ShowVideoTask(this));
    }

    public boolean getVideoFlag(Activity ac) {
        // 视频，获取视频状态
        return isInitSuccess;
    }

    /**
     * Reward state of the current rewarded video: set by onAdReward, cleared by a skip, a failed
     * show and callBackPlayVideo.
     */
    private boolean isReward = false;
    /**
     * Set together with isReward but not cleared by a skip, so a reward earned before a skip still
     * counts.
     */
    private boolean hasOnAdReward = false;

    public boolean getNativeIntersFlag() {
        return false;
    }

    public void showNativeInters() {
    }

    /**
     * Reports code 100 with "1" when rewarded is true or a reward arrived earlier, otherwise
     * "0". Afterwards isReward and hasOnAdReward are always false.
     */
    public void callBackPlayVideo(boolean rewarded) {
        Log.d(TAG, "showVideoFlag ================= ");
        isReward = false;
        String result = "0";
        // Example: reward, then skip, then close calls this with false, but hasOnAdReward is still
        // true, so the result is "1".
        if (rewarded || hasOnAdReward) {
            result = "1";
            hasOnAdReward = false;
        }
        MARSDK.getInstance().onResult(100, result);
    }

    int bannerCloseTimes = 0;

    /**
     * One callback for every interstitial show; only a close reaches MARSDK, as 101 with "0",
     * while a failed show is just logged.
     */
    IAdCallback intersAdCallback = new IAdCallback() {
        @Override
        public void onAdShow() {

            Log.e(TAG, " 233 inters ad show");
        }

        @Override
        public void onAdShowFailed(int errorCode, String errorMsg) {


            Log.e(TAG, " 233 inters ad show fail");
        }

        @Override
        public void onAdClick() {

            Log.e(TAG, " 233 inters ad onclik");
        }

        @Override
        public void onAdClose() {

            Log.e(TAG, " 233 inters ad onclose");
            MARSDK.getInstance().onResult(101, "0");

        }
    };

    /**
     * Reports 101 with "0" on close and on failure; its reward event is only logged, so this
     * format never sends a reward result.
     */
    IAdCallback.IVideoIAdCallback intersVideoAdCallback = new IAdCallback.IVideoIAdCallback() {
        @Override
        public void onAdShow() {

            Log.e(TAG, " 233 intersVideo onVideoShow");
        }

        @Override
        public void onAdShowFailed(int errorCode, String errorMsg) {
            // Failure reports the interstitial close code 101 and leaves a pending reward alone.
            isReward = false;
            MARSDK.getInstance().onResult(101, "0");
            Log.e(TAG, " 233  reward onVideoShowFail" + errorMsg);
            // The toast is posted after the 101 result, so the host gets the result even if
            // posting throws; a NullPointerException here is swallowed.
            try {
                MARSDK.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MARSDK.getInstance().getContext(), "暂无广告", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (NullPointerException e) {
            }
        }

        @Override
        public void onAdReward() {

            Log.e(TAG, " 233 intersVideo  onVideoReward");

        }

        @Override
        public void onAdClick() {

            Log.e(TAG, " 233 intersVideo onVideoClick");
        }

        @Override
        public void onAdClose() {

            Log.e(TAG, " 233 intersVideo  onVideoClose");
            MARSDK.getInstance().onResult(101, "0");

        }

        @Override
        public void onAdClickSkip() {

            Log.e(TAG, " 233 intersVideo  onVideoShowSkip");
        }

        @Override
        public void onAdClose(Boolean zipRewardClose) {
        }
    };

    /**
     * Rewarded-video events; onAdClose and onAdShowFailed both report through callBackPlayVideo,
     * so each shown or failed ad sends one code 100 result.
     */
    IAdCallback.IVideoIAdCallback videoAdCallback = new IAdCallback.IVideoIAdCallback() {
        @Override
        public void onAdShow() {

            Log.e(TAG, " 233 reward onVideoShow");
        }

        @Override
        public void onAdShowFailed(int errorCode, String errorMsg) {
            isReward = false;
            // isReward was just cleared, so the result rests on hasOnAdReward: a reward that
            // arrived before the failure still reports "1".
            callBackPlayVideo(isReward);
            Log.e(TAG, " 233  reward onVideoShowFail" + errorCode + "==" + errorMsg);
            try {
                MARSDK.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MARSDK.getInstance().getContext(), "暂无广告", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
            }
        }

        @Override
        public void onAdReward() {
            isReward = true;
            hasOnAdReward = true;
            Log.e(TAG, " 233 reward  onVideoReward");

        }

        @Override
        public void onAdClick() {

            Log.e(TAG, " 233 reward onVideoClick");
        }

        @Override
        public void onAdClose() {
            // Passes isReward, which is false after a skip; hasOnAdReward inside callBackPlayVideo
            // still carries an earlier reward.
            callBackPlayVideo(isReward);

            Log.e(TAG, " 233 reward  onVideoClose");

        }

        @Override
        public void onAdClickSkip() {
            // Clears only isReward; hasOnAdReward keeps a reward that already arrived.
            isReward = false;
            Log.e(TAG, " 233 reward  onVideoShowSkip");
        }

        @Override
        public void onAdClose(Boolean zipRewardClose) {
        }
    };

    /**
     * Multiplies dp by the display density and adds 0.5 before truncating to round to the nearest
     * pixel. Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
     */
    public  int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
