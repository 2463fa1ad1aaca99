/*
 * Shows the per-engine virus scan results for one app and lets the user uninstall that app. The
 * app arrives in the launching intent as a parcelable MD5Entity. onCreate shows the app's icon and
 * label, then turns the response's map of engine name to Scans into ScanEntry rows. With no rows
 * it hides the list, shows the safe text and may show a native ad; otherwise it fills the list
 * through ResultAdapter. The uninstall button opens the system delete screen with request code
 * 101. onActivityResult then finishes with RESULT_OK if the package is gone, or RESULT_CANCELED if
 * it is still installed.
 */
package com.valvora.system.batterysaver.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvora.system.batterysaver.MainActivity;
import com.valvora.system.batterysaver.bean.MD5Entity;
import com.valvora.system.batterysaver.bean.anti.Scans;
import com.valvora.system.batterysaver.bean.anti.VirusResponse;
import com.valvora.system.batterysaver.common.BaseActivity;
import com.valvora.system.batterysaver.common.MainApplication;
import com.valvora.system.batterysaver.R;

import app.util.AdHelper;
import app.util.EventLogger;
import app.util.PackageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MD5ResultActivity extends BaseActivity {

    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;
    @BindView(R.id.lv)
    public ListView mLv;
    @BindView(R.id.bt_uninstall)
    public Button mBtUninstall;
    @BindView(R.id.tv_safe)
    public TextView mTvSafe;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.native_layout)
    public FrameLayout mNativeLayout;

    /**
     * Set only in onCreate from the intent extra. The uninstall click and onActivityResult both
     * read it after onCreate has confirmed that it and its response are non-null.
     */
    public MD5Entity entity = null;
    public ResultAdapter adapter;
    /**
     * Maps each engine name to its scan outcome, as returned by the response. If it is null, no
     * rows are built.
     */
    public HashMap<String, Scans> scanResults;

    /**
     * The rows shown in the list, one per engine key. The adapter holds this same list instance.
     */
    public List<ScanEntry> scanEntries = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("requestCode:" + requestCode);
        System.out.println("resultCode:" + resultCode);
        // 101: result of the uninstall request
        if (requestCode == 101) {
            // The delete screen's result code is not consulted. Whether the package is still
            // installed decides the outcome instead.
            boolean isInstalled = PackageUtils.isInstalled(this, this.entity.getApplicationInfo().packageName);
            if (isInstalled) {
                System.out.println("删除失败------>");
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            System.out.println("删除成功------>");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through MainActivity.backToMain instead of the default behaviour, which
        // would only finish this screen.
        MainActivity.backToMain(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_md5_result);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }
        // Without an intent there is no entity to show.
        if (getIntent() == null) {
            finish();
            return;
        }
        this.entity = getIntent().getParcelableExtra("entity");
        // A missing entity and a missing scan response are treated alike: the caller gets
        // RESULT_CANCELED and nothing is shown.
        if (this.entity == null || this.entity.getVirusResponse() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        mIvIcon.setImageDrawable(this.entity.getApplicationInfo().loadIcon(getPackageManager()));
        mTvName.setText(getPackageManager().getApplicationLabel(this.entity.getApplicationInfo()));
        VirusResponse response = this.entity.getVirusResponse();
        // Any exception while reading the scans is swallowed, for example an engine key whose
        // Scans value is null. Rows added before the failure are kept, and an empty list falls
        // through to the safe view.
        try {
            scanResults = response.getScans();
            if (scanResults != null) {
                // Row order follows the HashMap's iteration order, which is not sorted by engine
                // name.
                for (String key : scanResults.keySet()) {
                    ScanEntry entry = new ScanEntry();
                    entry.engine = key;
                    entry.result = scanResults.get(key).getResult();
                    scanEntries.add(entry);
                }
            }
        } catch (Exception e) {
        }

        // No engine rows is treated as a clean result. For example, a response whose scans map is
        // null or empty shows the safe text instead of the list.
        if (scanEntries == null || scanEntries.size() == 0) {
            mLv.setVisibility(View.GONE);
            mTvSafe.setVisibility(View.VISIBLE);

            try {
                // The ad is shown only when the application-wide flag is on. Any ad failure is
                // ignored so the result screen still opens.
                if (MainApplication.enabledFlag) {
                    AdHelper.showNativeAd(mNativeLayout, 0, "杀毒没毒");
                }
            } catch (Exception e) {
            }
        } else {
            mLv.setVisibility(View.VISIBLE);
            mTvSafe.setVisibility(View.GONE);

            adapter = new ResultAdapter(this, scanEntries);
            mLv.setAdapter(adapter);
        }

        mBtUninstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLogger.getInstance(getApplicationContext()).logEvent("APK详细界面", "点击", "卸载");

                Intent intent = new Intent();
                // The package: URI tells ACTION_DELETE which app to remove, for example
                // package:com.example.app.
                Uri uri = Uri.parse("package:" + MD5ResultActivity.getEntity(MD5ResultActivity.this).getApplicationInfo().packageName);
                intent.setAction(Intent.ACTION_DELETE);
                intent.setData(uri);
                // Request code 101 ties the result back to the check in onActivityResult.
                startActivityForResult(intent, 101);
            }
        });


        EventLogger.getInstance(getApplicationContext()).logScreen("屏幕浏览", "扫描APK结果界面");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow only closes this screen, unlike back, which goes through
        // MainActivity. Any other menu item is left unhandled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return false;
    }

    public static MD5Entity getEntity(MD5ResultActivity activity) {
        return activity.entity;
    }

    /**
     * ListView adapter over the ScanEntry rows; each item's ID is simply its position.
     */
    public class ResultAdapter extends BaseAdapter {
        public LayoutInflater inflater;
        public List<ScanEntry> items;
        public Context context;

        public ResultAdapter(Context context, List<ScanEntry> items) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public ScanEntry getItem(int i) {
            return this.items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view gets a holder stored as its tag, while a recycled view keeps its
            // earlier holder. Binding therefore always reads the holder from the tag, not from
            // this local.
            ResultViewHolder holder = null;
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.result_item, parent, false);
                holder = new ResultViewHolder(convertView);
                convertView.setTag(holder);
            }
            ScanEntry item = getItem(position);

            bindItem(item, (ResultViewHolder) convertView.getTag());
            return convertView;
        }

        /**
         * Only the exact, case-sensitive result "safe" gets the safe colour. Any other value gets
         * the danger colour, including null, which the string concatenation displays as "null".
         */
        public final void bindItem(ScanEntry item, ResultViewHolder holder) {
            ResultViewHolder.getNameView(holder).setText(item.engine + "");
            ResultViewHolder.getResultView(holder).setText(item.result + "");

            if ("safe".equals(item.result)) {
                ResultViewHolder.getResultView(holder).setTextColor(getResources().getColor(R.color.lv_result_item_safe));
            } else {
                ResultViewHolder.getResultView(holder).setTextColor(getResources().getColor(R.color.lv_result_item_danger));
            }
        }

        public class ResultViewHolder {
            public TextView nameView;
            public TextView resultView;

            public ResultViewHolder(View view) {
                this.nameView = view.findViewById(R.id.tv_name);
                this.resultView = view.findViewById(R.id.tv_result);
            }

            public static TextView getNameView(ResultViewHolder holder) {
                return holder.nameView;
            }

            public static TextView getResultView(ResultViewHolder holder) {
                return holder.resultView;
            }
        }
    }

    /**
     * One list row: the engine's name and its result text.
     */
    public class ScanEntry {
        public String engine;
        public String result;

        public ScanEntry() {
        }
    }
}
