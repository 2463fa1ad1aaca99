package com.valvora.system.batterysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.valvora.system.batterysaver.bean.ProcessInfo;
import com.valvora.system.batterysaver.view.HomeArcView;
import com.valvora.system.batterysaver.view.OptimizeCircleAnim;
import com.valvora.system.batterysaver.view.PillarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivityManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class OptimizeActivityTest {

    /** Lets background threads post to the main looper and runs it until the condition holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** Installs these apps and has the device report one running process for each. */
    public static ShadowActivityManager runningProcesses(String... packages) {
        Context context = RuntimeEnvironment.getApplication();
        List<ActivityManager.RunningAppProcessInfo> list = new ArrayList<>();
        for (int i = 0; i < packages.length; i++) {
            if (!packages[i].equals(context.getPackageName())) {
                PackageInfo app = new PackageInfo();
                app.packageName = packages[i];
                shadowOf(context.getPackageManager()).installPackage(app);
            }
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(packages[i], 100 + i, new String[]{packages[i]});
            list.add(info);
        }
        ShadowActivityManager shadow = shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        shadow.setProcesses(list);
        return shadow;
    }

    @Test
    public void scansTheRunningProcessesStopsThemAndShowsTheResult() throws Exception {
        ShadowActivityManager am = runningProcesses("com.example.mail", "com.example.maps", "com.example.music");
        final OptimizeActivity activity = Robolectric.buildActivity(OptimizeActivity.class).setup().get();

        waitFor(() -> activity.myGridview.getCount() > 0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < activity.myGridview.getCount(); i++) {
            shown.add(((ProcessInfo) activity.myGridview.getItemAtPosition(i)).getPackName());
        }
        assertEquals(Arrays.asList("com.example.mail", "com.example.maps", "com.example.music"), shown);

        waitFor(() -> activity.llCustomDialogOptimize.getVisibility() == View.VISIBLE && !activity.exitPending);
        assertEquals(0, activity.myGridview.getCount());
        assertEquals(3, activity.killedProcesses.size());
        assertEquals("com.example.music", am.getBackgroundPackage());
        assertFalse(activity.exitPending);

        // the texts on the junk-clean and quick-panel cards take the tap for their cards
        activity.findViewById(com.valvora.system.batterysaver.R.id.tv_junkclean_tv).performClick();
        assertEquals(JunkCleanActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(activity).getNextStartedService() != null) ; // the app's own start-up services
        activity.findViewById(com.valvora.system.batterysaver.R.id.cv_isShortcutOpen).performClick();
        assertEquals(com.valvora.system.batterysaver.service.NightShiftService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        activity.cvRealTime.performClick();
        assertEquals(RealTimeProcessInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyScanStillEndsInTheResult() throws Exception {
        final OptimizeActivity activity = Robolectric.buildActivity(OptimizeActivity.class).setup().get();
        waitFor(() -> activity.llCustomDialogOptimize.getVisibility() == View.VISIBLE && !activity.exitPending);
        assertFalse(activity.exitPending);
    }

    @Test
    public void arcSetAgainMidwayEndsAtTheNewValue() throws Exception {
        HomeArcView arc = new HomeArcView(RuntimeEnvironment.getApplication(), 10);
        arc.getViewTreeObserver().dispatchOnPreDraw();
        Thread.sleep(200);
        arc.setValue(10);
        arc.getViewTreeObserver().dispatchOnPreDraw();
        Thread.sleep(1500);
        assertEquals(8 * 3.6f, arc.arcSweep, 0.01f);
        assertEquals(10, arc.counter);
    }

    @Test
    public void ringIsCentredInTheViewWhereverItSits() {
        float[] centre = new float[2];
        OptimizeCircleAnim ring = new OptimizeCircleAnim(RuntimeEnvironment.getApplication());
        ring.layout(300, 500, 700, 900);
        ring.state = 1;
        ring.onDraw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                centre[0] = cx;
                centre[1] = cy;
            }
        });
        assertEquals(200f, centre[0], 0f);
        assertEquals(200f, centre[1], 0f);
    }

    @Test
    public void pillarRedrawnAfterAResizeKeepsToTheNewSize() {
        PillarView pillar = new PillarView(RuntimeEnvironment.getApplication());
        pillar.measure(View.MeasureSpec.makeMeasureSpec(496, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pillar.onDraw(new Canvas());
        pillar.measure(View.MeasureSpec.makeMeasureSpec(248, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pillar.onDraw(new Canvas());
        RectF bounds = new RectF();
        pillar.path.computeBounds(bounds, true);
        assertEquals(400f, bounds.bottom, 1f);
    }
}
