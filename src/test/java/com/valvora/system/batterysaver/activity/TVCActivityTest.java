package com.valvora.system.batterysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.receive.BT_Details;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TVCActivityTest {

    static void battery(int level) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("scale", 100).putExtra("status", 2).putExtra("plugged", 2)
                .putExtra("health", 2).putExtra("temperature", 305).putExtra("voltage", 4100)
                .putExtra("technology", "Li-ion").putExtra("present", true));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the pager's pages, in page order. */
    static String pages(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.chartview_pager);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            text.append(((TextView) (page instanceof TextView ? page : ((ViewGroup) page).getChildAt(0))).getText()).append('\n');
        }
        return text.toString();
    }

    @Test
    public void batteryTabsShowTheReadingsAndFollowTheBroadcasts() {
        TVCActivity activity = Robolectric.buildActivity(TVCActivity.class).setup().get();
        battery(57);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());
        String text = pages(activity);
        assertTrue(text, text.contains("Level: 57 %") && text.contains("Status: Charging") && text.contains("Power source: USB"));
        assertTrue(text, text.contains("Health: Good") && text.contains("Temperature: 30.5 °C") && text.contains("Voltage: 4.10 V"));

        battery(58);
        assertTrue(pages(activity).contains("Level: 58 %"));
    }

    @Test
    public void olderDetailScreenOpensWithTheSamePages() {
        BT_Details details = Robolectric.buildActivity(BT_Details.class).setup().get();
        battery(40);
        assertEquals(2, details.viewPager.getAdapter().getCount());
        assertTrue(pages(details).contains("Level: 40 %"));
    }
}
