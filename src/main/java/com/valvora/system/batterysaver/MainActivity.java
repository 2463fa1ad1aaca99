package com.valvora.system.batterysaver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen. The older screens come back here through the static helpers below.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Opens the home screen from any context. */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the home screen and closes the calling screen. */
    public static void openHome(Activity activity) {
        start(activity);
        activity.finish();
    }

    public static void openMain(Activity activity) {
        openHome(activity);
    }

    public static void backToMain(Activity activity) {
        openHome(activity);
    }

    public static void returnToMain(Activity activity) {
        openHome(activity);
    }
}
