package com.valvora.system.batterysaver;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test run): Robolectric is the host. It starts the
 * Application and the launcher activity the manifest declares, follows each activity the app then
 * starts, prints each screen's visible texts and writes a PNG of each under target/screens/.
 * -Dstart.clicks="Agree,..." taps, in order, the view showing each text, as a user would;
 * -Dstart.activity=CLASS starts that declared activity instead of the launcher one (as "am start").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The device's part: the system's sticky battery state.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(android.os.BatteryManager.EXTRA_LEVEL, 76).putExtra(android.os.BatteryManager.EXTRA_SCALE, 100)
                .putExtra(android.os.BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(android.os.BatteryManager.EXTRA_VOLTAGE, 4012)
                .putExtra(android.os.BatteryManager.EXTRA_STATUS, android.os.BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(android.os.BatteryManager.EXTRA_HEALTH, android.os.BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(android.os.BatteryManager.EXTRA_PLUGGED, 0).putExtra(android.os.BatteryManager.EXTRA_TECHNOLOGY, "Li-ion").putExtra(android.os.BatteryManager.EXTRA_PRESENT, true));
        shadowOf(app.getSystemService(android.os.BatteryManager.class))
                .setLongProperty(android.os.BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_040_000L); // µAh
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (System.getProperty("start.activity") != null) {
            intent.setClassName(app, System.getProperty("start.activity"));
        }
        java.util.Deque<String> clicks = new java.util.ArrayDeque<>(
                java.util.Arrays.asList(System.getProperty("start.clicks", "").split(",")));
        clicks.remove("");
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int i = 1; intent != null && i <= 10; i++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            for (int t = 0; t < 4; t++) { // the app's own timers run on real threads
                Thread.sleep(500);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("== Screen " + i + ": " + cls.getName());
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.print(texts);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, String.format("%02d-%s.png", i, cls.getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   PNG: " + png);
            intent = shadowOf(app).getNextStartedActivity();
            View tap = clicks.isEmpty() ? null : findText(root, clicks.peek());
            if (intent == null && tap != null) {
                System.out.println("   tap: " + clicks.poll());
                while (!tap.isClickable() && tap.getParent() instanceof View) {
                    tap = (View) tap.getParent();
                }
                tap.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("   ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
