// Stand-in for the 233 ad SDK, which no registry serves: the callback of MetaAdApi.init.
package com.meta.android.mpg.cm.api;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailed(int errorCode, String msg);
}
