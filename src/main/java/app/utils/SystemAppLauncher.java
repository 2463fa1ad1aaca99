package app.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.provider.MediaStore;

/**
 * Opens the system camera and alarm-clock apps from the quick panels. The panels call it with the
 * application context, so each intent starts a new task.
 */
public class SystemAppLauncher {

    public static void openCamera(Context context) {
        launch(context, new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
    }

    public static void openAlarmClock(Context context) {
        launch(context, new Intent(AlarmClock.ACTION_SHOW_ALARMS));
    }

    private static void launch(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
