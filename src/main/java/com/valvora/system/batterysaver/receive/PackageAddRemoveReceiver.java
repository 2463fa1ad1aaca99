package com.valvora.system.batterysaver.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.valvora.system.batterysaver.activity.alert.AppRemoveNoticeActivity;
import com.valvora.system.batterysaver.activity.alert.InstallAlertActivity;

import app.util.PrefUtils;
import core.util.ScreenLockChecker;

/**
 * Shows an alert activity when a package is installed, replaced or removed. Nothing is shown if
 * the matching toggle is off or the screen is locked.
 */
public class PackageAddRemoveReceiver extends BroadcastReceiver {
    /**
     * This method is called when the BroadcastReceiver is receiving an Intent broadcast.
     *
     * @param context The Context in which the receiver is running.
     * @param intent  The Intent being received.
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {

        if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            // Removals are handled 5000 ms later on this thread's looper. handleAction then
            // dispatches on the action again and skips an update's removal (marked as replacing).
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PackageAddRemoveReceiver.this.handleAction(context, intent);
                }
            }, 5000L);
        } else {
            // Every action other than removal, including replacement, goes straight to the install
            // alert. An update's own add broadcast is skipped there, so it shows one alert.
            handlePackageAdded(context, intent);
        }

    }

    public final void handleAction(Context context, Intent intent) {
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())
                || Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
            handlePackageAdded(context, intent);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())
                && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            handlePackageRemoved(context, intent);
        }
    }

    //add app
    public final void handlePackageAdded(Context context, Intent intent) {
        // Both toggles default to true, so alerts show until turned off.
        if (!PrefUtils.getBoolean("mSpToogleAppInstall",true)){
            return;
        }
        // An update sends an add marked as replacing and then a replace: only the replace alerts.
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) && intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        // The data string has the form "package:<name>", so "package:com.example.app" becomes
        // "com.example.app".
        String pckName = intent.getDataString().replace("package:", "");

        // While the screen is locked the alert is dropped, not queued for later.
        if (ScreenLockChecker.isScreenLocked(context)) {
            return;
        }
        Intent mIntent = new Intent(context, InstallAlertActivity.class);
        mIntent.putExtra("intent_pck_name", pckName);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    //uninstall app
    public final void handlePackageRemoved(Context context, Intent intent) {
        if (!PrefUtils.getBoolean("mSpToogleAppUnInstall",true)) {
            return;
        }
        String pckName = intent.getDataString();
        // A null or empty data string shows no notice.
        if (TextUtils.isEmpty(pckName)) {
            return;
        }
        showRemoveNotice(context, pckName.replace("package:", ""));
    }

    public final void showRemoveNotice(Context context, String packageName) {
        if (ScreenLockChecker.isScreenLocked(context)) {
            return;
        }
        Intent mIntent = new Intent(context, AppRemoveNoticeActivity.class);
        mIntent.putExtra("packageName", packageName);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }
}
