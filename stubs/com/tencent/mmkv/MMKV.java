// Stand-in for MMKV (com.tencent.mmkv), a native key-value store that cannot load on the JVM: kept in
// SharedPreferences. Letter names as the app calls them: f() = defaultMMKV(), d(key, default) = decodeBool.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
    private static MMKV defaultMMKV;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static void initialize(Context context) {
        defaultMMKV = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public static MMKV f() {
        return defaultMMKV;
    }

    public boolean d(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }
}
