package com.valvora.system.batterysaver.activity.csr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valvora.system.batterysaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.common.ModeRepository;
import app.util.ProfileSettings;

@RunWith(RobolectricTestRunner.class)
public class SaverModeFlowTest {

    /** Starts the screen the caller asked for, with the caller's intent. */
    static <T extends Activity> T open(Activity caller, Class<T> type) {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), request.getComponent().getClassName());
        return Robolectric.buildActivity(type, request).setup().get();
    }

    static void answer(Activity caller, Activity callee) {
        ShadowActivity shadow = shadowOf(callee);
        shadowOf(caller).receiveResult(callee.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog nameDialog(BT_Advance_Customized_Mode editor) {
        editor.findViewById(R.id.mode_name).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void modeSavedInEditorShowsInTheList() {
        SaverModeActivity host = Robolectric.buildActivity(SaverModeActivity.class).setup().get();
        RecyclerView list = host.findViewById(R.id.recyclerview);
        assertEquals(0, list.getAdapter().getItemCount());

        host.findViewById(R.id.fab).performClick();
        BT_Advance_Customized_Mode editor = open(host, BT_Advance_Customized_Mode.class);
        ((SwitchCompat) editor.findViewById(R.id.wifi_Button)).setChecked(true);

        // Brightness picker: 200 of 255 is 78 %.
        editor.findViewById(R.id.brightness_row).performClick();
        BT_Brightness_Progress brightness = open(editor, BT_Brightness_Progress.class);
        SeekBar bar = brightness.findViewById(R.id.dot_seekbar_brightness);
        bar.setProgress(200);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        answer(editor, brightness);
        assertEquals("78 %", ((TextView) editor.findViewById(R.id.brightness_value)).getText().toString());

        // Standby picker: the third option; the brightness chosen before stays.
        editor.findViewById(R.id.standby_row).performClick();
        BT_Stand_By_Time standby = open(editor, BT_Stand_By_Time.class);
        ListView options = standby.findViewById(R.id.stand_by_time_list);
        shadowOf(options).performItemClick(2);
        assertTrue(standby.isFinishing());
        answer(editor, standby);

        AlertDialog dialog = nameDialog(editor);
        ((EditText) dialog.findViewById(android.R.id.input)).setText("Night");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(editor.isFinishing());
        answer(host, editor);

        assertEquals(1, list.getAdapter().getItemCount());
        ProfileSettings saved = ModeRepository.getInstance(host).loadModes().get(0);
        assertEquals("Night", saved.getName());
        assertEquals(78, saved.getBrightness());
        assertEquals(2, saved.getStandbyIndex());
        assertTrue(saved.isWifiEnabled());

        // Tapping the row applies the mode; its brightness reads back as the same percent.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        android.content.ContentResolver settings = host.getContentResolver();
        assertEquals(60000, android.provider.Settings.System.getInt(settings, android.provider.Settings.System.SCREEN_OFF_TIMEOUT, 0));
        com.valvora.system.batterysaver.common.MainApplication.refresh();
        assertEquals(78, com.valvora.system.batterysaver.common.MainApplication.getDefaultProfile().getBrightness());
    }

    @Test
    public void emptyNameKeepsTheEditorAndCancelSavesUnderTheDefaultName() {
        SaverModeActivity host = Robolectric.buildActivity(SaverModeActivity.class).setup().get();
        host.findViewById(R.id.fab).performClick();
        BT_Advance_Customized_Mode editor = open(host, BT_Advance_Customized_Mode.class);
        AlertDialog dialog = nameDialog(editor);
        EditText name = dialog.findViewById(android.R.id.input);
        assertEquals(editor.getString(R.string.default_schedule_name, "1"), name.getText().toString());
        name.setText("");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(0, ModeRepository.getInstance(host).loadModes().size());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        answer(host, editor);
        RecyclerView list = host.findViewById(R.id.recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(editor.getString(R.string.default_schedule_name, "1"),
                ModeRepository.getInstance(host).loadModes().get(0).getName());
    }

    @Test
    public void backFromTheBrightnessPickerKeepsTheShownPercent() {
        BT_Brightness_Progress brightness = Robolectric.buildActivity(BT_Brightness_Progress.class).setup().get();
        brightness.onBackPressed();
        assertEquals(25, core.util.PrefsHelper.getDefaultBrightness(brightness));
    }
}
