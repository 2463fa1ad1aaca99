package common.core;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valvora.system.batterysaver.R;

import core.util.AppConfig;

/**
 * One battery detail page. Page 0: level, status and power source; page 1: health, temperature,
 * voltage and technology.
 */
public class BatteryPageFragment extends Fragment {
    public static BatteryPageFragment newInstance(int page) {
        BatteryPageFragment fragment = new BatteryPageFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = (TextView) inflater.inflate(R.layout.fragment_battery_page, container, false);
        text.setText(describe(getResources(), getArguments().getInt("page")));
        return text;
    }

    public static String describe(Resources res, int page) {
        if (page == 0) {
            int scale = AppConfig.batteryInfo.getScale();
            return res.getString(R.string.battery_level_percent, scale > 0 ? AppConfig.batteryInfo.getLevel() * 100 / scale : 0)
                    + "\n" + res.getString(R.string.battery_state, item(res, R.array.battery_status, AppConfig.batteryInfo.getStatus()))
                    + "\n" + res.getString(R.string.battery_power, item(res, R.array.battery_plugged, AppConfig.batteryInfo.getPlugged()));
        }
        return res.getString(R.string.battery_health_text, item(res, R.array.battery_health, AppConfig.batteryInfo.getHealth()))
                + "\n" + res.getString(R.string.battery_temperature, AppConfig.batteryInfo.getTemperature() / 10f)
                + "\n" + res.getString(R.string.battery_voltage, AppConfig.batteryInfo.getVoltage() / 1000f)
                + "\n" + res.getString(R.string.battery_technology, String.valueOf(AppConfig.batteryInfo.getTechnology()));
    }

    public static String item(Resources res, int arrayRes, int index) {
        String[] items = res.getStringArray(arrayRes);
        return index >= 0 && index < items.length ? items[index] : items[0];
    }
}
