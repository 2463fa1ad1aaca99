package com.valvora.system.batterysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;

import com.norbelia.total.activity.AboutActivity;
import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.alert.ShortCutActivity;
import com.valvora.system.batterysaver.receive.PackageAddRemoveReceiverTest;
import com.valvora.system.batterysaver.service.NightShiftService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.util.PrefUtils;
import core.util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void switchesChangeWhatTheirReadersDoAndRowsOpenTheirTargets() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // Install alerts off: an installed package opens no alert.
        settings.switchAppinstall.performClick();
        PackageAddRemoveReceiverTest.deliver(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        settings.switchNotification.performClick();
        assertFalse(PrefsHelper.isNotificationEnabled(settings));

        settings.switchQuickPanel.performClick();
        assertFalse(PrefUtils.getBoolean("QuickPanel", true));
        assertEquals(NightShiftService.class.getName(),
                shadowOf(settings).getNextStoppedService().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        settings.findViewById(R.id.ll_create_shortcut).performClick();
        List<ShortcutInfo> pinned = settings.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals(ShortCutActivity.class.getName(), pinned.get(0).getIntent().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.ll_about_me).performClick();
        assertEquals(AboutActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
