package com.lt.sdk.base.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.lt.sdk.base.common.log.Log;
import com.lt.sdk.base.common.utils.AppJumpUtils;
import com.lt.sdk.base.control.AdControl;
import com.lt.sdk.base.plugin.PluginManager;
import com.lt.sdk.base.pub.SDKPlatform;
import com.lt.sdk.base.server.ServerManager;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class ApplicationHolder {

    private static Application currApplication;

    private static Activity activityNow;

    private static int activityAmount = 0;//引用计数
    private static boolean isForeground = true;//是否前台运行
    private static boolean isJumped = false;//是否已经跳转置顶
    private static boolean isClickJumped = false;//是否点击广告后跳转落地页
    private static boolean isLandingPage = false;//是否在广告落地页
    private static Timer timer = null;

    private static boolean isMainProcess(Context context) {
        try {
            return context.getPackageName().equals(getCurrentProcessName(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    public static void attachBaseContext(Application app, Context base) {
        if (!isMainProcess(app)) {
            return;
        }
        currApplication = app;
        Log.init(base);
        Log.d("attachBaseContext");
    }

    public static void onApplicationCreate(Application app) {
        if (!isMainProcess(app)) {
            return;
        }
        Log.d("base call onApplicationCreate");

        ServerManager.getInstance().initSDKParam(app);
        PluginManager.getInstance().loadPlugins(app);
        registerActivityLifecycle();
    }

    public static void onLowMemory(Application app) {
        if (!isMainProcess(app)) {
            return;
        }
        Log.d("base call onLowMemory");
        try {
            JSONObject o = new JSONObject();
            o.put("key", 1);
            SDKPlatform.getInstance().reportEvent(10, "memory_low", o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onTrimMemory(Application app, int level) {
        if (!isMainProcess(app)) {
            return;
        }
        Log.d("base call onTrimMemory level:" + level);
        try {
            JSONObject o = new JSONObject();
            o.put("level", level);
            SDKPlatform.getInstance().reportEvent(10, "memory_level", o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onTerminate(Application app) {
        if (!isMainProcess(app)) {
            return;
        }
        Log.destory();
    }

    public static void registerActivityLifecycle() {
        if (!isMainProcess(currApplication)) {
            return;
        }
        Log.d("add ================ registerActivityLifecycle");
        currApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Log.d("onActivityCreated name:" + activity.getClass().getName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Log.d("onActivityStarted name:" + activity.getClass().getName() + ",activityAmount:" + activityAmount);
                activityNow = activity;
                if (0 == activityAmount) {
                    isForeground = true;
                }
                activityAmount++;
            }

            @Override
            public void onActivityResumed(final Activity activity) {
                Log.d("onActivityResumed name:" + activity.getClass().getName());
                SDKPlatform.getInstance().setCurrentActivity(activity);

                if (!AdControl.getInstance().isOpenJump()) {
                    return;
                }
                if (!isClickJumped) {
                    return;
                }
                //判断当前是否是广告弹出界面
                if (!"com.opos.mobad.activity.AdActivity".equals(activity.getClass().getName())) {
                    return;
                }
                //是广告弹出页
                isLandingPage = true;
                if (null != timer) {
                    timer.cancel();
                }

                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Log.e("广告落地页再次回到前台");
                        isClickJumped = false;
                        isLandingPage = false;
                        activity.finish();
                    }

                }, 500);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Log.d("onActivityPaused name:" + activity.getClass().getName());
            }

            @Override
            public void onActivityStopped(final Activity activity) {
                Log.d("onActivityStopped name:" + activity.getClass().getName() + ",activityAmount:" + activityAmount);
                activityAmount--;
                if (0 == activityAmount) {
                    isForeground = false;
                }

                if (!AdControl.getInstance().isOpenJump()) {
                    return;
                }
                if (isLandingPage) {
                    return;
                }
                if (isClickJumped) {//点击广告后置顶
                    if (null != timer) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (AppJumpUtils.isRunningForeground(activity)) {
                                Log.e("当前应用正在前台运行,无需跳转");
                                return;
                            }
                            Log.e("点击广告后应用再次回到前台");
                            isClickJumped = false;
                            AppJumpUtils.setTopApp(activity);
                        }

                    }, 1000);
                    return;
                }

                if (isJumped) {//打开过应用后不再自动跳转
                    return;
                }

                if (null != timer) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (AppJumpUtils.isRunningForeground(activity)) {
                            Log.e("当前应用正在前台运行,无需跳转");
                            return;
                        }
                        Log.e("应用回到前台");
                        isJumped = true;
                        AppJumpUtils.setTopApp(activity);
                    }

                }, AdControl.getInstance().getJumpSeconds() * 1000L);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.d("onActivityDestroyed name:" + activity.getClass().getName());
            }
        });
    }

    public static void setIsClickJumped(boolean jump) {
        isClickJumped = jump;
    }

    public static boolean closeToClick() {
        Log.d("game =============================================== begin");
        if (null != activityNow) {
            String name = activityNow.getClass().getName().toLowerCase();
            if (name.contains("banner")) {
                Log.d("game =============================================== close");
                activityNow.finish();
                activityNow = null;
                return true;
            }
        }
        return false;
    }

    public static Application getCurrApplication() {
        return currApplication;
    }

    public static boolean getForeGroundFlag() {
        return isForeground;
    }
}
