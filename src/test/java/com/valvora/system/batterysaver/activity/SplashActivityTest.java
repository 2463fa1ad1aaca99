package com.valvora.system.batterysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;


import com.norbelia.total.activity.PolicyAgreementActivity;
import com.norbelia.total.activity.SplashAdActivity;
import com.valvora.system.batterysaver.MainActivity;
import com.valvora.system.batterysaver.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.AdConfig;
import app.common.PolicyState;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void resetAdState() {
        AdConfig.instance.setReady(false);
        AdConfig.instance.setParams(null);
    }

    /** Starts the activity the intent names and returns the next one it starts. */
    private static Intent follow(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstRunAsksForThePolicyThenLaterRunsGoStraightOn() throws Exception {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Intent policy = follow(launch);
        assertEquals(PolicyAgreementActivity.class.getName(), target(policy));
        assertFalse(AdConfig.instance.isReady());

        PolicyAgreementActivity policyScreen = Robolectric.buildActivity(PolicyAgreementActivity.class, policy).setup().get();
        policyScreen.findViewById(R.id.policy_agree).performClick();
        assertTrue(policyScreen.isFinishing());
        assertTrue(AdConfig.instance.isReady());
        Intent splash = shadowOf(policyScreen).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), target(splash));
        assertEquals(MainActivity.class.getName(), target(follow(splash)));

        Intent laterRun = follow(launch);
        assertEquals(SplashAdActivity.class.getName(), target(laterRun));
        assertEquals(MainActivity.class.getName(), target(follow(laterRun)));
    }

    @Test
    public void decliningThePolicyLeavesTheApp() throws Exception {
        Intent policy = follow(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        PolicyAgreementActivity policyScreen = Robolectric.buildActivity(PolicyAgreementActivity.class, policy).setup().get();
        policyScreen.findViewById(R.id.policy_disagree).performClick();
        assertTrue(policyScreen.isFinishing());
        assertNull(shadowOf(policyScreen).getNextStartedActivity());
        assertFalse(PolicyState.Companion.getInstance().isAgreed());
    }
}
