package com.valvora.system.batterysaver.activity.csr;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.common.BaseActivity;
import com.valvora.system.batterysaver.fragment.SaverModeFragment;

/**
 * Hosts the saver-mode list (SaverModeFragment).
 */
public class SaverModeActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saver_mode);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.saver_mode_title);
        setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.saver_mode_container, SaverModeFragment.newInstance()).commit();
        }
    }
}
