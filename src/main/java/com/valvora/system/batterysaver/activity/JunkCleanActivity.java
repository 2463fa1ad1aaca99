package com.valvora.system.batterysaver.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.csr.SaverModeActivity;
import com.valvora.system.batterysaver.common.BaseActivity;
import com.valvora.system.batterysaver.game2048.Main2048Activity;
import com.valvora.system.batterysaver.view.cleanview.WaveView;
import com.valvora.system.batterysaver.view.cleanview.countview.CounterView;

import core.util.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Junk clean: scans the caches and temporary files the app can reach, shows what it found, deletes
 * it on Clean and ends on the finish page with its cards. Opened with "cpu2clean" from the optimize
 * result.
 */
public class JunkCleanActivity extends BaseActivity {
    public ImageView ivBack;
    public TextView tvTitileMain;
    public RelativeLayout rlTool;
    public WaveView wv;
    public CounterView tvCleanSize;
    public TextView tvCleanSizeType;
    public RelativeLayout flytCleanableSize;
    public TextView tvScanDir;
    public RelativeLayout rlytCleanJunkSizeHeader;
    public RelativeLayout rlytCleanJunkHeader;
    public LinearLayout llytCleanItem;
    public ScrollView svCleanItem;
    public FrameLayout flJunkContentPart;
    public LinearLayout llContent;
    public Button btnJunkClean;
    public Button btnJunkCleanComp;
    public Button btnJunkScanStop;
    public RelativeLayout rlBtnBg;
    public RelativeLayout rlContent;
    public TextView tvCleanFinishSize2;
    public ImageView ivCleanFinishCir;
    public ImageView ivCleanFinishOk;
    public RelativeLayout rlCleanFinishCir;
    public TextView tvCleanFinishSize;
    public LinearLayout llCustomDialog;
    public FrameLayout flAdViewNomal10;
    public TextView tvCpucoolorTv1;
    public CardView cvCpucooler;
    public ImageView temperatureIcon;
    public TextView tvAmTemperature;
    public ImageView voltageIcon;
    public TextView tvAmVoltage;
    public ImageView capacityIcon;
    public TextView tvAmCapacity;
    public LinearLayout llAmTvc;
    public LinearLayout llGameTuijian;
    public LinearLayout llMain2clean;
    public CardView cvSavermode;
    public CardView cvWeather;
    public LinearLayout llCpu2clean;
    public LinearLayout llCleanBootomFinishNew;
    public LinearLayout flJunkFinish;
    public ImageView ivCheckviewStart1;
    public ImageView ivCheckviewStart2;
    public ImageView ivCheckviewStart3;
    public RelativeLayout rlOtStart;

