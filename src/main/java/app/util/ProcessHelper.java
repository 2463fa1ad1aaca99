package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.valvora.system.batterysaver.activity.repairbatterylife.RepairFinishActivity;
import com.valvora.system.batterysaver.bean.ProcessInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the apps that the device reports as running (ActivityManager.getRunningAppProcesses),
 * leaving out this app and system apps.
 */
public class ProcessHelper {

    public static List<ProcessInfo> getRunningProcesses(Context context) {
        List<ProcessInfo> list = new ArrayList<>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager pm = context.getPackageManager();
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return list;
        }
        List<String> seen = new ArrayList<>();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            String[] packages = process.pkgList != null ? process.pkgList : new String[]{process.processName};
            for (String pkg : packages) {
                if (pkg == null || seen.contains(pkg) || pkg.equals(context.getPackageName())) {
                    continue;
                }
                seen.add(pkg);
                try {
                    ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                    if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        continue;
                    }
                    list.add(new ProcessInfo(pkg, String.valueOf(pm.getApplicationLabel(info)), pm.getApplicationIcon(info)));
                } catch (PackageManager.NameNotFoundException e) {
                    // a process without an installed package is not an app
                }
            }
        }
        return list;
    }

    /** Stops the background processes of every running app; returns how many apps were stopped. */
    public static int stopRunningProcesses(Context context) {
        List<ProcessInfo> processes = getRunningProcesses(context);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ProcessInfo process : processes) {
            activityManager.killBackgroundProcesses(process.getPackName());
        }
        return processes.size();
    }

    /** The running apps, as the repair-battery-life screen lists them. */
    public static List<ProcessInfo> loadProcessInfos(Context context) {
        return getRunningProcesses(context);
    }

    /** An interrupted repair (extra "isRblRA_interrupt") counts as a partial repair. */
    public static void readExtras(RepairFinishActivity activity) {
        activity.isPartialRepair = activity.getIntent().getBooleanExtra("isRblRA_interrupt", false);
    }
}
