package app.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.bean.MD5Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the installed-app list: icon, name and package of each app.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppHolder> {
    public List<MD5Entity> data = new ArrayList<>();

    public void setData(List<MD5Entity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_list, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        ApplicationInfo info = data.get(position).getApplicationInfo();
        PackageManager pm = holder.itemView.getContext().getPackageManager();
        holder.icon.setImageDrawable(info.loadIcon(pm));
        holder.name.setText(info.loadLabel(pm));
        holder.packageName.setText(info.packageName);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class AppHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView packageName;

        public AppHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.app_item_icon);
            name = view.findViewById(R.id.app_item_name);
            packageName = view.findViewById(R.id.app_item_package);
        }
    }
}
