package app.util;

import android.content.Context;
import android.util.Log;

/**
 * The app's analytics events. Each event is written to the log under the tag "EventLogger"; the
 * static and the instance forms (getInstance(Context), from(Context)) record the same way.
 */
public class EventLogger {
    private static final String TAG = "EventLogger";
    private static final EventLogger INSTANCE = new EventLogger();

    public static EventLogger getInstance(Context context) {
        return INSTANCE;
    }

    public static EventLogger from(Context context) {
        return INSTANCE;
    }

    public static void log(String event) {
        Log.i(TAG, event);
    }

    public static void logEvent(String event, String action) {
        Log.i(TAG, event + " / " + action);
    }

    public static void onEvent(String event, String action) {
        logEvent(event, action);
    }

    public static void logPage(String page, String action) {
        logEvent(page, action);
    }

    public static void logPlainEvent(String event) {
        log(event);
    }

    public static void logCategoryAction(String category, String action) {
        logEvent(category, action);
    }

    public void log(String event, String action) {
        logEvent(event, action);
    }

    public void record(String event, String action) {
        logEvent(event, action);
    }

    public void logScreen(String screen, String action) {
        logEvent(screen, action);
    }

    public void logEvent(String event, String action, String label) {
        logEvent(event, action + " / " + label);
    }

    public void logLabeledEvent(String event, String action, String label) {
        logEvent(event, action, label);
    }

    public void logDetail(String event, String action, String label) {
        logEvent(event, action, label);
    }
}
