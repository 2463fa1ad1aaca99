package com.norbelia.ads.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.norbelia.total.activity.PolicyAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.common.AppSetup;
import app.common.PolicyState;

@RunWith(RobolectricTestRunner.class)
public class ValvoraAdsTest {

    private final Activity activity = Robolectric.buildActivity(PolicyAgreementActivity.class).setup().get();

    @Test
    public void asksForEachMissingPermissionAfterItsExplanation() {
        boolean[] over = {false};
        ValvoraAds.Companion.requestPermissions(activity, () -> over[0] = true);
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        assertEquals(3, dialogs.size());

        ((AlertDialog) dialogs.get(2)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        assertEquals(2, request.requestCode);
        assertTrue(over[0]);
    }

    @Test
    public void lastDialogEndsTheRequestWhenTheLastPermissionIsHeld() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        boolean[] over = {false};
        ValvoraAds.Companion.requestPermissions(activity, () -> over[0] = true);
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        assertEquals(2, dialogs.size());

        ((AlertDialog) dialogs.get(1)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(over[0]);
    }

    @Test
    public void bannerWithoutFillLeavesTheFrameEmpty() {
        PolicyState.Companion.getInstance().setAgreed(true);
        AppSetup.Companion.initialize(RuntimeEnvironment.getApplication());
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(new View(activity));
        ValvoraAds.Companion.loadBannerAd(activity, frame, "", 0);
        assertEquals(0, frame.getChildCount());
    }
}
