package app.util;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Puts a screen's toolbar in place as its action bar, with its title and a back arrow that acts as
 * the Back key.
 */
public class ToolbarHelper {

    public static void setupToolbar(String title, Toolbar toolbar, final AppCompatActivity activity) {
        toolbar.setTitle(title);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    public static void setupToolbar(int titleRes, Toolbar toolbar, AppCompatActivity activity) {
        setupToolbar(activity.getString(titleRes), toolbar, activity);
    }

    public static void setup(String title, Toolbar toolbar, AppCompatActivity activity) {
        setupToolbar(title, toolbar, activity);
    }
}
