package app.common;

import android.content.Context;

import app.util.CustomModeDao;
import app.util.ProfileSettings;

import java.util.ArrayList;

/**
 * Read side of the saved modes for the saver-mode list; the modes live in CustomModeDao's store.
 */
public class ModeRepository {
    public final Context context;

    public ModeRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    /** A light handle on the store; it holds no state of its own. */
    public static ModeRepository getInstance(Context context) {
        return new ModeRepository(context);
    }

    public ArrayList<ProfileSettings> loadModes() {
        return CustomModeDao.getInstance(context).loadModes();
    }
}
