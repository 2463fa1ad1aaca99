package app.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    /** The running app processes the device reports, one entry per package of each process. */
    public static List<RunningApp> getRunningApps(Context context) {
        List<RunningApp> apps = new ArrayList<>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                String[] packages = process.pkgList != null ? process.pkgList : new String[]{process.processName};
                for (String pkg : packages) {
                    RunningApp app = new RunningApp();
                    app.packageName = pkg;
                    app.pid = process.pid;
                    apps.add(app);
                }
            }
        }
        return apps;
    }
}
