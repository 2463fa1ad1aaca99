package com.valvora.system.batterysaver.activity.alert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.common.AlertBase2Activity;

/**
 * Says the battery is full and asks to unplug the charger.
 */
public class ChargeFullAlertActivity extends AlertBase2Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ChargeFullAlertActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_full_alert);
        findViewById(R.id.bt_full_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
