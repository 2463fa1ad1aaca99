/*
 * Shows a prompt that clears the charge-prompt-shown preference on creation. The turn-on button
 * also marks the prompt as dismissed before closing, while the close button only finishes the
 * screen.
 */
package com.valvora.system.batterysaver.activity.csr;

import android.os.Bundle;
import android.view.View;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.common.BaseActivity;

import core.util.PrefsHelper;

public class ChargePromptActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, so the preference is cleared even if the user leaves
        // without tapping either button.
        PrefsHelper.setChargePromptShown(this, false);
        setContentView(R.layout.activity_general_prompt);
        findViewById(R.id.turn_on_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrefsHelper.setChargePromptDismissed(getApplicationContext(), true);
                ChargePromptActivity.this.finish();
            }
        });
        findViewById(R.id.window_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChargePromptActivity.this.finish();
            }
        });
    }
}
