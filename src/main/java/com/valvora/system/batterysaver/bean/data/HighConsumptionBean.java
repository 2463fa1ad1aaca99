/*
 * Holds one app's power-usage figures for display: process id, CPU times, package, label, icon and
 * power values. The toString prints every field except scale and icon.
 */
package com.valvora.system.batterysaver.bean.data;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class HighConsumptionBean implements Serializable {
    /**
     * scale, pid, cputime and totalcputime start at 0 and pkg at an empty string; the other fields
     * stay null or 0 until set.
     */
    public float scale = 0;
    public double power;
    public int pid = 0;
    public long cputime = 0;
    public long totalcputime = 0;
    public String pkg = "";
    public String appname;
    public Drawable icon;
    public String todaypower;

    @Override
    public final String toString() {
        return "HighConsumptionBean{" +
                "todaypower='" + todaypower + '\'' +
                ", power=" + power +
                ", pid=" + pid +
                ", appname=" + appname +
                ", cputime=" + cputime +
                ", totalcputime=" + totalcputime +
                ", pkg=" + pkg +
                ",}";
    }


}
