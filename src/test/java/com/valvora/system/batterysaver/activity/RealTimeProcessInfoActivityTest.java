package com.valvora.system.batterysaver.activity;

import static com.valvora.system.batterysaver.activity.OptimizeActivityTest.runningProcesses;
import static com.valvora.system.batterysaver.activity.OptimizeActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import com.valvora.system.batterysaver.bean.ProcessInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealTimeProcessInfoActivityTest {

    @Test
    public void listsTheRunningProcesses() throws Exception {
        runningProcesses("com.example.chat", "com.example.camera");
        final RealTimeProcessInfoActivity activity = Robolectric.buildActivity(RealTimeProcessInfoActivity.class).setup().get();
        waitFor(() -> activity.adapter.getCount() > 0);
        assertEquals(2, activity.adapter.getCount());
        assertEquals("com.example.chat", ((ProcessInfo) activity.adapter.getItem(0)).getPackName());
        assertEquals("com.example.camera", ((ProcessInfo) activity.adapter.getItem(1)).getPackName());
    }
}
