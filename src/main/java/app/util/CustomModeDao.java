package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The store of the custom saver modes: one JSON list in the "custom_modes" preferences.
 * app.common.ModeRepository reads the same store.
 */
public class CustomModeDao {
    public final SharedPreferences prefs;
    public final Gson gson = new Gson();

    public CustomModeDao(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("custom_modes", Context.MODE_PRIVATE);
    }

    /** A light handle on the store; it holds no state of its own. */
    public static CustomModeDao getInstance(Context context) {
        return new CustomModeDao(context);
    }

    public ArrayList<ProfileSettings> loadModes() {
        ArrayList<ProfileSettings> modes = gson.fromJson(prefs.getString("modes", "[]"),
                new TypeToken<ArrayList<ProfileSettings>>() {}.getType());
        return modes;
    }

    public int getModeCount() {
        return loadModes().size();
    }

    public void addMode(ProfileSettings mode) {
        ArrayList<ProfileSettings> modes = loadModes();
        modes.add(mode);
        prefs.edit().putString("modes", gson.toJson(modes)).commit();
    }
}
