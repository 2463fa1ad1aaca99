// Stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk): hands out loaders that never fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    private static final String NO_AD = "no ad (stand-in SDK)";

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
                listener.onError(TTAdSdk.NO_FILL, NO_AD);
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                listener.onError(TTAdSdk.NO_FILL, NO_AD);
            }

            @Override
            public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                listener.onError(TTAdSdk.NO_FILL, NO_AD);
            }

            @Override
            public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
                listener.onError(TTAdSdk.NO_FILL, NO_AD);
            }
        };
    }
}
