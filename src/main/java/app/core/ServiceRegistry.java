package app.core;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import com.valvora.system.batterysaver.service.FSAccessibilityService;
import com.valvora.system.batterysaver.view.RepairRealSuperView;

import java.util.List;

import app.util.RunningApp;

/**
 * The session of an automated force-stop run (GoToFinishActivity with FSAccessibilityService).
 * While it runs, the RepairRealSuperView overlay covers the screen and shows the icon of the app
 * being stopped; the overlay needs the "display over other apps" permission and is left out
 * without it.
 */
public class ServiceRegistry {
    private final Context context;
    private RepairRealSuperView overlay;
    private FSAccessibilityService.ForceStopCallback callback;
    private List<RunningApp> targets;

    public ServiceRegistry(Context context) {
        this.context = context;
    }

    /** Starts a new session and shows the overlay. */
    public void reset() {
        callback = null;
        targets = null;
        show();
    }

    public void registerCallback(FSAccessibilityService.ForceStopCallback callback) {
        this.callback = callback;
    }

    /** The apps still to stop; the first is the one being stopped now. */
    public void setTargetList(List<RunningApp> targets) {
        this.targets = targets;
        if (overlay != null && targets != null && !targets.isEmpty()) {
            try {
                overlay.setIcon(context.getPackageManager().getApplicationIcon(targets.get(0).packageName));
            } catch (Exception e) {
                overlay.setIcon(null);
            }
        }
    }

    public void killApp(int pid) {
        android.os.Process.killProcess(pid);
    }

    public void finishSession() {
        callback = null;
        targets = null;
        dismiss();
    }

    public void dismiss() {
        if (overlay != null) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(overlay);
            overlay = null;
        }
    }

    private void show() {
        if (overlay != null || (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context))) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                0, PixelFormat.TRANSLUCENT);
        overlay = new RepairRealSuperView(context);
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(overlay, params);
        overlay.startRotation();
    }
}
