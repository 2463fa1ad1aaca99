package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvora.system.batterysaver.bean.ProcessInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of running processes: the app's icon and name. View type 3 is the compact row of the
 * optimize screen.
 */
public class ProcessListAdapter extends BaseAdapter {
    public List<?> data = new ArrayList<>();
    public int viewType;

    public void setData(List<?> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ImageView iconView(Context context, int position, int sizeDp) {
        ImageView icon = new ImageView(context);
        int size = DensityUtil.dpToPx(context, sizeDp);
        icon.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        if (getItem(position) instanceof ProcessInfo) {
            icon.setImageDrawable(((ProcessInfo) getItem(position)).getAppIcon());
        }
        return icon;
    }

    /** The app's name, or the package name when it has none. */
    public String label(Context context, int position) {
        Object item = getItem(position);
        if (!(item instanceof ProcessInfo)) {
            return String.valueOf(item);
        }
        String pkg = ((ProcessInfo) item).getPackName();
        try {
            PackageManager pm = context.getPackageManager();
            return String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)));
        } catch (Exception e) {
            return pkg;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = DensityUtil.dpToPx(context, viewType == 3 ? 4 : 8);
        row.setPadding(pad, pad, pad, pad);
        row.addView(iconView(context, position, viewType == 3 ? 24 : 40));
        TextView name = new TextView(context);
        name.setPadding(pad * 2, 0, 0, 0);
        name.setText(label(context, position));
        row.addView(name);
        return row;
    }
}
