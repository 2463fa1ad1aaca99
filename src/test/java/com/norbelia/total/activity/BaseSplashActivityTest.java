package com.norbelia.total.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norbelia.total.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BaseSplashActivityTest {

    @Test
    public void showsTheAppNameAndTheIconAtFullSizeAfterItsAnimation() {
        BaseSplashActivity activity = Robolectric.buildActivity(BaseSplashActivity.class).setup().get();
        assertEquals(activity.getString(com.valvora.system.batterysaver.R.string.app_name),
                ((TextView) activity.findViewById(R.id.tv_bsc_app_name)).getText().toString());
        View icon = activity.findViewById(R.id.iv_bsc_icon);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1f, icon.getScaleX(), 0.001f);
        assertEquals(1f, icon.getAlpha(), 0.001f);
    }
}
