package app.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvora.system.batterysaver.R;

import app.util.ProfileSettings;
import core.util.AppConfig;

import java.util.ArrayList;

/**
 * Rows of the saver-mode list: each saved mode's name, brightness and screen timeout. Tapping a
 * row applies that mode.
 */
public class ModeAdapter extends RecyclerView.Adapter<ModeAdapter.ModeHolder> {
    public Context context;
    public ArrayList<ProfileSettings> modes;

    public ModeAdapter(Context context, ArrayList<ProfileSettings> modes) {
        this.context = context;
        this.modes = modes;
    }

    public void setModes(ArrayList<ProfileSettings> modes) {
        this.modes = modes;
        notifyDataSetChanged();
    }

    @Override
    public ModeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ModeHolder(LayoutInflater.from(context).inflate(R.layout.item_saver_mode, parent, false));
    }

    @Override
    public void onBindViewHolder(ModeHolder holder, int position) {
        final ProfileSettings mode = modes.get(position);
        holder.name.setText(mode.getName());
        holder.summary.setText(context.getString(R.string.saver_mode_summary, mode.getBrightness(),
                AppConfig.standbyOptions[mode.getStandbyIndex()]));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConfig.applyProfile(context, mode, true, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modes == null ? 0 : modes.size();
    }

    public static class ModeHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView summary;

        public ModeHolder(View view) {
            super(view);
            name = view.findViewById(R.id.mode_item_name);
            summary = view.findViewById(R.id.mode_item_summary);
        }
    }
}
