package com.norbelia.total.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.norbelia.total.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.BooleanSupplier;

import feedbackserver.FeedbackServer;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    private FeedBackActivity open(String content, String contact) {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.feedback_content_edit)).setText(content);
        ((EditText) activity.findViewById(R.id.feedback_contact_edit)).setText(contact);
        activity.findViewById(R.id.feedback_send).performClick();
        return activity;
    }

    /** Runs the main looper until the answer from the server has been handled. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }


    @Test
    public void feedbackArrivesAtTheServerAndOkClosesTheScreen() throws Exception {
        // The server listens where the feedback_url setting points.
        FeedbackServer server = new FeedbackServer(
                Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.feedback_url)).getPort());
        try {
            FeedBackActivity activity = open("  Battery drains overnight  ", "me@example.com");
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

            assertEquals(1, server.received.size());
            Map<String, String> fields = server.received.get(0);
            assertEquals(activity.getPackageName(), fields.get("package"));
            assertEquals("Battery drains overnight", fields.get("content"));
            assertEquals("me@example.com", fields.get("contact"));
            assertEquals(activity.getString(com.valvora.system.batterysaver.R.string.app_name), fields.get("app_name"));
            assertEquals(activity.getString(R.string.device_phone), fields.get("device_type"));
            assertEquals(((TextView) activity.findViewById(R.id.version_text)).getText().toString(), fields.get("version"));
            assertEquals(Build.MANUFACTURER + " " + Build.MODEL, fields.get("model"));

            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(activity.getString(R.string.feedback_success), shadowOf(dialog).getTitle().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void withTheServerStoppedTheErrorShowsAndTheButtonWorksAgain() throws Exception {
        FeedBackActivity activity = open("Battery drains overnight", "");
        assertFalse(activity.findViewById(R.id.feedback_send).isEnabled());
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.feedback_send).isEnabled());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        FeedBackActivity activity = open("   ", "");
        assertEquals(activity.getString(R.string.feed_text_not_allow_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.feedback_send).isEnabled());
    }
}
