package com.valvora.system.batterysaver.activity.alert;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.OptimizeActivity;
import com.valvora.system.batterysaver.common.BaseActivity;

/**
 * Shown by PackageAddRemoveReceiver when an app is installed (extra "intent_pck_name"): the app
 * and an offer to scan the phone (OptimizeActivity).
 */
public class InstallAlertActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_alert);
        String packageName = getIntent().getStringExtra("intent_pck_name");
        TextView title = findViewById(R.id.alert_title);
        title.setText(packageName);
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            title.setText(pm.getApplicationLabel(info));
            ((ImageView) findViewById(R.id.alert_icon)).setImageDrawable(pm.getApplicationIcon(info));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.alert_message)).setText(R.string.install_alert_message);
        Button action = findViewById(R.id.alert_action);
        action.setText(R.string.install_alert_action);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InstallAlertActivity.this, OptimizeActivity.class));
                finish();
            }
        });
        findViewById(R.id.alert_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
