package com.valvora.system.batterysaver.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.valvora.system.batterysaver.view.FromBottomToTopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class NightShiftServiceTest {

    /** Taps the panel's night-shift row and hands the service the start it asks for. */
    private Intent tapNightShift(ServiceController<NightShiftService> controller) {
        controller.get().slideView.llTbLight.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent start;
        do { // the app's own start-up services come first
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!start.getComponent().getClassName().equals(NightShiftService.class.getName()));
        controller.withIntent(start).startCommand(0, 1);
        return start;
    }

    @Test
    public void panelShowsAndHidesNightFilter() {
        ServiceController<NightShiftService> controller = Robolectric.buildService(NightShiftService.class).create();
        NightShiftService service = controller.get();
        assertTrue(service.slideView.isAttachedToWindow());
        assertEquals(View.GONE, service.nightShiftView.getVisibility());

        assertTrue(tapNightShift(controller).getBooleanExtra("show_shifnight_view", false));
        assertEquals(View.VISIBLE, service.nightShiftView.getVisibility());

        assertFalse(tapNightShift(controller).getBooleanExtra("show_shifnight_view", true));
        assertEquals(View.GONE, service.nightShiftView.getVisibility());

        controller.destroy();
        assertNull(service.slideView);
    }

    @Test
    public void tapOnTheOpenPanelsTopStripHidesIt() {
        FromBottomToTopView panel = Robolectric.buildService(NightShiftService.class).create().get().slideView;
        panel.showPanelAnimated(500);
        shadowOf(Looper.getMainLooper()).idle();
        panel.ivPanelTop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 4, 0));
        panel.ivPanelTop.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 4, 0));
        assertFalse(panel.panelExpanded);
    }
}