    /** The junk files found, and their total size in bytes. */
    public final List<File> junkFiles = new ArrayList<>();
    public long junkSize;
    public volatile boolean scanStopped;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junk_clean);
        ButterKnife.bind(this);
        tvTitileMain.setText(R.string.junk_clean);
        boolean fromOptimize = getIntent().getBooleanExtra("cpu2clean", false);
        llCpu2clean.setVisibility(fromOptimize ? View.VISIBLE : View.GONE);
        llMain2clean.setVisibility(fromOptimize ? View.GONE : View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnJunkScanStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanStopped = true;
            }
        });
        View.OnClickListener clean = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clean();
            }
        };
        btnJunkClean.setOnClickListener(clean);
        btnJunkCleanComp.setOnClickListener(clean);
        scan();
    }

    /** The app's caches, and the temporary files in its own file folders. */
    public List<File> junkRoots() {
        List<File> roots = new ArrayList<>();
        roots.add(getCacheDir());
        roots.add(getExternalCacheDir());
        roots.add(getFilesDir());
        roots.add(getExternalFilesDir(null));
        return roots;
    }

    public final void scan() {
        new Thread() {
            @Override
            public void run() {
                final List<File> roots = junkRoots();
                final long[] sizes = new long[roots.size()];
                for (int i = 0; i < roots.size() && !scanStopped; i++) {
                    // Everything in a cache counts; in the file folders only temporary files do.
                    sizes[i] = collect(roots.get(i), i >= 2);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showScanResult(sizes);
                    }
                });
            }
        }.start();
    }

    public final long collect(File dir, boolean tempOnly) {
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            if (scanStopped) {
                break;
            }
            if (file.isDirectory()) {
                size += collect(file, tempOnly);
            } else if (!tempOnly || file.getName().endsWith(".tmp")) {
                size += file.length();
                addJunk(file);
            }
        }
        return size;
    }

    public final void addJunk(final File file) {
        synchronized (junkFiles) {
            junkFiles.add(file);
            junkSize += file.length();
        }
        final long total = junkSize;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvScanDir.setText(getString(R.string.junk_scanning, file.getParent()));
                showSize(total);
            }
        });
    }

    /** A size as the scan counter shows it: 1024 units, KB below one MB. */
    public static String sizeText(long bytes) {
        float kb = bytes / 1024f;
        return String.format(Locale.getDefault(), "%.1f %s", kb >= 1024 ? kb / 1024 : kb, kb >= 1024 ? "MB" : "KB");
    }

    public final void showSize(long bytes) {
        float kb = bytes / 1024f;
        tvCleanSizeType.setText(kb >= 1024 ? "MB" : "KB");
        tvCleanSize.countTo(kb >= 1024 ? kb / 1024 : kb);
        wv.setLevel(bytes == 0 ? 0 : (int) Math.min(90, 20 + kb / 1024 * 10));
    }

    public final void showScanResult(long[] sizes) {
        int[] names = {R.string.junk_item_cache, R.string.junk_item_external_cache, R.string.junk_item_temp, R.string.junk_item_temp};
        llytCleanItem.removeAllViews();
        for (int i = 0; i < sizes.length; i++) {
            if (sizes[i] > 0) {
                TextView row = new TextView(this);
                row.setPadding(32, 24, 32, 24);
                row.setText(getString(names[i]) + "  " + sizeText(sizes[i]));
                llytCleanItem.addView(row);
            }
        }
        tvScanDir.setText(R.string.junk_found);
        showSize(junkSize);
        btnJunkScanStop.setVisibility(View.GONE);
        btnJunkClean.setVisibility(junkSize > 0 ? View.VISIBLE : View.GONE);
        btnJunkCleanComp.setVisibility(junkSize > 0 ? View.GONE : View.VISIBLE);
    }

    public final void clean() {
        btnJunkClean.setEnabled(false);
        final long cleaned = junkSize;
        new Thread() {
            @Override
            public void run() {
                synchronized (junkFiles) {
                    for (File file : junkFiles) {
                        file.delete();
                    }
                    junkFiles.clear();
                    junkSize = 0;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showFinishPage(cleaned);
                    }
                });
            }
        }.start();
    }

    public final void showFinishPage(long cleaned) {
        String size = sizeText(cleaned);
        llContent.setVisibility(View.GONE);
        flJunkFinish.setVisibility(View.VISIBLE);
        rlOtStart.setVisibility(View.VISIBLE);
        tvCleanFinishSize.setText(size);
        tvCleanFinishSize2.setText(getString(R.string.junk_cleaned, size));
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int temperature = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            int voltage = battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            tvAmTemperature.setText(String.format(Locale.getDefault(), "%.1f°C", temperature / 10f));
            tvAmVoltage.setText(String.format(Locale.getDefault(), "%.2fV", voltage / 1000f));
        }
        if (AppConfig.batteryMah != null) {
            tvAmCapacity.setText(AppConfig.batteryMah + "mAh");
        }
    }

    public void onViewClicked(View view) {
        Class<?> target;
        switch (view.getId()) {
            case R.id.cv_cpucooler:
                target = CpuCoolingActivity.class;
                break;
            case R.id.ll_am_tvc:
                target = TVCActivity.class;
                break;
            case R.id.ll_game_tuijian:
                target = Main2048Activity.class;
                break;
            case R.id.cv_savermode:
                target = SaverModeActivity.class;
                break;
            default:
                target = WeatherActivity.class;
                break;
        }
        startActivity(new Intent(this, target));
        finish();
    }
}
