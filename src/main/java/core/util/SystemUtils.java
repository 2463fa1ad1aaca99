package core.util;

import android.content.Context;

import com.valvora.system.batterysaver.bean.ProcessInfo;
import com.valvora.system.batterysaver.common.MainApplication;

import java.util.ArrayList;
import java.util.List;

import app.core.ProfileItem;
import app.util.ProcessHelper;

/**
 * The running-app lists kept in MainApplication.
 */
public class SystemUtils {

    public static List<ProcessInfo> getRunningProcesses(Context context) {
        return ProcessHelper.getRunningProcesses(context);
    }

    /** Reloads MainApplication.processList. */
    public static void loadProcesses(Context context) {
        MainApplication.processList = getRunningProcesses(context);
    }

    /** The running apps as entries of MainApplication.profileItems. */
    public static List<ProfileItem> loadProfileItems() {
        List<ProfileItem> items = new ArrayList<>();
        for (ProcessInfo process : getRunningProcesses(MainApplication.getContext())) {
            ProfileItem item = new ProfileItem();
            item.setPackName(process.getPackName());
            item.setAppName(process.getAppName());
            item.setAppIcon(process.getAppIcon());
            items.add(item);
        }
        return items;
    }
}
