package core.util;

import android.content.Context;

/**
 * The background tasks are the running apps: refreshing reloads MainApplication.processList.
 */
public class BackgroundTaskHelper {

    public static void refresh(Context context) {
        SystemUtils.loadProcesses(context);
    }
}
