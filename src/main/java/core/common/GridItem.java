package core.common;

import android.graphics.drawable.Drawable;

/** One app in the repair overlay's grid. */
public class GridItem {
    public Drawable icon;
    public String name;

    public GridItem(Drawable icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
