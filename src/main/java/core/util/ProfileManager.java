package core.util;

import android.content.Context;

import com.valvora.system.batterysaver.common.MainApplication;

import app.util.ProfileSettings;

/**
 * Finds a preset profile by its id: -2 power saver, -3 ultra save, -4 performance, -5 the
 * device's own settings (MainApplication's presets). Unknown ids give null.
 */
public class ProfileManager {
    private static ProfileManager instance;

    public static synchronized ProfileManager getInstance(Context context) {
        if (instance == null) {
            instance = new ProfileManager();
        }
        return instance;
    }

    public ProfileSettings getProfile(int id) {
        switch (id) {
            case -2:
                return MainApplication.getLowPowerProfile();
            case -3:
                return MainApplication.getUltraSaveProfile();
            case -4:
                return MainApplication.getPerformanceProfile();
            case -5:
                return MainApplication.getDefaultProfile();
            default:
                return null;
        }
    }
}
