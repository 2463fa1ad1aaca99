package app.common;

import android.content.Context;

import app.util.CustomModeDao;
import app.util.ProfileSettings;

import java.util.ArrayList;

/**
 * Read side of the saved modes for the saver-mode list; the modes live in CustomModeDao's store.
 */
public class ModeRepository {
    public static ModeRepository instance;
    public final Context context;

    public ModeRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ModeRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ModeRepository(context);
        }
        return instance;
    }

    public ArrayList<ProfileSettings> loadModes() {
        return CustomModeDao.getInstance(context).loadModes();
    }
}
