// Stand-in for the Umeng analytics SDK (com.umeng.analytics): page sessions are not reported anywhere (no-op).
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
