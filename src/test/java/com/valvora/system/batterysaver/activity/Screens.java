package com.valvora.system.batterysaver.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Reads the views a Compose screen built: texts in order, and the clickable view around a text. */
public final class Screens {
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<View> views(Activity activity) {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View v : views(activity)) if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        return out;
    }

    /** The clickable view holding the n-th text equal to the given one. */
    public static View clickable(Activity activity, String text, int n) {
        for (View v : views(activity)) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && n-- == 0) {
                while (!v.isClickable()) v = (View) v.getParent();
                return v;
            }
        }
        throw new AssertionError("no " + text);
    }

    public static Intent battery(int level, int status, int temperature, int health) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
                .putExtra("status", status).putExtra("temperature", temperature).putExtra("health", health)
                .putExtra("voltage", 4012).putExtra("plugged", status == 2 ? 2 : 0).putExtra("present", true);
    }
}
