package com.valvora.system.batterysaver.activity;

import static com.valvora.system.batterysaver.activity.Screens.idle;
import static com.valvora.system.batterysaver.activity.Screens.texts;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PowerRankActivityTest {
    @Test
    public void showsTheFourDrainCardsInOrder() {
        PowerRankActivity activity = Robolectric.buildActivity(PowerRankActivity.class).setup().get();
        idle();
        List<String> texts = texts(activity);
        assertEquals(List.of("Screen", "Brightness and screen-on time", "High", "45% of battery use"),
                texts.subList(texts.indexOf("Screen"), texts.indexOf("Screen") + 4));
        assertEquals(List.of("Location and sensors", "GPS, Bluetooth and sensors", "Low", "12% of battery use"),
                texts.subList(texts.indexOf("Location and sensors"), texts.indexOf("Location and sensors") + 4));
    }
}
