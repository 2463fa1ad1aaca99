package com.valvora.system.batterysaver.activity.alert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.common.AlertBase2Activity;

/**
 * The charge report: the estimated charging window, the time since the battery was full, the
 * level gained and the battery health (its colour from iconRes).
 */
public class ChargeAlertActivity extends AlertBase2Activity {

    public static void start(Context context, String chargeWindow, String fullDuration, int chargedLevel,
                             String statusText, int iconRes, int healthLevel) {
        Intent intent = new Intent(context, ChargeAlertActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("chargeWindow", chargeWindow);
        intent.putExtra("fullDuration", fullDuration);
        intent.putExtra("chargedLevel", chargedLevel);
        intent.putExtra("statusText", statusText);
        intent.putExtra("iconRes", iconRes);
        intent.putExtra("healthLevel", healthLevel);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_alert);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_charge_window)).setText(getString(R.string.charge_alert_window, intent.getStringExtra("chargeWindow")));
        ((TextView) findViewById(R.id.tv_charge_full)).setText(getString(R.string.charge_alert_full, intent.getStringExtra("fullDuration")));
        ((TextView) findViewById(R.id.tv_charge_level)).setText(getString(R.string.charge_alert_level, intent.getIntExtra("chargedLevel", 0)));
        ((TextView) findViewById(R.id.tv_charge_health)).setText(getString(R.string.charge_alert_health, intent.getStringExtra("statusText")));
        findViewById(R.id.v_charge_health).setBackgroundResource(intent.getIntExtra("iconRes", R.color.color_health_unknown));
        findViewById(R.id.bt_charge_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
