package com.valvora.system.batterysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.bean.MD5Entity;
import com.valvora.system.batterysaver.bean.anti.VirusResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class AppListAndScanResultTest {

    static ApplicationInfo install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return info.applicationInfo;
    }

    @Test
    public void appListShowsTheUserInstalledApps() throws Exception {
        install("com.example.game", "Example Game", 0);
        install("com.example.system", "System Part", ApplicationInfo.FLAG_SYSTEM);
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
        MoreInfoActivity list = Robolectric.buildActivity(MoreInfoActivity.class).setup().get();
        list.loadTask.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.rv_ami_more_info);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.append(((TextView) rows.getChildAt(i).findViewById(R.id.app_item_name)).getText()).append(';');
        }
        assertTrue(names.toString(), names.toString().contains("Example Game;"));
        assertTrue(names.toString(), !names.toString().contains("System Part"));
    }

    @Test
    public void scanResultListsEnginesAndUninstalls() {
        MD5Entity entity = new MD5Entity();
        entity.setApplicationInfo(install("com.example.game", "Example Game", 0));
        entity.setVirusResponse(new Gson().fromJson(
                "{\"scans\":{\"EngineA\":{\"result\":\"safe\"},\"EngineB\":{\"result\":\"Trojan.X\"}}}", VirusResponse.class));
        MD5ResultActivity result = Robolectric.buildActivity(MD5ResultActivity.class,
                new Intent().putExtra("entity", entity)).setup().get();
        assertEquals("Example Game", result.mTvName.getText().toString());
        ListView engines = result.findViewById(R.id.lv);
        assertEquals(2, engines.getAdapter().getCount());
        assertEquals(View.GONE, result.mTvSafe.getVisibility());

        result.mBtUninstall.performClick();
        Intent uninstall = shadowOf(result).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.game", uninstall.getDataString());
        shadowOf(result.getPackageManager()).deletePackage("com.example.game");
        shadowOf(result).receiveResult(uninstall, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        assertTrue(result.isFinishing());
    }
}
