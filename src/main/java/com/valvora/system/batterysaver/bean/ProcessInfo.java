package com.valvora.system.batterysaver.bean;

import android.graphics.drawable.Drawable;

/**
 * One running app: its package, label and icon.
 */
public class ProcessInfo {
    private String packName;
    private String appName;
    private Drawable appIcon;

    public ProcessInfo() {
    }

    public ProcessInfo(String packName, String appName, Drawable appIcon) {
        this.packName = packName;
        this.appName = appName;
        this.appIcon = appIcon;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }
}
