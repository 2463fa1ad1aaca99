/*
 * Lists AppConfig.standbyOptions and returns the tapped row's position, in the launching intent's
 * flags with RESULT_OK, then finishes. The caller uses that position as an index into the same
 * array to show the label.
 */
package com.valvora.system.batterysaver.activity.csr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.common.BaseActivity;

import core.util.AppConfig;

public class BT_Stand_By_Time extends BaseActivity {
    public Intent requestIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bt_stand_by_time);
        requestIntent = getIntent();
        ListView listView = findViewById(R.id.stand_by_time_list);
        listView.setAdapter(new ArrayAdapter(this, R.layout.listview_item, R.id.itemContent, AppConfig.standbyOptions));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the first option, so the flags always hold a valid index into
                // AppConfig.standbyOptions.
                requestIntent.setFlags(position);
                setResult(RESULT_OK, requestIntent);
                BT_Stand_By_Time.this.finish();
            }
        });
    }
}
