package com.valvora.system.batterysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.valvora.system.batterysaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CpuCoolingActivityTest {

    @Test
    public void stopsBackgroundAppsAndShowsTemperature() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo("com.example.game", 42, null);
        process.pkgList = new String[]{"com.example.game"};
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.game";
        shadowOf(app.getPackageManager()).installPackage(info);

        CpuCoolingActivity cooling = Robolectric.buildActivity(CpuCoolingActivity.class,
                new Intent(app, CpuCoolingActivity.class).putExtra("isPending_to_cpu", true).putExtra("temperature", 41.5f)).setup().get();

        assertEquals(app.getString(R.string.cpu_cooling_temperature, 41.5f),
                ((TextView) cooling.findViewById(R.id.tv_cpu_temperature)).getText().toString());
        assertEquals("com.example.game", shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage());
        assertEquals(app.getString(R.string.cpu_cooling_result, 1),
                ((TextView) cooling.findViewById(R.id.tv_cpu_result)).getText().toString());
    }
}
