// Stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk): no ad network here. Every request
// ends in onError (no fill), so callers go on as they do when no ad is available.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public static final int NO_FILL = 20001;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
