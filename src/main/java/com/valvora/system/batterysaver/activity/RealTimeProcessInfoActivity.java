package com.valvora.system.batterysaver.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.bean.ProcessInfo;
import com.valvora.system.batterysaver.common.BaseActivity;

import app.util.ProcessListAdapter;
import app.util.ProcessLoader;
import app.util.ToolbarHelper;

import java.util.List;

/** Lists the processes the device reports as running. */
public class RealTimeProcessInfoActivity extends BaseActivity {
    public final ProcessListAdapter adapter = new ProcessListAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_time_process_info);
        ToolbarHelper.setupToolbar(getString(R.string.realtime_title), findViewById(R.id.toolbar), this);
        ((ListView) findViewById(R.id.lv_real_time_process)).setAdapter(adapter);
        new Thread() {
            @Override
            public void run() {
                final List<ProcessInfo> processes = ProcessLoader.loadAllProcesses();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setData(processes);
                    }
                });
            }
        }.start();
    }
}
