/*
 * Turns the device's battery broadcast into display strings for a screen to observe. Construction
 * calls loadInitialState, which reads the last sticky battery intent without registering a
 * receiver and hands it to updateFromIntent. updateFromIntent can also be called again with any
 * later battery intent. Each call rewrites all ten MutableValue fields, which the getters return
 * unchanged, and it reads capacity from the BatteryManager service rather than from the intent.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.norbelia.total.viewmodel.base.BaseNetAndroidViewModel;

import javax.inject.Inject;

public final class BatteryViewModel extends BaseNetAndroidViewModel {

    private final MutableValue voltage = new MutableValue();
    private final MutableValue status = new MutableValue();
    private final MutableValue temperature = new MutableValue();
    private final MutableValue capacity = new MutableValue();
    private final MutableValue health = new MutableValue();
    private final MutableValue charging = new MutableValue();
    private final MutableValue technology = new MutableValue();
    private final MutableValue powerSource = new MutableValue();
    private final MutableValue level = new MutableValue();
    private final MutableValue present = new MutableValue();

    public static final int SAMPLE_COUNT = 8;

    @Inject
    public BatteryViewModel(Application application) {
        super(application);
        // Runs during construction, so the values are filled before any caller can use a getter,
        // provided a sticky battery intent exists.
        this.loadInitialState();
    }

    public final MutableValue getCapacity() {
        return this.capacity;
    }

    public final MutableValue getHealth() {
        return this.health;
    }

    public final MutableValue getCharging() {
        return this.charging;
    }

    public final MutableValue getLevel() {
        return this.level;
    }

    public final MutableValue getPresent() {
        return this.present;
    }

    public final MutableValue getStatus() {
        return this.status;
    }

    public final MutableValue getTechnology() {
        return this.technology;
    }

    public final MutableValue getTemperature() {
        return this.temperature;
    }

    public final MutableValue getVoltage() {
        return this.voltage;
    }

    public final MutableValue getPowerSource() {
        return this.powerSource;
    }

    public final void loadInitialState() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
        intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        intentFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        intentFilter.addAction("android.intent.action.BATTERY_LOW");
        // A null receiver only returns the last sticky broadcast without registering anything.
        Intent intent = this.getApplication().registerReceiver(null, intentFilter);
        // Among these actions only the battery-changed broadcast is sticky, so a non-null result
        // is that intent; when there is none, updateFromIntent is skipped and no value is set.
        if (intent != null) {
            this.updateFromIntent(intent);
        }
    }

    public final void updateFromIntent(Intent intent) {
        int millivolts = intent.getIntExtra("voltage", -1);
        // The voltage extra is in millivolts; 4123 becomes "4.123 V" through floating-point
        // division.
        voltage.setValue((millivolts / 1000.0) + " V");

        int statusCode = intent.getIntExtra("status", -1);
        String statusStr;
        // Any status code outside the four known constants, including the -1 default for a missing
        // extra, maps to the unknown string; the full status is reached only by the final else.
        if (statusCode == BatteryManager.BATTERY_STATUS_CHARGING) {
            statusStr = this.getApplication().getString(Strings.status_charging);
        } else if (statusCode == BatteryManager.BATTERY_STATUS_DISCHARGING) {
            statusStr = this.getApplication().getString(Strings.status_discharging);
        } else if (statusCode == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
            statusStr = this.getApplication().getString(Strings.status_not_charging);
        } else if (statusCode != BatteryManager.BATTERY_STATUS_FULL) {
            statusStr = this.getApplication().getString(Strings.status_unknown);
        } else {
            statusStr = this.getApplication().getString(Strings.status_full);
        }
        status.setValue(statusStr);

        int tempRaw = intent.getIntExtra("temperature", -1);
        // The temperature extra is in tenths of a degree, so 312 becomes "31.2 °C".
        temperature.setValue((tempRaw / 10.0) + " °C");

        BatteryManager bm = (BatteryManager) this.getApplication().getSystemService("batterymanager");
        // The charge counter is in microamp-hours.
        long capacityVal = bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / 1000;
        // Integer division truncates, so 3,000,999 µAh becomes "3000 mAh".
        capacity.setValue(capacityVal + " mAh");

        int healthCode = intent.getIntExtra("health", -1);
        String healthStr;
        // Follows the same pattern as status: unlisted health codes map to unknown, and
        // over-voltage is reached only by the final else.
        if (healthCode == BatteryManager.BATTERY_HEALTH_GOOD) {
            healthStr = this.getApplication().getString(Strings.health_good);
        } else if (healthCode == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
            healthStr = this.getApplication().getString(Strings.health_overheat);
        } else if (healthCode == BatteryManager.BATTERY_HEALTH_DEAD) {
            healthStr = this.getApplication().getString(Strings.health_dead);
        } else if (healthCode != BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
            healthStr = this.getApplication().getString(Strings.health_unknown);
        } else {
            healthStr = this.getApplication().getString(Strings.health_over_voltage);
        }
        health.setValue(healthStr);

        int pluggedState = intent.getIntExtra("plugged", -1);
        // Any non-zero plugged value counts as charging here, whatever the source.
        charging.setValue(pluggedState != 0 ? this.getApplication().getString(Strings.yes) : this.getApplication().getString(Strings.no));

        String tech = intent.getStringExtra("technology");
        // A null technology extra becomes the literal "Unknown", not a localized string.
        if (tech == null) {
            tech = "Unknown";
        }
        technology.setValue(tech);

        String powerSrc = "Unknown";
        // Only AC and USB get names; every other plugged value, including 0 for battery power,
        // stays "Unknown".
        if (pluggedState == BatteryManager.BATTERY_PLUGGED_AC) powerSrc = "AC";
        else if (pluggedState == BatteryManager.BATTERY_PLUGGED_USB) powerSrc = "USB";
        powerSource.setValue(powerSrc);

        int lvl = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        // Float division happens before scaling, which avoids integer truncation: level 57 of
        // scale 100 gives 57.0 and the string "57.0%".
        float chargePercent = (float) lvl / scale * 100.0F;
        level.setValue(chargePercent + "%");

        // A missing present extra defaults to false and shows as no.
        boolean presentFlag = intent.getBooleanExtra("present", false);
        present.setValue(presentFlag ? this.getApplication().getString(Strings.yes) : this.getApplication().getString(Strings.no));
    }
}
