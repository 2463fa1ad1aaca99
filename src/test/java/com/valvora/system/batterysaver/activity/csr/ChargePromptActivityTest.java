package com.valvora.system.batterysaver.activity.csr;

import static org.junit.Assert.assertTrue;

import com.valvora.system.batterysaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChargePromptActivityTest {
    @Test
    public void eachButtonClosesThePrompt() {
        ChargePromptActivity prompt = Robolectric.buildActivity(ChargePromptActivity.class).setup().get();
        prompt.findViewById(R.id.turn_on_btn).performClick();
        assertTrue(prompt.isFinishing());
        ChargePromptActivity again = Robolectric.buildActivity(ChargePromptActivity.class).setup().get();
        again.findViewById(R.id.window_close_btn).performClick();
        assertTrue(again.isFinishing());
    }
}
