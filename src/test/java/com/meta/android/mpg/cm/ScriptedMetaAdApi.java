package com.meta.android.mpg.cm;

import com.meta.android.mpg.cm.api.IAdCallback;

import org.robolectric.util.ReflectionHelpers;

import java.util.function.Consumer;

/** Test helper: plays each video ad through a script, for the calls that the stand-in never makes. */
public class ScriptedMetaAdApi extends MetaAdApi {
    private final Consumer<IAdCallback.IVideoIAdCallback> script;

    private ScriptedMetaAdApi(Consumer<IAdCallback.IVideoIAdCallback> script) {
        this.script = script;
    }

    /** Puts the script in place of the stand-in; null puts the stand-in back. */
    public static void install(Consumer<IAdCallback.IVideoIAdCallback> script) {
        ReflectionHelpers.setStaticField(MetaAdApi.class, "instance",
                script == null ? new MetaAdApi() : new ScriptedMetaAdApi(script));
    }

    @Override
    public void showVideoAd(int adId, IAdCallback.IVideoIAdCallback callback) {
        script.accept(callback);
    }
}
