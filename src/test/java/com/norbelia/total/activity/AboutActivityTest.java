package com.norbelia.total.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norbelia.total.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import app.common.AppSetup;
import app.common.PolicyState;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private static String text(AboutActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAppAndOpensItsLinks() {
        PolicyState.Companion.getInstance().setAgreed(true);
        AppSetup.Companion.initialize(RuntimeEnvironment.getApplication());
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertEquals(activity.getString(com.valvora.system.batterysaver.R.string.app_name), text(activity, R.id.app_name_text));
        assertEquals("Version 1.0", text(activity, R.id.version_text));
        assertTrue(text(activity, R.id.copyright_text).contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.extra_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.help_item).getVisibility());

        activity.findViewById(R.id.user_agreement_item).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(activity.getString(R.string.user_agreement_url), link.getDataString());
        activity.findViewById(R.id.git_hub_item).performClick();
        assertEquals(activity.getString(R.string.github_url), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
