/*
 * Shows the game settings screen from a preference XML and keeps two stored values in step with
 * it: a board size index and a game on/off flag. onCreate loads the saved values into the list and
 * the checkbox and registers this activity as the change listener for both. onPreferenceChange
 * writes each new value back through SettingsPrefs. A size change also updates the summary text
 * and calls BatteryWidgetUpdater.refresh. A flag change is also copied into the static
 * MainView.gameEnabled.
 */
package com.valvora.system.batterysaver.game2048.settings;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.MenuItem;
import android.view.View;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.game2048.AppCompatPreferenceActivity;
import com.valvora.system.batterysaver.game2048.MainView;

import app.common.BatteryWidgetUpdater;
import app.common.SettingsPrefs;

public class SettingsActivity extends AppCompatPreferenceActivity implements Preference.OnPreferenceChangeListener {
    
    public ListPreference listPreference;
    public CheckBoxPreference checkBoxPreference;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        addPreferencesFromResource(R.xml.settings);
        // Both casts depend on the settings XML defining these keys with these preference types,
        // otherwise a ClassCastException or a null dereference follows.
        listPreference = (ListPreference) findPreference(SettingsPrefs.KEY_DIFFICULTY);
        checkBoxPreference = (CheckBoxPreference) findPreference(SettingsPrefs.KEY_ENABLE_GAME);
        
        listPreference.setOnPreferenceChangeListener(this);
        checkBoxPreference.setOnPreferenceChangeListener(this);
        
        //init gridview change
        int type = SettingsPrefs.getInt(SettingsPrefs.KEY_DIFFICULTY, 0);
        // The stored index is both the list position and the index into gameSize, so a stored 2
        // selects the third entry and shows types[2] as the summary.
        listPreference.setValueIndex(type);
        String[] types = getResources().getStringArray(R.array.gameSize);
        listPreference.setSummary(types[type]);
        
        int typeNotice = SettingsPrefs.getInt(SettingsPrefs.KEY_ITEM_APP_NOTIFICATION_TYPE, 0);
        String[] typeNoticeArray = getResources().getStringArray(R.array.gameNotification);
        
        //init game chang
        checkBoxPreference.setChecked(SettingsPrefs.getBoolean(SettingsPrefs.KEY_ENABLE_GAME, false));
        
        // android.R.id.list is the preference list view, and the null check skips the background
        // when a layout lacks it.
        final View listView = this.findViewById(android.R.id.list);
        if (listView != null)
            listView.setBackgroundResource(R.color.activity_bg_color);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (preference == listPreference) {
            // ListPreference passes its new entry value as a String, so this parse relies on the
            // entry values being "0", "1", and so on, because the result indexes gameSize.
            int index = Integer.valueOf((String) newValue);
            String[] types = getResources().getStringArray(R.array.gameSize);
            listPreference.setSummary(types[index]);
            
            SettingsPrefs.putInt(SettingsPrefs.KEY_DIFFICULTY, index);

            BatteryWidgetUpdater.refresh();
            // Returning true lets the preference store the new value as well.
            return true;
        } else if (preference == checkBoxPreference) {
            boolean flag = ((Boolean) newValue).booleanValue();
            SettingsPrefs.putBoolean(SettingsPrefs.KEY_ENABLE_GAME, flag);
            MainView.gameEnabled = flag;
            return true;
        } 
        
        // Any other preference is refused, so its change is not stored.
        return false;
    }
}
