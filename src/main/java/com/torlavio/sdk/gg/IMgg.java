package com.torlavio.sdk.gg;

/**
 * An ad plug-in of MARSDK: the formats that the game can ask for.
 */
public interface IMgg {
    boolean isSupportMethod(String methodName);

    void setListener(IAdListener listener);

    void showBanner(int pos);

    void hideBanner();

    boolean getIntersFlag();

    void showInters();

    boolean getIntersVideoFlag();

    void showIntersVideo();

    void showSplash();

    boolean getVideoFlag();

    void showVideo();

    boolean getBigNativeFlag();

    void showBigNative();

    void hideBigNative();

    void checkBigNative();

    boolean getNativeIntersFlag();

    void showNativeInters();

    void showNativeBanner();

    void hideNativeBanner();

    boolean getFloatIconFlag();

    void showFloatIcon(double x, double y);

    void hideFloatIcon();

    void checkBannerNative();

    boolean getNavigatePasterFlag();

    void showNavigatePaster();

    void hideNavigatePaster();

    void reportNavigatePasterClick();

    boolean getNativeLucencyFlag();

    void showNativeLucency(double width, double height);

    void hideNativeLucency();

    boolean getNativeSplashFlag();

    void showNativeSplash();
}
