package com.valvora.system.batterysaver.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.JunkCleanActivity;
import com.valvora.system.batterysaver.activity.OptimizeActivity;
import com.valvora.system.batterysaver.activity.alert.AppRemoveNoticeActivity;
import com.valvora.system.batterysaver.activity.alert.InstallAlertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PackageAddRemoveReceiverTest {

    /**
     * Delivers a package broadcast to the receivers the manifest declares for it. (Robolectric
     * registers manifest receivers by action only, so intents with a package: URI never reach them.)
     */
    public static void deliver(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(app, intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void installAndRemovalOpenTheirAlertsWithTheirOffers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.nonLocalizedLabel = "Example Game";
        shadowOf(app.getPackageManager()).installPackage(game);
        deliver(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(InstallAlertActivity.class.getName(), alert.getComponent().getClassName());
        assertEquals("com.example.game", alert.getStringExtra("intent_pck_name"));
        InstallAlertActivity install = Robolectric.buildActivity(InstallAlertActivity.class, alert).setup().get();
        assertEquals("Example Game", ((TextView) install.findViewById(R.id.alert_title)).getText().toString());
        install.findViewById(R.id.alert_action).performClick();
        assertEquals(OptimizeActivity.class.getName(),
                shadowOf(install).getNextStartedActivity().getComponent().getClassName());

        // A removal is shown five seconds later.
        deliver(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.old")));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent notice = shadowOf(app).getNextStartedActivity();
        assertEquals(AppRemoveNoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("com.example.old", notice.getStringExtra("packageName"));
        AppRemoveNoticeActivity removed = Robolectric.buildActivity(AppRemoveNoticeActivity.class, notice).setup().get();
        removed.findViewById(R.id.alert_action).performClick();
        assertEquals(JunkCleanActivity.class.getName(),
                shadowOf(removed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateShowsOneInstallAlertAndNoRemovalNotice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Uri game = Uri.parse("package:com.example.game");
        deliver(new Intent(Intent.ACTION_PACKAGE_REMOVED, game).putExtra(Intent.EXTRA_REPLACING, true));
        deliver(new Intent(Intent.ACTION_PACKAGE_ADDED, game).putExtra(Intent.EXTRA_REPLACING, true));
        deliver(new Intent(Intent.ACTION_PACKAGE_REPLACED, game).putExtra(Intent.EXTRA_REPLACING, true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(InstallAlertActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
