package com.valvora.system.batterysaver.activity;

import static com.valvora.system.batterysaver.activity.OptimizeActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanActivityTest {

    static File write(File dir, String name, int size) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void findsAndRemovesTheJunkInTheAppCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File cached = write(context.getCacheDir(), "thumb.bin", 2_456_100);
        File nested = write(new File(context.getCacheDir(), "img"), "a.bin", 1000);
        File temp = write(context.getFilesDir(), "upload.tmp", 500);
        File kept = write(context.getFilesDir(), "settings.json", 700);

        final JunkCleanActivity activity = Robolectric.buildActivity(JunkCleanActivity.class).setup().get();
        waitFor(() -> activity.btnJunkClean.getVisibility() == View.VISIBLE);
        assertEquals(2_457_600, activity.junkSize);
        waitFor(() -> "2.3".equals(activity.tvCleanSize.getText().toString()));
        assertEquals("2.3 MB", activity.tvCleanSize.getText() + " " + activity.tvCleanSizeType.getText());

        activity.btnJunkClean.performClick();
        waitFor(() -> activity.flJunkFinish.getVisibility() == View.VISIBLE);
        assertFalse(cached.exists());
        assertFalse(nested.exists());
        assertFalse(temp.exists());
        assertTrue(kept.exists());
        assertEquals(View.GONE, activity.llContent.getVisibility());
        assertEquals("2.3 MB", activity.tvCleanFinishSize.getText().toString());
        assertEquals("", activity.tvAmCapacity.getText().toString()); // no model data: no capacity
    }
}
