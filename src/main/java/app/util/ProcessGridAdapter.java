package app.util;

import android.view.View;
import android.view.ViewGroup;

/** Cells of running processes: the app's icon only. */
public class ProcessGridAdapter extends ProcessListAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return iconView(parent.getContext(), position, 48);
    }
}
